package ej.easyjoy.common.base

import ej.easyjoy.common.R

/**
 * The maker's apps that ship with the library, shown when the server's list can't be had.
 */
object ProductUtils {
    private val ourProducts = listOf(
        Product(2, R.mipmap.product_toolsbox_icon, null, "工具箱", "常用小工具，一个就够", null, "ej.easyjoy.toolsbox.cn"),
        Product(1, R.mipmap.product_lasertool_icon, null, "激光挂画", "用相机把画挂正挂平", null, "ej.easyjoy.lasertool.cn")
    )

    /**
     * Every built-in app but the one whose package is packageName, usually the caller itself.
     */
    fun getOurProduct(packageName: String): List<Product> {
        return ourProducts.filter { it.packageName != packageName }
    }
}
