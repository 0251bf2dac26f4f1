/*
 * Downloads a URL with OkHttp on a new thread, streaming it into a .part file beside the target.
 * The file is renamed into place only after the whole body is written. onStart runs on the
 * caller's thread; onProgress, onSuccess and onError run on the download thread.
 */
package com.dalrevex.union_basic.network

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import kotlin.concurrent.thread

/** Fetches a file over HTTP into a path on the device, reporting progress in percent. */
class DownloadUtil private constructor() {
    private val client = OkHttpClient()

    fun download(url: String, path: String, callback: DownloadCallback) {
        callback.onStart()
        thread(name = "download") {
            val target = File(path)
            // Writing to a side file keeps a partial download out of the target name. Any failure
            // deletes the side file.
            val part = File("$path.part")
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw java.io.IOException("下载失败：${response.code}")
                    target.parentFile?.mkdirs()
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        part.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // Progress is sent after each chunk, but only when the server
                                // gives a length, e.g. 4096 of 16384 bytes gives 25.
                                if (total > 0) callback.onProgress((done * 100 / total).toInt())
                            }
                        }
                    }
                    // renameTo signals failure by returning false, so that is raised as an error
                    // and reaches onError.
                    if (!part.renameTo(target)) throw java.io.IOException("下载失败")
                }
                callback.onSuccess(target.path)
            } catch (e: Exception) {
                part.delete()
                callback.onError(e.message)
            }
        }
    }

    companion object {
        val instance: DownloadUtil by lazy { DownloadUtil() }
    }
}
