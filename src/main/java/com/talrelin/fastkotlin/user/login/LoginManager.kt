/*
 * Holds the shared WeChat API handle and the current login callback as companion-level state.
 * ensureWxApi creates and registers the API lazily on first use, with the app ID from
 * UserHelper.config, so that config must be set before the first call.
 */
package com.talrelin.fastkotlin.user.login

import android.content.Context
import com.talrelin.fastkotlin.user.UserHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginManager {

    companion object {

        internal var wxApi: IWXAPI? = null

        internal var listener : LoginCallback? = null

        fun getListener() : LoginCallback? {
            return listener
        }

        /**
         * 获取微信 API，首次调用时创建并注册
         */
        internal fun ensureWxApi(context : Context): IWXAPI? {

            if (wxApi == null) {

                wxApi = WXAPIFactory.createWXAPI(context.applicationContext, UserHelper.config.wxAppId, true)
                wxApi?.registerApp(UserHelper.config.wxAppId)
            }
            return wxApi
        }
    }
}
