/*
 * A FrameLayout that inflates an edit text and a counter label from one layout and keeps the label
 * showing the current character count after every edit. The text property reads the edit text and
 * gives an empty string when it holds nothing.
 */
package com.zalralio.jhcustomer.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.zalralio.jhcustomer.R

/**
 * 带字数统计的输入框：tv_min 显示已输入字数，tv_max 显示上限（与输入框的 maxLength 一致）
 */
class CountDownEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val editText: AppCompatEditText
    private val tvMin: AppCompatTextView

    /** 输入的内容 */
    val text: String
        get() = editText.text?.toString() ?: ""

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_count_down_edittext, this, true)
        editText = findViewById(R.id.edit_text_content)
        tvMin = findViewById(R.id.tv_min)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This runs after each change, whether a deletion or a paste, so the label shows
                // the whole length rather than the size of the change. A null Editable shows 0.
                tvMin.text = "${s?.length ?: 0}"
            }
        })
    }
}
