/*
 * Sends WeChat share requests, either a full picture or a web-page link with a thumbnail, through
 * the API of a WeChatLogin instance. init must be called first with an Activity: it stores the
 * activity and creates the login helper once, and without it weChatLogin stays null and no request
 * is sent. doShare loads a bitmap asynchronously and then passes it to sharePic or shareWebPage.
 * Each of those builds a WXMediaMessage, compresses a 320-pixel square thumbnail under a 64 KB
 * limit, and picks chat or timeline as the scene.
 */
package com.talrelin.fastkotlin.user.share

import android.app.Activity
import android.graphics.Bitmap
import com.talrelin.fastkotlin.user.ShareInfo
import com.talrelin.fastkotlin.user.login.WeChatLogin
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import top.talrator.glide.GetBitmapCall
import top.talrator.glide.ImageLoader
import top.talrator.utils.CommonTools
import top.talrator.utils.DateUtils
import top.talrator.utils.FileUtils
import top.talrator.utils.RegularUtils

class WeChatShare{

    private var activity:Activity? = null
    private var weChatLogin:WeChatLogin? = null
    /**
     * Edge length in pixels for thumbnails, and for the image request in link shares.
     */
    private var size = 320

    /**
     * Quality value passed to CommonTools.bmpToLimitByteArray for thumbnails.
     */
    private val fromQuality = 90

    fun doShare(shareInfo: ShareInfo?, shareToChat:Boolean){

        shareInfo ?: return
        var width = size
        var url = shareInfo.imageUrl
        var sharePic = false
        // A picture share is chosen when bigPicture passes the URL check or a bitmap is attached.
        // Then the image is requested from bigPicture at -1 by -1 instead of from imageUrl at 320
        // by 320.
        if (RegularUtils.isCommonUrl(shareInfo.bigPicture) || shareInfo.bitmap != null) {
            width = -1
            url = shareInfo.bigPicture
            sharePic = true
        }
        ImageLoader.getFromUrl(activity, url, width, width, object: GetBitmapCall{

            override fun onGetBitmap(bitmap: Bitmap?) {

                if (sharePic){
                    // Uses the loaded bitmap first, falls back to the attached one, and drops the
                    // share if both are null.
                    val temp = bitmap ?: shareInfo.bitmap ?: return
                    // The color-changed image is saved to a timestamp-named cache file because
                    // WXImageObject is sent by path.
                    val shareFile = FileUtils.getUnExistsCacheFile(DateUtils.getTimesTamp() + ".jpg")
                    var bit = CommonTools.changeColor(temp)
                    FileUtils.savBitmapToJpg(bit, shareFile.absolutePath)
                    // The unconverted temp bitmap, not bit, is what sharePic scales for the
                    // thumbnail.
                    sharePic(shareFile.absolutePath, temp, shareToChat)
                }else {
                    // If loading gives null, link shares fall back to ShareInfo's default bitmap.
                    shareWebPage(shareInfo, bitmap ?: shareInfo.defaultBitmap(activity), shareToChat)
                }
            }
        })
    }

    /**
     * Returns without sending when bitmap is null. Otherwise the file at imagePath is the shared
     * content and bitmap only feeds the thumbnail.
     */
    fun sharePic(imagePath: String, bitmap: Bitmap?, shareToChat:Boolean){

        if (bitmap == null) {
            return
        }

        val imageObject = WXImageObject()
        imageObject.imagePath = imagePath
        val msg = WXMediaMessage(imageObject)

        var thumbBmp: Bitmap? = Bitmap.createScaledBitmap(bitmap, size,
                size, true)
        thumbBmp = CommonTools.changeColor(thumbBmp)
        val nSize = 64
        // 64 * 1024 = 65536 is the byte limit passed for the thumbnail data.
        msg.thumbData = CommonTools.bmpToLimitByteArray(thumbBmp, false, fromQuality, nSize*1024)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        // shareToChat true targets a chat session; false targets the timeline.
        req.scene = if (shareToChat) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

        // Does nothing if init never created weChatLogin or if api() returns null.
        weChatLogin?.api()?.sendReq(req)
    }

    private fun shareWebPage(shareInfo: ShareInfo, bitmap: Bitmap?, shareToChat:Boolean) {

        if (bitmap == null) {
            return
        }

        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareInfo.link
        val msg = WXMediaMessage(webpage)
        msg.description = shareInfo.content
        msg.title = shareInfo.title
        var thumbBmp: Bitmap? = Bitmap.createScaledBitmap(bitmap, size,
                size, true)
        // The default bitmap is used only if scaling yielded null.
        thumbBmp = CommonTools.changeColor(thumbBmp ?: shareInfo.defaultBitmap(activity))
        val nSize = 64
        msg.thumbData = CommonTools.bmpToLimitByteArray(thumbBmp, false, fromQuality, nSize*1024)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = if (shareToChat) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

        weChatLogin?.api()?.sendReq(req)
    }

    private fun buildTransaction(prefix: String?): String {
        // Type prefix plus the current millisecond count, for example "img" followed by the
        // digits; a null prefix gives the digits alone.
        return if (prefix == null) System.currentTimeMillis().toString() else prefix + System.currentTimeMillis()
    }

    /**
     * A null activity leaves all state unchanged. Otherwise the activity is always replaced, but
     * WeChatLogin is created and initialised only on the first such call. Returns this so calls
     * can be chained.
     */
    fun init(activity: Activity?):WeChatShare{

        activity ?: return this
        this.activity = activity
        if (weChatLogin != null){
            return this
        }
        weChatLogin = WeChatLogin()
        weChatLogin?.init(activity)
        return this
    }
}
