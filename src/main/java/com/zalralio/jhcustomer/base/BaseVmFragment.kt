/*
 * Base fragment that creates a ViewModel of the class the subclass names and runs setup hooks once
 * the view exists. onViewCreated builds mViewModel, then calls initOberve, initView, initData and
 * setListener, so initView runs before initData here. onResume adds a one-shot lazyLoadData, and
 * launch ties coroutines to the view's lifecycle.
 */
package com.zalralio.jhcustomer.base

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 基类Fragment
 */
abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    /**
     * 父类初始化viewModel
     */
    protected lateinit var mViewModel: VM
    /**
     * Never reset in onDestroyView, so lazyLoadData runs once per fragment instance, on its first
     * onResume, even when the view is later recreated.
     */
    private var lazyLoaded = false
    protected var mCurrentPage = 0
    protected var mCurrentSize = 0
    protected val mTotalCount = 20
    abstract fun viewModelClass(): Class<VM>

    /**
     * 创建ViewModel
     */
    private fun initViewModel() {
        // Scoped to the fragment itself, so the model survives view recreation but is not shared
        // with the host activity.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initOberve()
        initView()
        initData()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        if (lazyLoaded.not()) {
            lazyLoadData()
            lazyLoaded = true
        }
    }

    /**
     * 加载View和赋值
     */
    abstract fun initView()

    /***
     * 设置监听器
     */
    open fun setListener() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 初始化监听回调
     */
    open fun initOberve() {}

    /**
     * 懒加载
     */
    open fun lazyLoadData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Counters reset with the view, so a recreated view starts paging from zero while
        // mViewModel keeps its data.
        mCurrentSize = 0
        mCurrentPage = 0
    }


    /**
     * Only Exception is caught. With no error callback the failure is only logged. The job runs in
     * the view's lifecycle scope, so it is cancelled when the view is destroyed.
     */
    protected fun launch(block:suspend CoroutineScope.()->Unit, error: (suspend (Exception)->Unit)?=null): Job {
        // Reading viewLifecycleOwner outside the view's lifetime throws IllegalStateException, so
        // call launch only between onViewCreated and onDestroyView; block runs on the Default
        // pool.
        return viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            try {
                block()
            } catch (e: Exception) {
                // Logs directly with Log.i, so long messages are not split into pieces.
                Log.i("launchException：", e.message.toString())
                error?.invoke(e)
            }
        }
    }


}
