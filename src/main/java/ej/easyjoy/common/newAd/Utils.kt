/*
 * Reads the device's Android ID through the settings content resolver.
 */
package ej.easyjoy.common.newAd

import android.content.Context
import android.provider.Settings

object Utils {
    fun getAndroidId(context: Context): String {
        var androidId: String = ""
        // Any exception, including a null result failing the String type, leaves the empty
        // default.
        try {
            androidId = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return androidId
    }
}
