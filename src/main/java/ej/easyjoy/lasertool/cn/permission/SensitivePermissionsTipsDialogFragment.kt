/*
 * Explains a runtime permission before the request. showPermissionTipsDialog builds the fragment,
 * stores the permission and listener in fields and shows it under the tag "permission_tips".
 * onViewCreated uses the camera texts when the permission is the camera one, and the storage texts
 * for every other value. Confirm calls the listener, where the caller makes the real request, and
 * then dismisses. Cancel only dismisses, so the permission is not requested.
 */
package ej.easyjoy.lasertool.cn.permission

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ej.easyjoy.lasertool.cn.R
import ej.easyjoy.lasertool.cn.databinding.FragmentSensitivePermissionTipsDialogBinding

/**
 * Says what a permission is for before the app asks for it; confirm goes on to the request.
 */
class SensitivePermissionsTipsDialogFragment : DialogFragment() {
    /**
     * Any value other than the camera permission, including this empty default, selects the
     * storage texts.
     */
    private var permission = ""
    /**
     * Held only by this instance, so a copy recreated by the system has no listener and confirm
     * just closes it.
     */
    private var onConfirmClickListener: OnConfirmClickListener? = null
    lateinit var binding: FragmentSensitivePermissionTipsDialogBinding

    companion object {
        fun showPermissionTipsDialog(
            fragmentManager: FragmentManager,
            permission: String,
            onConfirmClickListener: OnConfirmClickListener
        ) {
            val fragment = SensitivePermissionsTipsDialogFragment()
            fragment.permission = permission
            fragment.onConfirmClickListener = onConfirmClickListener
            // The fixed tag lets callers and tests find the dialog with findFragmentByTag.
            fragment.show(fragmentManager, "permission_tips")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentSensitivePermissionTipsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            if (permission == Manifest.permission.CAMERA) {
                titleView.setText(R.string.camera_permission_title)
                messageView.setText(R.string.camera_permission_message)
            } else {
                titleView.setText(R.string.storage_permission_title)
                messageView.setText(R.string.storage_permission_message)
            }
            confirmButton.setOnClickListener {
                onConfirmClickListener?.onConfirm()
                dismiss()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    interface OnConfirmClickListener {
        fun onConfirm()
    }
}
