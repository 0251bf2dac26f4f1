/*
 * Builds the order from the lines it receives and an address it fetches. initViews fills the list,
 * the total and the coin balance, loadAddress picks the address, and submit sends buyNow or
 * createOrder depending on isBuy. The remark and the deduction check mark are read only at submit.
 * A successful order posts order_list_refresh, opens pay_selected with the returned OrderBean and
 * closes this screen.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.AddressItemBean
import com.dalrevex.modulemall.bean.CartItem
import com.dalrevex.modulemall.bean.OrderBean
import com.dalrevex.modulemall.databinding.MallActivityBuyOrderBinding
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import java.math.BigDecimal

/**
 * 确认订单: the lines to buy (mCartList: cart lines, or with isBuy the one line of 立即购买), the
 * default address, a remark and the book-coin deduction; 提交订单 creates the order and opens its
 * payment (/mall/activity/pay_selected).
 */
@Route(path = "/mall/activity/buy_order")
class BuyOrderActivity : BaseBindingActivity<MallActivityBuyOrderBinding>() {

    /**
     * Filled from the route extra "mCartList"; CartListActivity passes its picked lines here, and
     * null counts as no lines.
     */
    @Autowired
    @JvmField
    var mCartList: List<CartItem>? = null

    /**
     * When true, the single line goes through buyNow instead of createOrder, and mCartList must
     * then hold at least one line because submit reads lines.first().
     */
    @Autowired
    @JvmField
    var isBuy = false

    /**
     * Set by loadAddress and null until a reply with at least one address arrives. submit stops
     * with a toast while it is null.
     */
    private var address: AddressItemBean? = null

    override fun initViews() {
        super.initViews()
        val lines = mCartList.orEmpty()
        binding.titleBarView.setTitle("确认订单")
        binding.titleBarView.setOnLeftImageClickListener { finish() }
        binding.orderRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.orderRecyclerView.adapter = object : BaseQuickAdapter<CartItem, BaseViewHolder>(R.layout.mall_item_view_sku, lines.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: CartItem) {
                holder.getView<android.widget.ImageView>(R.id.iv_poster).loadImage(context, item.poster)
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.tv_attrs, item.attrs)
                holder.setText(R.id.tv_pay, "￥${item.price}")
                holder.setText(R.id.tv_count, "x${item.count}")
            }
        }
        // Every price must parse as a decimal, and an empty one counts as 0. Lines "12.50" x2 and
        // "3" x1 give 28.00, and setScale(2) writes an all-integer sum of 3 as 3.00.
        val sum = lines.fold(BigDecimal.ZERO) { s, it -> s + BigDecimal(it.price.ifEmpty { "0" }) * BigDecimal(it.count) }
        binding.orderDescTextView.text = "共${lines.sumOf { it.count }}件商品"
        binding.sumTextView.text = "合计：￥${sum.setScale(2)}"
        binding.accountTextView.text = "书币余额：${MyUtils.getUserInfo()?.userGold2 ?: 0}"
        binding.deductTextView.text = "使用书币抵扣（100书币抵1元）"
        // Only toggles the mark; submit later turns it into useGold 1 or 0.
        binding.deductLayout.setOnClickListener { binding.deductImageView.isSelected = !binding.deductImageView.isSelected }
        binding.addressTextView.setOnClickListener { ARouter.getInstance().build("/mall/activity/address_list").navigation() }
        binding.checkTextView.text = "提交订单"
        binding.checkTextView.setOnClickListener { submit(lines) }
        // Any address_update event fetches the list again, so an address added or changed
        // elsewhere shows here.
        LiveEventBus.get("address_update", Boolean::class.javaObjectType).observe(this) { loadAddress() }
    }

    override fun initData() {
        super.initData()
        loadAddress()
    }

    /** the default address, else the first */
    private fun loadAddress() {
        MallRepository.addressList(1).observeKt(false) {
            // Prefers the address with isDefault 1 and otherwise takes the first on page 1. An
            // empty list or a failed reply leaves address null and shows 请添加收货地址.
            address = it.getOrNull()?.data?.list?.let { l -> l.firstOrNull { a -> a.isDefault == 1 } ?: l.firstOrNull() }
            binding.addressTextView.text = address?.run { "$name  $phone\n$province $city $district $address" } ?: "请添加收货地址"
        }
    }

    private fun submit(lines: List<CartItem>) {
        val to = address ?: return "请添加收货地址".showToast()
        val remark = binding.extraEditText.text.toString()
        val useGold = if (binding.deductImageView.isSelected) 1 else 0
        val order: LiveData<Result<ApiResponse<OrderBean>>> = if (isBuy) lines.first().run {
            MallRepository.buyNow(productId, productTypeId, count, to.id, remark, useGold)
        } else MallRepository.createOrder(lines.joinToString(",") { it.id.toString() }, to.id, remark, useGold)
        observeResult(order, onError = { it.message?.showToast() }) {
            // A reply without data keeps this screen open and opens nothing.
            val created = it.getOrNull()?.data ?: return@observeResult
            LiveEventBus.get<Boolean>("order_list_refresh").post(true)
            ARouter.getInstance().build("/mall/activity/pay_selected").withSerializable("mOrderBean", created).navigation()
            finish()
        }
    }
}
