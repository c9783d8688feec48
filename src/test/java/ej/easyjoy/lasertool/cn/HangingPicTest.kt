/*
 * Drives HangingPicActivity under Robolectric with native graphics. The tests cover the camera
 * permission flow, the flashlight, pausing the preview, saving a screenshot and its share menu,
 * the more menu, the banner-ad timestamp and the update offer. Each test builds the screen through
 * mainScreen, which may grant CAMERA first and then drains the main looper. openCamera then fires
 * the preview's surface callback by hand, so the device camera opens as it would on a phone. setUp
 * points requests at a closed port, so only the update test, which starts its own server, gets
 * answers.
 */
package ej.easyjoy.lasertool.cn

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ej.easyjoy.lasertool.cn.permission.SensitivePermissionsTipsDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HangingPicTest {

    @Before
    fun setUp() {
        // This runs before every test so network calls fail at once; serve sets the same api.base
        // property and so overrides it for the test that calls it.
        noServer()
    }

    /**
     * The default grants CAMERA; passing false leaves the permission missing so the request flow
     * can be tested.
     */
    private fun mainScreen(cameraGranted: Boolean = true): HangingPicActivity {
        if (cameraGranted) {
            // The grant must come before buildActivity, since the tests expect the preview in
            // rootLayout straight after setup, with no request made.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        }
        val activity = Robolectric.buildActivity(HangingPicActivity::class.java).setup().get()
        // This drains whatever setup posted to the main looper, so assertions see the settled
        // views.
        idle()
        return activity
    }

    /** The preview's surface comes up, which opens the camera as on a device. */
    private fun openCamera(activity: HangingPicActivity): ProtractorCamera {
        // The preview is expected as rootLayout's first child; this cast throws if the screen was
        // built without CAMERA.
        val camera = activity.binding.rootLayout.getChildAt(0) as ProtractorCamera
        // A texture name of 0 and a 320 by 470 size are simply what the callback receives here.
        camera.onSurfaceTextureAvailable(SurfaceTexture(0), 320, 470)
        return camera
    }

    @Test
    fun withCameraGrantedThePreviewFillsTheRootLayout() {
        val activity = mainScreen()
        assertTrue(activity.binding.rootLayout.getChildAt(0) is ProtractorCamera)
        assertEquals(View.GONE, activity.binding.checkPermissionButton.visibility)
    }

    @Test
    fun withoutCameraTheButtonAsksForItAndTheGrantAddsThePreview() {
        val activity = mainScreen(cameraGranted = false)
        // Without the permission, rootLayout holds nothing and the button that asks for it is
        // shown.
        assertEquals(0, activity.binding.rootLayout.childCount)
        assertEquals(View.VISIBLE, activity.binding.checkPermissionButton.visibility)
        // The click only shows the tips dialog; the permission request comes after its confirm
        // button, so lastRequestedPermission is read after that second click.
        activity.binding.checkPermissionButton.performClick()
        idle()
        val tips = activity.supportFragmentManager.findFragmentByTag("permission_tips") as SensitivePermissionsTipsDialogFragment
        assertEquals("相机权限", tips.binding.titleView.text.toString())
        tips.binding.confirmButton.performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        // Robolectric does not answer a request, so the test grants CAMERA itself and feeds
        // onRequestPermissionsResult the request's own code and permissions, as the system would.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertTrue(activity.binding.rootLayout.getChildAt(0) is ProtractorCamera)
        assertEquals(View.GONE, activity.binding.checkPermissionButton.visibility)
    }

    @Test
    fun flashlightTogglesTheTorchOrSaysThereIsNone() {
        val activity = mainScreen()
        // Reflection reads the Camera object that the view opened, so its parameters can be
        // changed and checked.
        val device = ReflectionHelpers.getField<Camera>(openCamera(activity), "mCamera")
        // With this key removed the parameters list no supported flash modes, and the first click
        // must show the no-flash toast.
        device.parameters.remove("flash-mode-values")
        activity.binding.flashlightButton.performClick()
        assertEquals("您的手机没有闪光灯", ShadowToast.getTextOfLatestToast())

        // Once off and torch are supported, two clicks must switch the flash mode to torch and
        // then back to off.
        Shadow.extract<ShadowCamera.ShadowParameters>(device.parameters)
            .setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH)
        activity.binding.flashlightButton.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, device.parameters.flashMode)
        activity.binding.flashlightButton.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, device.parameters.flashMode)
    }

    @Test
    fun pauseStopsAndRestartsThePreview() {
        val activity = mainScreen()
        val camera = openCamera(activity)
        // The preview runs as soon as the surface is available; each pause click flips it.
        assertTrue(camera.isPreView)
        activity.binding.pauseButton.performClick()
        assertFalse(camera.isPreView)
        activity.binding.pauseButton.performClick()
        assertTrue(camera.isPreView)
    }

    @Test
    fun screenshotSavesThePictureAndTheShareMenuSharesOrOpensIt() {
        val activity = mainScreen()
        openCamera(activity)
        activity.binding.screenshotButton.performClick()
        // single() throws unless the pictures directory holds exactly one file, so the screenshot
        // must write just one picture.
        val file = File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "").listFiles()!!.single()
        val picture = BitmapFactory.decodeFile(file.path)
        assertEquals(activity.binding.rootLayout.width, picture.width)
        // The pixel at the centre of hangImageCenter must have a red channel of 255, while pixel
        // (1,1) must have alpha 0.
        val guide = activity.binding.hangImageCenter
        // The guides are drawn over the frame, which the camera stand-in leaves empty.
        assertEquals(0xFF, android.graphics.Color.red(picture.getPixel(guide.left + guide.width / 2, guide.top + guide.height / 2)))
        assertEquals(0, android.graphics.Color.alpha(picture.getPixel(1, 1)))

        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<ImageView>(R.id.share_button).performClick()
        // The share button starts an intent that wraps the ACTION_SEND intent in EXTRA_INTENT; its
        // EXTRA_STREAM is a file-provider URI under pictures that ends in the saved file's name.
        val share = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://ej.easyjoy.lasertool.cn.fileProvider/pictures/" + file.name, uri.toString())

        // Tapping the thumbnail opens the same URI with ACTION_VIEW and closes the popup.
        popup.contentView.findViewById<ImageView>(R.id.share_pic_imageview).performClick()
        val view = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(uri, view.data)
        assertFalse(popup.isShowing)

        // A second screenshot gives a fresh popup. Cancel leaves it showing right after the click,
        // and it is gone once 100 ms of looper time has run.
        activity.binding.screenshotButton.performClick()
        val again = shadowOf(app).latestPopupWindow
        again.contentView.findViewById<FrameLayout>(R.id.cancel_view).performClick()
        assertTrue(again.isShowing)
        idle(100)
        assertFalse(again.isShowing)
    }

    @Test
    fun moreMenuOpensAboutUsMoreAppsOrAnAdAndCloses() {
        val activity = mainScreen()
        // Each pair is a menu item and the activity class it should start; null means the ad item
        // starts nothing.
        for ((item, next) in listOf(
            R.id.settings_button to AboutUsActivity::class.java.name,
            R.id.menu_more_button to RecommentActivity::class.java.name,
            R.id.menu_ad_button to null
        )) {
            activity.binding.moreMenuButton.performClick()
            val popup = shadowOf(app).latestPopupWindow
            assertTrue(popup.isShowing)
            popup.contentView.findViewById<TextView>(item).performClick()
            assertFalse(popup.isShowing)
            // nextStarted removes the intent it returns, so each round sees only its own launch.
            assertEquals(next, nextStarted()?.component?.className)
        }
    }

    @Test
    fun theScreenAsksForItsBannerAd() {
        mainScreen()
        // Building the screen alone must store a positive first_ad_time; 0L is the default when
        // nothing was written.
        val preferences = app.getSharedPreferences("data", android.content.Context.MODE_MULTI_PROCESS)
        assertTrue(preferences.getLong("first_ad_time", 0L) > 0)
    }

    @Test
    fun anUpdateIsOfferedOnStartUnlessTheUserSkippedThatVersion() {
        // Two answers are queued, one for each mainScreen; both carry version 2, the value that
        // skipping must store.
        val server = serve(updateAnswer(0), updateAnswer(0))
        val activity = mainScreen()
        waitFor { activity.supportFragmentManager.findFragmentByTag("app_update") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("app_update") as AppUpdateDialogFragment
        assertEquals(View.VISIBLE, dialog.binding.noAgainGroup.visibility)
        // Ticking noAgainGroup before cancel records version 2 as skipped.
        dialog.binding.noAgainGroup.performClick()
        dialog.binding.cancelButton.performClick()
        assertEquals(2, DataShare.getValue(IntentExtras.NO_UPDATE_APP_VERSION))

        val later = mainScreen()
        // requestCount counts requests received, so 2 proves the second screen asked. The sleep
        // and idle give any dialog from its answer time to appear before the check that none did.
        waitFor { server.requestCount == 2 }
        Thread.sleep(300)
        idle()
        assertNull(later.supportFragmentManager.findFragmentByTag("app_update"))
        server.shutdown()
    }
}
