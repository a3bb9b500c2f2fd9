/*
 * Login credentials, posted to account/login as username and password.
 */
package com.zalralio.jhcustomer.model.request

data class LoginRequest(val username: String, val password: String)
