package com.welrotro.music.utils

import com.talrelin.fastkotlin.IApplication

/**
 * The given text, or else the string resource [code] names; null when neither is given.
 */
fun getMessage(code: Int?, text: String?): String? =
    text ?: code?.let { IApplication.getInstance().getString(it) }
