/*
 * Reports home-key and recent-apps presses to a listener by watching ACTION_CLOSE_SYSTEM_DIALOGS
 * broadcasts and reading their reason extra. The receiver is registered in the constructor, so
 * each instance should be paired with an unregister call on the same context.
 */
package ej.easyjoy.lasertool.cn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils

class DeviceKeyMonitor(private var mContext: Context?, private var mListener: OnKeyListener?) {

    /**
     * Reads the reason constants only when a broadcast arrives, after construction has initialized
     * them. An empty reason or any other reason is ignored.
     */
    private var mDeviceKeyReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // 如果不是关闭系统对话框，则退出
            if (intent == null || intent.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                return
            }

            // 获取原因
            val reason: String? = intent.getStringExtra(SYSTEM_REASON)
            if (TextUtils.isEmpty(reason)) return

            // 根据不同原因返回不同状态
            if (SYSTEM_HOME_KEY == reason) {
                // mListener must be non-null when a matching broadcast arrives, or !! throws.
                mListener!!.onHomeClick()
            } else if (SYSTEM_HOME_RECENT_APPS == reason) {
                mListener!!.onRecentClick()
            }
        }
    }

    /**
     * 系统参数
     */
    private val SYSTEM_REASON = "reason"

    /**
     * 按住HOME键
     */
    private val SYSTEM_HOME_KEY = "homekey"

    /**
     * 按住RECENT键
     */
    private val SYSTEM_HOME_RECENT_APPS = "recentapps"

    /**
     * Runs after all the property initializers above it, so the receiver exists when it is
     * registered.
     */
    init {
        mContext!!.registerReceiver(
            mDeviceKeyReceiver,
            IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        )
    }

    /**
     * 注销系统按键广播接收器
     */
    fun unregister() {
        // Nulling the receiver makes a second unregister call a no-op.
        if (mDeviceKeyReceiver != null) {
            mContext!!.unregisterReceiver(mDeviceKeyReceiver)
            mDeviceKeyReceiver = null
        }
    }

    interface OnKeyListener {
        fun onHomeClick()
        fun onRecentClick()
    }
}
