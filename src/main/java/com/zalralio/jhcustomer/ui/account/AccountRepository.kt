/*
 * Forwards the account calls (sending and checking an SMS code, changing a password, registering)
 * to the service object returned by the inherited apiService(). Each response wrapper comes back
 * unchanged, with no caching or error handling, and callers need a coroutine since every method
 * suspends.
 */
package com.zalralio.jhcustomer.ui.account

import com.zalralio.jhcustomer.base.BaseBean
import com.zalralio.jhcustomer.base.BaseRepository
import com.zalralio.jhcustomer.base.EmptyBody
import com.zalralio.jhcustomer.model.request.ChangePassRequest
import com.zalralio.jhcustomer.model.request.CheckCodeRequest
import com.zalralio.jhcustomer.model.request.CodeRequest
import com.zalralio.jhcustomer.model.request.RegisterRequest
import com.zalralio.jhcustomer.model.response.CheckCodeResponse

class AccountRepository : BaseRepository() {
    suspend fun sendCode(request: CodeRequest): BaseBean<EmptyBody> =
        apiService().sendCode(request)

    suspend fun checkSmsCode(request: CheckCodeRequest): BaseBean<CheckCodeResponse> =
        apiService().checkSmsCode(request)

    suspend fun changePass(request: ChangePassRequest): BaseBean<EmptyBody> =
        apiService().changePass(request)

    suspend fun register(request: RegisterRequest): BaseBean<EmptyBody> =
        apiService().register(request)
}
