/*
 * Glide transformation that center-crops the image to the target size and paints it with rounded
 * corners. It then squares off the top or bottom half when that side should not be rounded.
 */
package com.zalralio.jhcustomer.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 圆角图片：radius单位dp，top/bottom选择圆角的是上边两角还是下边两角
 */
class FilletTransformation(
    context: Context,
    radius: Int,
    private val top: Boolean,
    private val bottom: Boolean
) : BitmapTransformation() {

    /**
     * Converted to pixels once: at density 3.0, a radius of 8 becomes 24f.
     */
    private val radius = context.resources.displayMetrics.density * radius

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val w = source.width.toFloat()
        val h = source.height.toFloat()
        // All four corners are rounded first, and the rects below paint over a half with the same
        // shader. With top=true and bottom=false, only the top corners stay round; with both
        // false, the result is a plain rectangle.
        canvas.drawRoundRect(RectF(0f, 0f, w, h), radius, radius, paint)
        // 不要圆角的一边用直角补上
        if (!top) canvas.drawRect(0f, 0f, w, h / 2, paint)
        if (!bottom) canvas.drawRect(0f, h / 2, w, h, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius here is in pixels, so the same dp on devices with different densities yields
        // different cache keys.
        messageDigest.update("FilletTransformation$radius$top$bottom".toByteArray())
    }

    override fun equals(other: Any?) =
        other is FilletTransformation && other.radius == radius && other.top == top && other.bottom == bottom

    override fun hashCode() = "FilletTransformation$radius$top$bottom".hashCode()
}
