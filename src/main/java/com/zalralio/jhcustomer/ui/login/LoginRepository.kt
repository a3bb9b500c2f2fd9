/*
 * Sends the login call: the password is hashed to an MD5 hex string, lowercased with the default
 * locale, and wrapped with the username in a LoginRequest for apiService's login endpoint.
 */
package com.zalralio.jhcustomer.ui.login

import com.blankj.utilcode.util.EncryptUtils
import com.zalralio.jhcustomer.base.BaseBean
import com.zalralio.jhcustomer.base.BaseRepository
import com.zalralio.jhcustomer.model.request.LoginRequest
import com.zalralio.jhcustomer.model.response.LoginResponse
import java.util.Locale

/**
 * 登录
 *
 */
class LoginRepository: BaseRepository() {
    suspend fun login(username: String, password: String): BaseBean<LoginResponse> {
        return apiService(false).login(
            LoginRequest(username, EncryptUtils.encryptMD5ToString(password).toLowerCase(Locale.getDefault()))
        )
    }
}
