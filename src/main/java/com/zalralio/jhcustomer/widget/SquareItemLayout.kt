/*
 * A RelativeLayout that measures itself with its width spec for both dimensions, so its height
 * follows the width it is given and it comes out square.
 */
package com.zalralio.jhcustomer.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 正方形布局：高度等于宽度
 */
class SquareItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
