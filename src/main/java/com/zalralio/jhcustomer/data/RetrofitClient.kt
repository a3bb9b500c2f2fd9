/*
 * Builds and caches a token Api and a no-token Api against baseUrl, and rebuilds both the next
 * time either is read after baseUrl changes.
 */
package com.zalralio.jhcustomer.data

import com.zalralio.jhcustomer.manager.AppManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit客户端
 */
object RetrofitClient {
    /** 后台地址：默认本机，由系统属性 jhcustomer.baseUrl 或直接赋值指向别处 */
    var baseUrl: String = System.getProperty("jhcustomer.baseUrl") ?: "http://localhost:8080/"
        set(value) {
            field = value
            // Clearing the cache makes services() build fresh clients, because Retrofit fixes its
            // base url when it is built.
            services = null
        }

    /** H5页面地址 */
    val h5Url get() = baseUrl

    private var services: Pair<Api, Api>? = null

    /**
     * Creates both instances together on first use.
     */
    private fun services() = services ?: Pair(create(true), create(false)).also { services = it }

    /** 带token的接口 */
    val apiService: Api get() = services().first

    /** 不带token的接口（登录） */
    val apiServiceNoToken: Api get() = services().second

    private fun create(withToken: Boolean): Api {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // Read on each request, so a token set after login applies without a rebuild; a
                // null token sends an empty header.
                if (withToken) request.header("token", AppManager.token ?: "")
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }
}
