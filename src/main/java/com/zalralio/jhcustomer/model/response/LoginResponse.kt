/*
 * Carries the login result: token and userId are non-nullable, while the other five profile fields
 * may be null.
 */
package com.zalralio.jhcustomer.model.response

data class LoginResponse(
    val dataRole: String?,
    val headPortrait: String?,
    val isChange: String?,
    val isSelfOperation: String?,
    val name: String?,
    val token: String,
    val userId: Long
)
