/*
 * Single-method callback; PopupDialog both implements it and forwards to one.
 */
package com.welrotro.music.dialog

interface OnCompleteListener {
    fun onComplete()
}
