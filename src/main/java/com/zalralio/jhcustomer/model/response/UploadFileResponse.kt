/*
 * The url of one uploaded file, as listed by uploadFiles.
 */
package com.zalralio.jhcustomer.model.response

data class UploadFileResponse(
    val url: String
)
