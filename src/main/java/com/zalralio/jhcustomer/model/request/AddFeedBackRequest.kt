/*
 * Feedback body; Gson leaves out null fields that were not set.
 */
package com.zalralio.jhcustomer.model.request

class AddFeedBackRequest {
    var type: String? = null
    var content: String? = null
}
