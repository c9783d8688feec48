/*
 * Builds the about screen: it styles the window, fills the title bar and version text, then wires
 * click handlers for copying IDs, opening links, contacting support, checking for updates and
 * saving a picture. Update info is fetched on an IO coroutine and applied on the main thread,
 * where it sets the update badge. The stored result and the badge flag are shared by that fetch,
 * the update-row click and the update dialog's confirm handler. The saving flow checks a
 * permission first, shows an explanatory dialog, and only then starts the request chain.
 */
package ej.easyjoy.lasertool.cn

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.hjq.permissions.d_2
import com.hjq.permissions.i
import com.tencent.mm.opensdk.constants.Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat

import ej.easyjoy.common.base.BaseUtils
import ej.easyjoy.lasertool.cn.manager.QuickSignInManager
import ej.easyjoy.lasertool.cn.net.NetManager
import ej.easyjoy.lasertool.cn.permission.SensitivePermissionsTipsDialogFragment
import ej.easyjoy.lasertool.cn.vo.AppUpdateResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AboutUsActivity : BaseActivity() {

    /**
     * Stays null until the IO fetch assigns it; every reader treats a null result, or a null
     * version, the same as "no update available".
     */
    private var appUpdateResult: AppUpdateResult? = null
    /**
     * Mirrors the badge's visibility. The fetch coroutine, the update-row click and the dialog
     * confirm each write the flag and the view together so they stay in step.
     */
    private var isShowAppUpdateTipsView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this call comes ahead of
        // super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        // statusBarColor needs Lollipop, and it only shows once the translucent flag is cleared
        // and system-bar background drawing is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.main_button_color)
        }

        setContentView(R.layout.activity_about_us)

        // The network call runs off the main thread, and the views are touched only after
        // switching back to Main. Because it runs in lifecycleScope, it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            appUpdateResult = NetManager.getAppUpdateResult(this@AboutUsActivity)
            withContext(Dispatchers.Main){
                // The badge shows when a version is present and isUpdate() is at least 0. For
                // example, 0 or 1 shows it, while -1 or a missing result hides it.
                if (appUpdateResult?.version != null) {
                    if (appUpdateResult!!.isUpdate() > -1) {
                        findViewById<ImageView>(R.id.app_update_tips_view).visibility = View.VISIBLE
                        isShowAppUpdateTipsView = true
                    } else {
                        findViewById<ImageView>(R.id.app_update_tips_view).visibility = View.GONE
                        isShowAppUpdateTipsView = false
                    }
                } else {
                    findViewById<ImageView>(R.id.app_update_tips_view).visibility = View.GONE
                    isShowAppUpdateTipsView = false
                }
            }
        }

        findViewById<CustomTitleBar>(R.id.titlebar).setTitleText("关于我们")
        findViewById<CustomTitleBar>(R.id.titlebar)
            .setRootBackgroundResource(R.color.main_button_color)
        findViewById<CustomTitleBar>(R.id.titlebar).setLeftButtonResource(R.mipmap.exit)
        findViewById<CustomTitleBar>(R.id.titlebar).setLeftButtonOnclickListener {
            finish()
        }

        val versionText =
            resources.getString(R.string.version) + " " + Utils.getVersionName(this@AboutUsActivity)
        findViewById<TextView>(R.id.version_name).text = versionText

        // A local var captured by the click lambda, so the count survives between taps but starts
        // again at 0 each time the activity is created.
        var testClickCount = 0

        // Taps one to four see counts 0 to 3 and only increment. The fifth tap sees 4, reveals the
        // IDs, resets to 0 and then increments to 1. Each later reveal therefore needs four more
        // taps.
        findViewById<ImageView>(R.id.about_us_app_image).setOnClickListener {
            //点击5次显示测试标识
            if(testClickCount >= 4){
                // Clicking is disabled while the background read runs, so quick repeated taps
                // cannot launch overlapping coroutines. It is re-enabled on Main once the views
                // are filled.
                findViewById<ImageView>(R.id.about_us_app_image).isClickable = false

                testClickCount = 0

                lifecycleScope.launch(Dispatchers.IO){
                    //获取DEVICE_ID
                    val deviceId = DataShare.getString("DEVICE_ID", "")
                    //获取USER_ID
                    val userId = "无"

                    withContext(Dispatchers.Main){
                        findViewById<TextView>(R.id.device_id_view).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.user_id_view).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.device_id_view).text = "DEVICE_ID: $deviceId"
                        findViewById<TextView>(R.id.user_id_view).text = "USER_ID: $userId"

                        findViewById<ImageView>(R.id.about_us_app_image).isClickable = true
                    }
                }

            }
            testClickCount++
        }

        //备案按钮
        findViewById<TextView>(R.id.beian_button).setOnClickListener {
            //复制到剪切板
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the button's visible text, shows a toast, then opens the filing-lookup site
            // in a browser.
            val clipData = ClipData.newPlainText("HSFAppDemoClip", findViewById<TextView>(R.id.beian_button).text.toString())
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(this,  "已复制备案号", Toast.LENGTH_SHORT).show()
            val uri = Uri.parse("https://beian.miit.gov.cn/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        //DEVICE_ID文字
        findViewById<TextView>(R.id.device_id_view).setOnClickListener {
            // Keeps the text after the prefix. Index 1 exists only because the reveal code always
            // writes the view text with exactly this prefix.
            val deviceId = findViewById<TextView>(R.id.device_id_view).text.toString().split("DEVICE_ID: ")[1]

            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("HSFAppDemoClip", deviceId)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(this,  "已复制DEVICE_ID", Toast.LENGTH_SHORT).show()
        }

        //USER_ID文字
        findViewById<TextView>(R.id.user_id_view).setOnClickListener {
            val userId = findViewById<TextView>(R.id.user_id_view).text.toString().split("USER_ID: ")[1]
            //没有userId
            if(userId == "无") return@setOnClickListener
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("HSFAppDemoClip", userId)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(this,  "已复制USER_ID", Toast.LENGTH_SHORT).show()
        }

        findViewById<LinearLayout>(R.id.contact_us).setOnClickListener {
            Utils.shareByEmailText(
                this@AboutUsActivity,
                resources.getString(R.string.about_us_email)
            )
        }

        findViewById<LinearLayout>(R.id.privacy_policy).setOnClickListener {
            startActivity(Intent(this@AboutUsActivity, PrivacyActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.user_agreement).setOnClickListener {
            startActivity(Intent(this, UserAgreementActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.our_web_view).setOnClickListener {
            val uri = Uri.parse("https://lt.laser-vendor.example/")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK opens the browser in its own task instead of stacking it on this activity's
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.online_our_view).setOnClickListener {
            val dialogFragment = TipsDialogFragment()
            dialogFragment.setTitle("在线客服")
            dialogFragment.setMessage("将打开微信跳转在线客服界面，请确认。")
            dialogFragment.setCancelText("取消")
            dialogFragment.setConfirmText("确认")
            dialogFragment.setOnConfirmListener(object : TipsDialogFragment.OnConfirmListener{
                override fun onConfirm() {
                    // Assumes the manager already holds an API instance; the !! throws if it is
                    // null.
                    val wxApi = QuickSignInManager.getWxApi()!!
                    // The chat request is sent only when the installed client's API level is high
                    // enough for customer-service chat. Otherwise only a toast appears.
                    if(wxApi.wxAppSupportAPI >= SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT){
                        val req = WXOpenCustomerServiceChat.Req().apply {
                            this.corpId = "YOUR_CORP_ID"
                            this.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                        }
                        wxApi.sendReq(req)
                    } else{
                        Toast.makeText(this@AboutUsActivity, "您需要安装并登录微信，才能接收公众号消息", Toast.LENGTH_SHORT).show()
                    }
                }
            })
            dialogFragment.show(supportFragmentManager, "our_online")
        }

        findViewById<LinearLayout>(R.id.go_qq_view).setOnClickListener {
            BaseUtils.joinQQGroup(this@AboutUsActivity)
        }

          //关于我们界面
        if (!isShowAppUpdateTipsView) {
            findViewById<ImageView>(R.id.app_update_tips_view).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.app_update_tips_view).visibility = View.VISIBLE
        }

        findViewById<LinearLayout>(R.id.update_app_group).setOnClickListener {
            // Uses the same rule as the fetch. Tapping before the fetch finishes finds a null
            // result and shows the "already latest" toast.
            if (appUpdateResult?.version != null) {
                //弹窗
                if (appUpdateResult!!.isUpdate() > -1) {
                    showAppUpdateDialog(appUpdateResult!!)
                    findViewById<ImageView>(R.id.app_update_tips_view).visibility = View.VISIBLE
                    isShowAppUpdateTipsView = true
                } else {
                    Toast.makeText(this@AboutUsActivity, "当前安装的已经是最新版本啦！", Toast.LENGTH_LONG)
                        .show()
                    findViewById<ImageView>(R.id.app_update_tips_view).visibility = View.GONE
                    isShowAppUpdateTipsView = false
                }
            } else {
                Toast.makeText(this@AboutUsActivity, "当前安装的已经是最新版本啦！", Toast.LENGTH_LONG)
                    .show()
                findViewById<ImageView>(R.id.app_update_tips_view).visibility = View.GONE
                isShowAppUpdateTipsView = false
            }
        }

        findViewById<FrameLayout>(R.id.save_us_button).setOnClickListener {
            // When i.a returns false, the explanation dialog is shown, and the request starts only
            // from its confirm callback. Otherwise the picture is saved straight away.
            if (!i.a(this as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                SensitivePermissionsTipsDialogFragment.showPermissionTipsDialog(
                    supportFragmentManager,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, object : SensitivePermissionsTipsDialogFragment.OnConfirmClickListener{
                        override fun onConfirm() {
                            //申请存储权限
                            i.b(this@AboutUsActivity)
                                .a(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .a(object : d_2 {
                                    // The picture is saved only when all requested permissions
                                    // were granted; a partial grant does nothing.
                                    override fun onGranted(permissions: List<String>, all: Boolean) {
                                        if(all){
                                            BaseUtils.saveCompanyWXPicture(this@AboutUsActivity)
                                        }
                                    }

                                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                        // Only a permanent denial triggers another call. An
                                        // ordinary denial ends the flow silently.
                                        if(doNotAskAgain){
                                            i.a(this@AboutUsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        }
                                    }
                                })
                        }
                    })

            } else {
                BaseUtils.saveCompanyWXPicture(this@AboutUsActivity)
            }
        }

        findViewById<ImageView>(R.id.about_us_image_view).setOnClickListener {
            // Tapping the image reuses the button's listener, so both paths go through the same
            // permission flow.
            findViewById<FrameLayout>(R.id.save_us_button).performClick()
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, and it is always marked must-update
     * whatever the result says. Confirming clears the badge, starts the update and closes the
     * dialog.
     */
    private fun showAppUpdateDialog(appUpdateResult: AppUpdateResult) {
        val appUpdateDialogFragment = AppUpdateDialogFragment()
        appUpdateDialogFragment.setCancelable(false)
        appUpdateDialogFragment.setAppUpdateResult(appUpdateResult)
        appUpdateDialogFragment.setMustAppUpdate(true)
        appUpdateDialogFragment.setOnConfirmListener(object :
            AppUpdateDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                isShowAppUpdateTipsView = false
                findViewById<ImageView>(R.id.app_update_tips_view).visibility = View.GONE
                BaseUtils.updateApp(this@AboutUsActivity)
                appUpdateDialogFragment.dismiss()
                // Only an isUpdate() value of exactly 1 exits the whole app after confirming. A
                // value of 0 leaves the app running.
                if (appUpdateResult.isUpdate() == 1) {
                    ToolApplication.getInstance().exit()
                }
            }
        })
        appUpdateDialogFragment.show(supportFragmentManager, "app_update")
    }
}
