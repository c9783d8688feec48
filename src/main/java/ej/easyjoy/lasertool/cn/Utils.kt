package ej.easyjoy.lasertool.cn

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object Utils {
    /**
     * The screen width in pixels.
     */
    @JvmStatic
    fun getWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /**
     * Opens a mail app with a new mail to the address.
     */
    fun shareByEmailText(context: Context, address: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
