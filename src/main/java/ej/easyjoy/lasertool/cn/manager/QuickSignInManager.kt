/*
 * Creates the API object on the first request, registers the app id once, and then reuses it. It
 * needs ToolApplication's instance, so onCreate must have run before the first call.
 */
package ej.easyjoy.lasertool.cn.manager

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import ej.easyjoy.lasertool.cn.ToolApplication

/**
 * The app's link to WeChat.
 */
object QuickSignInManager {
    private const val WX_APP_ID = "YOUR_WX_APP_ID"
    private var wxApi: IWXAPI? = null

    fun getWxApi(): IWXAPI? {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(ToolApplication.getInstance(), WX_APP_ID, true).apply {
                registerApp(WX_APP_ID)
            }
        }
        return wxApi
    }
}
