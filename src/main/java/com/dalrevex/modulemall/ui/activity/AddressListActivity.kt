/*
 * Lists the addresses page by page through AddressListViewModel. initData observes the list and
 * asks for page 1; pull-to-refresh and the address_update event ask for page 1 again, and
 * load-more asks for the page the adapter passes. Adding and editing happen on the add_address
 * screen, which receives the tapped address as its extra.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.AddressItemBean
import com.dalrevex.modulemall.databinding.MallActivityAddressListBinding
import com.dalrevex.modulemall.logic.viewmodel.AddressListViewModel

/** 收货地址: the user's addresses, the default first; a tap edits one, the button adds one (/mall/activity/add_address). */
@Route(path = "/mall/activity/address_list")
class AddressListActivity : BaseBindingActivity<MallActivityAddressListBinding>() {

    private val viewModel by viewModels<AddressListViewModel>()
    private val adapter = object : BasePagingAdapter<AddressItemBean>(R.layout.mall_item_mall_address) {
        override fun convert(holder: BaseViewHolder, item: AddressItemBean) {
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_phone, item.phone)
            holder.setText(R.id.tv_address, "${item.province} ${item.city} ${item.district} ${item.address}")
            // tv_default shows only when isDefault is exactly 1; any other value hides it.
            holder.setGone(R.id.tv_default, item.isDefault != 1)
        }
    }

    override fun initViews() {
        super.initViews()
        binding.titleBarView.setTitle("收货地址")
        binding.titleBarView.setOnLeftImageClickListener { finish() }
        adapter.setOnLoadMoreListener { viewModel.loadAddressList(it) }
        // withSerializable takes a Serializable, so AddressItemBean must stay Serializable for
        // this tap. adapter.data is read at tap time, so the tap uses the current list.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mall/activity/add_address")
                .withSerializable("addressItemBean", adapter.data[position]).navigation()
        }
        binding.addressRecyclerView.adapter = adapter
        binding.addressRecyclerView.setOnRefreshListener { viewModel.loadAddressList(1) }
        binding.addAddressButton.setOnClickListener { ARouter.getInstance().build("/mall/activity/add_address").navigation() }
        // The posted value is ignored: any event sets mReload and then reloads from page 1.
        LiveEventBus.get("address_update", Boolean::class.javaObjectType).observe(this) {
            binding.addressRecyclerView.mReload = true
            viewModel.loadAddressList(1)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.addressListData.observeKt {
            val page = it.getOrNull()?.data
            // A failed reply leaves page null, so the count reads 共0个地址 and loadData gets a null
            // list with total 0. A total of 3 reads 共3个地址.
            binding.countTextView.text = "共${page?.total ?: 0}个地址"
            binding.addressRecyclerView.loadData(page?.list, page?.total ?: 0)
        }
        viewModel.loadAddressList(1)
    }
}
