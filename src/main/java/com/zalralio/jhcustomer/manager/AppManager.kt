/*
 * Holds app-wide session state in memory. Only the protocol flag is saved to shared preferences.
 * The token that RetrofitClient's interceptor reads lives here.
 */
package com.zalralio.jhcustomer.manager

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.zalralio.jhcustomer.ui.login.LoginActivity

/**
 * 应用状态：协议、环境和登录会话
 */
object AppManager {
    // MyApplication reads this before utilcode's Utils is initialised, so it goes through the
    // application context directly.
    private val prefs
        get() = MyApplication.application.getSharedPreferences("app", Context.MODE_PRIVATE)

    var isAgreeProtocol: Boolean
        get() = prefs.getBoolean("isAgreeProtocol", false)
        set(value) = prefs.edit().putBoolean("isAgreeProtocol", value).apply()

    var isDebug = false
    var version = ""
    var login = false
    var token: String? = null

    /**
     * 退出登录：清除会话和保存的账号密码，回到登录页
     */
    fun logout() {
        login = false
        token = null
        // With both fields blank, SplashViewModel's version-failure path reports no login instead
        // of trying one.
        CacheManager.phone = ""
        CacheManager.password = ""
        ActivityUtils.finishAllActivities()
        // All activities are finished first, so the login screen is the only one left.
        ActivityUtils.startActivity(LoginActivity::class.java)
    }
}
