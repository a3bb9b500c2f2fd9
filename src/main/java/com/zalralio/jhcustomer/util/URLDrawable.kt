/*
 * A bitmap drawable that hands drawing to a replaceable inner drawable and draws nothing while
 * that drawable is null.
 */
package com.zalralio.jhcustomer.util

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class URLDrawable : BitmapDrawable() {

    @JvmField
    var drawable: Drawable? = null

    override fun draw(canvas: Canvas) {
        if (drawable != null) {
            drawable!!.draw(canvas)
        }

    }
}
