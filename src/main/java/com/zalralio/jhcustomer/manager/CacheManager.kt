/*
 * Keeps paths in memory and the saved account in the cache preferences file, so account fields
 * survive restarts while paths reset.
 */
package com.zalralio.jhcustomer.manager

import android.content.Context

/**
 * 路径和保存的账号信息（账号信息重启后仍在）
 */
object CacheManager {
    private val prefs
        get() = MyApplication.application.getSharedPreferences("cache", Context.MODE_PRIVATE)

    var authority = ""
    var picturePath = ""
    var downloadPath = ""

    /**
     * The !! holds because a missing key returns the empty default.
     */
    var phone: String
        get() = prefs.getString("phone", "")!!
        set(value) = prefs.edit().putString("phone", value).apply()

    var password: String
        get() = prefs.getString("password", "")!!
        set(value) = prefs.edit().putString("password", value).apply()

    /**
     * Reads 0 until a login has stored an id.
     */
    var userId: Long
        get() = prefs.getLong("userId", 0)
        set(value) = prefs.edit().putLong("userId", value).apply()

    var headUrl: String
        get() = prefs.getString("headUrl", "")!!
        set(value) = prefs.edit().putString("headUrl", value).apply()
}
