/*
 * Lists the reader's comments in one column, with paging, pull to refresh, opening and deleting.
 * The page number and the id to delete live in two MutableLiveData owned by the activity. Setting
 * either one runs its repository call through switchMap, and the observers attached in initData
 * update the list or reload it. A successful delete sends the list back to page 1.
 */
package com.dalrevex.module_column.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.module_column.bean.ColumnPost
import com.dalrevex.module_column.databinding.ColumnItemMyColumnCommentListBinding
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.union_basic.ext.showToast
import com.blankj.utilcode.util.TimeUtils

/** My comments in one column (mColumnId): a tap opens the article, the ⋮ button deletes the comment. */
@Route(path = "/column/activity/my_column_comment_list")
class MyColumnCommentActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    @JvmField
    @Autowired
    var mColumnId: Int = 0

    private val page = MutableLiveData<Int>()
    private val deleteId = MutableLiveData<Int>()
    /**
     * mColumnId is read when each page is asked for, so it must be injected before the first load.
     */
    private val posts = Transformations.switchMap(page) { ColumnRepository.myColumnPosts(mColumnId, it) }
    private val deletes = Transformations.switchMap(deleteId) { ColumnRepository.deleteComment(it) }

    private val adapter = object : BasePagingAdapter<ColumnPost>(R.layout.column_item_my_column_comment_list) {
        override fun convert(holder: BaseViewHolder, item: ColumnPost) {
            ColumnItemMyColumnCommentListBinding.bind(holder.itemView).run {
                titleTv.text = item.article_title
                content.showContent(item.commentContent)
                reply.showContent(item.reply_content)
                // An empty reply text hides the reply view, and a non-empty one shows it again,
                // which a reused row needs.
                reply.visibility = if (item.reply_content.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                // create_time is in seconds; multiplying by 1000L gives milliseconds as a Long.
                timeTv.text = TimeUtils.millis2String(item.create_time * 1000L)
                likeNumberTv.text = item.likeNum.toString()
                replyNumberTv.text = item.replyCount.toString()
                imageGiv.setImageData(item.images)
                // The button asks for the delete at once, with no confirmation step.
                moreIbtn.setOnClickListener { deleteId.value = item.id }
            }
        }
    }

    override fun initData() {
        // Runs before load(1), so the first page uses the routed column id and not 0.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("我的评论")
        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener { load(1) }
        adapter.setOnLoadMoreListener2 { load(it) }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/column/activity/column_article_detail")
                .withInt("mArticleId", adapter.data[position].article_id).navigation()
        }
        posts.observeResult(onComplete = { binding.srv.isRefreshing = false }) {
            // A failure or a null body leaves the list as it is.
            it.getOrNull()?.data?.let { p -> binding.srv.updateData(p.list, p.total) }
        }
        deletes.observeResult(showLoading = true) {
            showToast("删除成功")
            load(1)
        }
        load(1)
    }

    private fun load(p: Int) {
        // Only page 1 sets mReload; later pages leave it as it is.
        if (p == 1) binding.srv.mReload = true
        page.value = p
    }
}
