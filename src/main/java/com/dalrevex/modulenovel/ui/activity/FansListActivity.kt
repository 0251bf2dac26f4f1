/*
 * Shows a paged list of a novel's fans, with the first three fans of page one pinned in a podium
 * header and the rest fed to a paging list. initData wires the refresh and load-more listeners,
 * each of which sets page and asks FansModel for that page. initViews sends the first request and
 * observes fansResult, sorting each result by the current page value. The total given to the list
 * is reduced by topCount, so podium entries are not counted in the list.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding
import com.dalrevex.modulenovel.logic.viewmodel.FansModel
import com.dalrevex.modulenovel.ui.adapter.FansListAdapter
import com.dalrevex.union_basic.ext.setMargins
import app.novel.bean.FansItemBean
import com.dalrevex.union_basic.utils.dp as density

@Route(path = "/novel/activity/fans_list")
class FansListActivity : BaseBindingActivity<NovelActivityFansListBinding>() {
    /**
     * Route argument that initData copies into fansModel.useListen.
     */
    @Autowired
    @JvmField
    var mIsListen = false

    @Autowired
    @JvmField
    var mNovelId = 0

    private val fansModel by viewModels<FansModel>()
    /**
     * Page last requested; the result observer reads it to tell a first page from a later one.
     */
    private var page = 1
    /**
     * Number of podium entries taken from page one, from 0 to 3; later pages subtract it from the
     * total too.
     */
    var topCount = 0
    /**
     * Fills one podium slot with the avatar, the level badge, and the name with the formatted exp
     * on a second line.
     */
    private fun bindFanItem(
        avatar: CustomAvatarView,
        level: CustomLevelView,
        nameExp: TextView,
        fan: FansItemBean
    ) {
        avatar.loadAvatar(fan.userId, fan.userHead)
        level.setLevel(fan.fansLevel, fan.levelName)
        nameExp.text = "${fan.userName}\n${UnionDataFormatUtil.formatCount(fan.fansExp)}"
    }

    override fun initViews() {
        super.initViews()
        showLoadingDefaults()
        fansModel.requestFans(mNovelId, page)
        fansModel.fansResult.observeResult { result ->
            result.getOrNull()?.let {
                if (page == 1) {
                    // Takes at most three entries: with 2 fans, subList(0, 2) gives topCount 2,
                    // and only the first and second slots are bound.
                    val topList =
                        it.data.list
                            .subList(
                                0,
                                if (it.data.list.size >= 3) 3 else it.data.list.size
                            )
                    topCount = topList.size
                    binding.run {
                        if (topList.size >= 1) {
                            bindFanItem(firstAvatarCav, firstLevelNlv, firstNameExpTv, topList[0])
                        }
                        if (topList.size >= 2) {
                            bindFanItem(secondAvatarCav, secondLevelNlv, secondNameExpTv, topList[1])
                        }
                        if (topList.size >= 3) {
                            bindFanItem(threeAvatarCav, threeLevelNlv, threeNameExpTv, topList[2])
                        }
                    }
                    // Passes the fans left after the podium; with a total of 25 and 3 on the
                    // podium, the list gets a total of 22.
                    binding.fansSrv.loadPageData(
                        it.data.list
                            .subList(topCount, it.data.list.size), it.data.total - topCount
                    )
                } else {
                    // Later pages go in whole, and their total is reduced by the same topCount.
                    binding.fansSrv.loadPageData(it.data.list, it.data.total - topCount)
                }
            }
        }
    }

    override fun initData() {
        fansModel.useListen = mIsListen
        binding.run {
            val statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(this@FansListActivity)
            // 获取状态栏高度
            applyTopInset(barView)
            // Tints the back icon, title and right text white; mutate keeps the tint off the
            // shared drawable.
            val commonWhite = com.dalrevex.modulecommon.R.color.common_white
            barView.mBackIbtn.drawable.mutate().setTint(UnionColorUtils.getColor(commonWhite))
            barView.mTitleTv.setTextColor(UnionColorUtils.getColor(commonWhite))
            barView.mRightTextView.setTextColor(UnionColorUtils.getColor(commonWhite))
            // Moves the app bar and header down by 45dp plus the status bar height.
            abl.setMargins(
                top = 45.density() + statusBarHeight
            )
            headerCl.setMargins(
                top = 45.density() + statusBarHeight
            )
            titleLayout.layoutParams = titleLayout.layoutParams.apply {
                // Height is a fixed 293dp for "zs_app"; otherwise it is 230dp minus the status bar
                // height.
                height = if (CommonBean.appKey == "zs_app") 293.density()
                else 230.density() - statusBarHeight
            }
            fansSrv.run {
                setOnRefreshListener {
                    page = 1
                    fansModel.requestFans(mNovelId, page)
                }
                adapter = FansListAdapter().apply {
                    // The callback gives the next page number; storing it keeps the observer from
                    // treating the result as page one.
                    setOnLoadMoreListener2 {
                        page = it
                        fansModel.requestFans(mNovelId, page)
                    }
                }
            }
        }
    }
}
