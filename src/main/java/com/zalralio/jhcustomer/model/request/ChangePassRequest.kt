/*
 * Phone plus the new password for changePass, with no old password.
 */
package com.zalralio.jhcustomer.model.request

data class ChangePassRequest(val phone: String, val password: String)
