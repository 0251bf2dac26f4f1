/*
 * Shows one box: who funded it for which novel, its gold count, its deadline and a 3x3 prize grid.
 * From this screen the user can follow the funder, open the novel, read the rules and claim a
 * prize. The box details and the open-box result both come from BoxModel as observed results, and
 * both requests are keyed by the injected boxId. initViews registers those observers, and initData
 * wires the clicks and the grid. A successful claim opens BoxPrizeDialog, whose callback closes
 * the screen.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.bean.PrizeBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityBoxBinding
import com.dalrevex.modulemy.logic.viewmodel.BoxModel
import com.dalrevex.modulemy.ui.dialog.BoxPrizeDialog
import com.dalrevex.union_basic.utils.dp

@Route(path = "/my/activity/my_box")
class BoxActivity : BaseBindingActivity<MyActivityBoxBinding>() {
    @JvmField
    @Autowired
    var boxId = 0
    private val mViewModel: BoxModel by viewModels()
    /**
     * Lazy, so initData attaches and the detail observer fills one and the same adapter instance.
     */
    private val mAdapter by lazy {
        BoxPrizeAdapter(R.layout.my_item_box_prize)
    }

    override fun initViews() {
        super.initViews()
        showLoadingDefaults()
        mViewModel.setBoxDetailId(boxId)
        mViewModel.getBoxDetail().observeWithStateViewDefaults {
            it.onSuccess {
                mBinding.avatarIfv.loadImage(this, it.data.userHead)
                mBinding.boxTitleTv.text = it.data.userNickname + "支持《${it.data.novelName}》"
                mBinding.countTv.text = it.data.gold2
                setFollowText(it.data.isFollow)
                // endTime is in seconds, so it is scaled to milliseconds before formatting; for
                // example, 1700000000 becomes 1700000000000.
                mBinding.timeTv.text = "活动截止 " + TimeUtils.millis2String(it.data.endTime * 1000L)
                mBinding.coverIfv.loadImage(this, it.data.novelCover)
                mBinding.novelTitleTv.text = it.data.novelName
                mBinding.authorTv.text = it.data.novelAuthor
                val mList = it.data.prizeList.toMutableList()
                // The centre cell of the 3x3 grid shows the box itself
                mList.add(4, PrizeBean("", 0, 0, "", 0))
                mAdapter.setList(mList)

                // The label doubles as follow state. Only the unfollowed label sends a follow
                // request, and on success the label changes to 已关注, so later taps do nothing.
                mBinding.attentionTv.setOnClickListener { _ ->
                    if (mBinding.attentionTv.text.toString() == "关注大佬") {
                        MyUtils.followUser(it.data.userId, 1, this) {
                            mBinding.attentionTv.text = "已关注"
                        }
                    }
                }
                // Opens the reader for this novel, passing its id as mNid.
                mBinding.novelLl.setOnClickListener { _ ->
                    ARouter.getInstance()
                        .build("/novel/activity/novel_read")
                        .withInt("mNid", it.data.novelId)
                        .navigation()
                }
            }
        }

        // Answers the claim sent from getPrizeBtn in initData. On success the prize dialog is
        // shown, and its callback finishes this screen.
        mViewModel.getOpenBoxResult().observeResult {
            it.onSuccess {
                XPopup.Builder(this)
                    .asCustom(BoxPrizeDialog(this, it.data) { finish() })
                    .show()
            }
        }
    }

    override fun initData() {
        // The bar's right text opens the shared text page, titled 规则, with the rules string as its
        // content.
        mBinding.barView.setOnRightTextViewClickListener {
            ARouter.getInstance()
                .build("/my/activity/text_content")
                .withString("mTitle", "规则")
                .withString(
                    "mContent", getString(R.string.my_box_rules)
                )
                .navigation()
        }
        applyTopInset(mBinding.barView)
        mBinding.barView.mBackIbtn.setColorFilter(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
        mBinding.cancelBtn.setOnClickListener {
            finish()
        }
        mBinding.boxTitleBgIv.setColorFilter(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary_center))
        // mutate() gives this view its own drawable state, so the tint does not reach other views
        // that share the same background drawable; the follow button below does the same.
        mBinding.bgBottomView.background.mutate().setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary_light))
        // Each tap shows the loader and passes boxId again. The result arrives through the
        // open-box observer set up in initViews.
        mBinding.getPrizeBtn.setOnClickListener {
            showLoadingDefaults()
            mViewModel.setOpenBoxId(boxId)
        }
        mBinding.attentionTv.background.mutate()
            .setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary_center))
        // Three columns turn the nine items into a 3x3 grid with the box placeholder in the
        // middle.
        mBinding.prizeRv.layoutManager = GridLayoutManager(this, 3)
        mBinding.prizeRv.addItemDecoration(SpaceItemDecoration(8.dp))
        mBinding.prizeRv.adapter = mAdapter
    }

    /**
     * The follow click handler compares against these exact strings, so they must stay identical
     * to the ones there.
     */
    private fun setFollowText(isFollow: Boolean) {
        mBinding.attentionTv.text = if (isFollow) "已关注" else "关注大佬"
    }
}
