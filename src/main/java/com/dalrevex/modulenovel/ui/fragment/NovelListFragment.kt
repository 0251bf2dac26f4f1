/*
 * Shows one paged list of novels and switches among three data sources: search results, one
 * author's novels, or a list filtered by sex and type and sorted by a chosen field. Every request
 * goes through loadPage; page 1 restarts the list, and in search mode it also asks for matching
 * tags, which fill a header above the list. onLazyInit shows loading, requests page 1 and observes
 * four view-model streams. Each list result goes to the recycler view together with its page
 * count. A search change on a page that is not current sets pendingRefresh, and onResume later
 * reloads from page 1.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.novel.bean.NovelBrief
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter
import kotlin.jvm.JvmField
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment

@Route(path = "/novel/fragment/novel_list")
class NovelListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    /**
     * Set by ARouter injection; when true, search mode takes precedence over mUserId and the
     * filter fields.
     */
    @JvmField
    @Autowired
    var mIsSearch = false

    @JvmField
    @Autowired
    var mType = 0

    /**
     * A value above zero selects the author list; zero or below falls through to the filtered
     * list.
     */
    @JvmField
    @Autowired
    var mUserId = 0

    @JvmField
    @Autowired
    var mSex = 1

    @JvmField
    @Autowired
    var mSortField = "novel_hotvalue"

    /**
     * Used by both search requests and the tag list screen opened from the header's more button.
     */
    var searchValue = ""
    /**
     * Set when the search text changes while this page is not current, and cleared in onResume
     * once page 1 has been reloaded.
     */
    var pendingRefresh = false

    /**
     * Inflated once and reused across searches, so each tag result has to rebuild its book row.
     */
    private val headerView by lazy {
        LayoutInflater.from(activity)
            .inflate(R.layout.novel_header_search_layout, null).also {
                it.findViewById<TextView>(R.id.more_tv)
                    .apply {
                        // Index 2 of compoundDrawables is the right-hand drawable.
                        val drawable = compoundDrawables[2]
                        drawable.setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                        setOnClickListener {
                            ARouter.getInstance().build("/novel/activity/novel_tag_list")
                                .withString("searchValue", searchValue)
                                .navigation()
                        }
                    }
                // mutate() keeps the stroke change off other views that share this background's
                // state; the safe cast skips any background that is not a GradientDrawable.
                it.findViewById<TextView>(R.id.tag_tv)
                    .background.mutate().apply {
                        (this as? GradientDrawable)?.setStroke(
                            DensityUtils.dp2px(1),
                            UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                        )
                    }
            }
    }

    private val adapter by lazy {
        NovelListAdapter().apply {
            // position indexes the adapter's own data, so the novel opened is the one that was
            // tapped.
            setOnItemClickListener { _, _, position ->
                NovelUtils.openNovel(data[position].novelId)
            }
            // The load-more callback supplies the next page number, and loadPage routes it to the
            // current data source.
            setOnLoadMoreListener { loadPage(it) }
        }
    }

    private val viewModel by viewModels<NovelIndexModel>()

    /**
     * Always reloads from page 1; the sort field only affects the filtered list request.
     */
    fun setSortField(sortField: String) {
        mSortField = sortField
        loadPage(1)
    }

    /**
     * Before any data has loaded, only the value is stored and the first load picks it up.
     * Afterwards it reloads at once on the current page, or defers the reload otherwise.
     */
    fun updateSearchValue(value: String, isCurrentPage: Boolean = false) {
        searchValue = value
        if (isDataLoaded()) {
            if (isCurrentPage) {
                showLoading()
                loadPage(1)
            } else {
                pendingRefresh = true
            }
        }
    }

    private fun loadPage(page: Int) {
        if (page == 1) {
            binding.smartRecyclerView.setMReload(true)
            // A fresh search also reloads the tag header above the list
            if (mIsSearch) {
                // The header is added at most once and hidden until tag results say whether it
                // should show, so tags from an earlier search stay out of view.
                if (!adapter.hasHeaderLayout()) {
                    adapter.addHeaderView(headerView)
                }
                headerView.visibility = View.GONE
                viewModel.setSearchNovelTagParams(searchValue, page)
            }
        }

        // Source precedence: search first, then author when mUserId > 0, else the filtered list.
        if (mIsSearch) {
            viewModel.setSearchNovelsParams(searchValue, page)
        } else {
            if (mUserId > 0)
                viewModel.setAuthorNovelListParams(mUserId, page)
            else
                viewModel.setFinishNovelParams(mSex, mType, mSortField, page)
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        loadPage(1)

        // The three list streams feed the same recycler view; a missing result or missing data
        // leaves the list unchanged.
        viewModel.finishNovelData.observeWithStateView {
            it.getOrNull()?.data?.apply {
                binding.smartRecyclerView.updateData(this.list, this.pages)
            }
        }

        viewModel.authorNovelListData.observeWithStateView {
            it.getOrNull()?.data?.apply {
                binding.smartRecyclerView.updateData(list, pages)
            }
        }

        viewModel.searchNovelsData.observeWithStateView {
            it.getOrNull()?.data?.apply {
                binding.smartRecyclerView.updateData(this.list, this.pages)
            }
        }

        viewModel.searchNovelTagData.observeWithStateView {
            it.getOrNull()?.data?.apply {
                // The header is visible only when the tag search returned at least one book.
                headerView.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (!list.isNullOrEmpty()) {
                    headerView.findViewById<TextView>(R.id.searchvalue_tv).text = searchValue
                    // The row is cleared first so that repeated searches do not add more covers to
                    // it.
                    headerView.findViewById<LinearLayout>(R.id.book_ll).removeAllViews()
                    // The header shows at most four books, each a quarter of the usable width
                    list.subList(0, if (list.size >= 4) 4 else list.size).also { dataList ->
                        dataList.forEach {
                            // If getScreenWidth() returns 1080 and 30dp is 90px, each book gets (1080 - 90) / 4
                            // = 247px wide; the height -1 matches the parent.
                            headerView.findViewById<LinearLayout>(R.id.book_ll)
                                .addView(
                                    createItemView(it),
                                    (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30)) / 4,
                                    -1
                                )
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds one header cover item, and tapping it opens that novel.
     */
    private fun createItemView(novelItemBean: NovelBrief) =
        LayoutInflater.from(context).inflate(R.layout.novel_item_sort_hor_list, null).apply {
            findViewById<ImageView>(R.id.cover_ifv).loadImage(context, novelItemBean.novelCover)
            findViewById<TextView>(R.id.tv_name).text = novelItemBean.novelName

            setOnClickListener {
                NovelUtils.openNovel(novelItemBean.novelId)
            }
        }

    override fun initData() {
        binding.smartRecyclerView.setAdapter(adapter)
        // Pull-to-refresh always restarts from page 1 of the current source.
        binding.smartRecyclerView.setOnRefreshListener { loadPage(1) }
    }

    override fun onResume() {
        super.onResume()
        // Replays a deferred search change only after data has loaded once.
        if (isDataLoaded() && pendingRefresh) {
            showLoading()
            loadPage(1)
            pendingRefresh = false
        }
    }

}
