/*
 * Search screen that first shows hot keywords, recommendation banners and the user's recent
 * queries, then switches to a six-tab result pager once a search runs. A query starts from the
 * keyboard search action or a tapped keyword chip. performSearch stores it in the MMKV-backed
 * history, builds the tab pager on its first call only, swaps the index panel for the tabs, and
 * hands the text to each result fragment. History is kept as one comma-joined string under a fixed
 * MMKV key, written by saveSearchHistory and read by loadSearchHistory. Clearing the input
 * switches back to the index panel.
 */
package com.dalrevex.modulehome.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.tencent.mmkv.MMKV
import com.dalrevex.module_column.ui.fragment.ColumnArticleListFragment
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.BannerItem
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.ADSkipUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.moduleforum.ui.fragment.ForumListFragment
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.databinding.HomeActivitySearchIndexBinding
import com.dalrevex.modulehome.logic.SearchIndexModel
import com.dalrevex.modulemy.ui.fragment.UserListFragment
import com.dalrevex.modulenovel.booklist.fragment.BookListFragment
import com.dalrevex.modulenovel.ui.fragment.ListenCommonListFragment
import com.dalrevex.modulenovel.ui.fragment.NovelListFragment
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.ext.Present
import com.dalrevex.union_basic.utils.DensityUtils

@Route(path = "/home/activity/search_index")
class SearchIndexActivity : BaseBindingActivity<HomeActivitySearchIndexBinding>() {
    private val viewModel by viewModels<SearchIndexModel>()

    /**
     * Optional keyword supplied through ARouter routing; initData only copies it into the search
     * box and does not start a search.
     */
    @JvmField
    @Autowired
    var mSearchString = ""

    override fun initViews() {
        super.initViews()
        binding.initViews()
    }

    private fun HomeActivitySearchIndexBinding.initViews() {
        showLoading()
        // 获取搜索推荐数据
        viewModel.requestSearchIndex()
        // The result is unwrapped with getOrNull, so a failed request adds no hot chips or
        // recommendation rows.
        observeResult(viewModel.searchIndexData) { liver ->
            liver.getOrNull()?.let { response ->
                val hotNovelList = (0..50).map {
                    response.data.hotSearchList.map { m -> m.keyword }
                }.flatten()
                reloadIbtn.setOnClickListener {
                    // Removes children from index 1 onward, so the first child of hotQfl stays in
                    // place.
                    hotQfl.removeViews(1, hotQfl.measuredChildCount - 1)
                }
                hotNovelList.forEach { m ->
                    hotQfl.addView(createHistoryView(m))
                }
                // 加载广告数据
                response.data.recommendList.forEach { recommendItem ->
                    recommendLl.addView(createRecommendView(recommendItem))
                }
            }
        }
        // History chips are drawn from storage right away and do not wait for the network request.
        refreshHistoryViews(loadSearchHistory())
    }

    /**
     * 保存搜索历史
     */
    private fun HomeActivitySearchIndexBinding.saveSearchHistory(mNewSearchString: String) {
        /*
        1、获取历史记录列表
        2、有则删除，并把它最前。无则以后便堆砌
         */
        //获取所有历史记录
        val historyList = loadSearchHistory()
        // 执行更新
        val resultList = historyList
        // resultList and historyList are the same list object, so the removals and inserts below
        // act on one list.
        if (historyList.isEmpty()) {
            resultList.add(mNewSearchString)
        } else {
            // Entries are matched after trimming because stored items after the first come back
            // with a leading space, e.g. " novel".
            historyList.find {
                // 判断当前项是否存在，有则进行删除，并且添加至最前面
                it.trim() == mNewSearchString.trim()
            }?.let {
                // Dropping the earlier copy makes a repeated keyword move to the front instead of
                // appearing twice.
                Present(historyList.remove(it))
            } ?: Otherwise
            // 添加至首位
            resultList.add(0, mNewSearchString.trim())
            // 数据的量超过，要删除末尾的数据
            if (resultList.size > 10) {
                // Only the eleventh, oldest entry is dropped, so at most 10 keywords are kept.
                resultList.removeLast()
            }
        }
        // 将历史记录保存至MMKV
        val saveKey = resultList.toString().trim().replace("[", "").trim().replace("]", "").trim()
        LogUtils.d("changeHistoryView:${saveKey}")
        MMKV.defaultMMKV().encode("search_history_key", saveKey)
        //重新刷新历史搜索视图
        refreshHistoryViews(resultList)
    }

    /**
     * 设置结果元素是否可见
     */
    private fun HomeActivitySearchIndexBinding.setResultVisibility(isSearchResult: Boolean) {
        searchTabCl.isVisible = isSearchResult
        searchIndexSv.isVisible = !isSearchResult
    }

