/*
 * A focusable PopupWindow tied to an Activity. dismiss restores the activity window's alpha to 1
 * before closing, and showAsDropDown reassigns the window attributes unchanged before showing.
 */
package ej.easyjoy.lasertool.cn

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

class CustomPopupWindow(
    private val mContext: Activity,
    contentView: View,
    width: Int,
    height: Int
) :
    PopupWindow(
        contentView, width, height, true
    ) {
    override fun dismiss() {
        val lp = mContext.window.attributes
        lp.alpha = 1f
        mContext.window.attributes = lp
        super.dismiss()
    }

    override fun showAsDropDown(anchor: View) {
        val lp = mContext.window.attributes
        mContext.window.attributes = lp
        super.showAsDropDown(anchor)
    }
}
