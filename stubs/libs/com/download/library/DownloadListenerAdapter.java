// Stand-in for com.download.library (AgentWeb Downloader): DownloadListenerAdapter, the callbacks of
// one download, all on the main thread. Java so that Kotlin callers may override with nullable or
// non-null parameters.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {

    // 开始下载
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                        long contentLength, Extra extra) {
    }

    // 下载进度，length 未知时为 -1
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    // 下载结束，throwable 为 null 表示成功
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
