package com.dalrevex.module_column.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.module_column.logic.viewmodel.ColumnArticleListModel
import com.dalrevex.module_column.ui.adapter.ColumnArticleAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding

/**
 * A paged list of column articles: a section of the column home (request.sectionId), a column's
 * or a user's articles (request), the followed columns' (mType 1), a search (mType 4, see search)
 * or the collected ones (mType 5). A tap opens the article.
 */
@Route(path = "/column/fragment/column_article_list")
class ColumnArticleListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    @JvmField
    @Autowired
    var mType: Int = 0

    @JvmField
    @Autowired
    var request: ColumnArticleRequestBean? = null

    private var searchValue: String? = null

    private val viewModel by viewModels<ColumnArticleListModel>()

    private val adapter by lazy {
        ColumnArticleAdapter().apply {
            setOnLoadMoreListener2 { page -> loadPage(page) }
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/column/activity/column_article_detail")
                    .withInt("mArticleId", data[position].article_id)
                    .navigation()
            }
        }
    }

    private fun loadPage(page: Int) {
        if (page == 1) binding.smartRecyclerView.mReload = true
        viewModel.loadPage(mType, request, searchValue, page)
    }

    /** Shows the articles found for value; refresh starts the list over. */
    fun search(value: String, refresh: Boolean) {
        searchValue = value
        if (view != null && (refresh || adapter.data.isEmpty())) loadPage(1)
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        binding.smartRecyclerView.adapter = adapter
        binding.smartRecyclerView.setOnRefreshListener { loadPage(1) }
    }

    override fun onLazyInit() {
        viewModel.articles.observeResult(onComplete = { binding.smartRecyclerView.isRefreshing = false }) {
            it.getOrNull()?.data?.let { page -> binding.smartRecyclerView.updateData(page.list, page.total) }
        }
        if (mType != 4 || searchValue != null) loadPage(1)
    }
}
