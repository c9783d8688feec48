package ej.easyjoy.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.common.R
import ej.easyjoy.common.databinding.FragmentPrivacyDialogBinding

/**
 * Consent dialog shown on the first launch: a short text with links to the privacy policy (index
 * 0) and the user agreement (index 1), and the agree and disagree buttons.
 */
class PrivacyDialogFragment : DialogFragment() {
    private var title: String? = null
    private var onConfirmListener: OnConfirmListener? = null
    private var onUrlClickListener: OnUrlClickListener? = null
    private var agreeButtonRes: Int? = null
    private var disagreeButtonRes: Int? = null
    lateinit var binding: FragmentPrivacyDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPrivacyDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            titleView.text = title
            val links = listOf(getString(R.string.privacy_dialog_privacy), getString(R.string.privacy_dialog_agreement))
            val message = getString(R.string.privacy_dialog_message, links[0], links[1])
            val text = SpannableString(message)
            links.forEachIndexed { index, link ->
                val start = message.indexOf(link)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onUrlClickListener?.onClick(index)
                    }
                }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            messageView.text = text
            messageView.movementMethod = LinkMovementMethod.getInstance()
            agreeButtonRes?.let { agreeButton.setBackgroundResource(it) }
            disagreeButtonRes?.let { disagreeButton.setBackgroundResource(it) }
            agreeButton.setOnClickListener { onConfirmListener?.onClick(true) }
            disagreeButton.setOnClickListener { onConfirmListener?.onClick(false) }
        }
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener, agreeButtonRes: Int, disagreeButtonRes: Int) {
        this.onConfirmListener = onConfirmListener
        this.agreeButtonRes = agreeButtonRes
        this.disagreeButtonRes = disagreeButtonRes
    }

    fun setOnUrlClickListener(onUrlClickListener: OnUrlClickListener) {
        this.onUrlClickListener = onUrlClickListener
    }

    interface OnConfirmListener {
        fun onClick(agree: Boolean)
    }

    interface OnUrlClickListener {
        fun onClick(index: Int)
    }
}
