package top.talrator.utils

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream

import top.talrator.ibase.IApplication

object FileUtils {
    /** The external cache directory, else the internal one; null without an application. */
    fun cacheDir(): File? = IApplication.app?.let { it.externalCacheDir ?: it.cacheDir }

    /** A file of that name in the cache directory, an old one of that name deleted first. */
    fun getUnExistsCacheFile(name: String): File {
        val file = File(cacheDir(), name)
        if (file.exists()) file.delete()
        return file
    }

    fun savBitmapToJpg(bitmap: Bitmap?, path: String) {
        bitmap ?: return
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
