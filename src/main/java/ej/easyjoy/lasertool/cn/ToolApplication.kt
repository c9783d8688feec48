/*
 * Keeps a static handle to the application and records live activities through lifecycle
 * callbacks, so exit() can finish them before killing the process. The ad SDK starts in onCreate
 * only when the stored flag "first" equals 1. Otherwise initBaseSdk has to be called later, once
 * consent is given.
 */
package ej.easyjoy.lasertool.cn

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process
import ej.easyfone.txbaiduad.AdConstant
import ej.easyjoy.common.newAd.AdManager

class ToolApplication : Application() {
    /**
     * Activities are added on create and removed on destroy, so the list holds only activities not
     * yet destroyed.
     */
    private val activities = ArrayList<Activity>()

    companion object {
        // Assigned in onCreate; calling getInstance before that throws, because the lateinit is
        // still unset.
        private lateinit var instance: ToolApplication

        fun getInstance(): ToolApplication {
            return instance
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        // The user agreed on an earlier launch, so what the consent allows starts now.
        if (DataShare.getValue("first") == 1) {
            initBaseSdk()
        }
    }

    /**
     * Starts what the user's consent allows: the ad SDK.
     */
    fun initBaseSdk() {
        AdManager.getInstance().initGMAdSdk(this, AdConstant.AD_APP_ID.getLaserTTAppID(this))
    }

    /**
     * Finishes every activity of the app and ends its process.
     */
    fun exit() {
        // Walks a copy, because destroy callbacks remove entries from the live list and must not
        // change the list being iterated.
        for (activity in ArrayList(activities)) {
            activity.finish()
        }
        Process.killProcess(Process.myPid())
    }
}
