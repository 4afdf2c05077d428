/*
 * Process-wide login state. The token and user info are read from CommonData on first access of
 * the object and kept in memory, and only the save and logout methods can change them. Saving a
 * token also sets the shared Authorization header on HttpManager. logout clears storage, memory
 * and that header together.
 */
package com.welrotro.music.data

import com.welrotro.music.model.LoginTokenModel
import com.welrotro.music.model.UserInfoModel
import top.talrator.contentprovider.CommonData
import top.talrator.http.HttpManager
import top.talrator.utils.IJson
import top.talrator.utils.StringUtils

object User {
    /** 登录 token     */
    var loginTokenModel: LoginTokenModel? = null
        private set

    var userInfoModel: UserInfoModel? = null
        private set

    init {
        init()
    }

    private fun init() {
        val loginTokenStr = CommonData.get("login_token")
        if (!StringUtils.isEmpty(loginTokenStr)) {
            // Stored JSON is parsed only when the string is non-empty; otherwise the field stays
            // null.
            loginTokenModel = IJson.fromJson(loginTokenStr, LoginTokenModel::class.java) as LoginTokenModel?
        }

        val userInfoStr = CommonData.get("user_info")
        if (!StringUtils.isEmpty(userInfoStr)) {
            userInfoModel = IJson.fromJson(userInfoStr, UserInfoModel::class.java) as UserInfoModel?
        }
    }

    /**
     * A null token is ignored, so this cannot clear a login; that is what logout does. The header
     * joins type and token with a space, so "Bearer" and "abc" give "Bearer abc".
     */
    fun saveTokenInfo(loginTokenModel: LoginTokenModel?) {
        loginTokenModel ?: return

        CommonData.put("login_token", IJson.toJson(loginTokenModel, LoginTokenModel::class.java))
        this.loginTokenModel = loginTokenModel
        // 设置公共的 header
        HttpManager.addCommonHeader("Authorization", "${loginTokenModel.token_type} ${loginTokenModel.access_token}")
    }

    /**
     * Unlike saveTokenInfo, a null model is not rejected; it is passed on to storage and memory.
     */
    fun saveUserInfo(userInfoModel: UserInfoModel?) {
        CommonData.put("user_info", IJson.toJson(userInfoModel, UserInfoModel::class.java))
        this.userInfoModel = userInfoModel
    }

    fun logout() {
        CommonData.remove("user_info")
        CommonData.remove("login_token")
        userInfoModel = null
        loginTokenModel = null
        HttpManager.addCommonHeader("Authorization", null)
    }

    /**
     * Logged in only when both access_token and refresh_token are non-empty; a null model counts
     * as logged out.
     */
    fun isLogin() = !(StringUtils.isEmpty(loginTokenModel?.access_token) || StringUtils.isEmpty(loginTokenModel?.refresh_token))

    /**
     * Always returns true.
     */
    fun isFirstUse() = true
}
