/*
 * Shows a confirm or cancel dialog whose title, message and button texts are set through the
 * setters and held in fields until onViewCreated copies them into the binding. The setters must
 * run before the view is created, because later calls change only the fields and not the shown
 * text. None of these values go into arguments. A fragment rebuilt by the system therefore starts
 * with null texts and no listener.
 */
package ej.easyjoy.lasertool.cn

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.lasertool.cn.databinding.FragmentTipsDialogBinding

/**
 * Asks the user to confirm: confirm runs the listener and closes, cancel only closes.
 */
class TipsDialogFragment : DialogFragment() {
    /**
     * Null until the matching setter runs; setting null text leaves that view empty.
     */
    private var title: String? = null
    private var message: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    /**
     * Optional; with no listener set, confirm only dismisses.
     */
    private var onConfirmListener: OnConfirmListener? = null
    lateinit var binding: FragmentTipsDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes the window background transparent so only the layout's own shape shows. The !!
        // holds when the fragment is shown with show(), since the dialog is created before
        // onCreateView.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentTipsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            titleView.text = title
            messageView.text = message
            cancelButton.text = cancelText
            confirmButton.text = confirmText
            confirmButton.setOnClickListener {
                // The listener runs before dismiss(), so any work it starts begins while this
                // dialog is still attached.
                onConfirmListener?.onConfirm()
                dismiss()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setCancelText(cancelText: String) {
        this.cancelText = cancelText
    }

    fun setConfirmText(confirmText: String) {
        this.confirmText = confirmText
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
