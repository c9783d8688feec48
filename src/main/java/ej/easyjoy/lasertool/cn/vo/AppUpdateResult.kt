package ej.easyjoy.lasertool.cn.vo

/**
 * The server's answer to the update check.
 */
data class AppUpdateResponse(val result: AppUpdateResult?)

/**
 * The latest version, and whether to update to it: -1 no, 0 may, 1 must.
 */
class AppUpdateResult(val version: AppVersion, private val isUpdate: Int) {
    fun isUpdate(): Int {
        return isUpdate
    }
}

/**
 * version is the version code, as text.
 */
data class AppVersion(
    val versionName: String?,
    val version: String?,
    val publishTime: String?,
    val upgradeContent: String?
)
