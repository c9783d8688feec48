package ej.easyjoy.common.newAd

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Banner ad: the ad's view fills the group.
 */
class BannerAd {
    fun showBannerAd(activity: Activity, group: ViewGroup?, groMoreId: String, listener: AdListener?) {
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadBannerExpressAd(expressAdSlot(activity, groMoreId), ExpressAdLoader(group, listener))
    }
}

/**
 * Asks for an express ad as wide as the screen, in dp; the height follows the ad.
 */
internal fun expressAdSlot(context: Context, id: String): AdSlot {
    val metrics = context.resources.displayMetrics
    return AdSlot.Builder()
        .setCodeId(id)
        .setExpressViewAcceptedSize(metrics.widthPixels / metrics.density, 0f)
        .build()
}

/**
 * Renders the first express ad that loads, passes its show, click, close and error on to the
 * listener, and puts its view into the group (detached from any old parent first).
 */
internal open class ExpressAdLoader(private val group: ViewGroup?, private val listener: AdListener?) :
    TTAdNative.NativeExpressAdListener {

    override fun onError(code: Int, message: String?) {
        listener?.adError(message ?: "")
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
        val ad = ads?.firstOrNull() ?: return
        ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                listener?.adClick()
            }

            override fun onAdShow(view: View?, type: Int) {
                listener?.adShow()
            }

            override fun onAdDismiss() {
                group?.removeAllViews()
                listener?.adClose()
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                listener?.adError(msg ?: "")
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                onRendered(ad, view)
            }
        })
        ad.render()
    }

    open fun onRendered(ad: TTNativeExpressAd, view: View?) {
        if (group == null || view == null) {
            return
        }
        UIUtils.removeFromParent(view)
        group.removeAllViews()
        group.addView(view)
    }
}
