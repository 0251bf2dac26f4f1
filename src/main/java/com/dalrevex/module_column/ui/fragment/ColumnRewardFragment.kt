/*
 * Runs one reward tab. The props come in through ARouter as columnReward and fill a three-column
 * grid. A tap selects one prop, and the button sends the article id and that prop's id to the view
 * model. A successful reward shows a thank-you toast, fetches the user info again and calls the
 * block set with setOnRewardSuccess.
 */
package com.dalrevex.module_column.ui.fragment

import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.module_column.R
import com.dalrevex.module_column.bean.ColumnProp
import com.dalrevex.module_column.bean.ColumnProps
import com.dalrevex.module_column.databinding.ColumnFragmentRewardLayoutBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnRewardViewModel
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.union_basic.ext.showToast

/**
 * One tab of an article's reward dialog (mIndex 0 reward, 1 gift, 2 urge): the props to choose
 * from, the reader's book coins, and the button that gives the chosen prop (paid from the coins).
 */
@Route(path = "/column/fragment/fragment_reward")
class ColumnRewardFragment : BaseBindingFragment<ColumnFragmentRewardLayoutBinding>() {

    @JvmField
    @Autowired
    var mIndex: Int = 0

    @JvmField
    @Autowired
    var mArticleId: Int = 0

    @JvmField
    @Autowired
    var columnReward: ColumnProps? = null

    private var onRewardSuccess: (() -> Unit)? = null
    /**
     * Adapter position of the chosen prop, -1 until the first tap.
     */
    private var selected = -1
    private val viewModel by viewModels<ColumnRewardViewModel>()

    private val adapter = object : BaseQuickAdapter<ColumnProp, BaseViewHolder>(R.layout.column_item_reward_layout) {
        override fun convert(holder: BaseViewHolder, item: ColumnProp) {
            (holder.itemView as TextView).text = "${item.props_name}\n${item.props_gold2}书币"
            // Only the row at the selected position is drawn selected; every other row is cleared.
            holder.itemView.isSelected = holder.layoutPosition == selected
        }
    }

    fun setOnRewardSuccess(block: () -> Unit) {
        onRewardSuccess = block
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        // A missing columnReward gives an empty grid.
        adapter.setList(columnReward?.list.orEmpty())
        // Shows 0 when there is no user info.
        binding.amountCountTv.text = "余额${MyUtils.getUserInfo()?.balance ?: 0}书币"
        adapter.setOnItemClickListener { _, _, position ->
            selected = position
            // Redraws all rows, so the old selection loses its mark and the new one gains it.
            adapter.notifyDataSetChanged()
            // mIndex is clamped to 0..2 before the verb is picked, so a value of 5 picks the third
            // verb.
            binding.numberTv.text = "${listOf("打赏", "送", "催更")[mIndex.coerceIn(0, 2)]}${adapter.data[position].props_name}"
        }
        binding.rewardBtn.setOnClickListener {
            // With nothing chosen, only a toast shows and no request is sent.
            if (selected < 0) showToast("请选择") else viewModel.setParams(mArticleId, adapter.data[selected].props_id)
        }
        binding.toRechargeBtn.setOnClickListener { ARouter.getInstance().build("/my/activity/account").navigation() }
        viewModel.rewards.observeResult(showLoading = true) {
            showToast("感谢支持")
            MyUtils.fetchUserInfo()
            onRewardSuccess?.invoke()
        }
    }
}