    /**
     * 创建推荐的视图
     */
    @SuppressLint("InflateParams")
    private fun HomeActivitySearchIndexBinding.createRecommendView(
        item: BannerItem
    ): View {
        // Inflated without a parent, so the root layout's XML layout params are not applied when
        // the view is added to recommendLl.
        return LayoutInflater.from(this@SearchIndexActivity).inflate(
            R.layout.home_item_search_recommend,
            null
        ).apply {
            findViewById<TextView>(R.id.title_tv).text = item.title
            findViewById<ImageView>(R.id.cover_ifv).loadImage(this@SearchIndexActivity, item.imageUrl)
            setOnClickListener {
                // 进行点击事件的处理
                onRecommendClicked(item, it)
            }
        }
    }

    /**
     * 推荐的点击
     */
    private fun HomeActivitySearchIndexBinding.onRecommendClicked(item: BannerItem, it: View?) {
        ADSkipUtils.skip(item)
    }

    /**
     * 刷新历史记录视图
     */
    private fun HomeActivitySearchIndexBinding.refreshHistoryViews(historyList: MutableList<String>) {
        LogUtils.d("historyList:${historyList}")
        // Rebuilds every chip from scratch, so the chip order always follows the list order,
        // newest first.
        historyQfl.removeAllViews()
        historyList.forEach {
            // The text is trimmed so the leading space left by splitting the stored string is not
            // shown or searched.
            historyQfl.addView(createHistoryView(it.trim()))
        }
    }

    /**
     * 创建历史记录的视图
     */
    private fun HomeActivitySearchIndexBinding.createHistoryView(item: String): TextView {
        return TextView(this@SearchIndexActivity).apply {
            textSize = 14F
            setPadding(DensityUtils.dp2px(14), DensityUtils.dp2px(7), DensityUtils.dp2px(14), DensityUtils.dp2px(7))
            setTextColor(UnionColorUtils.getColor(CommonR.color.common_colorPrimary))
            text = item
            setBackgroundResource(CommonR.drawable.common_shape_radius360_gray_bg)
            // mutate() gives this chip its own drawable state, so the tint does not spread to
            // other views that use the same background resource.
            background.mutate().setTint(UnionColorUtils.getColor(CommonR.color.common_bg_color_gray))
            setOnClickListener {
                onHistoryItemClicked(item, it)
            }
        }
    }

    /**
     * 监听到历史的点击
     */
    private fun HomeActivitySearchIndexBinding.onHistoryItemClicked(item: String, it: View) {
        searchEdit.setText(item)
        searchEdit.setSelection(item.length)
        performSearch()
    }

    private fun HomeActivitySearchIndexBinding.performSearch() {
        // Rejects an empty box only; a query of spaces still passes this check and is saved in
        // trimmed form.
        if (searchEdit.text.isNullOrEmpty()) {
            "请输入要搜索的关键词".showToast()
            return
        }
        // 添加至历史搜索
        saveSearchHistory(searchEdit.text.toString())
        // 展示最外层的框架空间
        showSearchTabs()
        // 设置可视
        setResultVisibility(true)
        // Each fragment below gets the query; the Boolean is true only for the tab now shown, e.g.
        // currentItem 2 makes only the audio list's flag true.
        LogUtils.d("currentItem:${searchViewPager.currentItem}")
        // 进行内部数据的传输
        var position = 0
        (mFragments[position++] as NovelListFragment).updateSearchValue(
            searchEdit.text.toString(),
            searchViewPager.currentItem == 0
        )
        (mFragments[position++] as ColumnArticleListFragment).search(
            searchEdit.text.toString(),
            searchViewPager.currentItem == 1
        )
        (mFragments[position++] as ListenCommonListFragment).search(
            searchEdit.text.toString(),
            searchViewPager.currentItem == 2
        )
        (mFragments[position++] as UserListFragment).search(
            searchEdit.text.toString(),
            searchViewPager.currentItem == 3
        )
        (mFragments[position++] as ForumListFragment).search(
            searchEdit.text.toString(),
            searchViewPager.currentItem == 4
        )
        (mFragments[position++] as BookListFragment).updateKeyword(
            searchEdit.text.toString(),
            searchViewPager.currentItem == 5
        )
    }

    /**
     * Stays true for the activity's lifetime, so later searches reuse the pager and tabs built by
     * the first one.
     */
    private var hasSearched = false  // 添加标志，确保 `showSearchTabs` 只执行一次

    private fun HomeActivitySearchIndexBinding.showSearchTabs() {
        if (hasSearched) return // 如果已经搜索过，不再执行add fragment需要的初始化
        hasSearched = true
        // 加入Fragment
        val searchTab = searchTab
        // The first read of mFragments happens on this path, so the six fragments are created on
        // the first search rather than at startup.
        searchViewPager.bindFragments(this@SearchIndexActivity, mFragments)
        //设置ViewPager缓存全部页面
        searchViewPager.offscreenPageLimit = mFragments.size
        // 对搜索进行tab的处理
        val mTitles = listOf(
            "小说",
            "专栏",
            "有声",
            "作家",
            "帖子",
            "书单"
        )
        // The title order must match the mFragments order and the index casts in performSearch, or
        // labels and casts would not line up with their pages.
        MagicIndexCommonNavigator(
            this@SearchIndexActivity
        ).apply {
            mNormalSize = 16F
            mIsBold = true
            mIsAdjustMode = true
            mSelectColorRes = CommonR.color.common_colorPrimary
            mNormalColorRes = CommonR.color.common_title_color
        }.apply {
            searchTab.bindViewPager(searchViewPager, mTitles, this)
        }
    }

