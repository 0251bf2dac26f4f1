/*
 * Shows the reply thread of one feedback entry whose id, status and type title arrive as ARouter
 * extras. Pages of replies load through FeedbackListModel, starting at page 1, and the adapter
 * requests later pages through its load-more listener. Tapping the bottom view opens a comment
 * dialog whose send block submits a reply, and the returned reply is appended to the list and
 * scrolled into view.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulemy.databinding.MyActivityReplyFeedbackBinding
import com.dalrevex.modulemy.logic.viewmodel.FeedbackListModel
import com.dalrevex.modulemy.ui.adapter.ReplyFeedbackAdapter

/**回复列表
 * */
@Route(path = "/my/activity/reply_feedback_list")
class ReplyFeedbackListActivity : BaseBindingActivity<MyActivityReplyFeedbackBinding>() {

    /**
     * Filled by ARouter from the route extras; it selects which thread is loaded and replied to.
     */
    @Autowired
    @JvmField
    var mFeedbackId = 0

    /**
     * Passed unchanged to setFeedbackSubmitArgs with each reply.
     */
    @Autowired
    @JvmField
    var status = 0

    @Autowired
    @JvmField
    var mTypeTitle = ""//意见反馈的类型

    private val feedbackListModel by viewModels<FeedbackListModel>()
    /**
     * Created lazily; the load-more listener reuses mFeedbackId with the page the adapter asks
     * for.
     */
    private val replyAdapter by lazy {
        ReplyFeedbackAdapter(arrayListOf()).apply {

            setLoadMoreListener { page ->
                feedbackListModel.setFeedbackListQuery(mFeedbackId, page)
            }

        }
    }
    private val commentDialog by lazy { CommentInputDialog(this) }

    override fun initData() {
        super.initData()
        showLoading()
        /*获取反馈列表*/
        feedbackListModel.setFeedbackListQuery(mFeedbackId, 1)
        //查询回复列表返回值
        observeResult(feedbackListModel.getFeedbackList()) {
            it.getOrNull()?.let { response ->
                response.data.list.onEach { feedbackItem ->

                    feedbackItem.setLikeStatus(feedbackItem.getLikeStatus())
                }
                // The page number is passed along so the adapter can tell a first page from an
                // appended one.
                replyAdapter.updateData(response.data.list, response.data.page)
            }
        }
        //底部输入的返回值
        observeResult(feedbackListModel.getFeedbackSubmitResult(), null, onComplete = {
            commentDialog.dismissLoading()
        }) {
            it.getOrNull()?.let { itemBeanResponse ->
                commentDialog.clearInputPublic()
                // A newly submitted reply is given like status 1 before it is shown.
                itemBeanResponse.data.setLikeStatus(1)
                replyAdapter.addData(itemBeanResponse.data)
                // With 10 items after the append, this scrolls to position 9, the new reply.
                binding.recyclerView.scrollToPosition(replyAdapter.itemCount - 1)
            }
        }
    }

    override fun initViews() {
        binding.titleBar.setTitle("意见反馈")
        binding.typeTv.text = "反馈类型:$mTypeTitle"
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ReplyFeedbackListActivity).apply {
                // stackFromEnd keeps the list anchored at the bottom, so the newest replies are
                // visible first.
                stackFromEnd = true
            }
            adapter = replyAdapter
        }
        binding.bottomView.setOnClickListener {
            // The send block is reassigned on every tap; the dialog's last two callback values are
            // ignored.
            commentDialog.mCommentSendBlock = { commentContent, imagUrl, _, _ ->
                feedbackListModel.setFeedbackSubmitArgs(status, commentContent,
                        imagUrl, mFeedbackId)
            }

            XPopup.Builder(this).asCustom(commentDialog).show()
        }
    }
}
