package top.talrator.glide

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import top.talrator.ibase.IApplication

object ImageLoader {
    /**
     * Loads url as a bitmap of width x height pixels (a side of 0 or less keeps the original size)
     * and hands it to call, or null when loading fails.
     */
    fun getFromUrl(activity: Activity?, url: String?, width: Int, height: Int, call: GetBitmapCall) {
        val w = if (width > 0) width else Target.SIZE_ORIGINAL
        val h = if (height > 0) height else Target.SIZE_ORIGINAL
        Glide.with(activity ?: IApplication.app!!).asBitmap().load(url).into(object : CustomTarget<Bitmap>(w, h) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                call.onGetBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                call.onGetBitmap(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
