package com.dalrevex.module_column.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.module_column.bean.ColumnArticle
import com.dalrevex.module_column.logic.viewmodel.ColumnArticleListModel
import com.dalrevex.module_column.ui.adapter.ColumnArticleAdapter
import com.dalrevex.modulecommon.base.PagedListFragment

/**
 * A paged list of column articles: a section of the column home (request.sectionId), a column's
 * or a user's articles (request), the followed columns' (mType 1), a search (mType 4, see search)
 * or the collected ones (mType 5). A tap opens the article.
 */
@Route(path = "/column/fragment/column_article_list")
class ColumnArticleListFragment : PagedListFragment<ColumnArticle>() {

    @JvmField
    @Autowired
    var mType: Int = 0

    @JvmField
    @Autowired
    var request: ColumnArticleRequestBean? = null

    private val viewModel by viewModels<ColumnArticleListModel>()

    override val pages get() = viewModel.articles

    override val waitsForSearch get() = mType == 4

    override fun createAdapter() = ColumnArticleAdapter().apply {
        setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/column/activity/column_article_detail")
                .withInt("mArticleId", data[position].article_id)
                .navigation()
        }
    }

    override fun requestPage(page: Int) = viewModel.loadPage(mType, request, searchValue, page)
}
