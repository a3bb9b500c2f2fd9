/*
 * Crops the largest centered square from the source, paints it as a circle and strokes a colored
 * ring along its edge. outWidth and outHeight are not used, so the result size follows the source.
 */
package com.zalralio.jhcustomer.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 圆形图片加边框，borderWidth单位dp
 */
class GlideCircleWithBorder(context: Context, borderWidth: Int, private val borderColor: Int) :
    BitmapTransformation() {

    private val borderWidth = context.resources.displayMetrics.density * borderWidth

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = minOf(toTransform.width, toTransform.height)
        // Offsets of the centered square: a 300x200 source gives size 200, x 50 and y 0.
        val x = (toTransform.width - size) / 2
        val y = (toTransform.height - size) / 2
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Translating the shader by -x, -y maps that square onto the output's 0..size area.
        shader.setLocalMatrix(Matrix().apply { setTranslate(-x.toFloat(), -y.toFloat()) })
        paint.shader = shader
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        // 边框
        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = borderColor
            strokeWidth = borderWidth
        }
        // A stroke is centered on its path, so the radius is pulled in by half the stroke width to
        // keep the ring inside the bitmap. At density 2, a 1dp border is 2px, and r 100 gives a
        // radius of 99 with the ring spanning 98 to 100.
        canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideCircleWithBorder$borderWidth$borderColor".toByteArray())
    }

    override fun equals(other: Any?) =
        other is GlideCircleWithBorder && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode() = "GlideCircleWithBorder$borderWidth$borderColor".hashCode()
}
