/*
 * Adds WeChat sign-in and a login hint to the player view model. weChatLogin passes the returned
 * id to loginWithCode, which exchanges it for a token and saves it, then updateUserInfo fetches
 * and stores the profile and sets the avatar. checkLogin runs at start and either refreshes the
 * signed-in user or shows the hint.
 */
package com.welrotro.music.ui.main

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewStubProxy
import com.talrelin.fastkotlin.user.ThirdUserInfo
import com.talrelin.fastkotlin.user.login.LoginCallback
import com.talrelin.fastkotlin.user.login.WeChatLogin
import com.umeng.analytics.MobclickAgent
import com.welrotro.music.data.User
import com.welrotro.music.databinding.LoginHintView
import com.welrotro.music.http.UserService
import com.welrotro.music.model.LoginTokenModel
import com.welrotro.music.model.ResponseData
import com.welrotro.music.model.UserInfoModel
import com.welrotro.music.ui.user.CollectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.talrator.utils.ToastUtil

abstract class LoginVm( proxy: ViewStubProxy?):PlayMusicVm(proxy){

    fun weChatLogin(){
        WeChatLogin().init(mActivity)?.doLogin(object : LoginCallback{
            override fun onFailed(errorCode: Int) {
                super.onFailed(errorCode)
            }

            override fun onSuccess(info: ThirdUserInfo) {
                loginWithCode(info.id)
            }
        })
    }

    /**
     * Runs on the main dispatcher. A null code ends the coroutine before any request, and a null
     * response does nothing.
     */
    private fun loginWithCode(code:String?) = GlobalScope.launch(Dispatchers.Main) {
        code?: return@launch

        val call = service(UserService::class.java).loginWithCode(code)
        val responseData: ResponseData<LoginTokenModel>? = execute(call)

        if (responseData != null){
            // Data that is null shows the server message as a toast and stops; otherwise the token
            // is saved before the profile refresh starts and the hint is closed.
            val tokenModel = responseData.data?: return@launch ToastUtil.show(responseData.message)

            User.saveTokenInfo(tokenModel)
            updateUserInfo()
            closeLoginHint()
        }
    }

    /**
     * When data is present, the profile is saved before showUserInfo reads it for the avatar, and
     * the analytics sign-in is recorded with its userId.
     */
    private fun updateUserInfo() = GlobalScope.launch(Dispatchers.Main) {

        val call = service(UserService::class.java).userInfo()
        val responseData : ResponseData<UserInfoModel>? = execute(call)

        responseData?.data?.let {

            User.saveUserInfo(it)
            showUserInfo()
            MobclickAgent.onProfileSignIn("WeChat", it.userId)
        }
    }

    /**
     * A signed-in user sees the stored avatar at once, before the fresh profile arrives.
     */
    fun checkLogin(){
        if (User.isLogin()){
            showUserInfo()
            updateUserInfo()
        }else{
            showLoginHint()
        }
    }

    private fun showUserInfo(){
        userProfileImage.set("https://images.example/${User.userInfoModel?.headImg}")
    }



    val loginHintVisible = ObservableInt(View.VISIBLE)
    val userProfileImage = ObservableField("")

    /**
     * Hides the login hint whenever the play view is about to show.
     */
    override fun preShowPlayView() {
        loginHintVisible.set(View.GONE)
    }

    private var loginHintViewInflated = false
    private fun showLoginHint(){
        loginHintVisible.set(View.VISIBLE)

        // The stub is inflated only once, and later calls only change visibility. The listener is
        // registered before inflate(), so the new view gets bound to this view model and the flag
        // gets set.
        if (loginHintViewInflated){
            return
        }

        (mActivity as? MainActivity)?.contentView?.loginViewStub?.viewStub?.let {
            it.setOnInflateListener { _, inflated ->
                loginHintViewInflated = true
                val loginHintView = DataBindingUtil.bind<LoginHintView>(inflated)
                loginHintView?.setViewModel(this)
                loginHintView?.executePendingBindings()
            }
        }

        (mActivity as? MainActivity)?.contentView?.loginViewStub?.viewStub?.inflate()

    }

    fun closeLoginHint(){
        loginHintVisible.set(View.GONE)
    }

    fun userCenter(){
        startActivity(CollectActivity::class.java)
    }

}
