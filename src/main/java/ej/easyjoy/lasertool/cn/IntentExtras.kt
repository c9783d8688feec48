/*
 * Holds constant string keys, such as the one under which the skipped update version is stored.
 */
package ej.easyjoy.lasertool.cn

object IntentExtras {
    const val SHOW_APP_UPDATE_TIPS_KEY = "show_app_update_tips"
    const val NO_UPDATE_APP_VERSION = "no_update_app_version"

    const val PERMISSION_SHOW_TIME = "permission_show_time"
}
