package com.dalrevex.modulecommon.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.logic.CommonApi
import java.io.File
import kotlin.concurrent.thread

/**
 * Uploads a picked file (picture, recording) to the app's server and hands back the stored file's
 * url, relative to the server (UrlPrefix.IMAGE_URL + it shows it). The listener is told on the
 * main thread, with the index the caller gave, so several uploads can run side by side.
 */
class UploadManager private constructor() {
    interface UploadListener {
        /** [uploadPath] is the local file's path, [imageUrl] the stored file's relative url */
        fun onSuccess(index: Int, uploadPath: String, imageUrl: String)

        fun onProgress(index: Int, bytesWritten: Long, totalSize: Long)

        fun onFailure(index: Int)
    }

    companion object {
        private val manager by lazy { UploadManager() }

        @JvmStatic
        fun getInstance(): UploadManager = manager
    }

    private val api by lazy { NetRetrofitClient.create(CommonApi::class.java) }
    private val main = Handler(Looper.getMainLooper())

    /** Stores [file] under the server folder [dir] ("comment/", "feedback/" ...). */
    fun uploadFile(context: Context, index: Int, dir: String, file: File, listener: UploadListener) {
        thread {
            val url = runCatching {
                val data = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
                val body = api.upload(dir, file.name, data).execute().body()
                if (body?.code == 200) body.data else null
            }.getOrNull()
            main.post {
                if (url == null) {
                    listener.onFailure(index)
                } else {
                    listener.onProgress(index, file.length(), file.length())
                    listener.onSuccess(index, file.path, url)
                }
            }
        }
    }
}
