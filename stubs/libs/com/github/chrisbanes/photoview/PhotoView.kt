// Stand-in for PhotoView (com.github.chrisbanes.photoview): an image view that reports single taps
// to its OnPhotoTapListener; no zooming.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var photoTapListener: OnPhotoTapListener? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Fractions here are of the whole view, and every tap is reported; PhotoView measures
            // against the shown photo and skips taps outside it.
            photoTapListener?.onPhotoTap(this@PhotoView, e.x / width, e.y / height)
            return true
        }
    })

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        photoTapListener = listener
    }

    override fun onTouchEvent(event: MotionEvent) = detector.onTouchEvent(event) || super.onTouchEvent(event)
}
