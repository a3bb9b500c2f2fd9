/*
 * Response model with a single integer result from a code check.
 */
package com.zalralio.jhcustomer.model.response

data class CheckCodeResponse(
        val isPass: Int
)
