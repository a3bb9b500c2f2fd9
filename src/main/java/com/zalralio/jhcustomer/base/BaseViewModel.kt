/*
 * Base ViewModel that runs work in viewModelScope and turns failures into toasts and log lines.
 * launch wraps a block in try/catch: a cancellation goes only to the cancel callback, and any
 * other Exception goes first to onError, which picks a message by exception type, then to the
 * optional error callback. async starts a Deferred in the same scope without that handling, and
 * cancelJob cancels a job only while it is active. All this work stops when the ViewModel is
 * cleared.
 */
package com.zalralio.jhcustomer.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParseException
import com.zalralio.jhcustomer.data.ApiException
import com.zalralio.jhcustomer.manager.eLog
import com.zalralio.jhcustomer.manager.toast

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * ViewModel基类
 */
open class BaseViewModel : ViewModel() {

    protected fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: (suspend (e: Exception) -> Unit)? = null,
        cancel: (suspend (e: Exception) -> Unit)? = null,
        showErrorToast: Boolean = true,
    ): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                when (e) {
                    is CancellationException -> {
                        cancel?.invoke(e)
                    }
                    else -> {
                        // The toast and log happen before the caller's error callback runs.
                        onError(e, showErrorToast)
                        error?.invoke(e)
                    }
                }
            }
        }
    }

    protected fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> {
        // Failures are not caught here; they are thrown again when await is called.
        return viewModelScope.async { block() }
    }

    protected fun cancelJob(job: Job?) {
        if (job != null &&
            job.isActive &&
            !job.isCompleted &&
            !job.isCancelled
        ) {
            job.cancel()
        }
    }

    internal fun onError(e: Exception, showErrorToast: Boolean) {
        when (e) {
            is ApiException -> {//服务器返回的错误信息
                // For an ApiException this is the server's message, empty if it sent none.
                if (showErrorToast) toast(e.message)
                eLog(e.message)
            }
            is ConnectException, is SocketTimeoutException,
            is UnknownHostException, is HttpException,
            -> {//网络连接或超时异常
                // Every connection, timeout, unknown host or HTTP error shows the same fixed text
                // and logs its own message.
                if (showErrorToast) toast("网络不给力")
                eLog("网络不给力${e.message}")
            }
            is JsonParseException -> {//返回数据解析失败异常
                if (showErrorToast) toast("数据解析错误")
                eLog("数据解析错误${e.message}")
            }
            else -> {
                // An exception with a null message shows and logs nothing.
                if (showErrorToast) e.message?.let { toast(it) }
                e.message?.let { eLog(it) }
            }
        }
    }
}
