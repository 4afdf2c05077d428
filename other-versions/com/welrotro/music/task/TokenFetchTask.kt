/*
 * Loads the saved login session in the background and returns its access token. On completion, it
 * writes the token into the shared HttpConfig, together with fixed client, device, language and
 * version headers and a size parameter. It then reads the refresh token from the session.
 */
package com.welrotro.music.task

import com.talrelin.fastkotlin.IApplication
import com.talrelin.fastkotlin.async.BaseAsyncTask
import com.talrelin.fastkotlin.http.HttpConfig
import com.talrelin.fastkotlin.utils.AppUtils
import com.welrotro.music.common.UserSession

class TokenFetchTask: BaseAsyncTask<Int, Void, String>() {

    override fun onPostExecute(result: String?) {
        handleToken(result)
    }

    protected override fun doInBackground(vararg params: Int?): String? {
        return fetchAccessToken(*params)
    }

    /**
     * Reloads the stored login info before reading it, so the token reflects what is saved;
     * returns null when no login is stored.
     */
    protected fun fetchAccessToken(vararg params: Int?): String? {
        UserSession.loadLoginInfo()
        val loginInfo = UserSession.getLoginInfo()
        if (loginInfo == null) return null
        return loginInfo.accessToken
    }

    protected fun handleToken(result: String?) {
        // A missing token becomes an empty Authorization header rather than leaving the header
        // out.
        applyHeaders(if (result == null) "" else result)
        val loginInfo = UserSession.getLoginInfo()
        checkRefreshToken(if (loginInfo == null) null else loginInfo.refreshToken)
    }

    private fun applyHeaders(accessToken: String) {
        HttpConfig.addHeader("Authorization", accessToken)
        HttpConfig.addHeader("clientId", "com.ssyer.android")
        HttpConfig.addHeader("device", "android")
        HttpConfig.addHeader("Language", "zh-rCN")
        // Added as a parameter rather than a header, giving the shared config a size value of 20.
        HttpConfig.addParam("size", "20")
        // The version header is the installed app's version name, read when the headers are
        // applied.
        HttpConfig.addHeader("version", AppUtils.getVersionName(IApplication.getInstance()))
    }

    private fun checkRefreshToken(refreshToken: String?) {
        if (refreshToken != null) {
            return
        }
    }

}
