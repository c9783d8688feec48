/*
 * Provides one shared manager that starts the ad SDK and gates every ad request on values kept in
 * the "data" shared preferences. SplashAd asks TTAdSdk for its ad, so initGMAdSdk is expected to
 * run before the show methods. Each show method first calls showAdForAuditing and builds and
 * starts its ad object only if that returns true.
 */
package ej.easyjoy.common.newAd

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import ej.easyjoy.common.R

class AdManager {
    companion object {
        private var adManager: AdManager? = null

        /**
         * Returns the cached instance without locking when set; otherwise it locks on the class
         * and checks again before creating one.
         */
        fun getInstance(): AdManager {
            adManager?.let {
                return it
            } ?: synchronized(AdManager::class.java){
                if (adManager == null) {
                    adManager = AdManager()
                }
            }
            return adManager!!
        }
    }

    /**
     * Starts the SDK with the given app id and the app_name resource, denying location and
     * phone-state access. Both start callbacks are empty, so callers learn nothing of the result.
     */
    fun initGMAdSdk(context: Context, appId: String){
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .customController(object : TTCustomController() {
                    override fun alist(): Boolean {
                        return false
                    }

                    override fun isCanUseLocation(): Boolean {
                        return false
                    }

                    override fun isCanUsePhoneState(): Boolean {
                        return false
                    }
                })
                .appId(appId)
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(context.resources.getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .directDownloadNetworkType()
                .supportMultiProcess(true) //是否支持多进程
                .useMediation(true)
                .build()
        )
        //添加init监听
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {}

            override fun fail(code: Int, msg: String?) {}
        })
    }

    fun showAdForAuditing(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("data", Context.MODE_MULTI_PROCESS)
        // Zero means no stamp yet, so the first call records now. commit writes it at once, so the
        // read below sees it.
        if (sharedPreferences.getLong("first_ad_time", 0L) == 0L) {
            sharedPreferences.edit().putLong("first_ad_time", System.currentTimeMillis()).commit()
        }
        // The window is 24 * 3600 * 1000 = 86,400,000 ms. With a stamp at t, a call at t +
        // 86,400,000 still returns false, and a call one millisecond later goes on.
        if (System.currentTimeMillis() - sharedPreferences.getLong("first_ad_time", 0L)
            <= 24 * 3600 * 1000L
        ) {
            return false
        }
        // After the first day, a true ad_hide_state still blocks ads, and nothing here sets it.
        if (sharedPreferences.getBoolean("ad_hide_state", false)) {
            return false
        }
        return true
    }

    /**
     * Uses the same first-day rule and key but ignores ad_hide_state; the strict > mirrors the <=
     * above.
     */
    fun showAdForAuditing_1(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("data", Context.MODE_MULTI_PROCESS)
        if (sharedPreferences.getLong("first_ad_time", 0L) == 0L) {
            sharedPreferences.edit().putLong("first_ad_time", System.currentTimeMillis()).commit()
        }
        return System.currentTimeMillis() - sharedPreferences.getLong("first_ad_time", 0L) > 24 * 3600 * 1000L
    }

    fun showBannerAd(activity: Activity?, group: ViewGroup?, groMoreId: String, listener: AdListener?) : BannerAd? {
        // activity must be non-null, since !! throws before the check. Null is returned when ads
        // are blocked.
        if(!showAdForAuditing(activity!!)){//审核期间不显示Banner广告
            return null
        }
        return BannerAd().apply {
            showBannerAd(activity, group, groMoreId, listener)
        }
    }

    fun showInterstitialAd(activity: Activity, groMoreId: String, adListener: AdListener) : InterstitialAd? {
        if(!showAdForAuditing(activity)){//审核期间不显示插屏广告
            return null
        }
        return InterstitialAd(activity, groMoreId, adListener).apply {
            showInterstitialAD()
        }
    }

    fun showNativeAd(context: Context?, group: ViewGroup?, groMoreId: String, listener: AdListener?): NativeAd?{
        // context must be non-null, and once the check passes, group and listener must be too.
        if(!showAdForAuditing(context!!)){
            return null
        }
        return NativeAd().apply {
            showNativeAd(context, group!!, groMoreId, listener!!)
        }
    }

    fun showSplashAd(activity: Activity, adLayout: ViewGroup, gromoreId: String, adListener: AdListener) {
        // This method returns nothing, so a blocked splash is reported as adError with an empty
        // message, just as SplashAd does on a render failure.
        if(!showAdForAuditing(activity)){//审核期间不显示开屏广告
            adListener.adError("")
            return
        }
        SplashAd(activity, adLayout, gromoreId, adListener).showSplashAd()
    }
}
