/*
 * Gives subclasses the Retrofit Api: RetrofitClient.apiService by default, apiServiceNoToken when
 * needToken is false.
 */
package com.zalralio.jhcustomer.base

import com.zalralio.jhcustomer.data.Api
import com.zalralio.jhcustomer.data.RetrofitClient

/**
 * Repository基类
 */
open class BaseRepository {

    protected fun apiService(needToken: Boolean = true): Api =
        if (needToken) RetrofitClient.apiService else RetrofitClient.apiServiceNoToken
}
