/*
 * A bottom sheet that lets the user pick a product spec and a quantity, then either add that pair
 * to the cart or go straight to order checkout. addInnerContent inflates the binding into the
 * popup container, and onCreate uses that binding to wire the buttons and fill the header from
 * mProductDetailsBean, so the bean must be set before the dialog is created. Choosing a spec in
 * the type picker stores it in productType and resets the count to 1. The quantity buttons, the
 * cart request and the checkout route all read productType and the count text.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import com.dalrevex.modulemall.bean.CartItem
import com.dalrevex.modulemall.bean.ProductDetail
import com.dalrevex.modulemall.bean.ProductSpec
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.databinding.MallDialogBuyProductLayoutBinding
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse

class BuyProductDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: MallDialogBuyProductLayoutBinding

    /**
     * Read only in onCreate, so setting it after the dialog is created does not refresh the views.
     */
    var mProductDetailsBean: ProductDetail? = null

    /**
     * The spec last chosen in the picker, null until one is chosen; it supplies the stock ceiling,
     * the prices and the type id.
     */
    private var productType: ProductSpec? = null

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun decreaseQuantity(binding: MallDialogBuyProductLayoutBinding, v: View) {
        // The count is held only in tvCount's text, so it is parsed back here, and it never drops
        // below 1: at 1 a tap leaves it at 1.
        val count = binding.tvCount.text.toString().toInt()
        if (count > 1) {
            binding.tvCount.text = (count - 1).toString()
        }
    }

    private fun increaseQuantity(binding: MallDialogBuyProductLayoutBinding, view: View) {
        val count = binding.tvCount.text.toString().toInt()
        // With no spec chosen the ceiling is 0, so the count cannot rise; with stock 3, taps go 1,
        // 2, 3 and then stop.
        if (count < (productType?.stock ?: 0)) {
            binding.tvCount.text = (count + 1).toString()
        }
    }

    private fun addToCart(binding: MallDialogBuyProductLayoutBinding, v: View) {
        // Nothing is sent until a spec is chosen, and a missing product id is sent as 0.
        productType?.let { selectedType ->
            MallRepository.addToCart(
                productId = mProductDetailsBean?.id ?: 0,
                productTypeId = selectedType.id,
                number = binding.tvCount.text.toString().toInt()
            ).observe(this) { r -> onAddToCartResult(r) }
        }
    }

    private fun onAddToCartResult(r: Result<*>) {
        // A failed Result gives null here, and then no toast is shown and the dialog stays open.
        val response = r.getOrNull() as ApiResponse<*>?
        if (response != null) {
            // Only code 200 counts as success and closes the dialog; any other code shows the
            // server message and keeps it open.
            if (response.code == 200) {
                "已加入购物车".showToast()
                dismiss()
            } else {
                response.message.showToast()
            }
        }
    }

    private fun onBuyNowClick(binding: MallDialogBuyProductLayoutBinding, view: View) {
        // Builds a one-item cart list from the current spec and count and opens the checkout route
        // with isBuy set; fields of an unset spec fall back to 0 or empty strings.
        mProductDetailsBean?.let { detail ->
            ARouter.getInstance()
                .build("/mall/activity/buy_order")
                .withObject(
                    "mCartList", listOf(
                        CartItem(
                            id = 0,
                            userId = 0,
                            productId = detail.id,
                            productTypeId = productType?.id ?: 0,
                            productTypeName = productType?.name ?: "",
                            price = productType?.nowPrice ?: "",
                            number = binding.tvCount.text.toString().toInt(),
                            stock = productType?.stock ?: 0,
                            productName = detail.title,
                            productDesc = detail.subtitle,
                            imagepath = detail.posterUrl
                        )
                    )
                )
                .withBoolean("isBuy", true)
                .navigation()
        }
        // Runs whether or not the bean was set, so the sheet closes either way.
        dismiss()
    }

    private fun setProductType(y: ProductSpec) {
        productType = y
        binding.tvPriceNow.text = y.nowPrice
        binding.tvPast.text = "￥${y.originalPrice}"
        binding.tvRepo.text = "库存${y.stock}件"
        // Each new spec restarts the count at 1, so a count chosen under the previous spec is not
        // carried over.
        binding.tvCount.text = "1"
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            ivClose.setColorFilter(UnionColorUtils.getColor(R.color.common_title_gray_color))
            ivClose.setOnClickListener { onCloseClick(it) }

            addCartBtn.background.mutate().setTint(UnionColorUtils.getColor(R.color.common_tip_orange))
            addCartBtn.setOnClickListener { addToCart(binding, it) }
            buyNowBtn.setOnClickListener { onBuyNowClick(binding, it) }
            tvAdd.setOnClickListener { increaseQuantity(binding, it) }
            tvDeduct.setOnClickListener { decreaseQuantity(binding, it) }
            mProductDetailsBean?.let { detail ->
                ivPoster.loadImage(context, detail.posterUrl)
                tvPriceNow.text = detail.nowPrice
                tvPast.text = "￥${detail.pastPrice}"
                // The strike-through flag stays on the view, so the spec prices that
                // setProductType writes later are struck through as well.
                tvPast.paintFlags = tvPast.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                typePt.run {
                    setTypeList(detail.typeList)
                    // The picker reports a spec name, which is matched against specList by name; a
                    // name with no match leaves the current spec unchanged.
                    mSelectedListener = { typeName ->
                        detail.specList.find {
                            it.name == typeName
                        }?.run {
                            setProductType(this)
                        }
                    }
                    // Picks the first value at once, so a spec is normally chosen and priced
                    // before the user taps anything.
                    selectFirstValues()
                }
            }
        }
    }

    override fun addInnerContent() {
        // Inflate the view binding straight into the bottom container
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        // binding is lateinit and only assigned here, and onCreate reads it; attachToParent is
        // true, so the layout is already inside bottomPopupContainer.
        binding = MallDialogBuyProductLayoutBinding.inflate(inflater, bottomPopupContainer, true)
    }
}
