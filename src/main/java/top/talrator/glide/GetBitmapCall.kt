package top.talrator.glide

import android.graphics.Bitmap

interface GetBitmapCall {
    /** The loaded bitmap; null when loading failed. */
    fun onGetBitmap(bitmap: Bitmap?)
}
