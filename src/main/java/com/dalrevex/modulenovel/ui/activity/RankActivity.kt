/*
 * Shows novel rankings: a column of rank names on the left, a paged list of novels beside it, and
 * a row of category tabs above. Choosing a rank, a period in the picker, a category tab or a new
 * page always ends in loadRank. loadRank reads the shared fields rankType, period and filter, so
 * callers set them before calling it. It then starts the view model request for that rank. Each
 * rank has its own LiveData, observed in initViews, and every observer passes the response list
 * and lastPage to rankSrv.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityRankBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.RankListAdapter
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.dp

@Route(
    path = "/novel/activity/novel_rank"
)
class RankActivity : BaseBindingActivity<NovelActivityRankBinding>() {


    @JvmField
    @Autowired
    var mSex: Int = 1

    /**
     * Reading titleAdapter here creates it and the lazy titles list, which reads mSex, so mSex
     * must already hold its injected value at this point.
     */
    override fun initData() {
        binding.leftRankRv.layoutManager = LinearLayoutManager(this)
        binding.leftRankRv.adapter = titleAdapter
        binding.rankSrv.adapter = novelAdapter
        // Pull-to-refresh reloads page 1 of the current rank, keeping the current period and
        // filter.
        binding.rankSrv.setOnRefreshListener { onRefresh() }
        binding.mIndicator.setBackgroundColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
        binding.mIndicator.isVisible = mSex == 1
        // The tab labels are tabMap's keys in insertion order. onTabSelected maps the clicked
        // index back through tabMap.values in the same order.
        binding.mIndicator.navigator =
            MagicIndexCommonNavigator(this, tabMap.keys.toList(), this::onTabSelected)
                .apply { mNormalSize = 16f }
    }

    private fun onRefresh() {
        loadRank(1)
    }

    override fun initViews() {
        super.initViews()
        showLoading()
        // Loads page 1 of the default rank "畅销榜" with no category filter.
        loadRank(1)

        // Every observer has the same shape. A failed Result gives null from getOrNull, so
        // setPageState is skipped for it.
        observeWithStateView(viewModel.hotSaleRankData) {
            it.getOrNull()?.let { resp ->
                resp.data.run {
                    binding.rankSrv.setPageState(list, lastPage)
                }
            }
        }

        observeWithStateView(viewModel.monthTicketRankData) {
            it.getOrNull()?.let { resp ->
                resp.data.run {
                    binding.rankSrv.setPageState(list, lastPage)
                }
            }
        }

        observeWithStateView(viewModel.rewardRankData) {
            it.getOrNull()?.let { resp ->
                resp.data.run {
                    binding.rankSrv.setPageState(list, lastPage)
                }
            }
        }

        observeWithStateView(viewModel.fansRankData) {
            it.getOrNull()?.let { resp ->
                resp.data.run {
                    binding.rankSrv.setPageState(list, lastPage)
                }
            }
        }

        observeWithStateView(viewModel.signUpRankData) {
            it.getOrNull()?.let { resp ->
                resp.data.run {
                    binding.rankSrv.setPageState(list, lastPage)
                }
            }
        }

        observeWithStateView(viewModel.newBookRankData) {
            it.getOrNull()?.let { resp ->
                resp.data.run {
                    binding.rankSrv.setPageState(list, lastPage)
                }
            }
        }

        observeWithStateView(viewModel.recommendRankData) {
            it.getOrNull()?.let { resp ->
                resp.data.run {
                    binding.rankSrv.setPageState(list, lastPage)
                }
            }
        }

        observeWithStateView(viewModel.collectRankData) {
            it.getOrNull()?.let { resp ->
                resp.data.run {
                    binding.rankSrv.setPageState(list, lastPage)
                }
            }
        }

        observeWithStateView(viewModel.commentRankData) {
            it.getOrNull()?.let { resp ->
                resp.data.run {
                    binding.rankSrv.setPageState(list, lastPage)
                }
            }
        }

        observeWithStateView(viewModel.weekFansExpRankData) {
            it.getOrNull()?.let { resp ->
                resp.data.run {
                    binding.rankSrv.setPageState(list, lastPage)
                }
            }
        }

        observeWithStateView(viewModel.wordnumRankData) {
            it.getOrNull()?.let { resp ->
                resp.data.run {
                    binding.rankSrv.setPageState(list, lastPage)
                }
            }
        }

        observeWithStateView(viewModel.updateRankData) {
            it.getOrNull()?.let { resp ->
                resp.data.run {
                    binding.rankSrv.setPageState(list, lastPage)
                }
            }
        }

        observeWithStateView(viewModel.urgeRankData) {
            it.getOrNull()?.let { resp ->
                resp.data.run {
                    binding.rankSrv.setPageState(list, lastPage)
                }
            }
        }

    }

    /**
     * With mSex == 1, "新风榜" is inserted at index 2, after "月票榜", giving 13 ranks; otherwise there
     * are 12.
     */
    private val titles by lazy {
        mutableListOf(
            "畅销榜", "月票榜", "打赏榜", "粉丝榜",
            "签约榜", "新书榜",
            "推荐榜", "收藏榜", "评论榜",
            "字数榜", "更新榜", "催更榜"
        ).apply {
            if (mSex == 1) add(2, "新风榜")
        }
    }

    private val titleAdapter by lazy {
        RankTitleAdapter(this, R.layout.novel_item_rank_title_tv, titles).apply {
            // A click on the current rank does nothing. Otherwise notifyDataSetChanged rebinds
            // every row so the highlight moves, and updateHeader reloads the list.
            setOnItemClickListener { adapter, _, position ->
                if (rankType != adapter.data[position]) {
                    rankType = adapter.data[position] as String
                    notifyDataSetChanged()
                    updateHeader()
                }
            }
        }
    }

    /**
     * Internal so RankTitleAdapter can compare each row against it. Its value must be one of the
     * labels handled in loadRank, or no request is made.
     */
    internal var rankType = "畅销榜"

    // 1-based index of the period chosen in the picker
    private var period = 1

    private val novelAdapter = RankListAdapter(arrayListOf()).apply {
        setOnItemClickListener { _, _, position ->
            val item = data[position]
            NovelUtils.openNovelDetail(item.novelId)
        }
        // The adapter supplies the next page number, and loadRank reuses the current rankType,
        // period and filter.
        setOnLoadMoreListener2 {
            loadRank(it)
        }
    }

    // Category tab label to the category ids sent as the rank filter
    private val tabMap = mapOf(
        "全部" to null,
        "军史类" to "4,7",
        "幻想类" to "1,5,6",
        "古典类" to "2,14",
        "现代类" to "3,11",
        "娱乐类" to "9,12,13"
    )

    /**
     * Null, from the "全部" tab, sends no category restriction. Otherwise it holds the
     * comma-separated ids from tabMap.
     */
    private var filter: String? = null
    private val viewModel by viewModels<NovelIndexModel>()

    private fun updateHeader() {
        showLoading()
        // Each new rank starts at its first period. The header texts match this: "打赏榜" shows "日榜",
        // the first entry of its picker list, which is period 1.
        period = 1
        loadRank(1)
        // Ranks without a picker get an empty desc and a null listener, which removes any previous
        // rank's click handler. "新风榜", "新书榜" and "签约榜" always hide the category tabs, because
        // their loads take no filter.
        when (rankType) {
            "月票榜" -> setHeader("作品月票排行", "往期 >") { ARouter.getInstance().build("/novel/activity/novel_month_ticket").withInt("mSex", mSex).navigation() }
            "新风榜" -> setHeader("最近七天新增粉丝值排行", showIndicator = false)
            "打赏榜" -> setHeader("打赏金额排行", "日榜", listener = ::showRewardRankPopup)
            "新书榜" -> setHeader("未签约作品排行", showIndicator = false)
            "签约榜" -> setHeader("签约作品排行", showIndicator = false)
            "推荐榜" -> setHeader("推荐票排行", "周榜", listener = ::showRecommendRankPopup)
            "收藏榜" -> setHeader("作品收藏总数排行", "周榜", listener = ::showCollectRankPopup)
            "评论榜" -> setHeader("新增评论排行", "周榜", listener = ::showCommentRankPopup)
            "字数榜" -> setHeader("作品总字数排行榜")
            "粉丝榜" -> setHeader("新增粉丝排行", "周榜", listener = ::showFanRankPopup)
            "更新榜" -> setHeader("更新数量排行", "日榜", listener = ::showUpdateRankPopup)
            "催更榜" -> setHeader("催更排行", "日榜", listener = ::showUrgeRankPopup)
            else -> setHeader("24小时销量排行")
        }
    }

    /**
     * Each helper ignores the clicked view. The order of its list fixes the period numbers: for
     * "评论榜", 周榜 = 1, 月榜 = 2, 总榜 = 3.
     */
    private fun showCommentRankPopup(it: View) = showPeriodPicker(listOf("周榜", "月榜", "总榜"))
    private fun showFanRankPopup(it: View) = showPeriodPicker(listOf("周榜", "月榜"))
    private fun showUpdateRankPopup(it: View) = showPeriodPicker(listOf("日榜", "周榜", "月榜"))
    private fun showRecommendRankPopup(it: View) = showPeriodPicker(listOf("周榜", "月榜", "总榜"))
    private fun showCollectRankPopup(it: View) = showPeriodPicker(listOf("周榜", "月榜", "总榜"))

    private fun showUrgeRankPopup(it: View) = showPeriodPicker(listOf("日榜", "周榜", "月榜"))

    private fun showRewardRankPopup(it: View) = showPeriodPicker(listOf("日榜", "周榜", "月榜"))

    /**
     * showIndicator defaults to mSex == 1, so category tabs appear only when that value is 1 or
     * when a caller asks for them.
     */
    private fun setHeader(title: String, desc: String = "", showIndicator: Boolean = mSex == 1, listener: View.OnClickListener? = null) {
        binding.rankTitleTv.text = title
        binding.rankSortTv.run {
            text = desc
            setOnClickListener(listener)
        }
        binding.mIndicator.isVisible = showIndicator
    }

    /**
     * "签约榜" and "新书榜" send no period or filter. "字数榜" sends a filter but no period. "畅销榜" and
     * "月票榜" send a filter and ignore period. The remaining ranks send both.
     */
    private fun loadRank(page: Int) {
        // Only first-page requests set mReload. Later pages from load-more leave it unchanged.
        if (page == 1) binding.rankSrv.mReload = true
        when (rankType) {
            "新风榜" -> viewModel.setWeekFansExpRankParams(mSex, page)
            "打赏榜" -> viewModel.loadRewardRank(mSex, period, page, filter = filter)
            "签约榜" -> viewModel.loadSignUpRank(mSex, page)
            "推荐榜" -> viewModel.loadRecommendRank(mSex, period, page, filter = filter)
            "评论榜" -> viewModel.loadCommentRank(mSex, period, page, filter = filter)
            "新书榜" -> viewModel.loadNewBookRank(mSex, page)
            "月票榜" -> viewModel.loadMonthTicketRank(mSex, filter, "", "", page)
            "收藏榜" -> viewModel.loadCollectRank(mSex, period, page, filter = filter)
            "更新榜" -> viewModel.loadUpdateRank(mSex, period, page, filter = filter)
            "字数榜" -> viewModel.loadWordnumRank(mSex, page, filter = filter)
            "粉丝榜" -> viewModel.loadFansRank(mSex, period, page, filter = filter)
            "畅销榜" -> viewModel.loadHotSaleRank(mSex, filter, page = page)
            "催更榜" -> viewModel.loadUrgeRank(mSex, period, page, filter = filter)
        }
    }

    private fun onTabSelected(index: Int) {
        // Returns early when the tab's filter is already active, for example tapping "全部" while
        // filter is null. Every value is distinct, so this only happens on the current tab.
        if (filter == tabMap.values.toList()[index]) return
        // The indicator has no pager to drive it, so selection and scroll position are set by
        // hand.
        binding.mIndicator.onPageSelected(index)
        binding.mIndicator.onPageScrolled(index, 0f, 0)
        // Example: index 2, "幻想类", sets filter to "1,5,6". The period is kept, and the list
        // reloads from page 1.
        filter = tabMap.values.toList()[index]
        loadRank(1)
    }

    /**
     * Uses the dark picker theme when the stored "skin_model_night" flag is true. The zero-based
     * choice i becomes period i + 1, so "月榜" in 周榜/月榜/总榜 gives period 2. The chosen label replaces
     * the header text before page 1 reloads.
     */
    private fun showPeriodPicker(sorts: List<String>) {
        XPopup.Builder(this)
            .borderRadius(10f.dp.toFloat())
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asCenterList("", sorts.toTypedArray()) { i, text ->
                period = i + 1
                binding.rankSortTv.text = text
                loadRank(1)
            }.show()
    }

}
