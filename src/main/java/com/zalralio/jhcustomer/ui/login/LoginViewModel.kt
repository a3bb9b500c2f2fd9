/*
 * Runs the login request through LoginRepository and publishes the outcome on loginState, which
 * LoginActivity observes.
 */
package com.zalralio.jhcustomer.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalralio.jhcustomer.base.BaseViewModel
import com.zalralio.jhcustomer.manager.AppManager
import com.zalralio.jhcustomer.manager.CacheManager

/**
 * viewModel-登录
 *
 */
class LoginViewModel : BaseViewModel() {

    // 登录
    private val loginRepository: LoginRepository by lazy { LoginRepository() }
    private val _loginState = MutableLiveData<Boolean>()
    val loginState: LiveData<Boolean> = _loginState

    fun login(userName: String, password: String) {
        launch({
            val bean = loginRepository.login(userName, password)
            // Success means response code 0; only then are the login flag, token and user id saved
            // to AppManager and CacheManager, together with the entered phone and password.
            val loginSuccess = bean.code() == 0
            if (loginSuccess) {
                AppManager.login = true
                AppManager.token = bean.data().token
                CacheManager.userId = bean.data().userId
                CacheManager.phone = userName
                CacheManager.password = password
            }
            _loginState.value = loginSuccess
        }, {
            // The second lambda passed to launch also publishes false, so the observer still
            // clears the loading state.
            _loginState.value = false
        })
    }
}
