/*
 * Base fragment that builds its view binding in onCreateView, runs initialize once the view
 * exists, and offers a shared loading dialog. isLoading moves to the UI thread, where show creates
 * the dialog once and reuses it, while hide dismisses it 400 ms later from a Timer thread. A show
 * cancels any hide still waiting. onDestroy clears the binding and dismisses a visible dialog.
 */
package com.zalralio.jhcustomer.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ThreadUtils
import com.zalralio.jhcustomer.R

import java.util.Timer
import java.util.TimerTask

/**
 * Fragment基类
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    protected var binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroy, while binding is null.
     */
    protected val mBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = getViewBinding()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()

    }

    /**
     * 获取ViewBinding
     */
    abstract fun getViewBinding(): VB

    open fun initialize() {}

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    private var dialog: AppCompatDialog? = null
    private var hideTimer: Timer? = null

    /**
     * 显示/隐藏加载中
     */
    open fun isLoading(isShow: Boolean) {
        ThreadUtils.runOnUiThread {
            if (isShow) {
                // requireContext throws if the fragment is not attached when this runs.
                show(requireContext())
            } else {
                hide()
            }
        }
    }

    fun show(
        context: Context,
    ) {
        // A hide still waiting would close this new loading, so it is cancelled.
        hideTimer?.cancel()
        if (dialog == null) dialog = AppCompatDialog(context, R.style.YchDialog)
        dialog?.run {
            setContentView(R.layout.layout_loading)
            setCanceledOnTouchOutside(false)
            // The user cannot close it with back or an outside tap; only hide or onDestroy does.
            setCancelable(false)
            show()
        }
    }

    // 延迟400毫秒后关闭加载框
    fun hide() {
        // Each call replaces the waiting timer, so only the last hide dismisses, 400 ms after it
        // was called.
        hideTimer?.cancel()
        val timer = Timer()
        hideTimer = timer
        val task = object : TimerTask() {
            override fun run() {
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
                // Ends the timer thread once its single task has run.
                timer.cancel()
            }
        }
        timer.schedule(task, 400)
    }
}
