package com.zalralio.jhcustomer.base

/**
 * 请求体没有参数，定义个空的请求体
 */
class EmptyBody
