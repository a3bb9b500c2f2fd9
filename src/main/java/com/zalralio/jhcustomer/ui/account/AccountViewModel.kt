/*
 * Runs each account action through the inherited launch helper, calls the repository, and reduces
 * the reply to a Boolean set on that action's LiveData. Passwords are MD5-hashed and lowercased
 * before being sent, and success means a zero response code, except for code checking.
 */
package com.zalralio.jhcustomer.ui.account

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncryptUtils
import com.zalralio.jhcustomer.base.BaseViewModel
import com.zalralio.jhcustomer.model.request.ChangePassRequest
import com.zalralio.jhcustomer.model.request.CheckCodeRequest
import com.zalralio.jhcustomer.model.request.CodeRequest
import com.zalralio.jhcustomer.model.request.RegisterRequest
import java.util.Locale

class AccountViewModel : BaseViewModel() {
    private val accountRepository by lazy { AccountRepository() }

    /**
     * Each of these four fields is written only by its matching method below: true on success,
     * false otherwise. Observers therefore cannot tell a failure reaching the error block from a
     * request the server rejected.
     */
    val sendCodeState = MutableLiveData<Boolean>()
    val checkCodeState = MutableLiveData<Boolean>()
    val changePassState = MutableLiveData<Boolean>()
    val registerState = MutableLiveData<Boolean>()

    fun sendCode(phone: String, type: String) {
        launch(
            block = {
                val bean = accountRepository.sendCode(CodeRequest(phone, type))
                sendCodeState.value = bean.code() == 0
            },
            error = {
                sendCodeState.value = false
            }
        )
    }

    /**
     * Succeeds only when the returned data has isPass equal to 1; the response code is not read
     * here, and any failure reaching the error block sets false.
     */
    fun checkCode(phone: String, code: String, type: String) {
        launch(
            block = {
                val bean = accountRepository.checkSmsCode(CheckCodeRequest(phone, code, type))
                checkCodeState.value = bean.data().isPass == 1
            },
            error = {
                checkCodeState.value = false
            }
        )
    }

    fun changePass(phone: String, password: String) {
        launch(
            block = {
                val md5Pwd = EncryptUtils.encryptMD5ToString(password).toLowerCase(Locale.getDefault())
                val bean = accountRepository.changePass(ChangePassRequest(phone, md5Pwd))
                changePassState.value = bean.code() == 0
            },
            error = {
                changePassState.value = false
            }
        )
    }

    fun register(phone: String, password: String, smsCode: String) {
        launch(
            block = {
                val md5Pwd = EncryptUtils.encryptMD5ToString(password).toLowerCase(Locale.getDefault())
                val bean = accountRepository.register(RegisterRequest(phone, md5Pwd, smsCode))
                registerState.value = bean.code() == 0
            },
            error = {
                registerState.value = false
            }
        )
    }
}
