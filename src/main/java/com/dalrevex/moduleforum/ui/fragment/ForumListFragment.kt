package com.dalrevex.moduleforum.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.PagedListFragment
import com.dalrevex.moduleforum.logic.viewmodel.ForumListModel
import com.dalrevex.moduleforum.ui.adapter.ForumThreadAdapter
import com.dalrevex.moduleforum.bean.ThreadItem

/**
 * A paged thread list: a user's threads (userId), a tag's (categoryId), the threads found for a
 * search (type 1, see search) or my collected threads (type 2). A tap opens the thread.
 */
@Route(path = "/forum/fragment/forum_list")
class ForumListFragment : PagedListFragment<ThreadItem>() {

    @JvmField
    @Autowired
    var type: Int = 0

    @JvmField
    @Autowired
    var userId: Int = 0

    /** A tag's threads (the tag index's pages). */
    @JvmField
    @Autowired
    var categoryId: Int = 0

    private var sortField: String? = null

    private val viewModel by viewModels<ForumListModel>()

    override val pages get() = viewModel.threads

    override val waitsForSearch get() = type == 1

    override fun createAdapter() = ForumThreadAdapter().apply {
        setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/forum/activity/forum_detail")
                .withInt("mThreadId", data[position].thread_id)
                .navigation()
        }
    }

    override fun requestPage(page: Int) = viewModel.loadPage(type, userId, searchValue, page, categoryId, sortField)

    /** Orders the list by sortField (see ForumRepository.threadList) from its first page. */
    fun sort(field: String) {
        sortField = field
        reload()
    }
}
