/*
 * Decides when to leave the splash screen. After creation it runs CheckFirstUseTask, which reads
 * the first-use flag in doInBackground and hands it back through a weak reference, so a discarded
 * view model is not kept alive. On the main dispatcher, onResult opens the main screen at once if
 * no user is logged in or the token refresh returns null. Otherwise it stores or clears the
 * refreshed token and opens the main screen after two seconds.
 */
package com.welrotro.music.ui.splash

import android.os.Handler

import com.welrotro.music.data.User
import com.welrotro.music.http.UserService
import com.welrotro.music.ui.main.MainActivity

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import top.talrator.ibase.base.BaseViewModel
import top.talrator.utils.StringUtils
import top.talrator.utils.TaskUtils
import top.talrator.utils.ToastUtil

class SplashVm : BaseViewModel() {

    override fun afterCreate() {
        super.afterCreate()
        checkLogin()
    }

    private fun checkLogin() {
        CheckFirstUseTask(this).execute()
    }

    private fun onResult(isFirst: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            if (!User.isLogin()) {
                main()
                return@launch
            }
            val loginTokenModelResponseData = execute(
                service(UserService::class.java).refreshToken(User.loginTokenModel?.refresh_token!!)
            )
            // A null result from execute counts as a failed refresh, so the user is routed on
            // without waiting for the delay.
            loginTokenModelResponseData ?: kotlin.run {
                main()
                return@launch
            }
            val loginTokenModel = loginTokenModelResponseData.data
            // A blank access token means the refresh was refused, so the server message is shown
            // and the session is cleared. Routing still goes ahead below.
            if (!StringUtils.isEmpty(loginTokenModel?.access_token)) {
                User.saveTokenInfo(loginTokenModel)
            } else {
                ToastUtil.show(loginTokenModelResponseData.message)
                User.logout()
            }
            // The handler is created inside the main-dispatcher coroutine, so it is bound to the
            // main thread's looper.
            if (handler == null) {
                handler = Handler()
            }
            handler?.postDelayed(Runnable {
                routeResult(isFirst)
            }, 2000)
        }
    }

    /**
     * isFirst does not change the destination; every path ends in main().
     */
    private fun routeResult(isFirst: Boolean) {
        main()
    }

    private class CheckFirstUseTask(vm: SplashVm) : TaskUtils<Int?, Boolean?>() {
        private val weakReference: WeakReference<SplashVm>
        override fun doInBackground(vararg params: Int?): Boolean {
            return User.isFirstUse()
        }

        override fun onPostExecute(result: Boolean?) {
            val vm = weakReference.get()
            // result!! relies on doInBackground always returning a non-null Boolean.
            vm?.onResult(result!!)
        }

        init {
            weakReference = WeakReference(vm)
        }
    }

    private fun main() {
        startActivity(MainActivity::class.java, null, true, null)
    }
}
