/*
 * Phone and type for sendCode.
 */
package com.zalralio.jhcustomer.model.request

data class CodeRequest(val phone: String, val type: String)
