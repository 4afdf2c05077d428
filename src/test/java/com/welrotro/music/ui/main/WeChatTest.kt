/*
 * Exercises sharing to WeChat and logging in with WeChat through the real WeChat SDK, with WeChat
 * present only as a package record. setUp installs a package named com.tencent.mm signed with the
 * signature the SDK reads from its own class, so the SDK starts its activity. wechatRequest takes
 * that started intent and hands its extras to the SDK's request types for inspection. For login,
 * loginAnswer builds the reply intent WeChat would send, and LoginResultActivity handles it as the
 * target of the WXEntryActivity entry.
 */
package com.welrotro.music.ui.main

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.talrelin.fastkotlin.user.login.LoginManager
import com.talrelin.fastkotlin.user.login.LoginResultActivity
import com.tencent.mm.opensdk.channel.a.a as MMessageChecksum
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.welrotro.music.R
import com.welrotro.music.awaitApiServer
import com.welrotro.music.data.User
import com.welrotro.music.waitFor
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser
import top.talrator.contentprovider.CommonData

@RunWith(RobolectricTestRunner::class)
class WeChatTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        awaitApiServer()
        // LoginManager.wxApi is reset so that no SDK handle carries over from an earlier test.
        LoginManager.wxApi = null
        User.logout()
        // WeChat's package with the certificate the SDK checks: the SDK then sends its request
        val sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        // Robolectric's package manager then reports this package as installed with that
        // signature.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"; signatures = arrayOf(Signature(sig))
        })
    }

    @After
    fun tearDown() = Glide.tearDown()

    /**
     * Collects the views under this one whose text or content description, chosen by flag,
     * contains text.
     */
    private fun View.views(text: String, flag: Int) = ArrayList<View>().also { findViewsWithText(it, text, flag) }

    /** The request the SDK started WeChat with, once it is there. */
    private fun wechatRequest(): Bundle {
        waitFor("the request to WeChat") { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent, so each call reads one request; the share loop
        // relies on this to get the second request.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", intent.component?.packageName)
        return intent.extras!!
    }

    @Test
    fun shareRowToWeChatFriendsAndTimeline() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // from Android 11 on, the app sees WeChat only as a package its packaged manifest queries
        val manifest = main.assets.openXmlResourceParser("AndroidManifest.xml")
        // Scans the packaged manifest tag by tag, up to END_DOCUMENT, for a package element whose
        // android:name is com.tencent.mm.
        assertTrue(generateSequence { manifest.next().takeIf { it != XmlPullParser.END_DOCUMENT } }
            .any { it == XmlPullParser.START_TAG && manifest.name == "package" && manifest.getAttributeValue("http://schemas.android.com/apk/res/android", "name") == "com.tencent.mm" })
        val shares = { main.window.decorView.views("Share", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        waitFor("featured list") { shares().isNotEmpty() }
        shares().first().performClick()

        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog's data binding fills in after the dialog is shown, so its title is polled.
        waitFor("the dialog's bindings") { dialog.findViewById<TextView>(R.id.title)!!.text == "Last Ferry" }
        assertEquals(1, dialog.views("Ivo Brandt", View.FIND_VIEWS_WITH_TEXT).size)
        waitFor("cover") { dialog.findViewById<ImageView>(R.id.cover)!!.drawable != null }

        // Each button's parent is the clickable element. Both shares must carry the same title,
        // page URL and a non-empty thumbnail, and differ only in scene.
        for ((button, scene) in listOf("WeChat friends" to SendMessageToWX.Req.WXSceneSession, "WeChat Moments" to SendMessageToWX.Req.WXSceneTimeline)) {
            (dialog.views(button, View.FIND_VIEWS_WITH_TEXT).first().parent as View).performClick()
            val req = SendMessageToWX.Req(wechatRequest())
            assertEquals(scene, req.scene)
            assertEquals("Ivo Brandt - Last Ferry", req.message.title)
            assertEquals("https://files.host.example/music/m12.mp3", (req.message.mediaObject as WXWebpageObject).webpageUrl)
            assertTrue(req.message.thumbData.isNotEmpty())
        }
    }

    /** WeChat's login answer as WeChat sends it: the SDK's SendAuth.Resp to <pkg>.wxapi.WXEntryActivity. */
    private fun loginAnswer(resp: SendAuth.Resp): Intent {
        // The checksum is computed from the content string, the SDK version and the sender
        // package. These must match the extras set below for the SDK to take the message as
        // WeChat's.
        val content = "weixin://sendresp"
        val b = Bundle().also { resp.toBundle(it) }
        return Intent().setClassName(app.packageName, "com.welrotro.music.wxapi.WXEntryActivity").putExtras(b)
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.CONTENT, content)
            .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
            .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
            .putExtra(ConstantsAPI.CHECK_SUM, MMessageChecksum.a(content, Build.SDK_INT, "com.tencent.mm"))
    }

    private fun startLoggedOutAndLogIn(resp: SendAuth.Resp): MainVm {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.window.decorView.views("Log in with WeChat", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).single().performClick()
        assertEquals("snsapi_userinfo", SendAuth.Req(wechatRequest()).scope)
        val intent = loginAnswer(resp)
        // The manifest maps WXEntryActivity to LoginResultActivity as its target, so the answer is
        // run in that class directly.
        assertEquals(LoginResultActivity::class.java.name, app.packageManager.getActivityInfo(intent.component!!, 0).targetActivity)
        val answer = Robolectric.buildActivity(LoginResultActivity::class.java, intent).create().get()
        // The result activity finishes right after handling the answer.
        assertTrue(answer.isFinishing)
        return main.viewModel as MainVm
    }

    @Test
    fun weChatLoginFromTheHintSavesTheTokenAndShowsTheAvatar() {
        val vm = startLoggedOutAndLogIn(SendAuth.Resp().apply { code = "code-" + UUID.randomUUID(); errCode = BaseResp.ErrCode.ERR_OK })
        // The avatar URL stays empty until the login has gone through.
        waitFor("avatar") { vm.userProfileImage.get() != "" }
        assertTrue(User.isLogin())
        assertTrue(CommonData.get("login_token")!!.contains(User.loginTokenModel!!.access_token!!))
        assertTrue(vm.userProfileImage.get()!!.matches(Regex("https://images\\.example/avatar/u\\d+\\.png")))
        assertEquals(View.GONE, vm.loginHintVisible.get())
    }

    @Test
    fun loginRefusedByWeChatOrByTheServerLeavesTheUserLoggedOut() {
        // the user declines in WeChat (its code must not be used), then the oauth2 server refuses a code
        val declined = startLoggedOutAndLogIn(SendAuth.Resp().apply { code = "code-" + UUID.randomUUID(); errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
        // An empty code with ERR_OK is passed on to the server, which refuses it with the message
        // awaited below. Both screens must keep the login hint visible.
        val refused = startLoggedOutAndLogIn(SendAuth.Resp().apply { code = ""; errCode = BaseResp.ErrCode.ERR_OK })
        waitFor("the server's message") { ShadowToast.getTextOfLatestToast() == "Missing WeChat code" }
        assertFalse(User.isLogin())
        assertEquals(View.VISIBLE, declined.loginHintVisible.get())
        assertEquals(View.VISIBLE, refused.loginHintVisible.get())
    }
}
