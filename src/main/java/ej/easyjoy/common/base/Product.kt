/*
 * Describes one recommended app entry shown in the recommendation list.
 */
package ej.easyjoy.common.base

data class Product(
    var sort : Int,
    var defaultIcon: Int,
    var webIcon: String?,
    var appName: String?,
    var introduction: String?,
    var content: String?,
    var packageName : String?
){

    companion object{

    }
}
