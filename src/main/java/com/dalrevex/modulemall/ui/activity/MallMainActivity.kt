/*
 * Loads the whole home page with one request: refreshShopHome feeds shopHomeData, whose single
 * observer fills the banner and all four grids together. The four grids share one setup, a
 * three-column grid where a tap opens product_details with the tapped product's id.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.databinding.MallActivityMainLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.MallHomeViewModel
import com.dalrevex.modulemall.ui.adapter.ProductGrideListAdapter

/**
 * 商城首页: the banner, then the recommended, hot, new and editors' product grids; a product opens
 * its details, the search box the product search.
 */
@Route(path = "/mall/activity/mall_main")
class MallMainActivity : BaseBindingActivity<MallActivityMainLayoutBinding>() {

    private val viewModel by viewModels<MallHomeViewModel>()

    private val recommendAdapter = ProductGrideListAdapter()
    private val hotAdapter = ProductGrideListAdapter()
    private val newAdapter = ProductGrideListAdapter()
    private val editorsAdapter = ProductGrideListAdapter()

    override fun initViews() {
        super.initViews()
        binding.titleBarView.setTitle("商城")
        binding.titleBarView.setOnLeftImageClickListener { finish() }
        binding.run {
            // this@MallMainActivity is needed for the layout manager because inside binding.run,
            // this is the binding.
            listOf(
                recommendRecyclerView to recommendAdapter, hotRecyclerView to hotAdapter,
                newRecyclerView to newAdapter, editorsRecyclerView to editorsAdapter
            ).forEach { (list, adapter) ->
                list.layoutManager = GridLayoutManager(this@MallMainActivity, 3)
                list.adapter = adapter
                // Reads adapter.data at tap time, so after a refresh a tap opens the product now
                // at that position.
                adapter.setOnItemClickListener { _, _, position ->
                    ARouter.getInstance().build("/mall/activity/product_details")
                        .withInt("productId", adapter.data[position].id)
                        .navigation()
                }
            }
            searchTextView.setOnClickListener {
                ARouter.getInstance().build("/mall/activity/shop_search").navigation()
            }
            // Pull-to-refresh requests the whole page again, not a single grid.
            refreshLayout.setOnRefreshListener { viewModel.refreshShopHome() }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.shopHomeData.observeKt { result ->
            binding.refreshLayout.isRefreshing = false
            // The spinner is already stopped for every reply; a reply without data leaves the
            // banner and grids as they were.
            result.getOrNull()?.data?.let { home ->
                binding.adBannerView.setAdList(home.banner)
                recommendAdapter.setList(home.recommend)
                hotAdapter.setList(home.hot)
                newAdapter.setList(home.news)
                editorsAdapter.setList(home.editors)
            }
        }
        viewModel.refreshShopHome()
    }
}
