package ej.easyjoy.common.newAd

import android.content.Context
import android.provider.Settings

object Utils {
    fun getAndroidId(context: Context): String {
        var ANDROID_ID: String = ""
        // Any exception leaves the result empty, so callers must treat an empty string as no ID.
        try {
            ANDROID_ID = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ANDROID_ID
    }
}
