package ej.easyjoy.lasertool.cn.net

import android.content.Context
import ej.easyjoy.lasertool.cn.manager.GlobalInfoManager
import ej.easyjoy.lasertool.cn.vo.AppUpdateResult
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

    /**
     * Any failure returns null, including a network error or a missing body that fails the !!
     * check. Callers treat null as "already latest", so a failed check hides the tip instead of
     * showing an error.
     */
    fun getAppUpdateResult(context: Context): AppUpdateResult? {
        try {
            val globalParams = GlobalInfoManager.getInstance().getGlobalParams(context)
            val appUpdate = getCustomHttpService()
                .getUpdateAppInfo(
                    "https://api.laser-vendor.example/api/product/isUpdateApp",
                    globalParams,
                    "",
                )
                .execute().body()!!
            return appUpdate.result
        } catch (e: Exception) {
            return null
        }
    }
}
