/*
 * Robolectric tests for AdManager's audit checks and ad requests. They share the singleton and
 * record every adError message in a list. The first test reads and rewrites the stored first-check
 * time. It shows that ads stay off a minute short of a day later and come on after
 * passAuditingWindow(). The stored hide flag turns off only showAdForAuditing. The other two tests
 * compare the ad calls before and after the window: first an immediate empty splash error with
 * null results, then objects whose SDK errors arrive only when the looper runs.
 */
package ej.easyjoy.common.newAd

import android.content.Context
import android.widget.LinearLayout
import ej.easyjoy.lasertool.cn.LogoActivity
import ej.easyjoy.lasertool.cn.app
import ej.easyjoy.lasertool.cn.idle
import ej.easyjoy.lasertool.cn.passAuditingWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val adManager = AdManager.getInstance()
    /**
     * adError messages in arrival order, so tests can check both how many failures occurred and
     * when they arrived.
     */
    private val errors = ArrayList<String>()
    private val listener = object : AdListener {
        override fun adClick() {}
        override fun adShow() {}
        override fun adClose() {}
        override fun adError(error: String) {
            errors.add(error)
        }
    }

    @Test
    fun noAdsUntilMoreThanADayAfterTheFirstCheckNorWhileHidden() {
        // The first check stores first_ad_time and returns false.
        assertFalse(adManager.showAdForAuditing(app))
        val preferences = app.getSharedPreferences("data", Context.MODE_MULTI_PROCESS)
        val first = preferences.getLong("first_ad_time", 0L)
        assertTrue(first > 0)
        // A later check reuses the stored time rather than replacing it.
        assertFalse(adManager.showAdForAuditing_1(app))
        assertEquals(first, preferences.getLong("first_ad_time", 0L))

        // Sets the first time to 24 hours minus 60 000 ms ago, which still keeps ads off.
        preferences.edit().putLong("first_ad_time", System.currentTimeMillis() - 24 * 3600 * 1000L + 60_000).commit()
        assertFalse(adManager.showAdForAuditing(app))
        // After passAuditingWindow() both checks allow ads.
        passAuditingWindow()
        assertTrue(adManager.showAdForAuditing(app))
        assertTrue(adManager.showAdForAuditing_1(app))

        // With ad_hide_state true, showAdForAuditing turns ads off while showAdForAuditing_1 still
        // allows them.
        preferences.edit().putBoolean("ad_hide_state", true).commit()
        assertFalse(adManager.showAdForAuditing(app))
        assertTrue(adManager.showAdForAuditing_1(app))
    }

    @Test
    fun insideTheWindowTheSplashErrsAtOnceAndTheOtherAdsAreNotMade() {
        val activity = Robolectric.buildActivity(LogoActivity::class.java).create().get()
        val group = LinearLayout(activity)
        adManager.showSplashAd(activity, group, "splash", listener)
        // The splash error arrives synchronously, before any idle(), with an empty message.
        assertEquals(listOf(""), errors)
        assertNull(adManager.showBannerAd(activity, group, "banner", listener))
        assertNull(adManager.showInterstitialAd(activity, "interstitial", listener))
        assertNull(adManager.showNativeAd(activity, group, "native", listener))
        idle()
        // Running the looper adds nothing, so the three null-returning calls produce no errors at
        // all.
        assertEquals(listOf(""), errors)
    }

    @Test
    fun afterTheWindowEachAdAsksTheSdkAndHearsItsError() {
        // The SDK is initialized before passing the window, so the ad calls reach it.
        adManager.initGMAdSdk(app, "app-id")
        passAuditingWindow()
        val activity = Robolectric.buildActivity(LogoActivity::class.java).create().get()
        val group = LinearLayout(activity)
        adManager.showSplashAd(activity, group, "splash", listener)
        assertNotNull(adManager.showBannerAd(activity, group, "banner", listener))
        assertNotNull(adManager.showInterstitialAd(activity, "interstitial", listener))
        assertNotNull(adManager.showNativeAd(activity, group, "native", listener))
        // No errors yet: the SDK answers asynchronously, so all four errors arrive only after
        // idle().
        assertTrue(errors.isEmpty())
        idle()
        assertEquals(listOf("no ad", "no ad", "no ad", "no ad"), errors)
        // No ad loaded, so nothing is added to the container.
        assertEquals(0, group.childCount)
    }
}
