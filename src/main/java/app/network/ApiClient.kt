/*
 * Builds lazily initialised Retrofit services: a user service on the login base URL and two
 * services sharing the ContentApi interface on different base URLs. Each service gets its own
 * OkHttpClient from createHttpClient, so all three apply the same interceptors and 60-second
 * timeouts but share no connection pool or dispatcher.
 */
package app.network

import app.http.ExpiredInterceptor
import app.http.RequestInterceptor

import com.fenverex.headline.constants.Url

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 全局 Retrofit API 客户端
 *
 * 统一创建 Retrofit/OkHttpClient 实例，外层通过 [loginApi] / [contentApi] / [bannerApi] 获取接口。
 */
object ApiClient {

    /**
     * 登录相关接口
     */
    val loginApi: UserApi by lazy {
        Retrofit.Builder()
            .baseUrl(Url.BASE_LOGIN_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(createHttpClient())
            .build()
            .create(UserApi::class.java)
    }

    /**
     * 内容 API
     */
    val contentApi: ContentApi by lazy {
        Retrofit.Builder()
            .baseUrl(Url.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(createHttpClient())
            .build()
            .create(ContentApi::class.java)
    }

    /**
     * Banner API
     */
    val bannerApi: ContentApi by lazy {
        // Same interface as contentApi but bound to the banner base URL, so relative paths resolve
        // against that URL instead.
        Retrofit.Builder()
            .baseUrl(Url.BASE_URL_BANNER)
            .addConverterFactory(GsonConverterFactory.create())
            .client(createHttpClient())
            .build()
            .create(ContentApi::class.java)
    }


    /**
     * 统一创建带有基本超时与拦截器的 OkHttpClient。
     */
    fun createHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)

        // 日志拦截器：调试阶段可设为 BODY，平时可设为 NONE
        val logging = HttpLoggingInterceptor().apply {
            // Level NONE means nothing is logged, although the interceptor stays in the chain.
            level = HttpLoggingInterceptor.Level.NONE
        }

        // Application interceptors run in the order added, so logging sees the request as passed
        // on by the other two.
        builder.addInterceptor(ExpiredInterceptor())
        builder.addInterceptor(RequestInterceptor())
        builder.addInterceptor(logging)
        return builder.build()
    }
}
