/*
 * Shows a paged list of message items of one message type and routes taps on a row, or on its work
 * name, to the screen that fits that type. mType and mNewCount carry ARouter's @Autowired marking.
 * mType is copied into the adapter when the adapter is first built, and it is also sent with every
 * page request. Page requests go from the srv view's refresh and load-more callbacks through
 * loadPage into the view model. The myNovelReply result observed in onLazyInit is passed back to
 * srv with setPageData.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.viewmodel.NovelMessageListModel
import com.dalrevex.modulenovel.ui.adapter.NovelMessageListAdapter
import app.novel.bean.NovelMessageItem
import kotlin.jvm.JvmField

@Route(path = "/novel/fragment/novel_message_list")
class NovelMessageListFragment : BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {
    /**
     * These constants are only compared against the adapter's messageType in the click handlers
     * below. Type 0, and any value not named in a branch, falls through to the else branches.
     */
    companion object {
        const val MESSAGE_TYPE_0 = 0
        const val MESSAGE_TYPE_1 = 1
        const val MESSAGE_TYPE_2 = 2
        const val MESSAGE_TYPE_3 = 3
        const val MESSAGE_TYPE_4 = 4
        const val MESSAGE_TYPE_5 = 5
        const val MESSAGE_TYPE_6 = 6
        const val MESSAGE_TYPE_7 = 7
        const val MESSAGE_TYPE_8 = 8
        const val MESSAGE_TYPE_9 = 9
        const val MESSAGE_TYPE_10 = 10
        const val MESSAGE_TYPE_11 = 11
        const val MESSAGE_TYPE_12 = 12
        const val MESSAGE_TYPE_13 = 13
        const val MESSAGE_TYPE_14 = 14
        const val MESSAGE_TYPE_15 = 15
    }

    @Autowired
    @JvmField
    var mNewCount = 0

    /**
     * Stays 0 unless a value is injected, so the default behaves as type 0 in every click branch
     * and in page requests.
     */
    @Autowired
    @JvmField
    var mType = 0

    private val viewModel by viewModels<NovelMessageListModel>()

    /**
     * Because the adapter is lazy, messageType is read from mType once, on first access, which
     * happens in initData. Later changes to mType reach page requests but not the adapter.
     */
    private val adapter by lazy {
        NovelMessageListAdapter().apply {
            messageType = mType
            setOnLoadMoreListener2 { page ->
                loadPage(page)
            }
            addChildClickViewIds(
                R.id.work_name_tv
            )
            setOnItemClickListener { _, _, position ->
                val item = data[position] as NovelMessageItem
                // For types 14 and 15, a commentPostId of 0 falls back to postId; for example,
                // commentPostId 0 with postId 57 gives 57. Types 10 and 11 use the same rule on
                // replyPostBean. These branches use !!, so a missing filterOption or replyPostBean
                // throws. The trailing ?: 0 turns a null from any branch into 0.
                val clickCommentId = when (messageType) {
                    in
                    listOf(
                        MESSAGE_TYPE_14, MESSAGE_TYPE_15
                    ) -> {
                        item.filterOption!!.run {
                            if (commentPostId == 0) {
                                postId
                            } else {
                                commentPostId
                            }
                        }
                    }

                    in listOf(
                        MESSAGE_TYPE_7, MESSAGE_TYPE_8, MESSAGE_TYPE_9
                    ) -> {
                        item.comment?.idAlt
                    }

                    in listOf(
                        MESSAGE_TYPE_10, MESSAGE_TYPE_11
                    ) -> {
                        item.replyPostBean!!.run {
                            if (commentPostId == 0) {
                                postId
                            } else {
                                commentPostId
                            }
                        }
                    }

                    else -> {
                        item.commentId
                    }
                } ?: 0

                // Only types 14 and 15 take the id from filterOption; every other type uses the
                // item's own novelId.
                val novelId = when (messageType) {
                    in
                    listOf(
                        MESSAGE_TYPE_15, MESSAGE_TYPE_14,
                    ) -> {
                        item.filterOption!!.id
                    }

                    else -> {
                        item.novelId
                    }
                }

                // A missing episode gives chapter 0, and a missing replyPostBean on the next line
                // gives 0 as well.
                val chapterId = item.episode?.episodeId ?: 0

                val replyCommentId = item.replyPostBean?.chapterPostId ?: 0

                // Most tags are shared by a pair of types, and type_listen_comment_reply is shared
                // by three. For example, type 15 maps to type_listen_comment_reply. Types 0, 7 and
                // 14 take the default novel tag.
                val commentType = when (messageType) {
                    MESSAGE_TYPE_1, MESSAGE_TYPE_8 -> "type_chapter_comment_reply"
                    MESSAGE_TYPE_2, MESSAGE_TYPE_9 -> "type_segment_comment_reply"
                    MESSAGE_TYPE_3, MESSAGE_TYPE_10,
                    MESSAGE_TYPE_15
                        -> "type_listen_comment_reply"

                    MESSAGE_TYPE_4, MESSAGE_TYPE_11 -> "type_listen_chapter_comment_reply"
                    MESSAGE_TYPE_5, MESSAGE_TYPE_13 -> "TYPE_SPECIAL_COMMENT_REPLY"
                    MESSAGE_TYPE_6, MESSAGE_TYPE_12 -> "type_book_list_comment_reply"
                    else -> "type_novel_comment_reply"
                }


                // The bean is marked fromMessage = true and showNovel = false, then passed as an
                // object under the key mCommentRequestBean.
                CommentRequestBean(
                    novelId = novelId,
                    chapterId = chapterId,
                    clickCommentId = clickCommentId,
                    chapterPostId = replyCommentId,
                    fromMessage = true,
                    showNovel = false,
                    postTag = commentType
                ).run {
                    ARouter.getInstance()
                        .build("/novel/activity/comment_reply")
                        .withObject(
                            "mCommentRequestBean",
                            this
                        ).navigation()
                }
            }
            // Only work_name_tv was registered through addChildClickViewIds, so it is the only
            // view that reaches this handler.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.work_name_tv -> {
                        when (messageType) {
                            // The listen types open listen details. Type 15 reads the id from
                            // filterOption and the other four read novelId.
                            MESSAGE_TYPE_3, MESSAGE_TYPE_4, MESSAGE_TYPE_10, MESSAGE_TYPE_11, MESSAGE_TYPE_15 -> {
                                val novelId = when (messageType) {
                                    MESSAGE_TYPE_15 -> {
                                        (data[position] as NovelMessageItem).filterOption!!.id
                                    }

                                    else -> {
                                        (data[position] as NovelMessageItem).novelId
                                    }
                                }

                                ARouter.getInstance()
                                    .build("/novel/activity/activity_listen_listen_details")
                                    .withInt("mListenId", novelId)
                                    .navigation()
                            }

                            // A null booklist sends id 0; in the next branch, a null special also
                            // sends 0.
                            MESSAGE_TYPE_6, MESSAGE_TYPE_12 -> {
                                ARouter.getInstance()
                                    .build("/novel/activity/book_list_detail")
                                    .withInt(
                                        "mBookListId",
                                        (data[position] as NovelMessageItem).booklist?.id ?: 0
                                    )
                                    .navigation()
                            }

                            MESSAGE_TYPE_5, MESSAGE_TYPE_13 -> {
                                ARouter.getInstance()
                                    .build("/novel/activity/activity_special")
                                    .withInt(
                                        "mId",
                                        (data[position] as NovelMessageItem).special?.specialId ?: 0
                                    )
                                    .navigation()
                            }

                            else -> {
                                // This branch covers types 0, 1, 2, 7, 8, 9, 14 and any unnamed
                                // value. Only type 14 reads the id from filterOption.
                                NovelUtils.openNovelDetail(
                                    if (messageType == MESSAGE_TYPE_14) {
                                        (data[position] as NovelMessageItem).filterOption!!.id
                                    } else {
                                        (data[position] as NovelMessageItem).novelId
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Page 1 sets srv's reload flag before the request, so the first load and pull-to-refresh both
     * take this path. In both branches the page number passed on equals the page received.
     */
    private fun loadPage(page: Int) {
        val newPage = if (page == 1) {
            binding.srv.setMReload(true)
            1
        } else {
            page
        }

        viewModel.setMyNovelReplyParams(newPage, mType)
    }

    /**
     * The loading state is shown and page 1 is requested before the observer is attached.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        loadPage(1)

        // doOnAfter stops the refresh indicator. onSuccess only updates the list when getOrNull is
        // non-null, so a failed result leaves the list unchanged.
        observeResult(
            viewModel.myNovelReply,
            doOnAfter = {
                binding.srv.setRefreshing(false)
            },
            onSuccess = { result ->
                result.getOrNull()?.run {
                    binding.srv.setPageData(
                        data.list,
                        data.lastPage
                    )
                }
            }
        )
    }

    override fun initData() {
        // The injected count is shown as plain text and is not updated again by this code.
        binding.messageCountText.setText(mNewCount.toString())
        binding.srv.setAdapter(
            adapter
        )

        // Pulling to refresh goes through loadPage(1), which sets the reload flag and requests the
        // first page again.
        binding.srv.setOnRefreshListener {
            loadPage(1)
        }
    }
}
