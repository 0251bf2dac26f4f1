/*
 * Keeps the cart in CartListAdapter and the picks in each line's selected flag, which only the
 * client holds. Each quantity change or delete that succeeds is followed by refreshCart. Every new
 * list keeps the old picks by line id, and the total is recomputed after each pick change and each
 * reload. Checkout sends the picked lines to buy_order with isBuy false.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityCartListBinding
import com.dalrevex.modulemall.logic.viewmodel.CartListViewModel
import com.dalrevex.modulemall.ui.adapter.CartListAdapter
import com.dalrevex.union_basic.ext.showToast
import java.math.BigDecimal

/**
 * 购物车: the user's cart lines, each picked for checkout by its check mark; +/- changes a line's
 * quantity on the server, 删除 drops the picked lines, 结算 orders them (/mall/activity/buy_order).
 */
@Route(path = "/mall/activity/cart_list")
class CartListActivity : BaseBindingActivity<MallActivityCartListBinding>() {

    private val viewModel by viewModels<CartListViewModel>()
    private val adapter = CartListAdapter()

    override fun initViews() {
        super.initViews()
        binding.titleBarView.run {
            setTitle("购物车")
            setOnLeftImageClickListener { finish() }
            setRightText("删除")
            setOnRightTextViewClickListener {
                // With nothing picked the string is empty and no request is sent.
                val ids = adapter.data.filter { it.selected }.joinToString(",") { it.id.toString() }
                if (ids.isEmpty()) "请选择商品".showToast() else viewModel.deleteCart(ids)
            }
        }
        binding.cartRecyclerView.adapter = adapter
        binding.cartRecyclerView.setOnRefreshListener { viewModel.refreshCart() }
        adapter.addChildClickViewIds(R.id.iv_select, R.id.tv_add, R.id.tv_deduct)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                R.id.iv_select -> {
                    item.selected = !item.selected
                    adapter.notifyItemChanged(position)
                    showSum()
                }
                // The quantity moves by one and stays between 1 and stock: + is ignored at stock
                // and - at 1. The (position, new count) pair rides along as the extra, and the
                // shown count changes only with the refresh that follows success.
                R.id.tv_add -> if (item.count < item.stock) viewModel.updateCart(item.id.toString(), item.count + 1, position to item.count + 1)
                R.id.tv_deduct -> if (item.count > 1) viewModel.updateCart(item.id.toString(), item.count - 1, position to item.count - 1)
            }
        }
        binding.selectTextView.setOnClickListener {
            // If any line is unpicked, all become picked; otherwise all become unpicked. With A
            // picked and B not, one tap picks both and the next clears both.
            val all = adapter.data.any { !it.selected }
            adapter.data.forEach { it.selected = all }
            adapter.notifyDataSetChanged()
            showSum()
        }
        binding.checkTextView.setOnClickListener {
            val picked = adapter.data.filter { it.selected }
            if (picked.isEmpty()) "请选择商品".showToast()
            else ARouter.getInstance().build("/mall/activity/buy_order")
                .withObject("mCartList", picked).withBoolean("isBuy", false).navigation()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.cartListData.observeKt {
            binding.cartRecyclerView.isRefreshing = false
            // the lines picked before stay picked
            val picked = adapter.data.filter { it.selected }.map { it.id }
            val list = it.getOrNull()?.data.orEmpty()
            list.forEach { line -> line.selected = line.id in picked }
            adapter.setList(list)
            showSum()
        }
        viewModel.cartUpdateData.observeResult(onError = { it.message?.showToast() }) { if (it.isSuccess) viewModel.refreshCart() }
        viewModel.cartDeleteData.observeResult { if (it.isSuccess) viewModel.refreshCart() }
        viewModel.refreshCart()
    }

    /**
     * Reloads whenever the screen comes back to the front, for example after an order made from
     * the cart.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.refreshCart()
    }

    /**
     * Uses the same sum as BuyOrderActivity but over picked lines only; with nothing picked it
     * shows 0.00.
     */
    private fun showSum() {
        val sum = adapter.data.filter { it.selected }
            .fold(BigDecimal.ZERO) { s, it -> s + BigDecimal(it.price.ifEmpty { "0" }) * BigDecimal(it.count) }
        binding.sumTextView.text = "合计：￥${sum.setScale(2)}"
    }
}
