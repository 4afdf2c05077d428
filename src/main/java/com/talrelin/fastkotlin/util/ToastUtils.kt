/*
 * Shows short, centred toasts built from a custom layout, for either a string resource or a
 * literal string, and skips blank text and any text listed in recentMessages.
 */
package com.talrelin.fastkotlin.util

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.talrelin.fastkotlin.IApplication
import com.talrelin.fastkotlin.R

object ToastUtils {

    private val recentMessages = arrayListOf<String>()

    private fun shouldShow(msg:String):Boolean{
        // A message is shown only when it has a non-whitespace character and is absent from
        // recentMessages.
        return !ValueParser.isBlank(msg) && !recentMessages.contains(msg)
    }

    fun show(resId : Int){

        val text = IApplication.getInstance().resources.getString(resId)
        if (!shouldShow(text)) return

        // Inflation and display errors are printed and swallowed, so a failed toast never throws
        // to the caller.
        try {
            val view = LayoutInflater.from(IApplication.getInstance())
                    .inflate(R.layout.fastandroiddev3_toast, null)
            (view.findViewById(R.id.message) as TextView).text = text
            val toast = Toast(IApplication.getInstance())
            // Centred with zero offsets, with the inflated view replacing the default toast look.
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = view
            toast.show()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun show(text:String){
        if (!shouldShow(text)) return

        try {
            val view = LayoutInflater.from(IApplication.getInstance())
                    .inflate(R.layout.fastandroiddev3_toast, null)
            (view.findViewById(R.id.message) as TextView).text = text
            val toast = Toast(IApplication.getInstance())
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = view
            toast.show()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
