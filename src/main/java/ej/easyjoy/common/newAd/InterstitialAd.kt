package ej.easyjoy.common.newAd

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Interstitial ad: shown over the activity once it has rendered.
 */
class InterstitialAd(private val activity: Activity, private val groMoreId: String, private val adListener: AdListener) {

    fun showInterstitialAD() {
        TTAdSdk.getAdManager().createAdNative(activity).loadInteractionExpressAd(
            expressAdSlot(activity, groMoreId),
            object : ExpressAdLoader(null, adListener) {
                override fun onRendered(ad: TTNativeExpressAd, view: View?) {
                    ad.showInteractionExpressAd(activity)
                }
            })
    }
}
