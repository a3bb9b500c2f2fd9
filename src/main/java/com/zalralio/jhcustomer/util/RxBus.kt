/*
 * Wraps two RxJava streams for views. clicks turns a view's click listener into an Observable that
 * lets through one click per second; disposing the Disposable it returns removes the listener.
 * countDown runs a 60-second resend countdown on a button and keeps its subscription in the shared
 * countDownDisposable, so destroyCountDown can stop it.
 */
package com.zalralio.jhcustomer.util

import android.view.View
import android.widget.TextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 点击防抖和获取验证码倒计时
 */
object RxBus {
    // 倒计时秒数
    private const val COUNT_DOWN = 60L

    /**
     * Holds only the latest countDown subscription and is null after destroyCountDown.
     */
    private var countDownDisposable: Disposable? = null

    /**
     * 点击事件，1秒内只响应第一次
     */
    fun clicks(view: View, action: () -> Unit): Disposable {
        return Observable.create<View> { emitter ->
            view.setOnClickListener { emitter.onNext(it) }
            emitter.setCancellable { view.setOnClickListener(null) }
        }.throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { action() }
    }

    /**
     * 按钮倒计时：倒计时中不可点击并显示剩余秒数，结束后可重新获取
     */
    fun countDown(button: TextView) {
        // Emits 0 to 60 (61 values), starting at once, so the text runs from 60s down to 0s. The
        // completion that re-enables the button follows the last value.
        countDownDisposable = Observable.intervalRange(0, COUNT_DOWN + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { button.isEnabled = false }
            .subscribe({
                button.text = "${COUNT_DOWN - it}s后重新获取"
            }, {}, {
                button.isEnabled = true
                button.text = "重新获取"
            })
    }

    /**
     * 取消倒计时
     */
    fun destroyCountDown() {
        countDownDisposable?.dispose()
        countDownDisposable = null
    }
}
