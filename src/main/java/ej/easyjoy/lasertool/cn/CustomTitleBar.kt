/*
 * A compound title bar that inflates its layout binding into itself during construction and
 * exposes setters for the left and right buttons, the icons, the background and the title. Click
 * listeners go on the button views, while the resource and visibility setters act on the icon
 * views, so hiding an icon leaves its button clickable. Setting a right listener also makes the
 * right button visible.
 */
package ej.easyjoy.lasertool.cn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ej.easyjoy.lasertool.cn.databinding.MainTitlebarLayoutBinding

/**
 * Only the AttributeSet constructor exists, so the bar is built from XML or with an explicit
 * attribute set.
 */
class CustomTitleBar(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {
    private val mContext = context
    lateinit var binding: MainTitlebarLayoutBinding

    init {
        init()
    }


    private fun init() {
        // Inflated without a parent and then added with MATCH_PARENT width and WRAP_CONTENT
        // height, so the bar spans its container's width.
        this.binding = MainTitlebarLayoutBinding.inflate(LayoutInflater.from(mContext))
        addView(
            binding.root,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        // Consumes clicks on the title bar
        binding.titleBarRoot.setOnClickListener {

        }
    }


    fun setLeftButtonOnclickListener(onClickListener: OnClickListener) {
        binding.leftButton.setOnClickListener(onClickListener)
    }

    fun setLeftButtonResource(id: Int) {
        binding.leftIcon.setBackgroundResource(id)
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE, and affects only the icon, not the left button.
     */
    fun setLeftButtonVisible(visible: Int) {
        binding.leftIcon.visibility = visible
    }

    fun setRightButtonOnclickListener(onClickListener: OnClickListener) {
        binding.rightButton.visibility = View.VISIBLE
        binding.rightButton.setOnClickListener(onClickListener)
    }

    fun setRightButtonResource(id: Int) {
        binding.rightIcon.setBackgroundResource(id)
    }

    fun setRightButtonVisible(visible: Int) {
        binding.rightIcon.visibility = visible
    }

    fun setRootBackgroundResource(id: Int) {
        binding.titleBarRoot.setBackgroundResource(id)
    }

    fun setTitleText(title: String) {
        binding.titleView.text = title
    }
}
