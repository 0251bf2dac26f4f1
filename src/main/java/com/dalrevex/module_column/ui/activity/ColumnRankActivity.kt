/*
 * Shows a paged ranking list of columns, where the user picks a rank type from a radio group and a
 * day, week or month period from a bubble popup. Both choices are stored in rankType and
 * periodSuffix, and both lead to requestPage, which builds a type string and passes it with a page
 * number to the view model. The list view sends refresh and load-more requests back through
 * requestPage. The result of viewModel.ranks is observed to fill the list.
 */
package com.dalrevex.module_column.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnActivityColumnRankListBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnRankModel
import com.dalrevex.module_column.ui.adapter.ColumnRankAdapter
import com.dalrevex.module_column.ui.dialog.ColumnRankBubblePopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.modulenovel.ui.dialog.*

/**
 * 专栏排行列表
 * 支持热销榜、打赏榜、更新榜三种排行方式，以及日/周/月时间段筛选
 */
@Route(path = "/column/activity/column_rank")
class ColumnRankActivity : BaseBindingActivity<ColumnActivityColumnRankListBinding>() {

    /** 当前选中的排行类型 */
    private var rankType = "hotsale"

    /** 筛选周期后缀 */
    private var periodSuffix = "_day"

    /** 排行列表的ViewModel */
    private val viewModel by viewModels<ColumnRankModel>()

    /** 排行列表适配器 */
    private val rankAdapter by lazy {
        // Load-more passes the list's next page number straight to requestPage. A click looks up
        // columnId from the adapter's data at the clicked position.
        ColumnRankAdapter().apply {
            // 按页码请求数据
            setOnLoadMoreListener { requestPage(it) }
            // 条目点击跳转专栏详情
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance()
                    .build("/column/activity/column_detail")
                    .withInt("mColumnId", data[position].columnId)
                    .navigation()
            }
        }
    }

    /** 时间段筛选气泡弹窗 */
    private val bubblePopup by lazy {
        ColumnRankBubblePopup(this) { range, name ->
            if (binding.sortText.text != name) {
                binding.sortText.text = name
                // 根据选择的周期更新后缀并请求第一页
                periodSuffix = when (range) {
                    weekRange -> "_week"
                    monthRange -> "_month"
                    else -> "_day"
                }
                requestPage(1)
            }
        }
            .setBubbleBgColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
            .setBubbleRadius(DensityUtils.dp2px(4)) as ColumnRankBubblePopup
    }

    override fun initData() {
        binding.apply {
            // 返回按钮点击
            backItbn.setOnClickListener { finish() }
            applyTopInset(backItbn)

            // 时间段筛选点击
            sortText.setOnClickListener {
                // The popup is anchored at the tapped label and reuses the single lazily built
                // bubblePopup.
                XPopup.Builder(this@ColumnRankActivity)
                    .atView(it)
                    .asCustom(bubblePopup)
                    .show()
            }

            // 初始化排行列表
            srv.adapter = rankAdapter
            srv.setOnRefreshListener { requestPage(1) }
            // 排行类型切换（热销/打赏/更新）
            rankRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rank_hot_rbtn -> {
                        rankType = "hotsale"
                        // INVISIBLE keeps the label's layout space while hiding it, because
                        // hotsale requests never use the period suffix.
                        binding.sortText.visibility = View.INVISIBLE
                    }

                    R.id.rank_reward_rbtn -> {
                        rankType = "reward"
                        binding.sortText.visibility = View.VISIBLE
                    }

                    R.id.rank_update_rbtn -> {
                        rankType = "update"
                        binding.sortText.visibility = View.VISIBLE
                    }
                }
                // Any type change restarts at page 1 and keeps the last period. For example,
                // switching from reward with "_week" to update requests "update_week".
                requestPage(1)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        showLoadingDefaults()
        requestPage(1)
        // 监听排行数据变化
        viewModel.ranks.observeResult(
            onError = { binding.srv.setRefreshing(false) }
        ) {
            // A failed result is skipped here. Only a success hands the list and total to the
            // view.
            it.getOrNull()?.also {
                binding.srv.setData(it.data.list, it.data.total)
            }
        }
    }

    /**
     * 请求指定页数据
     */
    private fun requestPage(page: Int) {
        if (page == 1) binding.srv.mReload = true
        // 热销榜不需要拼接周期后缀
        val type = when {
            // For example, rankType "reward" with periodSuffix "_month" gives "reward_month",
            // while "hotsale" is always sent without a suffix.
            rankType == "hotsale" -> rankType
            else -> rankType + periodSuffix
        }
        viewModel.setParams(type, page)
    }

    companion object {
        /** 日排行范围 */
        private const val DAY_RANGE = 0
        /** 周排行范围 */
        private const val WEEK_RANGE = 1
        /** 月排行范围 */
        private const val MONTH_RANGE = 2

        /**
         * These expose the private range values 0, 1 and 2, which the popup callback compares
         * against.
         */
        val dayRange get() = DAY_RANGE
        val weekRange get() = WEEK_RANGE
        val monthRange get() = MONTH_RANGE
    }
}
