package com.dalrevex.union_basic.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Base of the repositories: runs a request off the main thread and hands its reply to the screens
 * as LiveData<Result<ApiResponse<T>>>. A reply whose code is not 200 (or an HTTP error) becomes a
 * failed Result holding an ApiException; a lost connection a failed Result holding its IOException.
 */
open class BaseRepository {

    /** Runs block on an IO thread; emits its reply with tag and extra attached, or its failure. */
    fun <T> requestLiveData(
        tag: Any? = null,
        extra: Any? = null,
        block: suspend () -> ApiResponse<T>
    ): LiveData<Result<ApiResponse<T>>> = liveData(Dispatchers.IO) {
        emit(runCatching { block() }.onSuccess { it.tag = tag; it.extra = extra })
    }

    /** Sends call and returns its envelope; throws ApiException unless the envelope's code is 200. */
    suspend fun <T> awaitCall(call: Call<ApiResponse<T>>): ApiResponse<T> = withContext(Dispatchers.IO) {
        val response = call.execute()
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            val error = runCatching {
                Gson().fromJson(response.errorBody()?.string(), ApiResponse::class.java)
            }.getOrNull()
            throw ApiException(error?.code?.takeIf { it != 0 } ?: response.code(), error?.msg ?: response.message())
        }
        if (body.code != 200) throw ApiException(body.code, body.msg.ifEmpty { body.message })
        body
    }
}
