/*
 * Phone, the received code and type, checked by checkSmsCode.
 */
package com.zalralio.jhcustomer.model.request

data class CheckCodeRequest(val phone: String, val code: String, val type: String)
