/*
 * Base activity that creates a ViewModel of the class the subclass names, runs setup hooks in a
 * fixed order, launches guarded coroutines and logs long text in pieces. onCreate builds
 * mViewModel first, then calls initOberve, initData, initView and setListener, so every hook may
 * read mViewModel. launch sends caught Exceptions to i and to the optional callback.
 */
package com.zalralio.jhcustomer.base

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 抽象activity封装
 */
abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    /**
     * 父类初始化viewModel
     */
    protected lateinit var mViewModel: VM
    protected var mCurrentPage = 0
    protected var mCurrentSize = 0
    protected val mTotalCount = 20
    protected abstract fun viewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the hooks because mViewModel is lateinit; ViewModelProvider(this) hands
        // back the same instance across configuration changes, keyed by the class from
        // viewModelClass.
        initViewModel()
        initOberve()
        initData()
        initView()
        setListener()
    }

    /**
     * 创建ViewModel
     */
    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }


    /***
     * 加载View和赋值
     */
    open fun initView(){}

    /***
     * 设置监听器
     */
    open fun setListener(){}

    /**
     * 初始化数据
     */
    open fun initData(){}

    /**
     * 初始化监听回调
     */
    open fun initOberve(){}


    override fun onDestroy() {
        super.onDestroy()
        // Paging counters go back to zero when the activity is destroyed.
        mCurrentSize = 0
        mCurrentPage = 0
    }


    /**
     * Only Exception is caught. Without an error callback the failure is only logged. The job runs
     * in this activity's lifecycle scope, so it is cancelled when the activity is destroyed.
     */
    protected fun launch(block:suspend CoroutineScope.()->Unit,error: (suspend (Exception)->Unit)?=null):Job{
        // Both block and the error callback run on the Default background pool, not the main
        // thread, so view updates inside them need a switch to the main dispatcher.
        return lifecycleScope.launch(Dispatchers.Default) {
            try {
                block()
            } catch (e: Exception) {
                // A null message becomes the text "null" through toString rather than failing.
                i("launchException：",e.message.toString())
                error?.invoke(e)
            }
        }
    }

    /**
     * 分段打印长日志，每段100个字符，最多100段
     */
    open fun i(tag: String, msg: String) {
        val length = msg.length
        var start = 0
        var end = 100
        // Example: a 250-character msg logs 0–100 under tag+"0", 100–200 under tag+"1", then 250
        // <= 300 so the last 50 go under the bare tag. A message of 100 characters or fewer logs
        // once under the bare tag, and text past 10,000 characters is not logged.
        for (index in 0 until 100) {
            if (length <= end) {
                Log.i(tag, msg.substring(start, length))
                return
            }
            Log.i(tag + index, msg.substring(start, end))
            start = end
            end += 100
        }
    }

}
