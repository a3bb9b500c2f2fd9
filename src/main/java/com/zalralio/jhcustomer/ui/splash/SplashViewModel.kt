/*
 * Runs the startup checks: it fetches version info without a token and, when that fails, falls
 * back to the saved credentials. login() stores the session that RetrofitClient's token header
 * reads.
 */
package com.zalralio.jhcustomer.ui.splash

import androidx.lifecycle.MutableLiveData
import com.zalralio.jhcustomer.base.BaseViewModel
import com.zalralio.jhcustomer.data.RetrofitClient
import com.zalralio.jhcustomer.manager.AppManager
import com.zalralio.jhcustomer.manager.CacheManager
import com.zalralio.jhcustomer.model.request.VersionRequest
import com.zalralio.jhcustomer.model.response.UpdateResponse
import com.zalralio.jhcustomer.ui.login.LoginRepository

/**
 * viewModel-启动页：版本检查和自动登录
 */
class SplashViewModel : BaseViewModel() {

    private val loginRepository: LoginRepository by lazy { LoginRepository() }

    // 版本信息，失败时为null
    val versionState = MutableLiveData<UpdateResponse>()

    // 自动登录结果
    val loginState = MutableLiveData<Boolean>()

    fun getVersion() {
        launch({
            versionState.value =
                RetrofitClient.apiServiceNoToken.getVersion(VersionRequest(AppManager.version)).data()
        }, {
            versionState.value = null
            // 版本检查失败也继续走登录流程
            val phone = CacheManager.phone
            val pwd = CacheManager.password
            // If either field is non-empty, login is still attempted; only when both are blank is
            // false reported directly.
            if (phone.isEmpty() && pwd.isEmpty()) loginState.value = false else login(phone, pwd)
        })
    }

    fun login(phone: String, password: String) {
        launch({
            val bean = loginRepository.login(phone, password)
            // A reply with a nonzero code still reaches loginState, as false, without touching any
            // saved data.
            val loginSuccess = bean.code() == 0
            if (loginSuccess) {
                AppManager.login = true
                // The token goes into AppManager, where the interceptor reads it on each request.
                // Credentials are saved only after success, so a rejected pair is not stored.
                AppManager.token = bean.data().token
                CacheManager.userId = bean.data().userId
                CacheManager.phone = phone
                CacheManager.password = password
            }
            loginState.value = loginSuccess
        }, {
            // Any thrown error, such as a network failure, also ends as false.
            loginState.value = false
        })
    }
}
