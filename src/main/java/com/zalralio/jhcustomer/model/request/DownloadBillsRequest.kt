/*
 * Bill ids, sent as one JSON array for a single batch download.
 */
package com.zalralio.jhcustomer.model.request

data class DownloadBillsRequest(val ids: MutableList<String>)
