/*
 * Shows a paged ranking of urge votes for one novel, under a header with this month's vote total
 * and VIP progress. The novel id, audio flag and both header counts arrive as routed arguments.
 * The view model loads pages and publishes them through urgeResult, which fills the list. Refresh
 * and load-more both call requestUrge, and refresh always starts again from page 1.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.databinding.NovelActivityUrgeListBinding
import com.dalrevex.modulenovel.logic.viewmodel.UrgeModel
import com.dalrevex.modulenovel.ui.adapter.FansListAdapter
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/urge_list")
class UrgeListActivity : BaseBindingActivity<NovelActivityUrgeListBinding>() {

    @Autowired
    @JvmField
    var mNovelId = 0

    /**是否为有声*/
    @Autowired
    @JvmField
    var mIsListen = false

    @Autowired
    @JvmField
    var mVipWordNumber = ""

    @Autowired
    @JvmField
    var mUrgenum = ""

    private val urgeModel by viewModels<UrgeModel>()

    override fun initViews() {
        super.initViews()
        urgeModel.requestUrge(mNovelId, 1)
        handleResult(urgeModel.urgeResult) { result ->
            result.getOrNull()?.let {
                // The response's monthly totals fill the header only in audio mode and only while
                // no VIP count was passed in; once mVipWordNumber is set, later pages and
                // refreshes leave the header alone.
                if (mIsListen && mVipWordNumber.isNullOrEmpty()) {
                    mUrgenum = it.data.totalMonthUrgeNum
                    mVipWordNumber = it.data.monthVipEpisodeNum.toString()
                    binding.urgeCountTv.text =
                        "本月已收到催更票：${mUrgenum}张 \n本月已完成VIP集数：${mVipWordNumber}"
                }
                // Every result, whether page 1 or a later page, hands its rows and its total to
                // the list view.
                binding.urgeSrv.updateData(it.data.data, it.data.total)
            }
        }
    }

    override fun initData() {
        // Passes audio mode to the model so that its later requests can read it.
        urgeModel.listenMode = mIsListen
        applyTopInset(binding.barView)
        binding.barView.mBackIbtn.drawable.mutate().setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
        binding.barView.mTitleTv.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
        binding.barView.mRightTextView.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
        binding.urgeSrv.apply {
            setOnRefreshListener {
                urgeModel.requestUrge(mNovelId, 1)
            }
            setAdapter(FansListAdapter().apply {
                showRanking = true
                setOnLoadMoreListener2 { page ->
                    urgeModel.requestUrge(mNovelId, page)
                }
            })
        }
        // The header first shows the routed values; audio mode labels the second count as
        // episodes, while text mode runs it through formatCount as an update count.
        if (mIsListen) {
            binding.urgeCountTv.text =
                "本月已收到催更票：${mUrgenum}张 \n本月已完成VIP集数：${mVipWordNumber}"

        } else {
            binding.urgeCountTv.text =
                "本月已收到催更票：${mUrgenum}张 \n本月已完成VIP更新数：${UnionDataFormatUtil.formatCount(mVipWordNumber.toInt())}"

        }

    }
}
