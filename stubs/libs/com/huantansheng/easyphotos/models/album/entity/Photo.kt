// Stand-in for EasyPhotos (com.huantansheng.easyphotos): one picked photo.
package com.huantansheng.easyphotos.models.album.entity

// path 为系统选择器返回的 Uri 字符串（content://…），可用 Uri.parse 还原
class Photo(val path: String)
