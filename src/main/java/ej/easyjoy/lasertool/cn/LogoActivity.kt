/*
 * The splash screen. On first launch (DataShare "first" is 0), it shows the privacy dialog.
 * Agreeing, or declining on a Samsung device, stores first = 1, initializes the base SDK and
 * starts the splash ad. Later launches go straight to the ad. One Handler drives two Runnables:
 * skipRunnable reveals the skip button after a second, and runnable opens HangingPicActivity and
 * finishes. The ad callbacks schedule runnable through hide(), and the skip button cancels it and
 * navigates itself.
 */
package ej.easyjoy.lasertool.cn

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import ej.easyjoy.common.base.BaseUtils
import ej.easyjoy.common.base.PrivacyDialogFragment
import ej.easyjoy.common.newAd.AdListener
import ej.easyjoy.common.newAd.AdManager

class LogoActivity : AppCompatActivity() {

    /**
     * Set on an ad click so that onResume, on returning from the ad's target, schedules leaving
     * the splash.
     */
    private var isClicked = false
    /**
     * Set by the skip button, after which hide() schedules nothing.
     */
    private var isCustomClick = false
    /**
     * Dropped to 0 by an ad click or close. An error before any click keeps the 1000 ms wait.
     */
    private var autoHideDelayMillis = 1000L
    /**
     * The no-argument Handler binds to the creating thread's Looper, here the main thread, so both
     * Runnables run on the UI thread.
     */
    private var handler = Handler()
    private val runnable = Runnable {
        // Cancels a pending skip-button reveal before this activity finishes.
        handler.removeCallbacks(skipRunnable)
        startActivity(Intent(this, HangingPicActivity::class.java))
        finish()
    }
    private val skipRunnable = Runnable {
        findViewById<ImageView>(R.id.logo_skip_button).visibility = View.VISIBLE
    }

    private fun hide() {
        if (!isCustomClick) {
            handler.postDelayed(runnable, autoHideDelayMillis)
        }
    }

    private fun showLogoAd() {
        // Queued before onCreate hides the skip button, but because it is delayed by 1000 ms it
        // runs afterwards and shows the button.
        handler.postDelayed(skipRunnable, 1000)
        AdManager.getInstance()
            .showSplashAd(
                this,
                findViewById<LinearLayout>(R.id.logo_ad),
                "YOUR_SPLASH_AD_ID",
                object : AdListener {
                    override fun adShow() {
                    }

                    override fun adClick() {
                        // Navigation waits for onResume, which calls hide() with no delay.
                        autoHideDelayMillis = 0
                        isClicked = true
                    }

                    override fun adError(error: String) {
                        hide()
                    }

                    override fun adClose() {
                        autoHideDelayMillis = 0
                        hide()
                    }

                })
    }

    private fun showPrivacyDialog() {
        val fragment = PrivacyDialogFragment()
        val appName = resources.getString(R.string.app_name)
        fragment.setTitle(appName)
        // Not cancelable, so the user must pick agree or decline.
        fragment.setCancelable(false)
        fragment.setOnConfirmListener(object : PrivacyDialogFragment.OnConfirmListener {
            override fun onClick(agree: Boolean) {
                fragment.dismiss()
                if (agree) {
                    DataShare.putValue("first", 1)
                    ToolApplication.getInstance().initBaseSdk()
                    showLogoAd()
                } else {
                    // On Samsung devices, declining follows the same path as agreeing. On other
                    // devices, declining closes the splash.
                    if (BaseUtils.isSamsung()) {
                        DataShare.putValue("first", 1)
                        ToolApplication.getInstance().initBaseSdk()
                        showLogoAd()
                    } else {
                        finish()
                    }

                }
            }
        }, R.drawable.click_button_bg_17, R.drawable.click_button_bg_1)
        fragment.setOnUrlClickListener(object : PrivacyDialogFragment.OnUrlClickListener {
            override fun onClick(index: Int) {
                // Index 0 opens the privacy page and 1 the user agreement. Any other index is
                // ignored.
                when (index) {
                    0 -> {
                        val intent = Intent(this@LogoActivity, PrivacyActivity::class.java)
                        startActivity(intent)
                    }
                    1 -> {
                        val intent = Intent(this@LogoActivity, UserAgreementActivity::class.java)
                        startActivity(intent)
                    }
                }
            }

        })
        fragment.show(supportFragmentManager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // On API 28 and above, content extends into the display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logo)



        if (DataShare.getValue("first") == 0) {
            showPrivacyDialog()
        } else {
            showLogoAd()
        }

        findViewById<ImageView>(R.id.logo_skip_button).setOnClickListener {
            isCustomClick = true
            handler.removeCallbacks(runnable)
            startActivity(Intent(this, HangingPicActivity::class.java))
            finish()
        }
        // Runs after showLogoAd has posted skipRunnable. In the privacy path, the button stays
        // hidden until the user agrees.
        findViewById<ImageView>(R.id.logo_skip_button).visibility = View.GONE
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consuming back keeps the user from leaving the splash while the ad or privacy dialog is
        // up.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Only after an ad click, whose zero delay makes the return leave at once.
        if (isClicked) {
            hide()
        }
    }


}
