/*
 * Shows recommend-ticket, month-ticket, reward or urge options for one novel and sends the chosen
 * one; mIndex picks the mode, and the novel id and listen flag come from route arguments. initData
 * sets up the grid, labels and button handlers. onLazyInit then loads the options, from novel
 * interaction data when mIsListen is false or from listen props otherwise. Tapping a selectable
 * item marks it and enables the send button, which passes the item's number to the ViewModel. On
 * success the cached user's tickets or coins drop by the item's gold, then a toast shows and
 * callback runs.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.databinding.NovelFragmentRewardLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.RewardModel
import com.dalrevex.union_basic.ext.showToast
import app.novel.bean.RewardItemBean
import com.dalrevex.union_basic.utils.StringUtils.colorSpan
import com.dalrevex.union_basic.utils.DensityUtils.dp2px
import com.dalrevex.union_basic.utils.StringUtils.sizeSpan

@Route(path = "/novel/fragment/reward")
class RewardFragment : BaseBindingFragment<NovelFragmentRewardLayoutBinding>() {

    /**小说id*/
    @JvmField
    @Autowired
    var mNovelId: Int = 0

    /**
     * Mode selector: 1 month ticket, 2 reward, 3 urge; 0 and any other value fall back to
     * recommend tickets in the labels and item lists.
     */
    @JvmField
    @Autowired
    var mIndex: Int = 0

    /**
     * When true, options come from listen props (reward props for mode 2, urge props otherwise)
     * instead of the novel interaction request.
     */
    @JvmField
    @Autowired
    var mIsListen: Boolean = false

    /**回调*/
    var callback: (() -> Unit)? = null

    /*ViewModel*/
    private val viewModel by viewModels<RewardModel>()

    /*Adapter*/
    private val adapter by lazy {
        RewardAdapter(com.dalrevex.modulenovel.R.layout.novel_item_reward_layout).apply {
            //根据项是否可选，更新购买按钮的状态
            setOnItemClickListener { adapter, view, position ->
                if (data[position].canSelected) {
                    setSelectedPosition(position)
                    // Only a click on a selectable item sets this state, and the send click below
                    // acts only once it is set.
                    requireBinding()?.rewardBtn?.isSelected = true
                    //更新所选数量的文本
                    requireBinding()?.numberTv?.text = formatTicketText(data[position].gold)
                }
            }
        }
    }

    // 根据mIndex(0:推荐票 1:月票 2:打赏 3:催更)
    // 分别更新view的text
    // 分别对应有三种形式
    private fun formatTicketText(n: Int, isRemain: Boolean = false): CharSequence {
        // Builds the short form shared by month and recommend tickets: prefix, ticket name, count
        // and 张, with only the count colored; isRemain switches the prefix from 送 to 拥有.
        fun formatShortDescText(ticketStr: String): CharSequence {
            val hasNStr = if (isRemain) "拥有" else "送"
            // For n = 5 with 月票 the text is 送月票5张; the range starts at the prefix length 3, giving
            // 3..4 over the digit.
            return colorSpan(
                "$hasNStr${ticketStr}${n}张",
                "$hasNStr$ticketStr".length.let { it..it + n.toString().length },
                UnionColorUtils.getColor(R.color.common_colorPrimary)
            )
        }
        return when (mIndex) {
            1 -> {
                //月票
                formatShortDescText("月票")
            }
            // For n = 50 the text is 打赏50书币 and the colored range is 2..4, starting right after
            // the two-character prefix.
            2 -> {
                //打赏
                colorSpan(
                    "打赏${n}书币",
                    2..2 + n.toString().length,
                    UnionColorUtils.getColor(R.color.common_colorPrimary)
                )
            }
            3 -> {
                //催更
                val ticketStr = "送催更票"
                // Integer division counts 100 coins per urge ticket and drops any remainder, so n
                // = 150 shows one ticket.
                val ticketCount = (n / 100)
                val str = "$ticketStr${ticketCount}张($n" + "书币)"
                // With n = 300 the text is 送催更票3张(300书币), 13 characters long. The count is colored
                // over 4..5, and the tail from 13 - 3 - 4 = 6 (the opening bracket) to 13 is sized
                // to 12dp.
                sizeSpan(colorSpan(
                    str,
                    str.let { 4..4 + ticketCount.toString().length },
                    UnionColorUtils.getColor(R.color.common_colorPrimary)
                ), str.length - n.toString().length - 4..str.length, dp2px(12))
            }
            else -> {
                //推荐票
                formatShortDescText("推荐票")
            }
        }
    }

    /**初始化view*/
    override fun initData() {
        with(requireBinding()) {
            //设置当前的类型
            viewModel.rewardType = mIndex

            //设置RecyclerView相关
            recyclerView.layoutManager = GridLayoutManager(activity, 4)
            recyclerView.addItemDecoration(SpaceItemDecoration(dp2px(10)))
            recyclerView.adapter = adapter

            //设置“去充值”按钮和余额的显示与隐藏
            toRechargeBtn.isVisible = mIndex == 2 || mIndex == 3
            // The recharge button and the coin balance appear only in reward and urge modes, which
            // spend coins.
            amountCountTv.isVisible = mIndex == 2 || mIndex == 3

            //设置按钮文本
            rewardBtn.text = when (mIndex) {
                1 -> "投票"
                2 -> "打赏"
                3 -> "催更"
                else -> "推荐"
            }
            //设置余额text
            amountCountTv.text = colorSpan(
                "余额${MyUtils.getUserInfo()?.userGold2}书币",
                2..(MyUtils.getUserInfo()?.userGold2?.length ?: 0) + 2,
                UnionColorUtils.getColor(R.color.common_colorPrimary)
            )
            //设置拥有的推荐票/月票数量
            numberTv.text = formatTicketText(
                when (mIndex) {
                    // The initial count uses the owned form (isRemain = true); reward and urge
                    // modes pass 0, so mode 3 shows 送催更票0张(0书币).
                    0 -> MyUtils.getUserInfo()?.ticketRec ?: 0
                    1 -> MyUtils.getUserInfo()?.ticketMonth ?: 0
                    else -> 0
                }, true
            )
            //设置“去充值”按钮点击事件
            toRechargeBtn.setOnClickListener {
                //去充值
                ARouter.getInstance().build("/my/activity/recharge").navigation()
                // Runs after navigation starts, so the host can react; the same hook also fires
                // after a successful send.
                callback?.invoke()
            }
            //设置按钮点击事件
            rewardBtn.setOnClickListener {
                // The stored adapter position picks the item whose number goes into the request.
                if (rewardBtn.isSelected) {
                    //加载ui
                    showLoading()
                    //投票或打赏或催更
                    viewModel.setReward(
                        mNovelId, adapter.data[adapter.getSelectedPosition()].number, mIsListen
                    )
                }
            }
        }

    }

    /**
     * Loads the option list for the current mode and registers the send-result observer, which is
     * attached in both listen and non-listen modes.
     */
    override fun onLazyInit() {
        super.onLazyInit()

        //请求网络
        if (!mIsListen) {
            // One response holds data for all four modes, and mIndex chooses which list is built
            // from it.
            viewModel.triggerNovelInteraction()
            observeResult(viewModel.novelInteractionResult, onSuccess = {
                it.getOrNull()?.let { bean ->
                    adapter.setList(when(mIndex){
                        1 -> NovelRepository.buildMonthTicketItems(bean.data.monthTicket)
                        2 -> NovelRepository.buildRewardItems(bean.data.reward)
                        3 -> NovelRepository.buildUrgeItems(bean.data.urge)
                        else -> NovelRepository.buildRecommendTicketItems(bean.data.recTicket)
                    })
                }
            })
        } else {
            // Only mIndex 2 maps to reward props; every other index requests urge props.
            viewModel.setListenProps(if (mIndex == 2) "listen_reward" else "listen_urge")
            observeResult(viewModel.listenPropsListResult, onSuccess = {
                it.getOrNull()?.let { bean ->
                    adapter.setList(bean.data.map { gift ->
                        val titleName = with(gift.propsName) {
                            when {
                                // Cuts the last two or three characters onto a second line, so
                                // 100书币 becomes 100, a line break, then 书币.
                                contains("书币") -> "${substring(0, length - 2)}\n书币"
                                contains("催更票") -> "${substring(0, length - 3)}\n催更票"
                                else -> this
                            }
                        }
                        // An item is selectable only when its price is strictly below the cached
                        // coin balance, so a balance of 100 disables a 100-coin prop; a missing
                        // user counts as a balance of 0.
                        val price = gift.propsGold2.toDouble()
                        val hasPrice = MyUtils.getUserInfo()?.userGold2?.toDouble()
                            ?: 0.0
                        // propsId becomes the number sent with the request, and the integer price
                        // becomes the gold that is later deducted.
                        RewardItemBean(gift.propsId, titleName, gift.propsGold2.toInt(), price < hasPrice)
                    }.toMutableList())
                }
            })
        }

        //投票、打赏或催更成功
        observeResult(viewModel.rewardResult, onError = { it.message?.showToast() }, onSuccess = { result ->
            result.getOrNull()?.let {
                //更新缓存中用户的票数或书币
                MyUtils.userService().setCurrentUser(MyUtils.getUserInfo()?.also {
                    // When no valid selection exists, the bounds check skips only the local
                    // deduction; the toast and callback still run.
                    if (adapter.getSelectedPosition() >= 0 && adapter.getSelectedPosition() < adapter.data.size) {
                        val ticketCount = with(adapter) {
                            data[getSelectedPosition()].gold
                        }
                        // Recommend and month modes subtract gold from the ticket counts; reward
                        // and urge subtract it from the coin string through Double, so 500 minus
                        // 100 is stored as 400.0.
                        when (mIndex) {
                            0 -> {
                                //推荐票
                                it.ticketRec -= ticketCount
                            }
                            1 -> {
                                //月票
                                it.ticketMonth -= ticketCount
                            }
                            //打赏和催更
                            2, 3 -> it.userGold2 = (it.userGold2!!.toDouble() - ticketCount).toString()
                        }
                    }
                })
                "${requireBinding().rewardBtn.text}成功".showToast()
                // Gives the host the same hook the recharge button uses, here after a successful
                // send.
                callback?.invoke()
            }
        })
    }
}
