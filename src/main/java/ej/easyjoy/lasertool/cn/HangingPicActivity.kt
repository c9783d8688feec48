package ej.easyjoy.lasertool.cn

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.d_2
import com.hjq.permissions.i
import ej.easyjoy.common.base.BaseUtils
import ej.easyjoy.common.newAd.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.lasertool.cn.databinding.ActivityHangingPicBinding
import ej.easyjoy.lasertool.cn.databinding.ModulePopupMenuLayoutBinding
import ej.easyjoy.lasertool.cn.net.NetManager
import ej.easyjoy.lasertool.cn.permission.SensitivePermissionsTipsDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * The main screen: the camera preview with the hanging guides over it.
 */
class HangingPicActivity : BaseActivity() {
    lateinit var binding: ActivityHangingPicBinding
    private var protractorCamera: ProtractorCamera? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHangingPicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (i.a(this as Context, Manifest.permission.CAMERA)) {
            addCameraView()
        }
        binding.checkPermissionButton.setOnClickListener {
            requestCameraPermission()
        }
        binding.flashlightButton.setOnClickListener {
            protractorCamera?.setFlashLight()
        }
        binding.pauseButton.setOnClickListener {
            protractorCamera?.let {
                if (it.isPreView) it.stopPreView() else it.startPreView()
            }
        }
        binding.screenshotButton.setOnClickListener {
            showSharePopup(saveScreenshot())
        }
        binding.moreMenuButton.setOnClickListener {
            showMoreMenu()
        }
        binding.adMenuButton.setOnClickListener {
            showInterstitialAd()
        }
        AdManager.getInstance().showBannerAd(this, binding.bannerGroup, "YOUR_BANNER_AD_ID", null)
        checkAppUpdate()
    }

    /**
     * The preview fills root_layout, under the hanging guides.
     */
    private fun addCameraView() {
        val camera = ProtractorCamera(this)
        binding.rootLayout.addView(
            camera,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        protractorCamera = camera
        binding.checkPermissionButton.visibility = View.GONE
    }

    private fun requestCameraPermission() {
        SensitivePermissionsTipsDialogFragment.showPermissionTipsDialog(
            supportFragmentManager,
            Manifest.permission.CAMERA, object : SensitivePermissionsTipsDialogFragment.OnConfirmClickListener {
                override fun onConfirm() {
                    i.b(this@HangingPicActivity)
                        .a(Manifest.permission.CAMERA)
                        .a(object : d_2 {
                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                addCameraView()
                            }

                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                if (never) {
                                    i.a(this@HangingPicActivity, Manifest.permission.CAMERA)
                                }
                            }
                        })
                }
            })
    }

    /**
     * Saves the current camera frame with the hanging guides drawn over it as a PNG in the app's
     * pictures folder, and returns its path.
     */
    private fun saveScreenshot(): String {
        val preview = binding.rootLayout
        val bitmap = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        protractorCamera?.let { camera ->
            camera.bitmap?.let { canvas.drawBitmap(it, camera.left.toFloat(), camera.top.toFloat(), null) }
        }
        canvas.translate(
            (binding.hangImageGroup.left - preview.left).toFloat(),
            (binding.hangImageGroup.top - preview.top).toFloat()
        )
        binding.hangImageGroup.draw(canvas)
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "hanging_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return file.absolutePath
    }

    private fun showSharePopup(path: String) {
        val sharePopup = SharePopup(this)
        // The picture opens in a viewer, so the popup under it closes.
        sharePopup.setPicClickListener {
            sharePopup.dismissDialog()
        }
        sharePopup.sharePicTo {
            val uri = FileProvider.getUriForFile(this, "ej.easyjoy.lasertool.cn.fileProvider", File(path))
            val intent = Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, getString(R.string.share)))
        }
        sharePopup.showDialog(path)
    }

    private fun showMoreMenu() {
        val menuBinding = ModulePopupMenuLayoutBinding.inflate(layoutInflater)
        val popupWindow = CustomPopupWindow(
            this, menuBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        menuBinding.settingsButton.setOnClickListener {
            popupWindow.dismiss()
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        menuBinding.menuMoreButton.setOnClickListener {
            popupWindow.dismiss()
            startActivity(Intent(this, RecommentActivity::class.java))
        }
        menuBinding.menuAdButton.setOnClickListener {
            popupWindow.dismiss()
            showInterstitialAd()
        }
        popupWindow.showAsDropDown(binding.moreMenuButton)
    }

    private fun showInterstitialAd() {
        AdManager.getInstance().showInterstitialAd(this, "YOUR_INTERSTITIAL_AD_ID", object : AdListener {
            override fun adClick() {
            }

            override fun adShow() {
            }

            override fun adClose() {
            }

            override fun adError(error: String) {
            }
        })
    }

    /**
     * Asks the server once whether a newer version exists, as the about-us screen does, and offers
     * it unless it is the version the user chose not to be asked about again.
     */
    private fun checkAppUpdate() {
        lifecycleScope.launch(Dispatchers.IO) {
            val appUpdateResult = NetManager.getAppUpdateResult(this@HangingPicActivity)
            withContext(Dispatchers.Main) {
                if (appUpdateResult?.version != null && appUpdateResult.isUpdate() > -1 &&
                    appUpdateResult.version.version != DataShare.getValue(IntentExtras.NO_UPDATE_APP_VERSION).toString()
                ) {
                    val appUpdateDialogFragment = AppUpdateDialogFragment()
                    appUpdateDialogFragment.setAppUpdateResult(appUpdateResult)
                    appUpdateDialogFragment.setMustAppUpdate(false)
                    appUpdateDialogFragment.setOnConfirmListener(object : AppUpdateDialogFragment.OnConfirmListener {
                        override fun onConfirm() {
                            BaseUtils.updateApp(this@HangingPicActivity)
                            appUpdateDialogFragment.dismiss()
                        }
                    })
                    appUpdateDialogFragment.show(supportFragmentManager, "app_update")
                }
            }
        }
    }
}