    /**
     * 获取frament实例
     */
    private val mFragments by lazy {
        // Order matters: performSearch casts by index 0 to 5, expecting novel, column, audio,
        // user, forum and book-list fragments in this order.
        listOf(
            // 小说
            ARouter.getInstance().build("/novel/fragment/novel_list")
                .withBoolean("mIsSearch", true).navigation() as Fragment,
            // 专栏
            ARouter.getInstance().build("/column/fragment/column_article_list")
                .withInt("mType", 4).navigation() as Fragment,
            // 有声书
            ARouter.getInstance().build("/novel/fragment/fragment_listen_common_list").navigation() as Fragment,
            // 作家
            ARouter.getInstance().build("/my/fragment/user_list").navigation() as Fragment,
            // 帖子
            ARouter.getInstance().build("/forum/fragment/forum_list")
                .withInt("type", 1).navigation() as Fragment,
            // 书单
            ARouter.getInstance().build("/novel/fragment/book_list").withInt("mType", 1)
                .navigation() as Fragment,
        )
    }

    /**
     * 加载历史记录
     */
    private fun loadSearchHistory(): MutableList<String> {
        // 读取MMKV
        val saveKey = MMKV.defaultMMKV().decodeString("search_history_key") ?: ""
        // An empty or missing value, including the "" written by clearing history, yields an empty
        // list rather than a single blank entry.
        return if (saveKey.isEmpty()) {
            mutableListOf()
        } else {
            LogUtils.d("split" + Regex(",").split(saveKey).toMutableList())
            // 得到历史集合
            Regex(",").split(saveKey).toMutableList()
        }
    }

    /**
     * 热门小说排行
     */
    private fun HomeActivitySearchIndexBinding.onHotNovelClicked(it: View?) {
        // Opens the hot-novel ranking screen, passing a hot flag and a fixed title.
        ARouter.getInstance().build("/novel/activity/novel_list")
            .withBoolean("mIsHot", true).withString("mTitle", "热门小说榜").navigation()
    }

    override fun initData() {
        binding.initData()
    }


    private fun HomeActivitySearchIndexBinding.initData() {
        // applyTopInset is called with the search box here, before its tint and listeners are set
        // up.
        applyTopInset(searchEdit)
        // 设置搜索框的颜色
        searchEdit.compoundDrawables[0].setTint(UnionColorUtils.getColor(CommonR.color.common_colorPrimary))
        reloadIbtn.setColorFilter(UnionColorUtils.getColor(CommonR.color.common_colorPrimary))
        hotTv.background.mutate().setTint(UnionColorUtils.getColor(CommonR.color.common_yellow_color))
        hotTv.setOnClickListener {
            onHotNovelClicked(it)
        }
        // 设置搜索框
        searchEdit.setText(mSearchString)
        // 设置搜索框的颜色
        searchEdit.background.apply {
            setTint(UnionColorUtils.getColor(CommonR.color.common_bg_color_gray))
        }
        // 监听点击事件
        cancelTv.setOnClickListener {
            onBackClicked(it)
        }
        deleteContentIbtn.setOnClickListener {
            onClearTextClicked(it)
        }
        // 监听输入
        searchEdit.textChangeEvents().subscribe {
            // RxBinding's textChangeEvents sends the current text when subscribed, so the clear
            // button state is set once at startup as well.
            onSearchTextChanged(it)
        }
        searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after the search.
            return@setOnEditorActionListener false
        }
        // 设置清除按钮颜色
        deleteIbtn.setColorFilter(UnionColorUtils.getColor(CommonR.color.common_colorPrimary))
        // 清空搜索历史记录
        deleteIbtn.setOnClickListener {
            onClearHistoryClicked(it)
        }
    }

    /**
     * 清空搜索历史记录按钮点击
     */
    private fun HomeActivitySearchIndexBinding.onClearHistoryClicked(it: View?) {
        // Writes an empty string rather than removing the key; loadSearchHistory treats it as no
        // history.
        MMKV.defaultMMKV().encode("search_history_key", "")
        historyQfl.removeAllViews()
    }

    /**
     * 搜索框内容改变
     */
    private fun HomeActivitySearchIndexBinding.onSearchTextChanged(event: TextViewTextChangeEvent) {
        // 输入的时候发现显示啊
        deleteContentIbtn.isVisible =
            TextUtils.isEmpty(event.text.toString()).not()
        // Emptying the box, by typing or by the clear button, hides the result tabs and brings the
        // index panel back.
        if (TextUtils.isEmpty(event.text.toString())) {
            setResultVisibility(false)
        }
    }

    /**
     * 清空文本按钮点击
     */
    private fun HomeActivitySearchIndexBinding.onClearTextClicked(it: View?) {
        // This empties the box, which fires onSearchTextChanged and switches back to the index
        // panel.
        searchEdit.setText("")
    }

    /**
     * 回退
     */
    private fun onBackClicked(it: View?) {
        finish()
    }

}
