package com.dalrevex.modulecommon.base

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's one HTTP client: Retrofit (Gson) over OkHttp, at CommonBean.baseUrl, with the
 * interceptors registered by name (ClientTask's header interceptor). Services created after a
 * registration or a change of CommonBean.baseUrl use a client built anew.
 */
object NetRetrofitClient {
    private val interceptors = LinkedHashMap<String, Interceptor>()
    private var retrofit: Retrofit? = null

    /** Registers interceptor under name; a second one under the same name replaces the first. */
    @Synchronized
    fun addInterceptor(name: String, interceptor: Interceptor) {
        interceptors[name] = interceptor
        retrofit = null
    }

    fun <T> create(service: Class<T>): T = getRetrofit().create(service)

    @Synchronized
    fun getRetrofit(): Retrofit {
        retrofit?.takeIf { it.baseUrl().toString() == CommonBean.baseUrl }?.let { return it }
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .apply { interceptors.values.forEach { addInterceptor(it) } }
            .build()
        return Retrofit.Builder().baseUrl(CommonBean.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().also { retrofit = it }
    }
}
