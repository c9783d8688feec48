package ej.easyjoy.common.newAd

import android.content.Context
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Native (feed) ad: the ad's view fills the group.
 */
class NativeAd {
    fun showNativeAd(context: Context, group: ViewGroup, groMoreId: String, listener: AdListener) {
        TTAdSdk.getAdManager().createAdNative(context)
            .loadNativeExpressAd(expressAdSlot(context, groMoreId), ExpressAdLoader(group, listener))
    }
}
