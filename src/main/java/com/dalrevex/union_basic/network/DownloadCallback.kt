package com.dalrevex.union_basic.network

/** What DownloadUtil reports while it fetches a file; called on its download thread. */
interface DownloadCallback {
    fun onStart()
    fun onProgress(progress: Int)
    fun onSuccess(file: String?)
    fun onError(msg: String?)
}
