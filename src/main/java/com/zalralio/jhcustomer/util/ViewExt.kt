/*
 * Two view helpers: a click listener that ignores clicks within interval milliseconds of the last
 * accepted one, and a TabLayout setup that styles the tabs before linking them to a ViewPager.
 */
package com.zalralio.jhcustomer.util

import android.graphics.Color
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * 防重复点击：interval毫秒内的再次点击被忽略
 */
fun View.setOnClickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    // Each call captures its own lastTime, so every listener times its own clicks, and a start of
    // 0 lets the first click through.
    var lastTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastTime >= interval) {
            lastTime = now
            onClick(it)
        }
    }
}

/**
 * 标签栏与分页联动，样式同结算页
 */
fun TabLayout.setupWithPager(pager: ViewPager) {
    setTabMode(TabLayout.MODE_FIXED)
    isTabIndicatorFullWidth = false
    setTabTextColors(Color.parseColor("#999999"), Color.parseColor("#333333"))
    setSelectedTabIndicatorColor(Color.parseColor("#5984FB"))
    setupWithViewPager(pager)
}
