/*
 * Keeps the login, user and user-detail records in memory for the whole process and fills them
 * from JSON settings on demand. restoreSession loads each record only if the in-memory copy is
 * null, so values set earlier are never overwritten by stored ones. Login state is decided by
 * token length alone, and activities consult it through BaseBindingActivity.
 */
package com.welrotro.music.common

import android.app.Activity
import com.talrelin.fastkotlin.contentprovider.readSettings
import com.talrelin.fastkotlin.util.GsonHelper
import com.welrotro.music.model.LoginInfo
import com.welrotro.music.model.UserDetail
import com.welrotro.music.model.UserInfo

class UserSession {

    companion object {

        private var loginInfo: LoginInfo? = null
        private var userInfo: UserInfo? = null
        private var userDetail: UserDetail? = null

        fun getLoginInfo(): LoginInfo? {

            return loginInfo
        }

        fun setLoginInfo(loginInfo: LoginInfo?) {

            UserSession.loginInfo = loginInfo
        }

        fun setUserInfo(info: UserInfo?) {

            userInfo = info
        }

        fun getUserInfo() = userInfo

        fun setUserDetail(detail: UserDetail?) {

            userDetail = detail
        }

        fun getUserDetail() = userDetail

        fun restoreSession() {

            // If loading yields null, the field stays null and the next restoreSession call tries
            // the store again.
            setLoginInfo( getLoginInfo() ?: loadLoginInfo())
            setUserInfo(getUserInfo()?: loadUserInfo())
            setUserDetail(getUserDetail()?: loadUserDetail())
        }

        fun isLoggedOut(activity: Activity?): Boolean {

            return !hasValidToken()
        }

        private fun loadLoginInfo() : LoginInfo? {

            val json = readSettings("loginInfo")
            return GsonHelper.fromJson<LoginInfo>(json, LoginInfo::class.java)
        }

        private fun loadUserInfo() : UserInfo? {

            val json = readSettings("userInfo")
            return GsonHelper.fromJson<UserInfo>(json, UserInfo::class.java)
        }

        private fun loadUserDetail() : UserDetail? {

            val json = readSettings("userDetail")
            return GsonHelper.fromJson<UserDetail>(json, UserDetail::class.java)
        }

        fun isFirstUse(): Boolean {

            // Any stored firstUse value, whatever its content, marks the app as already used.
            return readSettings("firstUse") == null
        }

        fun hasValidToken() : Boolean {

            val loginInfo = getLoginInfo()
            val accessToken = loginInfo?.accessToken
            // A missing login or token counts as length 0; for example, a 5-character token fails
            // and a 6-character one passes.
            return (accessToken?.length ?: 0) > 5
        }
    }
}
