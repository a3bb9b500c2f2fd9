/*
 * A text view that puts tag chips before its content. Each tag is drawn from the textview_tag
 * layout into a bitmap, and an ImageSpan over that tag's own characters shows the bitmap in place
 * of the text. setContentAndTag rebuilds the whole text on each call, so earlier tags are
 * replaced.
 */
package com.zalralio.jhcustomer.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zalralio.jhcustomer.R

/**
 * 带标签的文本：标签（textview_tag 布局转成图片）排在内容前面
 */
class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setContentAndTag(content: String?, tags: List<String>) {
        val builder = SpannableStringBuilder()
        tags.forEach { tag ->
            val start = builder.length
            // The tag's characters are appended so the span has a range to cover. For example,
            // tags "A" and "BC" get spans over 0..1 and 1..3, and the content starts at index 3.
            builder.append(tag)
            val bitmap = tagToBitmap(tag)
            val drawable = BitmapDrawable(resources, bitmap)
            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
            builder.setSpan(
                ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM),
                start,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        builder.append(content ?: "")
        text = builder
    }

    //将标签布局转换为bitmap
    private fun tagToBitmap(tag: String): Bitmap {
        val view = LayoutInflater.from(context).inflate(R.layout.textview_tag, null)
        view.findViewById<TextView>(R.id.tv_tag).text = tag
        // UNSPECIFIED specs let the tag layout size itself to its text. Both measure and layout
        // must run before draw, or the view has no size to draw into.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
