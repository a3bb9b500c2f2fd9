package com.zalralio.jhcustomer.model.event

/** 切换首页底部标签 */
class HomeSelectEvent(val position: Int)
