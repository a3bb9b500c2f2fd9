package com.zalralio.jhcustomer.util

import android.view.View

/**
 * 防重复点击：interval毫秒内的再次点击被忽略
 */
fun View.setOnClickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    var lastTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastTime >= interval) {
            lastTime = now
            onClick(it)
        }
    }
}
