/*
 * Lists recommended products fetched from a server. Each load runs getOurProducts on
 * Dispatchers.Default, then switches to Main to close the shared wait dialog, map each OurProduct
 * into a Product, sort the list and submit it to the RecyclerView adapter. The first load in
 * onCreate creates the adapter and, when the server gives nothing, falls back to
 * ProductUtils.getOurProduct for this package. The refresh button repeats the fetch into the same
 * adapter.
 */
package ej.easyjoy.lasertool.cn

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ej.easyjoy.common.base.Product
import ej.easyjoy.common.base.ProductUtils
import ej.easyjoy.common.base.RecommendDialogAdapter
import ej.easyjoy.lasertool.cn.databinding.ActivityRecommentBinding
import ej.easyjoy.lasertool.cn.manager.GlobalInfoManager
import ej.easyjoy.lasertool.cn.net.NetManager
import ej.easyjoy.lasertool.cn.vo.OurProduct
import ej.easyjoy.lasertool.cn.vo.ProductResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

class RecommentActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener can use it.
     */
    lateinit var binding: ActivityRecommentBinding
    private var waitDialogFragment: WaitDialogFragment? = null
    /**
     * Created only when the first load reaches the main thread, so it is null until then.
     */
    private var recommendDialogAdapter: RecommendDialogAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarDarkColor(this, R.color.user_settings_bg_color);
        binding = ActivityRecommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener {
            finish()
        }
        binding.refreshView.setOnClickListener {
            showWaitDialog()
            // A null or empty refresh result leaves the current list as it is. Because the adapter
            // is reached through a safe call, a refresh that finishes before the first load has
            // created the adapter is dropped.
            lifecycleScope.launch(context = Dispatchers.Default) {
                val ourProducts = getOurProducts()
                withContext(Dispatchers.Main) {
                    dismissWaitDialog()
                    if (ourProducts?.isNotEmpty() == true) {
                        val productList: java.util.ArrayList<Product> = java.util.ArrayList<Product>();
                        for (i in ourProducts!!.indices) {
                            productList.add(
                                Product(
                                    ourProducts[i].sort,
                                    0,
                                    ourProducts[i].icon,
                                    ourProducts[i].name,
                                    ourProducts[i].introduction,
                                    ourProducts[i].content,
                                    ourProducts[i].packageName
                                )
                            )
                        }
                        // Sorts in descending order of sort, so sort values 1, 5, 3 end up as 5,
                        // 3, 1; a null entry compares as equal to anything.
                        Collections.sort(productList, Comparator<Product?> { o1, o2 ->
                            if (o1 != null && o2 != null) {
                                o2.sort - o1.sort
                            } else 0
                        })
                        recommendDialogAdapter?.submit(productList)

                    }
                }
            }
        }
        showWaitDialog()
        lifecycleScope.launch(context = Dispatchers.Default) {
            val ourProducts = getOurProducts()
            withContext(Dispatchers.Main) {
                dismissWaitDialog()
                // The adapter and layout manager are set up only after the fetch, so the list
                // stays empty while the wait dialog is showing.
                recommendDialogAdapter = RecommendDialogAdapter()
                binding.recyclerView.adapter = recommendDialogAdapter
                recommendDialogAdapter!!.setButtonRes(R.drawable.click_button_bg_1)
                binding.recyclerView.layoutManager = LinearLayoutManager(this@RecommentActivity)
                if (ourProducts?.isNotEmpty() == true) {
                    val productList: java.util.ArrayList<Product> = java.util.ArrayList<Product>();
                    for (i in ourProducts!!.indices) {
                        productList.add(
                            Product(
                                ourProducts[i].sort,
                                0,
                                ourProducts[i].icon,
                                ourProducts[i].name,
                                ourProducts[i].introduction,
                                ourProducts[i].content,
                                ourProducts[i].packageName
                            )
                        )
                    }
                    Collections.sort(productList, Comparator<Product?> { o1, o2 ->
                        if (o1 != null && o2 != null) {
                            o2.sort - o1.sort
                        } else 0
                    })
                    recommendDialogAdapter!!.submit(productList)
                } else {
                    recommendDialogAdapter!!.submit(
                        ProductUtils.getOurProduct(packageName)
                    )
                }
            }
        }
    }

    private fun showWaitDialog() {
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment!!.setCancelable(false)
            waitDialogFragment!!.show(supportFragmentManager, "wait_dialog")
        }
    }

    /**
     * The field is cleared only after a dismiss, so when the Dialog has not been created yet the
     * fragment stays referenced and the next call tries again.
     */
    internal fun dismissWaitDialog() {
        val fragment = waitDialogFragment
        if (fragment != null) {
            if (fragment.getDialog() != null) {
                fragment.dismissAllowingStateLoss()
                waitDialogFragment = null
            }
        }
    }

    /**
     * Makes the request with a direct execute() call, and both callers run it on
     * Dispatchers.Default rather than on the main thread. It returns the list inside the
     * ProductResult body, or null when anything throws, such as a null channelId or a body that
     * cannot be cast.
     */
    internal fun getOurProducts(): List<OurProduct>? {
        try {
            val httpService = NetManager.getCustomHttpService()
            val globalParams = GlobalInfoManager.getInstance().getGlobalParams(this)
            val channelId = GlobalInfoManager.getInstance().getDeviceInfo(this).channelId
            val result = httpService.getOurProducts(
                "https://api.app-vendor.example/api/product/getRecommendList",
                globalParams,
                "",
                channelId!!,
                Build.BRAND
            ).execute()
                .body() as ProductResult
            return result.result
        } catch (e: Exception) {
            // any failure leaves the result as null
        }
        return null
    }
}
