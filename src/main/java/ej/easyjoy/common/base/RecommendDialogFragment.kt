/*
 * Shows the recommended-app list as a dialog with a transparent window background, sized in
 * onStart to a fraction of the screen. onViewCreated builds a RecommendDialogAdapter, gives it the
 * stored button background and fills it with ProductUtils.getOurProduct for this app's package
 * name. setButtonRes must therefore be called before the view is created, because later calls do
 * not reach the adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager
import ej.easyjoy.common.databinding.FragmentRecommendDialogBinding

class RecommendDialogFragment : DialogFragment() {

    lateinit var binding: FragmentRecommendDialogBinding
    /**
     * Copied into the adapter once, in onViewCreated.
     */
    private var buttonRes: Int?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentRecommendDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sizing runs here because the dialog's window exists by this point. For example, a 1080x1920
     * display gives a 945x1280 dialog, with integer division rounding down.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        val wm = requireActivity().windowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        val width = outMetrics.widthPixels
        val height = outMetrics.heightPixels
        // dialog takes 7/8 of the screen width and 2/3 of its height
        layoutParams.width = width * 7 / 8
        layoutParams.height =  height * 2 / 3
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val adapter = RecommendDialogAdapter()
            adapter.setButtonRes(buttonRes)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(activity)
            adapter.submit(ProductUtils.getOurProduct(requireContext().packageName))
        }
    }

    fun setButtonRes(res: Int) {
        buttonRes = res
    }
}
