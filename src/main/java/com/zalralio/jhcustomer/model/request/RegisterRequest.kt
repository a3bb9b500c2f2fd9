/*
 * Registration sends phone, password and the SMS code together.
 */
package com.zalralio.jhcustomer.model.request

data class RegisterRequest(val phone: String, val password: String, val smsCode: String)
