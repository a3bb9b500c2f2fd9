// Stand-in for PhotoView (com.github.chrisbanes.photoview): the photo-tap listener.
package com.github.chrisbanes.photoview

import android.widget.ImageView

fun interface OnPhotoTapListener {
    // x、y 为点击处相对视图宽高的比例（0..1）
    fun onPhotoTap(view: ImageView, x: Float, y: Float)
}
