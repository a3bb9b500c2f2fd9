/*
 * Filename and url for one file from downLoadBillBatch.
 */
package com.zalralio.jhcustomer.model.response

data class DownloadFileResponse(
    val filename: String,
    val url: String
)
