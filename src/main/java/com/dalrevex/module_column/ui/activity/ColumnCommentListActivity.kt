/*
 * Shows one column comment with its replies: the comment is bound into a header view above a paged
 * reply list in srv. initViews starts the first page load and subscribes to three viewModel
 * results. Loaded comments fill the header and the list, a post result clears the input and
 * reloads page one, and a delete result either removes a row or closes the screen. initData
 * attaches the header and adapter and wires refresh, the bottom bar and the edit actions, all of
 * which share one CommentInputDialog.
 */
package com.dalrevex.module_column.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnCommentReplyLayoutBinding
import com.dalrevex.module_column.databinding.ColumnHeaderCommentReplyBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnCommentListModel
import com.dalrevex.module_column.ui.adapter.ColumnCommentListAdapter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.union_basic.ext.showToast
import kotlin.jvm.JvmField
import com.dalrevex.modulenovel.ui.adapter.*
import com.dalrevex.modulenovel.ui.dialog.*

/**
 *  专栏评论二级列表
 */
@Route(path = "/column/activity/column_comment_list")
class ColumnCommentListActivity : BaseBindingActivity<ColumnCommentReplyLayoutBinding>() {

    private val viewModel by viewModels< ColumnCommentListModel>()

    // Inflated once with no parent and reused, so each bindHeader call rewrites the same view
    // instead of adding a new header.
    private val headerView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.column_header_comment_reply, null)
    }

    // Paging requests from the adapter go through loadPage, so page 1 handling stays in one place.
    // The delete block forwards the row position, which comes back later as the delete result's
    // arg.
    private val adapter: ColumnCommentListAdapter by lazy {
        ColumnCommentListAdapter().apply {
            this.setItemType("type_column_comment_reply")
            this.setLoadPageBlock { page ->  loadPage(page)}
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                XPopup.Builder(context)
                    .asCustom(commentDialog.apply {
                        mUserName = item.resolveUserNickname()
                        // The dialog is shared, so its send block is reassigned on every open;
                        // here the clicked row's id goes as the fourth argument, making the post a
                        // reply to that row.
                        mCommentSendBlock = { content, imagePath, dialog, _ ->
                            viewModel.sendComment(mArticleId, content, imagePath, item.id)
                        }
                    })
                    .show()
            }
            this.setDeleteCommentBlock { commentId, position ->
                viewModel.deleteComment(commentId, position)
            }
        }
    }
    // Route parameter for the comment whose replies are listed; it stays 0 if the route supplies
    // none.
    @Autowired
    @JvmField
    var mCommentId:Int = 0

    // Route parameter for the article; every sendComment call passes it.
    @Autowired
    @JvmField
    var mArticleId:Int = 0

    // Set to the id of the comment last bound into the header.
    private var currentCommentId:Int = 0

    private val commentDialog: CommentInputDialog by lazy {
        CommentInputDialog(this)
    }

    // The first page is requested before the observers below are attached, while the loading
    // indicator is already showing.
    override fun initViews() {
        super.initViews()
        showLoading()
        loadPage(1)
       viewModel.commentsResult().observe(
           false,
           {
               // Stops the pull-to-refresh indicator from the observe block passed second.
               binding.srv.setRefreshing(false)
           }
       ){
           it.getOrNull()?.let {
               // topComment is preferred. comment() is consulted only when topComment() is null,
               // because the let on a non-null top comment returns Unit and skips the elvis
               // branch. If both are null, the header keeps its previous content.
               it.data.apply{
                   //顶级评论放在头部，列表显示全部评论信息
                   this.topComment()?.let { topComment ->
                         bindHeader(topComment,this.total())
                   }?:this.comment()?.let { topComment ->
                       bindHeader(topComment,this.total())
                   }
                  // Passes the page rows and the overall total to srv.
                  binding.srv.updateData( this.list(),this.total())
              }
           }
       }
       // Hides the dialog's loading state from the block passed second. On success, reloading page
       // 1 makes the new or edited reply appear.
       viewModel.postResult().observe(false,{
           commentDialog.dismissLoading()
       }){
            it.getOrNull()?.let { data ->
                commentDialog.clearInputPublic()
                "发表成功".showToast()
               loadPage(1)
            }
        }

       // Passes null as the second block, so only the success path runs.
       viewModel.deleteResult().observe(false,null){result ->
           result.getOrNull()?.let {data ->
               "删除成功".showToast()
               data.arg?.let { arg ->
                   if(arg is Int){
                       // -1 is the marker the header's delete action passes, since the header is
                       // not an adapter row. Any other Int is the row position handed in by P1, so
                       // that row is removed. With the header's comment gone, the screen closes.
                       if(arg == -1){
                           // The loading state is dismissed before finish so it does not outlive
                           // the screen.
                           dismissLoading()
                           finish()
                       }else{
                           adapter.removeAt(arg)
                       }
                   }
               }
           }
       }

    }

    // Page 1 sets srv.mReload before the request, both on a first load and on a pull-to-refresh.
    // Replies are always fetched for mCommentId, never for mArticleId.
    private fun loadPage(page:Int){
        if (page == 1) {
            binding.srv.mReload = true
        }
        viewModel.loadComments(mCommentId,pageIndex = page)
    }

    // Binding the same view again overwrites every field set below, so a reload shows the latest
    // top comment and total.
    private fun bindHeader(commentItemBean: CommentItemBean, commentTotal:Int){
        currentCommentId = commentItemBean.id
        this.headerView.let { view ->
            ColumnHeaderCommentReplyBinding.bind(view).let {
                binding->
                binding.headerCiv.apply {
                    //绑定所属文章
                    setObjInfo("column_article_post",commentItemBean.commentContent,commentItemBean.id)
                    //设置用户信息
                    setUserInfo(commentItemBean.resolveUserNickname(),commentItemBean.effectiveUserId,commentItemBean.resolveUserHead())
                    //设置动态信息
                    setBindContent(commentItemBean.commentContent,commentItemBean.replyType,
                        commentItemBean.resolveTouserNickname(),commentItemBean.resolveToUid(),commentItemBean.isDelete==1)
                    //设置顶部线是否显示
                    setTopLineVisible(true)
                    //设置是否需要分割线
                    setDividerVisible(false)
                    //设置精华以及置顶
                    setEssenceAndSticky(commentItemBean.isBestFlag, commentItemBean.isTopFlag)
                    //设置时间
                    setTime(commentItemBean.createTime * 1000L)
                    //设置回复数量
                    setReplyNumber(commentItemBean.replyCount, false)
                    //设置点赞
                    setLikeState(commentItemBean.id,commentItemBean.likeNum, commentItemBean.isLikeFlag)
                    //设置动态图片
                    setImageData(commentItemBean.imgList)
                    //设置用户等级
                    setLevel(commentItemBean.effectiveUserId,commentItemBean.user?.fansLevelNum?:0)
                    // Opens the shared dialog in edit mode. Content, a new mutable copy of the
                    // images and the comment id are preset, and the dialog's id is sent back as
                    // the id to edit.
                    editClickListener = {
                        XPopup.Builder(context).asCustom(commentDialog.apply {
                            //填充需要编辑的评论内容
                            mContent = commentItemBean.commentContent
                            //设置需要编辑的评论图片信息
                            mImagePathList = commentItemBean.imgList.toMutableList()
                            //设置需要编辑的评论id
                            this.commentId = commentItemBean.id
                            //设置发表
                            mCommentSendBlock = { content, imagePath, dialog, id ->
                                viewModel.sendComment(mArticleId,content,imagePath, id = id)
                            }
                        }).show()
                    }

                    // -1 marks this delete as the header's, so the delete observer closes the
                    // screen instead of removing a row.
                    deleteClickListener = {
                        viewModel.deleteComment(commentItemBean.id, -1)

                    }

                }
                // Shows the total from the response, for example 12 as "12条评论".
                binding.countTv.text = "${commentTotal}条评论"
            }
        }

    }

    // 一级评论类型转换为对应的回复类型
    private fun toReplyType(type: String): String {
        return if (type == "type_column_comment") "type_column_comment_reply" else type
    }

    override fun initData() {
        binding.apply {
            adapter.apply {
                // The header is added before the adapter is set on srv, so the header is present
                // from the first layout.
                addHeaderView(headerView)
                srv.adapter = this
                // Edit requests from rows use the same shared dialog as the header. The row's
                // content, a copy of its images and its comment id are preset, and the id reported
                // by the dialog is sent as the one to edit.
                setEditCommentBlock { userContent, imgList, commentId, _ ->
                    XPopup.Builder(this@ColumnCommentListActivity)
                        .asCustom(commentDialog.apply {
                            mContent = userContent
                            mImagePathList = imgList.toMutableList()
                            this.commentId = commentId
                            mCommentSendBlock = { content, imagePath, dialog, replyId ->
                                viewModel.sendComment(mArticleId, content, imagePath, id = replyId)
                            }
                        })
                        .show()
                }
            }
            // Pull-to-refresh restarts at page 1 through loadPage, so mReload is set.
            srv.setOnRefreshListener {
                loadPage(1)
            }
            bottom.setOnClickListener { view ->
                XPopup.Builder(this@ColumnCommentListActivity)
                    .asCustom(
                        commentDialog.apply {
                            // The bottom bar posts a reply to the listed comment mCommentId. Only
                            // the send block is replaced here, so other dialog fields keep
                            // whatever the last open set.
                            mCommentSendBlock = { content, imagePath, dialog, _ ->
                                viewModel.sendComment(mArticleId, content, imagePath, mCommentId)
                            }
                        }
                    )
                    .show()
            }
        }
    }
}
