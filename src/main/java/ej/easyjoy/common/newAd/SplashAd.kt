/*
 * Requests one splash ad for a code id, renders it into the given container and forwards its
 * lifecycle to an AdListener. showSplashAd starts the load. A load failure, a render failure or a
 * null rendered ad each end in adError. Show, click and close on the rendered ad map to adShow,
 * adClick and adClose.
 */
package ej.easyjoy.common.newAd

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 开屏广告
 */
class SplashAd(private var activity: Activity, private var adContainer: ViewGroup, private var gromoreId: String, var adListener: AdListener) {

    private fun showTTSplashAd() {
        val adNativeLoadCallback: TTAdNative.CSJSplashAdListener =
            object : TTAdNative.CSJSplashAdListener {
                // Load success is ignored; the ad reaches the screen only through
                // onSplashRenderSuccess.
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {}
                override fun onSplashLoadFail(e: CSJAdError?) {
                    Log.e("SplashAd", "splash CSJAdError error=${e?.msg}")
                    // A null error or message becomes an empty string.
                    adListener.adError(e?.msg?:"")
                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    // A null ad is reported as an error, so the splash screen moves on.
                    if (ad == null) {
                        adListener.adError("")
                        return
                    }
                    ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {

                        override fun onSplashAdShow(ad: CSJSplashAd?) {
                            adListener.adShow()
                        }

                        override fun onSplashAdClick(ad: CSJSplashAd?) {
                            adListener.adClick()
                        }

                        // closeType is dropped, so every kind of close gives the same adClose.
                        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                            adListener.adClose()
                        }
                    })
                    //获取SplashView
                    val splashView = ad.splashView
                    //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高
                    UIUtils.removeFromParent(splashView)
                    // The container is cleared first so the splash view is its only child.
                    adContainer.run {
                        removeAllViews()
                        addView(splashView)
                    }
                }

                // A render failure passes an empty message rather than the error's text.
                override fun onSplashRenderFail(ad: CSJSplashAd?, e: CSJAdError?) {
                    adListener.adError("")
                }
            }
        //创建TTAdNative对象,createAdNative(Context context) banner广告context需要传入Activity对象
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        //创建广告请求参数AdSlot,具体参数含义参考文档
        val adSlot = AdSlot.Builder()
            .setCodeId(gromoreId)
            .setImageAcceptedSize(1080, 1920)
            .build()


        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, adNativeLoadCallback, 3500)
    }

    /**
     * Each call builds a fresh request with a 1080x1920 image size and a 3500 ms timeout, so
     * calling it twice on one instance requests two ads.
     */
    fun showSplashAd(){
        showTTSplashAd()
    }
}
