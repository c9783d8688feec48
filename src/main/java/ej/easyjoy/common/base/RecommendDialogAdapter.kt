/*
 * Shows Product entries as recommended apps in a RecyclerView, with an icon, name, introduction
 * and install button on each row. Callers replace the whole list with submit and may set a
 * background resource for the install buttons, which every bind applies to its row. A row loads
 * its web icon through Glide when one is given and otherwise shows the bundled default icon.
 * Tapping a row passes its package name to BaseUtils.downloadOurApp.
 */
package ej.easyjoy.common.base

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ej.easyjoy.common.R
import ej.easyjoy.common.databinding.DialogRecommendAdapterBinding

class RecommendDialogAdapter: RecyclerView.Adapter<RecommendDialogAdapter.RecommendViewHolder>() {

    var mData: ArrayList<Product> = ArrayList()
    /**
     * When null, the layout's own install button background is kept.
     */
    private var buttonRes: Int?= null

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Copies the items in, so later changes to the caller's list are not seen here.
     */
    fun submit(data: List<Product>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun setButtonRes(res: Int?){
        buttonRes = res
    }

    override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
        holder.bind(mData[position], buttonRes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        return RecommendViewHolder(
            DialogRecommendAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    class RecommendViewHolder(var binding: DialogRecommendAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Product, buttonRes: Int?) {
            binding.apply {
                if (buttonRes != null){
                    binding.installButton.setBackgroundResource(buttonRes)
                }
                if (!TextUtils.isEmpty(data.webIcon)){
                    val requestOptions = RequestOptions.placeholderOf(R.mipmap.recommend_placeholder_image)
                    Glide.with(binding.root.context).load(data.webIcon).apply(requestOptions).into(iconView)
                }else{
                    // Cancels any Glide load left on this recycled view so that it cannot
                    // overwrite the default icon.
                    Glide.with(binding.root.context).clear(iconView)
                    iconView.setBackgroundResource(data.defaultIcon)
                }
                appNameView.text = data.appName
                tipsView.text = data.introduction
                rootView.setOnClickListener {
                    BaseUtils.downloadOurApp(itemView.context,
                        data.packageName!!
                    )
                }
            }
        }
    }

}
