/*
 * A FrameLayout that lays loading, empty and error overlays over its content. Each overlay is
 * inflated and added only the first time its show method runs. stateViews records the overlays
 * created so far, so show can hide the others and hideAllState can hide them all. Only the empty
 * and error overlays call the listener set by setLayoutClickListener.
 */
package com.zalralio.jhcustomer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalralio.jhcustomer.R

/**
 * 状态布局：平时显示内容，需要时在内容上盖一层加载中 / 空数据 / 加载出错。
 * 空数据和出错层可点击，点击回调 setLayoutClickListener 设置的重试。
 */
class CustomStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var layoutClickListener: (() -> Unit)? = null

    /**
     * Lazy creation means an overlay that is never shown is never inflated or added.
     */
    private val loadingView by lazy { addState(R.layout.custom_loading, false) }
    private val emptyView by lazy { addState(R.layout.custom_loadempty, true) }
    private val errorView by lazy { addState(R.layout.custom_loaderror, true) }

    private val stateViews = mutableListOf<View>()

    private fun addState(layoutId: Int, retry: Boolean): View {
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        view.visibility = View.GONE
        if (retry) view.setOnClickListener { layoutClickListener?.invoke() }
        addView(view)
        stateViews.add(view)
        return view
    }

    private fun show(view: View) {
        stateViews.forEach { if (it !== view) it.visibility = View.GONE }
        view.visibility = View.VISIBLE
        // Raises the overlay above the content and any children added later so it covers them.
        view.bringToFront()
    }

    fun setLayoutClickListener(listener: () -> Unit) {
        layoutClickListener = listener
    }

    fun showLoading() = show(loadingView)

    fun showLoadEmpty() = show(emptyView)

    fun showLoadError() = show(errorView)

    /** 隐藏所有状态层，显示内容 */
    fun hideAllState() {
        stateViews.forEach { it.visibility = View.GONE }
    }
}
