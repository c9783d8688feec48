package ej.easyjoy.lasertool.cn.vo

/**
 * The server's list of recommended apps.
 */
data class ProductResult(val result: List<OurProduct>?)

data class OurProduct(
    val sort: Int,
    val icon: String?,
    val name: String?,
    val introduction: String?,
    val content: String?,
    val packageName: String?
)
