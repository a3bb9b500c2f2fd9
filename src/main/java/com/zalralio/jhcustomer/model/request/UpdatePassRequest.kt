/*
 * Old and new password for updatePass.
 */
package com.zalralio.jhcustomer.model.request

data class UpdatePassRequest(val oldPassword: String, val newPassword: String)
