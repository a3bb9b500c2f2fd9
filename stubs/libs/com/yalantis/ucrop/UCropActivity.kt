// Stand-in for uCrop (com.yalantis.ucrop): UCropActivity crops the centred region of the requested
// aspect ratio from the source image, writes it to the destination and returns its Uri; no UI.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input: Uri? = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)
        val output: Uri? = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
        val source = input?.let { uri -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        if (source == null || output == null) {
            // An unreadable source or missing output gives RESULT_CANCELED here; uCrop reports
            // such failures as UCrop.RESULT_ERROR with an error extra.
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // 未设置比例时按原图比例
        val ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, source.width.toFloat())
        val ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, source.height.toFloat())
        var cropWidth = source.width
        var cropHeight = (source.width * ratioY / ratioX).toInt()
        if (cropHeight > source.height) {
            cropHeight = source.height
            cropWidth = (source.height * ratioX / ratioY).toInt()
        }
        val cropped = Bitmap.createBitmap(
            source, (source.width - cropWidth) / 2, (source.height - cropHeight) / 2, cropWidth, cropHeight
        )
        val format = Bitmap.CompressFormat.valueOf(
            intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT_NAME) ?: Bitmap.CompressFormat.JPEG.name
        )
        val quality = intent.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90)
        contentResolver.openOutputStream(output, "wt")?.use { cropped.compress(format, quality, it) }
        setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        finish()
    }
}
