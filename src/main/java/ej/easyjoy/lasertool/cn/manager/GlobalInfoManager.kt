package ej.easyjoy.lasertool.cn.manager

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import ej.easyjoy.common.newAd.Utils
import ej.easyjoy.lasertool.cn.DataShare
import ej.easyjoy.lasertool.cn.R
import ej.easyjoy.lasertool.cn.vo.DeviceInfo
import java.util.UUID

/**
 * What the app tells the server of the device, from what the device tells without extra
 * permissions.
 */
class GlobalInfoManager {
    companion object {
        private val instance = GlobalInfoManager()

        fun getInstance(): GlobalInfoManager {
            return instance
        }
    }

    fun getDeviceInfo(context: Context): DeviceInfo {
        // Made on the first call and kept, so the server sees one id per install.
        var deviceId = DataShare.getString("DEVICE_ID", "")
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString()
            DataShare.putString("DEVICE_ID", deviceId)
        }
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return DeviceInfo(
            deviceIdentify = deviceId,
            androidId = Utils.getAndroidId(context),
            appPackage = context.packageName,
            version = packageInfo.versionCode.toString(),
            channelId = context.getString(R.string.channel_id),
            phoneBrand = Build.BRAND,
            phoneModel = Build.MODEL,
            androidVersion = Build.VERSION.RELEASE,
            sdkVersion = Build.VERSION.SDK_INT.toString()
        )
    }

    /**
     * The device info as JSON, sent with every call to the server.
     */
    fun getGlobalParams(context: Context): String {
        return Gson().toJson(getDeviceInfo(context))
    }
}
