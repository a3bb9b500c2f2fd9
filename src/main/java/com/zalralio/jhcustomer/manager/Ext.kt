/*
 * Top-level shortcuts for short toasts, string resources and error logging.
 */
package com.zalralio.jhcustomer.manager

import android.util.Log
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils

fun toast(text: String) = ToastUtils.showShort(text)

fun toast(@StringRes id: Int) = ToastUtils.showShort(id)

/**
 * JvmName avoids a JVM signature clash with the top-level toast(String) and toast(Int) above.
 */
@JvmName("toastString")
fun String.toast() = toast(this)

@JvmName("toastRes")
fun @receiver:StringRes Int.toast() = toast(this)

fun string(@StringRes id: Int): String = MyApplication.application.getString(id)

fun eLog(message: String) {
    Log.e("jhcustomer", message)
}
