/*
 * Loads the product through MallDetailsViewModel and keeps the last one loaded in detail. The
 * header above the pictures shows its text, and the collect button shows its isCollect. Collecting
 * flips the button only after the server accepts. The cart and buy buttons both open the same
 * BuyProductDialog with detail.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.bean.ProductDetail
import com.dalrevex.modulemall.databinding.MallActivityProductDetailsBinding
import com.dalrevex.modulemall.databinding.MallHeaderProductLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.MallDetailsViewModel
import com.dalrevex.modulemall.ui.adapter.ProductImageAdapter
import com.dalrevex.modulemall.ui.dialog.BuyProductDialog

/**
 * 商品详情: title, prices and specs over the product's pictures; collect, and the spec/quantity
 * sheet (BuyProductDialog) that adds to the cart or buys now.
 */
@Route(path = "/mall/activity/product_details")
class MallProductDetailsActivity : BaseBindingActivity<MallActivityProductDetailsBinding>() {

    @Autowired
    @JvmField
    var productId = 0

    private val viewModel by viewModels<MallDetailsViewModel>()
    private val imageAdapter = ProductImageAdapter()
    /**
     * Lazy, so it is inflated once. addHeaderView places it above the pictures, so the title and
     * prices scroll with them.
     */
    private val header by lazy { MallHeaderProductLayoutBinding.inflate(LayoutInflater.from(this)) }
    /**
     * Null until the first load that brings data; until then showBuyDialog does nothing.
     */
    private var detail: ProductDetail? = null

    override fun initViews() {
        super.initViews()
        binding.run {
            backButton.setOnClickListener { finish() }
            imageAdapter.addHeaderView(header.root)
            productList.adapter = imageAdapter
            productList.setOnRefreshListener { viewModel.loadProductDetail(productId) }
            header.typePt.setChildrenClick(false)
            collectText.setOnClickListener {
                // The selected state means collected: a selected button sends 2 to remove and an
                // unselected one sends 1 to collect.
                viewModel.collectProduct(productId, if (it.isSelected) 2 else 1)
            }
            cartText.setOnClickListener { showBuyDialog() }
            buyText.setOnClickListener { showBuyDialog() }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.productDetailData.observeWithStateView(true, retry = { viewModel.loadProductDetail(productId) }) {
            // The spinner stops on every reply, and a reply without data keeps the last product
            // shown.
            binding.productList.isRefreshing = false
            val product = it.getOrNull()?.data ?: return@observeWithStateView
            detail = product
            header.run {
                tvTitle.text = product.title
                tvDesc.text = product.subtitle
                tvPriceNow.text = "￥${product.nowPrice}"
                tvPast.text = "￥${product.pastPrice}"
                typePt.setTypeList(product.typeList)
            }
            binding.collectText.isSelected = product.isCollect == 1
            binding.collectText.text = if (product.isCollect == 1) "已收藏" else "收藏"
            imageAdapter.setList(product.images)
        }
        viewModel.collectData.observeResult {
            if (it.isSuccess) {
                // Flips the button locally instead of reloading. After a successful status 2, 已收藏
                // (selected) becomes 收藏, and the reverse after status 1.
                val collected = !binding.collectText.isSelected
                binding.collectText.isSelected = collected
                binding.collectText.text = if (collected) "已收藏" else "收藏"
            }
        }
        // The loading view is shown before the first request; retry asks again for the same
        // productId.
        showLoading()
        viewModel.loadProductDetail(productId)
    }

    private fun showBuyDialog() {
        val product = detail ?: return
        XPopup.Builder(this).asCustom(BuyProductDialog(this).apply { mProductDetailsBean = product }).show()
    }
}
