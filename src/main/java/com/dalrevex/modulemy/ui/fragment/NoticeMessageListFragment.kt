/*
 * Shows a paged list of notice messages, using the count and type received through the route for
 * the header and for every request. Loading starts in onLazyInit, which asks for page 1 and
 * observes noticeListResult, passing each successful page's list and total to the list view.
 * Pull-to-refresh and load-more both go through loadPage, so a first-page request always marks the
 * list for reload. Tapping a row opens the reply list for that comment and article, and tapping
 * the work name opens the article page.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.NoticeMessageListModel
import com.dalrevex.modulemy.ui.adapter.NoticeMessageListAdapter
import kotlin.jvm.JvmField

/** The binding's list under the name this screen uses. */
private val CommonCommonMessageListLayoutBinding.srv get() = recyclerView

@Route(path = "/my/fragment/notice_message_list")
class NoticeMessageListFragment:BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {

    @Autowired(name = "mNewCount")
    @JvmField var mNewCount = 0

    @Autowired(name = "mType")
    @JvmField var mType = 0

    private val viewModel  by viewModels<NoticeMessageListModel>()

    /**
     * Built lazily on first use in initData, so it copies mType at that moment and later changes
     * to mType never reach it.
     */
    private val adapter by lazy {
        NoticeMessageListAdapter().apply {
            messageType = mType
            // Load-more takes the same path as refresh and only supplies a different page number.
            setOnLoadMoreListener2 { page ->
                loadPage(page)
            }
            // The row's bean is read from the adapter's current data, and both its comment id and
            // its article id go to the reply list.
            setOnItemClickListener { adapter, view, position ->
                val bean = data[position]
                ARouter.getInstance()
                    .build("/my/activity/my_notice_news_reply_list")
                    .withInt("mCommentId", bean.comment.commentId)
                    .withInt("mArticleId", bean.article.articleId)
                    .navigation()
            }
            // Child clicks reach the listener below only for ids registered here, and the id check
            // inside still keeps any other child out.
            addChildClickViewIds(R.id.work_name_tv)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.work_name_tv) {
                    val bean = data[position]
                    ARouter.getInstance()
                        .build("/my/activity/my_notice_news")
                        .withInt("mId", bean.article.articleId)
                        .navigation()
                }
            }
        }
    }

    private fun loadPage(page:Int){
        // Page 1 means a first load or a refresh, so the list is flagged to reload; later pages
        // leave the flag unchanged.
        if (page == 1) {
            binding.srv.mReload = true
        }
        viewModel.postNoticeColumn(page,mType)
    }

    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        loadPage(1)
        // A failed result gives null from getOrNull, so the list keeps its current rows.
        viewModel.noticeListResult.observeResult(true, onComplete = {
            binding.srv.setRefreshing(false)
        }) {
            it.getOrNull()?.let {
                binding.srv.updateData(it.data.list, it.data.total)
            }
        }
    }

    override fun initData() {
        // The header shows the count passed through the route, or 0 when none was given.
        binding.messageCountText.text = mNewCount.toString()

        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener {
            loadPage(1)
        }
    }

}
