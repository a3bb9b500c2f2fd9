// Stand-in for EasyPhotos (com.huantansheng.easyphotos): one picked photo.
package com.huantansheng.easyphotos.models.album.entity

import android.net.Uri

// uri 为系统选择器返回的 Uri（content://…）
class Photo(val uri: Uri)
