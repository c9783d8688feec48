/*
 * Shows a web page inside the activity under a custom title bar, taking the title and address from
 * the launching intent and falling back to a built-in title and the default privacy page when
 * either is missing or empty. A non-cancelable wait dialog appears right after the load starts. It
 * is closed by the page-finished callback or, after 20 seconds, by a delayed runnable that also
 * shows a network-trouble toast.
 */
package ej.easyjoy.lasertool.cn

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

class PrivacyActivity : BaseActivity() {
    private var waitDialogFragment: WaitDialogFragment? = null
    private var handler = Handler()
    /**
     * Posted with a 20000 ms delay in onCreate and removed in onDestroy, so it cannot touch the
     * dialog or show the toast after the activity is gone.
     */
    private val runnable = Runnable {
        kotlin.run {
            dismissWaitDialog()
            Toast.makeText(this, "网络不畅，若页面未完整显示请您返回后重新进入", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour can only be set from Lollipop on, and it only takes effect once
        // translucent status is cleared and the window draws system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.main_button_color)
        }
        setContentView(R.layout.activity_privacy_policy)

        findViewById<CustomTitleBar>(R.id.titlebar)!!.setLeftButtonResource(R.mipmap.exit)
        findViewById<CustomTitleBar>(R.id.titlebar)!!.setLeftButtonOnclickListener { finish() }

        findViewById<CustomTitleBar>(R.id.titlebar)!!.setRootBackgroundResource(R.color.main_button_color)
        val title = intent.getStringExtra("title") ?: ""
        val url = intent.getStringExtra("url") ?: ""
        if (TextUtils.isEmpty(title)) {
            findViewById<CustomTitleBar>(R.id.titlebar)!!.setTitleText(resources.getString(R.string.privacy_policy))
        } else {
            findViewById<CustomTitleBar>(R.id.titlebar)!!.setTitleText(title)
        }
        val webSettings: WebSettings = findViewById<WebView>(R.id.web_view).getSettings()
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setSupportZoom(true)
        webSettings.textSize = WebSettings.TextSize.NORMAL
        // The client is set before loadUrl, so the finish callback is already in place for this
        // load.
        findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissWaitDialog()
            }
        }
        if (TextUtils.isEmpty(url)) {
            findViewById<WebView>(R.id.web_view).loadUrl("https://www.app-vendor.example/privacy-policy/")
        } else {
            findViewById<WebView>(R.id.web_view).loadUrl(url)
        }
        showWaitDialog()
        handler.postDelayed(runnable, 20000)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }

    private fun dismissWaitDialog() {
        val waitDialogFragment: WaitDialogFragment? = waitDialogFragment
        if (waitDialogFragment != null) {
            // When the dialog has not been created yet, the field is kept so a later call can
            // still dismiss it. dismissAllowingStateLoss also works after the activity state has
            // been saved.
            if (waitDialogFragment.getDialog() != null) {
                waitDialogFragment.dismissAllowingStateLoss()
                this.waitDialogFragment = null
            }
        }
    }

    private fun showWaitDialog() {
        // The null check keeps repeated calls from stacking dialogs, and setCancelable(false)
        // stops the user from closing it with the back key.
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment!!.setCancelable(false)
            waitDialogFragment!!.show(getSupportFragmentManager(), "wait_dialog")
        }
    }
}
