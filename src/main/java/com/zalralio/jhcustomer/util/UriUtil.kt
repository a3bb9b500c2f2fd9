/*
 * Turns a Uri into a local path. File Uris and Uris without a scheme give their own path. Content
 * Uris are copied into the cache directory under their last path segment, or "upload". Other
 * schemes, or a stream that cannot be opened, give null.
 */
package com.zalralio.jhcustomer.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Uri转文件路径：file直接取路径，content复制到缓存目录后返回该文件路径
 */
fun getPathFromUri(context: Context, uri: Uri): String? {
    return when (uri.scheme) {
        null, ContentResolver.SCHEME_FILE -> uri.path
        ContentResolver.SCHEME_CONTENT -> {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val name = uri.lastPathSegment?.substringAfterLast('/') ?: "upload"
            val file = File(context.cacheDir, name)
            input.use { ins -> file.outputStream().use { ins.copyTo(it) } }
            file.absolutePath
        }
        else -> null
    }
}
