package top.talrator.utils

import android.widget.Toast

import top.talrator.ibase.IApplication

/** Short toasts over the application context; nothing without an application. */
object ToastUtil {
    fun show(msg: String?) {
        IApplication.app?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    fun show(resId: Int) {
        IApplication.app?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
    }
}
