/*
 * Wraps an API response; reading code or data throws ApiException with the server message unless
 * code is 0.
 */
package com.zalralio.jhcustomer.base

import com.zalralio.jhcustomer.data.ApiException

/**
 * 接口返回数据基类
 */
class BaseBean<T>(
    private val code: Int,
    private val errorCode: String?,
    private val data: T,
    private val message: String?,
) {
    fun code(): Int {
        if (code != 0)
            // A null message becomes empty text.
            throw ApiException(code, message ?: "")
        return code
    }

    fun data(): T {
        if (code != 0)
            throw ApiException(code, message ?: "")
        return data
    }
}
