/*
 * Shows an update prompt built from an AppUpdateResult. The caller sets the result, the optional
 * must-update flag and the confirm listener, then calls show, which adds the fragment with a
 * commit that tolerates state loss. onStart sizes the window, and onViewCreated fills in the texts
 * and chooses between a single update button and a confirm/cancel pair. The click handlers record
 * the skipped version under NO_UPDATE_APP_VERSION through DataShare. After the first layout pass,
 * the tips scroll area's height is clamped between a sixth and a quarter of
 * ViewUtils.getMaxHeight.
 */
package ej.easyjoy.lasertool.cn

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ej.easyjoy.lasertool.cn.databinding.FragmentAppUpdateDialogBinding
import ej.easyjoy.lasertool.cn.vo.AppUpdateResult

/**
 * Dialog offering an app update. Call setAppUpdateResult before it is shown; without it the dialog
 * closes at once.
 */
class AppUpdateDialogFragment : DialogFragment() {

    /**
     * Called by both confirmButton and updateButton. While it is null, confirm does nothing and
     * update only stores 0 and dismisses.
     */
    private var onConfirmListener: OnConfirmListener? = null
    /**
     * When true, it hides the no-again row even when the isUpdate branch made it visible.
     */
    private var isMustUpdate = false
    private var appUpdateResult: AppUpdateResult? = null

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAppUpdateDialogBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Rebuilt by the system after its activity is recreated, the dialog has neither its result
        // nor its listener, so it closes; the update check shows it again.
        if (appUpdateResult == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentAppUpdateDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        val wm = requireActivity().windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Integer math truncates the width: a 1080 px wide display gives 1080 * 7 / 8 = 945 px.
        params.width = dm.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog recreated without its result has already queued a dismiss in onCreate, so its
        // views are left unfilled.
        if (appUpdateResult == null) {
            return
        }
        binding.apply {
            messageView.text = "${resources.getString(R.string.app_name)}有新版啦，快来更新！"
            versionNameView.text = "版本号：${appUpdateResult!!.version.versionName}"
            updateTimeView.text = "发布时间：${appUpdateResult!!.version.publishTime}"
            updateTipsView.text = appUpdateResult!!.version.upgradeContent
            // When isUpdate() returns 0, the dialog offers confirm/cancel and the no-again row.
            // Any other value shows only the update button.
            if (appUpdateResult!!.isUpdate() == 0) {
                updateButton.visibility = View.GONE
                buttonGroup.visibility = View.VISIBLE
                noAgainGroup.visibility = View.VISIBLE
            } else {
                updateButton.visibility = View.VISIBLE
                buttonGroup.visibility = View.GONE
                noAgainGroup.visibility = View.GONE
            }

            noAgainGroup.setOnClickListener {
                noAgainCheckButton.isChecked = !noAgainCheckButton.isChecked
            }
            // This runs after the branch above, so must-update always wins over that visibility
            // choice.
            if (isMustUpdate) {
                noAgainGroup.visibility = View.GONE
            }
            confirmButton.setOnClickListener {
                onConfirmListener?.onConfirm()
            }
            cancelButton.setOnClickListener {
                // Parses the version string with parseInt. A null version throws at !!, and a
                // non-decimal version throws NumberFormatException.
                if (binding.noAgainCheckButton.isChecked) {
                    DataShare.putValue(
                        IntentExtras.NO_UPDATE_APP_VERSION,
                        Integer.parseInt(appUpdateResult!!.version.version!!)
                    )
                }
                dismiss()
            }
            updateButton.setOnClickListener {
                // Clears any stored skipped version before confirming.
                DataShare.putValue(IntentExtras.NO_UPDATE_APP_VERSION, 0)
                onConfirmListener?.onConfirm()
                dismiss()
            }

            updateTipsView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Example: if getMaxHeight is 1600, the bounds are 400 and 266. Tips 500 px
                    // tall set the scroll view to 400, tips 200 px tall set it to 266, and heights
                    // in between leave it unchanged.
                    if (binding.updateTipsView.height > ViewUtils.getMaxHeight(requireContext()) * 1 / 4) {
                        var layoutParams = binding.scrollView.layoutParams
                        layoutParams.height = ViewUtils.getMaxHeight(requireContext()) * 1 / 4
                        binding.scrollView.layoutParams = layoutParams
                    } else if (binding.updateTipsView.height < ViewUtils.getMaxHeight(requireContext()) * 1 / 6) {
                        var layoutParams = binding.scrollView.layoutParams
                        layoutParams.height = ViewUtils.getMaxHeight(requireContext()) * 1 / 6
                        binding.scrollView.layoutParams = layoutParams
                    }
                    // Removing the listener here limits the adjustment to one pass, so the
                    // relayout caused by the new height does not re-enter.
                    binding.updateTipsView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            })
        }
    }

    /**
     * Must be called before the fragment's onCreate, or the dialog dismisses itself.
     */
    fun setAppUpdateResult(appUpdateResult: AppUpdateResult) {
        this.appUpdateResult = appUpdateResult
    }

    fun setMustAppUpdate(isMustUpdate: Boolean) {
        this.isMustUpdate = isMustUpdate
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // super.show is never reached; the fragment is added below allowing state loss
        try {
            val ft: FragmentManager? = null
            super.show(ft!!, tag)
        } catch (ignored: Exception) {
        }
        // commitAllowingStateLoss lets show run after the activity has saved its state without
        // throwing IllegalStateException.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
