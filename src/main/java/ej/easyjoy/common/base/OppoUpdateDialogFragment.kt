/*
 * Shows a confirm/cancel dialog that is seven eighths of the screen wide, on a transparent window
 * background. Callers may set a confirm-button background, which is applied when the view is
 * created, and a confirm listener. Confirm calls the listener and then dismisses; cancel only
 * dismisses.
 */
package ej.easyjoy.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.common.databinding.FragmentOppoUpdateDialogBinding

class OppoUpdateDialogFragment : DialogFragment() {
    private var onConfirmListener: OnConfirmListener? = null
    /**
     * This is read only in onViewCreated, so setButtonRes must be called before the view is
     * created to change the shown button.
     */
    private var rightButtonRes: Int? = null
    lateinit var binding: FragmentOppoUpdateDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Transparent, so only the inflated layout's own background shows.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentOppoUpdateDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window
        dialogWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val lp = dialogWindow.attributes
        val wm = requireActivity().windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Integer math truncates, so a 1080 px display gives 945 px.
        lp.width = dm.widthPixels * 7 / 8
        dialogWindow.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rightButtonRes?.let {

            binding.confirmButton.setBackgroundResource(it)

        }

        binding.confirmButton.setOnClickListener {
            // The listener is read at tap time, so it can be set any time before the tap; with
            // none set, confirm only dismisses.
            onConfirmListener?.onConfirm()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

    }

    fun setButtonRes(res: Int) {
        rightButtonRes = res
    }


    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
