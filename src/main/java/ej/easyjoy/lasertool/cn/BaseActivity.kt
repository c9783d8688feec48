package ej.easyjoy.lasertool.cn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Screens of the app that show the splash ad again when the user comes back after pressing home
 * or recents.
 */
open class BaseActivity : AppCompatActivity() {
    companion object {
        /**
         * Set by home or recents; SplashActivity clears it when it finishes.
         */
        @JvmField
        var isHomeClick = false
    }

    private var deviceKeyMonitor: DeviceKeyMonitor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceKeyMonitor = DeviceKeyMonitor(this, object : DeviceKeyMonitor.OnKeyListener {
            override fun onHomeClick() {
                isHomeClick = true
            }

            override fun onRecentClick() {
                isHomeClick = true
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (isHomeClick) {
            startActivity(Intent(this, SplashActivity::class.java))
        }
    }

    override fun onDestroy() {
        deviceKeyMonitor?.unregister()
        super.onDestroy()
    }

    /**
     * The status bar in the given colour, with dark icons.
     */
    fun setStatusBarDarkColor(activity: Activity, colorRes: Int) {
        val window = activity.window
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
