package com.talrelin.fastkotlin.user.login

import android.app.Activity
import com.talrelin.fastkotlin.user.ThirdUserInfo
import com.talrelin.fastkotlin.user.share.ShareHandler
import com.talrelin.fastkotlin.user.share.ShareHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信登陆：发送授权请求，微信打开 WXEntryActivity 时由 SDK 解析结果并回调 LoginManager.listener
 */
class WeChatLogin : IWXAPIEventHandler, ShareHandler {

    private var activity: Activity? = null

    fun init(activity: Activity?): WeChatLogin? {
        activity ?: return null
        this.activity = activity
        return this
    }

    /**
     * The API of LoginManager. Whoever sends through it (a login or a share) gets WeChat's answer,
     * so this becomes ShareHelper.handler.
     */
    fun api(): IWXAPI? {
        val activity = activity ?: return null
        ShareHelper.handler = this
        return LoginManager.ensureWxApi(activity)
    }

    fun doLogin(callback: LoginCallback) {
        LoginManager.listener = callback
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        api()?.sendReq(req)
    }

    /**
     * WeChat opened the entry activity: the SDK parses its intent and calls onResp, then the
     * activity closes.
     */
    override fun onActivityCreated(activity: Activity) {
        ShareHelper.handler = null
        LoginManager.ensureWxApi(activity)?.handleIntent(activity.intent, this)
        activity.finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Share answers carry no login result.
        if (resp !is SendAuth.Resp) {
            return
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LoginManager.listener?.onSuccess(ThirdUserInfo(id = resp.code))
        } else {
            LoginManager.listener?.onFailed(resp.errCode)
        }
    }
}
