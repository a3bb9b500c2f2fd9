/*
 * Gives Html.fromHtml image drawables that are filled in later. getDrawable returns an empty
 * URLDrawable at once while Glide loads the bitmap. The callback then scales the bitmap to the
 * TextView's content width, puts it into the URLDrawable with matching bounds, and reassigns the
 * TextView's text so the text is laid out again at the real size.
 */
package com.zalralio.jhcustomer.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Html图片加载：先返回空的URLDrawable，图片加载完后放进去并刷新TextView
 */
class URLImageParser(private val textView: TextView, private val context: Context) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val urlDrawable = URLDrawable()
        Glide.with(context).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // 宽度超出TextView时按比例缩小
                val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                var width = resource.width
                var height = resource.height
                // The image only shrinks when the content width is known (positive) and smaller
                // than the image. For example, a 1000×500 image in a 400-pixel content area
                // becomes 400×200, since the height is multiplied before dividing.
                if (maxWidth in 1 until width) {
                    height = height * maxWidth / width
                    width = maxWidth
                }
                val drawable = BitmapDrawable(context.resources, resource)
                drawable.setBounds(0, 0, width, height)
                urlDrawable.drawable = drawable
                urlDrawable.setBounds(0, 0, width, height)
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        return urlDrawable
    }
}
