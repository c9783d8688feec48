/*
 * Declares two Retrofit GET calls whose full address comes from the @Url argument, with the device
 * parameters, the sign and any extra fields added as query parameters. Each returns a Call that
 * the caller executes, either synchronously or with enqueue.
 */
package ej.easyjoy.lasertool.cn.net

import ej.easyjoy.lasertool.cn.vo.AppUpdateResponse
import ej.easyjoy.lasertool.cn.vo.ProductResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * globalParams is what GlobalInfoManager tells of the device.
 */
interface CustomHttpService {
    @GET
    fun getUpdateAppInfo(
        @Url url: String,
        @Query("globalParams") globalParams: String,
        @Query("sign") sign: String
    ): Call<AppUpdateResponse>

    @GET
    fun getOurProducts(
        @Url url: String,
        @Query("globalParams") globalParams: String,
        @Query("sign") sign: String,
        @Query("channelId") channelId: String,
        @Query("brand") brand: String
    ): Call<ProductResult>
}
