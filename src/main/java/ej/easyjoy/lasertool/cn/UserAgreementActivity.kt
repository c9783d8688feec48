/*
 * Loads a web page into a WebView under a title bar. It uses the intent's "title" and "url" extras
 * when they are present and not empty, and built-in defaults otherwise. A wait dialog opens right
 * after the load starts and is closed by either onPageFinished or a 20-second runnable that also
 * shows a toast. onDestroy removes the pending runnable so it cannot fire after the activity is
 * gone.
 */
package ej.easyjoy.lasertool.cn

import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.webkit.WebViewClient
import android.webkit.WebView
import android.widget.Toast
import ej.easyjoy.lasertool.cn.databinding.ActivityUserAgreementBinding

/**
 * The user agreement page: the "title" and "url" extras, or the agreement's own title and page.
 */
class UserAgreementActivity : BaseActivity() {
    lateinit var binding: ActivityUserAgreementBinding
    /**
     * Null while no dialog is tracked; it keeps showWaitDialog from stacking a second dialog and
     * dismissWaitDialog from closing one twice.
     */
    private var waitDialogFragment: WaitDialogFragment? = null
    /**
     * Created on the thread running onCreate, which is the main thread, so the runnable also runs
     * there and may touch views.
     */
    private val handler = Handler()

    /**
     * Closes the wait dialog with the slow-network toast when the page takes more than 20 s.
     */
    private val runnable = Runnable {
        dismissWaitDialog()
        Toast.makeText(this, "网络不畅，若页面未完整显示请您返回后重新进入", Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.main_button_color)
        binding = ActivityUserAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titlebar.setLeftButtonResource(R.mipmap.exit)
        binding.titlebar.setLeftButtonOnclickListener { finish() }
        binding.titlebar.setRootBackgroundResource(R.color.main_button_color)
        // orEmpty() turns a missing extra into "", and ifEmpty then substitutes the default title,
        // so both a missing and an empty extra fall back to it.
        binding.titlebar.setTitleText(intent.getStringExtra("title").orEmpty().ifEmpty { getString(R.string.user_agreement) })
        binding.webView.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissWaitDialog()
            }
        }
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty().ifEmpty { "https://www.app-vendor.example/user-agreement/" })
        showWaitDialog()
        // 20000 ms is the 20-second wait after which the runnable stops waiting for the page.
        handler.postDelayed(runnable, 20000)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }

    private fun dismissWaitDialog() {
        val fragment = waitDialogFragment
        // Also checks the dialog, because a fragment not yet attached has none. In that case the
        // reference is kept and a later call can still close it.
        if (fragment?.dialog != null) {
            // AllowingStateLoss lets the timeout close the dialog even after the activity has
            // saved its state.
            fragment.dismissAllowingStateLoss()
            waitDialogFragment = null
        }
    }

    private fun showWaitDialog() {
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment().apply {
                isCancelable = false
                show(supportFragmentManager, "wait_dialog")
            }
        }
    }
}
