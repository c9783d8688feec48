/*
 * Builds a dialog with a transparent window whose only content is a view running the loading
 * animation, started as soon as the view is inflated. It holds no state of its own. Callers such
 * as the agreement page decide when to show it, whether it can be cancelled, and when to dismiss
 * it.
 */
package ej.easyjoy.lasertool.cn

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import ej.easyjoy.lasertool.cn.databinding.FragmentWaitDialogBinding

/**
 * Spinner shown while a page or a list loads.
 */
class WaitDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = FragmentWaitDialogBinding.inflate(inflater, container, false)
        binding.waitView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading_anim))
        return binding.root
    }
}
