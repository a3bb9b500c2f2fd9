/*
 * Update-check reply: isUpdate and isForceUpdate flags, download url, version and change lines.
 */
package com.zalralio.jhcustomer.model.response

import java.util.ArrayList

data class UpdateResponse(
    val isUpdate: Int,
    val isForceUpdate: Int,
    val url: String,
    val version: String,
    val contentList: ArrayList<String>
)
