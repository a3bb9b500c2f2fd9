// Stand-in for uCrop (com.yalantis.ucrop): UCrop.of(src, dst).withAspectRatio(x, y).withOptions(options)
// .start(activity) opens UCropActivity for REQUEST_CROP; getOutput reads the cropped file's Uri.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

class UCrop private constructor(source: Uri, destination: Uri) {
    private val extras = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    fun withAspectRatio(x: Float, y: Float) = apply {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x)
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y)
    }

    fun withOptions(options: Options) = apply { extras.putAll(options.optionBundle) }

    fun start(activity: Activity) {
        activity.startActivityForResult(Intent(activity, UCropActivity::class.java).putExtras(extras), REQUEST_CROP)
    }

    // 裁剪参数；只影响界面的设置不保存
    class Options {
        val optionBundle = Bundle()

        fun setCompressionFormat(format: Bitmap.CompressFormat) {
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name)
        }

        fun setCompressionQuality(compressQuality: Int) {
            optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, compressQuality)
        }

        /**
         * Empty here since no crop screen is shown; uCrop hides its bottom bar of aspect, rotate
         * and scale controls.
         */
        fun setHideBottomControls(hide: Boolean) {}

        /**
         * Empty here; in uCrop this lets the user drag the crop frame to any shape.
         */
        fun setFreeStyleCropEnabled(enabled: Boolean) {}
    }

    companion object {
        const val REQUEST_CROP = 69

        internal const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        internal const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        internal const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        internal const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"
        internal const val EXTRA_COMPRESSION_FORMAT_NAME = "com.yalantis.ucrop.CompressionFormatName"
        internal const val EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        // 不是裁剪结果时返回 null
        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
