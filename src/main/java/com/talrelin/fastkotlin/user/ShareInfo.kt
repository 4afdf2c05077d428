package com.talrelin.fastkotlin.user

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * 分享内容
 */
class ShareInfo(val title: String?, val content: String?, val link: String?) {

    var imageUrl: String? = null

    var bigPicture: String? = null

    var bitmap: Bitmap? = null

    var resId: Int = 0

    /**
     * The picture of resId; null without an activity or a decodable resource.
     */
    fun defaultBitmap(activity: Activity?): Bitmap? {
        activity ?: return null
        return BitmapFactory.decodeResource(activity.resources, resId)
    }
}
