package com.zalralio.jhcustomer.data

/**
 * 服务器返回的错误：code非0时由BaseBean抛出
 */
class ApiException(val code: Int, override val message: String) : Exception(message)
