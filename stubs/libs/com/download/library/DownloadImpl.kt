// Stand-in for com.download.library (AgentWeb Downloader): DownloadImpl.with(context).target(file)
// .url(url).enqueue(listener) downloads the URL over HTTP to the file on a background thread.
package com.download.library

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class DownloadImpl private constructor() {
    private lateinit var file: File
    private var url = ""

    fun target(file: File) = apply { this.file = file }

    // 始终下载到 target 指定的文件，并覆盖已有文件
    fun setUniquePath(uniquePath: Boolean) = this

    fun setForceDownload(force: Boolean) = this

    fun url(url: String) = apply { this.url = url }

    fun enqueue(listener: DownloadListenerAdapter) {
        val main = Handler(Looper.getMainLooper())
        val extra = Extra()
        Thread {
            val start = SystemClock.elapsedRealtime()
            val error = try {
                val conn = URL(url).openConnection() as HttpURLConnection
                try {
                    if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode}")
                    val length = conn.contentLengthLong
                    // HttpURLConnection 默认使用系统的 http.agent
                    val userAgent = System.getProperty("http.agent") ?: ""
                    val disposition = conn.getHeaderField("Content-Disposition")
                    val mimetype = conn.contentType ?: ""
                    main.post { listener.onStart(url, userAgent, disposition, mimetype, length, extra) }
                    file.parentFile?.mkdirs()
                    conn.inputStream.use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(64 * 1024)
                            var downloaded = 0L
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                downloaded += n
                                val done = downloaded
                                val used = SystemClock.elapsedRealtime() - start
                                main.post { listener.onProgress(url, done, length, used) }
                            }
                        }
                    }
                } finally {
                    conn.disconnect()
                }
                null
            } catch (e: Exception) {
                e
            }
            // The boolean that onResult returns is ignored here; in the library it tells whether
            // the listener has handled the finished download.
            main.post { listener.onResult(error, Uri.fromFile(file), url, extra) }
        }.start()
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = DownloadImpl()
    }
}
