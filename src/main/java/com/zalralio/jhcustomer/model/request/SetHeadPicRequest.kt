/*
 * Head picture url for setHeadPic.
 */
package com.zalralio.jhcustomer.model.request

data class SetHeadPicRequest(val headUrl: String)
