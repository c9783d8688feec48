package ej.easyjoy.common.newAd

/**
 * What an ad reports back to the screen that shows it.
 */
interface AdListener {
    fun adClick()
    fun adShow()
    fun adClose()
    fun adError(error: String)
}
