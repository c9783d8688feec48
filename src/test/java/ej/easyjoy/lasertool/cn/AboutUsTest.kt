/*
 * Robolectric tests of the about page: version text, the update check and its dialog, the hidden
 * id rows, the copy and link rows, the service dialog and saving the QR code. Each test starts
 * with noServer(). Killed-process records are cleared afterwards, because the must-update path
 * kills the process. Update tests start a local server with serve() that returns the chosen
 * isUpdate answers, and wait for the check to land before clicking. Clicks are followed by idle()
 * when the result comes through posted main-thread work, and by nextStarted() when it is an
 * intent.
 */
package ej.easyjoy.lasertool.cn

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Process
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ej.easyjoy.lasertool.cn.permission.SensitivePermissionsTipsDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AboutUsTest {
    /**
     * A getter rather than a stored value, so the clipboard is read after each click.
     */
    private val clipboard get() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Before
    fun setUp() {
        noServer()
    }

    @After
    fun tearDown() {
        ShadowProcess.clearKilledProcesses()
    }

    /**
     * idle() lets work posted during startup run before any assertion.
     */
    private fun aboutUs(): AboutUsActivity {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * Generic helper, so each call names the view type it expects without a cast.
     */
    private fun <T : View> AboutUsActivity.view(id: Int): T = findViewById(id)

    @Test
    fun showsTheVersion() {
        assertEquals("版本 1.0.0", aboutUs().view<TextView>(R.id.version_name).text.toString())
    }

    @Test
    fun aMustUpdateIsShownAndConfirmingUpdatesAndExits() {
        // Two answers, because the activity is built twice and each build makes the check.
        val server = serve(updateAnswer(1), updateAnswer(1))
        val controller = Robolectric.buildActivity(AboutUsActivity::class.java).setup()
        // The tip icon turns visible once the must-update answer arrives, which happens
        // asynchronously, hence waitFor.
        waitFor { controller.get().view<ImageView>(R.id.app_update_tips_view).visibility == View.VISIBLE }
        controller.get().view<LinearLayout>(R.id.update_app_group).performClick()
        idle()
        // Rebuilt without its result and listener, the dialog closes; the row opens it again.
        controller.recreate()
        idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("app_update"))
        val activity = controller.get()
        val tip = activity.view<ImageView>(R.id.app_update_tips_view)
        waitFor { tip.visibility == View.VISIBLE }
        activity.view<LinearLayout>(R.id.update_app_group).performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("app_update") as AppUpdateDialogFragment
        // For a must-update answer, the "don't ask again" group is hidden.
        assertEquals(View.GONE, dialog.binding.noAgainGroup.visibility)
        dialog.binding.updateButton.performClick()
        // Confirming hides the tip, opens the market link, finishes the activity and kills the
        // process; tearDown clears that kill record.
        assertEquals(View.GONE, tip.visibility)
        assertEquals("market://details?id=ej.easyjoy.lasertool.cn", nextStarted()!!.data.toString())
        assertTrue(activity.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        server.shutdown()
    }

    @Test
    fun theLatestVersionOrAFailedCheckGivesTheLatestVersionToast() {
        // An answer of -1 means the installed version is the latest.
        val server = serve(updateAnswer(-1))
        val current = aboutUs()
        // Waits for the single request, then sleeps and idles so the response is handled before
        // the click.
        waitFor { server.requestCount == 1 }
        Thread.sleep(300)
        idle()
        current.view<LinearLayout>(R.id.update_app_group).performClick()
        assertEquals("当前安装的已经是最新版本啦！", ShadowToast.getTextOfLatestToast())
        assertNull(current.supportFragmentManager.findFragmentByTag("app_update"))
        server.shutdown()

        // With noServer() the check fails, and the page handles that like the latest version: same
        // toast, tip hidden.
        noServer()
        ShadowToast.reset()
        val failed = aboutUs()
        failed.view<LinearLayout>(R.id.update_app_group).performClick()
        assertEquals("当前安装的已经是最新版本啦！", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, failed.view<ImageView>(R.id.app_update_tips_view).visibility)
    }

    @Test
    fun fiveTapsOnTheIconShowTheIdsWhichCopy() {
        val activity = aboutUs()
        val deviceIdView = activity.view<TextView>(R.id.device_id_view)
        val userIdView = activity.view<TextView>(R.id.user_id_view)
        assertEquals(View.GONE, deviceIdView.visibility)
        // Four taps are not enough; the fifth reveals both id rows.
        repeat(4) { activity.view<ImageView>(R.id.about_us_app_image).performClick() }
        idle()
        assertEquals(View.GONE, deviceIdView.visibility)
        activity.view<ImageView>(R.id.about_us_app_image).performClick()
        waitFor { deviceIdView.visibility == View.VISIBLE }
        // The device id shown is the one GlobalInfoManager stores under DEVICE_ID on first use.
        val deviceId = DataShare.getString("DEVICE_ID", "")
        assertTrue(deviceId.isNotEmpty())
        assertEquals("DEVICE_ID: $deviceId", deviceIdView.text.toString())
        // With no user id, the row shows placeholder text.
        assertEquals("USER_ID: 无", userIdView.text.toString())

        deviceIdView.performClick()
        assertEquals(deviceId, clipboard.primaryClip!!.getItemAt(0).text.toString())
        userIdView.performClick()
        assertEquals(deviceId, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theIcpRecordIsCopiedAndItsSiteOpened() {
        val activity = aboutUs()
        activity.view<TextView>(R.id.beian_button).performClick()
        // The record number is copied to the clipboard, and its site opens through a view intent.
        assertEquals(activity.getString(R.string.beian_number), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("https://beian.miit.gov.cn/", nextStarted()!!.data.toString())
    }

    @Test
    fun rowsOpenMailThePagesTheWebsiteAndTheQqGroup() {
        val activity = aboutUs()
        // Expects an ACTION_SENDTO mailto intent of the form Utils.shareByEmailText builds.
        activity.view<LinearLayout>(R.id.contact_us).performClick()
        val mail = nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + activity.getString(R.string.about_us_email), mail.data.toString())
        activity.view<LinearLayout>(R.id.privacy_policy).performClick()
        assertEquals(PrivacyActivity::class.java.name, nextStarted()!!.component!!.className)
        activity.view<LinearLayout>(R.id.user_agreement).performClick()
        assertEquals(UserAgreementActivity::class.java.name, nextStarted()!!.component!!.className)
        activity.view<LinearLayout>(R.id.our_web_view).performClick()
        assertEquals("https://lt.laser-vendor.example/", nextStarted()!!.data.toString())
        activity.view<LinearLayout>(R.id.go_qq_view).performClick()
        // Only the scheme of the group link is checked.
        assertEquals("mqqopensdkapi", nextStarted()!!.data!!.scheme)
    }

    @Test
    fun onlineServiceAsksFirstAndNeedsWeChat() {
        val activity = aboutUs()
        activity.view<LinearLayout>(R.id.online_our_view).performClick()
        idle()
        // The service row first asks for confirmation through TipsDialogFragment under the tag
        // "our_online".
        val dialog = activity.supportFragmentManager.findFragmentByTag("our_online") as TipsDialogFragment
        assertEquals("在线客服", dialog.binding.titleView.text.toString())
        dialog.binding.confirmButton.performClick()
        // The chat app is not installed under Robolectric, so confirming ends with this toast.
        assertEquals("您需要安装并登录微信，才能接收公众号消息", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savingTheQrCodeAsksForStorageThenSavesToTheCameraFolder() {
        val activity = aboutUs()
        // Saving first shows the storage explanation from SensitivePermissionsTipsDialogFragment;
        // confirming it leads to the runtime request.
        activity.view<FrameLayout>(R.id.save_us_button).performClick()
        idle()
        val tips = activity.supportFragmentManager.findFragmentByTag("permission_tips") as SensitivePermissionsTipsDialogFragment
        assertEquals("存储权限", tips.binding.titleView.text.toString())
        tips.binding.confirmButton.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())

        // Granting in the shadow before delivering the result lets the save go ahead.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val saved = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles()!!
        // Exactly one file is saved; only its name suffix is checked.
        assertTrue(saved.single().name.endsWith("_lemon.png"))
        assertEquals("成功保存二维码", ShadowToast.getTextOfLatestToast())

        // Replacing the camera folder with a plain file makes the next save fail. The permission
        // is already granted, so this click saves directly and shows the failure toast.
        val folder = saved.single().parentFile
        folder.deleteRecursively()
        folder.writeText("")
        activity.view<FrameLayout>(R.id.save_us_button).performClick()
        assertEquals("保存二维码失败", ShadowToast.getTextOfLatestToast())
    }
}
