/*
 * Checks the start-up path. On first launch LogoActivity shows a consent dialog; on later launches
 * it shows a splash with a skip button. A return from the home or recents keys shows
 * SplashActivity, and two activities load the privacy policy and user agreement pages.
 * consentDialog builds LogoActivity and expects its single fragment to be the
 * PrivacyDialogFragment. Timed steps are checked by advancing the main looper with idle, and
 * nextStarted removes each intent it returns, so every check sees exactly one launch.
 */
package ej.easyjoy.lasertool.cn

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import ej.easyjoy.common.base.PrivacyDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * single() throws unless exactly one fragment is attached, so this also proves nothing else
     * was shown.
     */
    private fun consentDialog(): Pair<LogoActivity, PrivacyDialogFragment> {
        val activity = Robolectric.buildActivity(LogoActivity::class.java).setup().get()
        idle()
        return activity to activity.supportFragmentManager.fragments.single() as PrivacyDialogFragment
    }

    @Test
    fun firstLaunchAgreeStoresConsentAndOpensTheMainScreenAfterTheSplashAd() {
        val (activity, dialog) = consentDialog()
        assertEquals(activity.getString(R.string.app_name), dialog.binding.titleView.text.toString())
        assertFalse(dialog.isCancelable)
        // createdFromResId tells which drawable resource each button's background was inflated
        // from.
        assertEquals(R.drawable.click_button_bg_17, shadowOf(dialog.binding.agreeButton.background).createdFromResId)
        assertEquals(R.drawable.click_button_bg_1, shadowOf(dialog.binding.disagreeButton.background).createdFromResId)

        dialog.binding.agreeButton.performClick()
        assertEquals(1, DataShare.getValue("first"))
        // The main screen opens exactly 1000 ms after agreeing: nothing has started at 999 ms, and
        // HangingPicActivity starts after 1 more ms.
        idle(999)
        assertNull(nextStarted())
        idle(1)
        assertEquals(HangingPicActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun disagreeClosesTheAppExceptOnSamsungWhereItGoesOnAsAgree() {
        val (activity, dialog) = consentDialog()
        // Disagree finishes the activity and leaves first at 0.
        dialog.binding.disagreeButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(0, DataShare.getValue("first"))

        // With this build brand set through ShadowBuild, disagree takes the agree path: first
        // becomes 1 and the main screen starts after 1000 ms.
        ShadowBuild.setBrand("samsung")
        val (samsung, samsungDialog) = consentDialog()
        samsungDialog.binding.disagreeButton.performClick()
        assertEquals(1, DataShare.getValue("first"))
        idle(1000)
        assertEquals(HangingPicActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(samsung.isFinishing)
    }

    @Test
    fun consentLinksOpenThePrivacyPolicyAndTheUserAgreement() {
        val (_, dialog) = consentDialog()
        val text = dialog.binding.messageView.text as Spanned
        // Sorting the spans by start puts them in text order, so links[0] is the policy link and
        // links[1] the agreement link.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString())
        links[0].onClick(dialog.binding.messageView)
        assertEquals(PrivacyActivity::class.java.name, nextStarted()!!.component!!.className)
        links[1].onClick(dialog.binding.messageView)
        assertEquals(UserAgreementActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun laterLaunchShowsTheSplashAdWhoseSkipAppearsAfterOneSecond() {
        // Storing first as 1 makes this a later launch, so no consent dialog is attached.
        DataShare.putValue("first", 1)
        val activity = Robolectric.buildActivity(LogoActivity::class.java).setup().get()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        val skip = activity.findViewById<ImageView>(R.id.logo_skip_button)
        assertEquals(View.GONE, skip.visibility)
        // The back key is consumed (onKeyDown returns true) while the splash shows.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        // After 1000 ms of looper time the skip button shows.
        idle(1000)
        assertEquals(View.VISIBLE, skip.visibility)
        // The auditing window's empty ad error leads on to the main screen.
        assertEquals(HangingPicActivity::class.java.name, nextStarted()!!.component!!.className)

        // On a fresh launch, skip starts the main screen at once and finishes the activity.
        val skipped = Robolectric.buildActivity(LogoActivity::class.java).setup().get()
        idle()
        skipped.findViewById<ImageView>(R.id.logo_skip_button).performClick()
        assertEquals(HangingPicActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(skipped.isFinishing)
        // The ad error's pending move on is cancelled by the skip, so the main screen opens once.
        idle(1000)
        assertNull(nextStarted())
    }

    @Test
    fun comingBackFromHomeOrRecentsShowsTheSplashAdWhichClearsTheFlag() {
        for (reason in listOf("homekey", "recentapps")) {
            val screen = Robolectric.buildActivity(PrivacyActivity::class.java).setup()
            // Either reason must set BaseActivity.isHomeClick.
            app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason))
            idle()
            assertTrue(BaseActivity.isHomeClick)
            // This pause, stop, restart, start and resume cycle is a return from the background;
            // with the flag set, it starts SplashActivity.
            screen.pause().stop().restart().start().resume()
            assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)

            // The splash finishes after 1000 ms and clears the flag, so the screen's next pause
            // and resume start nothing.
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            idle(1000)
            assertTrue(splash.isFinishing)
            assertFalse(BaseActivity.isHomeClick)
            screen.pause().resume()
            assertNull(nextStarted())
            screen.destroy()
        }
    }

    @Test
    fun splashSkipFinishesAndBackIsIgnored() {
        // The flag is set by hand so the skip click can be seen to clear it.
        BaseActivity.isHomeClick = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Back is ignored: the splash does not finish.
        splash.onBackPressed()
        assertFalse(splash.isFinishing)
        splash.findViewById<ImageView>(R.id.logo_skip_button).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(BaseActivity.isHomeClick)
    }

    @Test
    fun privacyPolicyLoadsItsPageUnderAWaitDialogAndWarnsOfASlowNetwork() {
        // Without extras, the activity uses its default title and URL.
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        idle()
        assertEquals("隐私政策", activity.findViewById<CustomTitleBar>(R.id.titlebar).binding.titleView.text.toString())
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("https://www.app-vendor.example/privacy-policy/", shadowOf(webView).lastLoadedUrl)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("wait_dialog") is WaitDialogFragment)
        // If the page has not finished within 20000 ms, the slow-network toast shows and the wait
        // dialog is removed.
        idle(20000)
        assertEquals("网络不畅，若页面未完整显示请您返回后重新进入", ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("wait_dialog"))

        // The title and url extras replace the defaults.
        val given = Robolectric.buildActivity(
            PrivacyActivity::class.java,
            Intent(app, PrivacyActivity::class.java).putExtra("title", "T").putExtra("url", "https://x.example/")
        ).setup().get()
        idle()
        assertEquals("T", given.findViewById<CustomTitleBar>(R.id.titlebar).binding.titleView.text.toString())
        val givenWeb = given.findViewById<WebView>(R.id.web_view)
        assertEquals("https://x.example/", shadowOf(givenWeb).lastLoadedUrl)
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand; it removes the
        // wait dialog.
        shadowOf(givenWeb).webViewClient.onPageFinished(givenWeb, "https://x.example/")
        idle()
        assertNull(given.supportFragmentManager.findFragmentByTag("wait_dialog"))
    }

    @Test
    fun userAgreementLoadsItsOwnPageAndTitle() {
        val activity = Robolectric.buildActivity(UserAgreementActivity::class.java).setup().get()
        idle()
        assertEquals("用户协议", activity.binding.titlebar.binding.titleView.text.toString())
        assertEquals("https://www.app-vendor.example/user-agreement/", shadowOf(activity.binding.webView).lastLoadedUrl)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("wait_dialog") is WaitDialogFragment)
        // Finishing the page removes the wait dialog, yet the slow-network toast still shows at
        // 20000 ms.
        shadowOf(activity.binding.webView).webViewClient.onPageFinished(activity.binding.webView, "")
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("wait_dialog"))
        idle(20000)
        assertEquals("网络不畅，若页面未完整显示请您返回后重新进入", ShadowToast.getTextOfLatestToast())
    }
}
