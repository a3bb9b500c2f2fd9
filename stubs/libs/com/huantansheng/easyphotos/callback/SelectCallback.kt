// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the result callback of an album pick.
package com.huantansheng.easyphotos.callback

import com.huantansheng.easyphotos.models.album.entity.Photo

interface SelectCallback {
    fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean)
}
