// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the image engine an album is created with.
// The system picker shows the images itself, so nothing here calls it.
package com.huantansheng.easyphotos.engine

import android.content.Context
import android.net.Uri
import android.widget.ImageView

interface ImageEngine {
    fun loadPhoto(context: Context, uri: Uri, imageView: ImageView)
}
