package com.zalralio.jhcustomer.base

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ThreadUtils
import com.zalralio.jhcustomer.R

import java.util.Timer
import java.util.TimerTask

/**
 * Activity基类
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var mBinding: VB
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setFull and setContentView, since both may touch the
        // window and the root view.
        mBinding = getViewBinding()
        setFull()
        setContentView(mBinding.root)

        // Runs after the content view is set, so subclasses can use mBinding views here.
        initialize()

    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * 获取ViewBinding
     */
    abstract fun getViewBinding(): VB

    open fun setFull() {}

    open fun initialize() {}

    private var dialog: AppCompatDialog? = null
    private var hideTimer: Timer? = null

    /**
     * 显示/隐藏加载中
     */
    open fun isLoading(isShow: Boolean) {
        // Callers may report loading from a background coroutine, and dialog calls must run on the
        // main thread.
        ThreadUtils.runOnUiThread {
            if (isShow) {
                show(this)
            } else {
                hide()
            }
        }
    }

    fun show(
        context: Context
    ) {
        // A hide still waiting would close this new loading, so it is cancelled.
        hideTimer?.cancel()
        // One dialog is created lazily and reused, so repeated show calls never stack several
        // loading windows.
        if (dialog == null) dialog = AppCompatDialog(context, R.style.YchDialog)
        dialog?.run {
            setContentView(R.layout.layout_loading)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    // 延迟400毫秒后关闭加载框
    fun hide() {
        // The dismiss runs on the Timer's own thread, not the main thread; each call creates a new
        // Timer, which ends after its one task, and drops the one still waiting.
        hideTimer?.cancel()
        val timer = Timer()
        hideTimer = timer
        val task = object : TimerTask() {
            override fun run() {
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
                timer.cancel()
            }
        }
        timer.schedule(task, 400)
    }

}
