package ej.easyjoy.lasertool.cn.net

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetManager {
    private var customHttpService: CustomHttpService? = null

    /**
     * With the system property api.base set (for example http://127.0.0.1:8080), every request
     * goes to that address instead, path and query kept; unset, it goes where its URL says.
     */
    private val apiBaseInterceptor = Interceptor { chain ->
        val request = chain.request()
        val base = System.getProperty("api.base")?.let { HttpUrl.parse(it) }
        if (base == null) {
            chain.proceed(request)
        } else {
            val url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    fun getCustomHttpService(): CustomHttpService {
        return customHttpService ?: Retrofit.Builder()
            .baseUrl("https://api.app-vendor.example/")
            .client(OkHttpClient.Builder().addInterceptor(apiBaseInterceptor).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CustomHttpService::class.java)
            .also { customHttpService = it }
    }
}
