/*
 * Lets the user give one prop (a gift) to a novel or an audio book for coins. Once shown, the page
 * picks the gift type by mIsListen, loads the props and marks each one selectable only if its
 * price fits the balance at that moment. Tapping a selectable prop selects it and enables the give
 * button, which posts the selected prop. On success the locally stored coin balance is lowered by
 * the price, and the callback runs.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.novel.bean.RewardItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentRewardLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.GiftModel
import com.dalrevex.union_basic.ext.showToast

/**
 * The 送礼 page of the interaction sheet (RewardBottomDialog): the props of a novel or an audio book
 * (GiftModel), one of which is given for its price in coins.
 */
@Route(path = "/novel/fragment/gift")
class GiftFragment : BaseBindingFragment<NovelFragmentRewardLayoutBinding>() {

    @JvmField
    @Autowired
    var mNovelId: Int = 0

    @JvmField
    @Autowired
    var mIsListen: Boolean = false

    /**
     * Set by the host sheet; it is invoked after a successful gift and when the user leaves to
     * recharge, and is skipped when unset.
     */
    private var callback: (() -> Unit)? = null

    private val viewModel by viewModels<GiftModel>()

    private val adapter by lazy {
        RewardAdapter(R.layout.novel_item_reward_layout).apply {
            setOnItemClickListener { _, _, position ->
                if (data[position].canSelected) {
                    setSelectedPosition(position)
                    binding.rewardBtn.isSelected = true
                }
            }
        }
    }

    /** runs once a gift has been given, or the user leaves to recharge */
    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    /**
     * The balance is the stored user's userGold2 as a number; no user or a non-numeric value
     * counts as 0.0.
     */
    private fun balance() = MyUtils.getUserInfo()?.userGold2?.toDoubleOrNull() ?: 0.0

    override fun initData() {
        with(binding) {
            // Four props per row.
            recyclerView.layoutManager = GridLayoutManager(activity, 4)
            recyclerView.adapter = adapter
            rewardBtn.text = "赠送"
            amountCountTv.text = "余额${MyUtils.getUserInfo()?.userGold2 ?: 0}书币"
            toRechargeBtn.setOnClickListener {
                ARouter.getInstance().build("/my/activity/recharge").navigation()
                // The recharge page is opened first, then the host is told, so it can close the
                // sheet.
                callback?.invoke()
            }
            rewardBtn.setOnClickListener {
                // The button's selected state stands for "a prop has been picked"; without it a
                // tap does nothing.
                if (rewardBtn.isSelected) {
                    viewModel.postPropsQuery(adapter.data[adapter.getSelectedPosition()].number, mNovelId, mIsListen)
                }
            }
        }
    }

    override fun onLazyInit() {
        // The gift type is set before the observers are registered, so the props list is for the
        // right kind of work.
        viewModel.setType(if (mIsListen) "listen_gift" else "novel_gift")
        viewModel.propsList.observeResult {
            it.getOrNull()?.let { bean ->
                adapter.setList(bean.data.map { gift ->
                    val price = gift.props_gold2.toDouble()
                    // Example: props_gold2 30 with a balance of 100 shows "name\n30书币" and is
                    // selectable; with a balance of 20 it is shown but cannot be picked.
                    RewardItemBean(gift.props_id, "${gift.props_name}\n${gift.props_gold2}书币", price.toInt(), price <= balance())
                })
            }
        }
        observeResult(viewModel.propsResult, onError = { it.message?.showToast() }) { result ->
            result.getOrNull()?.let {
                // The price is taken from the prop still selected when the result arrives.
                val price = adapter.data[adapter.getSelectedPosition()].gold
                // The stored user is updated in place: a balance of 100 after a 30-coin gift
                // becomes "70", so later balance checks see the new amount.
                MyUtils.userService().setCurrentUser(MyUtils.getUserInfo()?.also { it.userGold2 = (balance() - price).toLong().toString() })
                "赠送成功".showToast()
                callback?.invoke()
            }
        }
    }
}
