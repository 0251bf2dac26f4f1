/*
 * Shows one special topic chosen by mId: a header with cover, description and counts, above a
 * paged list of novels that can be opened, read, or added to and removed from the bookshelf.
 * SpecialModel does the fetching. Page 1 is requested on start and on pull-to-refresh, and later
 * pages come from the adapter's load-more callback. Every page arrives through
 * specialDetailResult, which fills both the header and srv. Likes go through requestSpecialLike,
 * and the like button's selected state and number change only after specialLikeResult reports
 * success.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivitySpecialBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderTopicDetailBinding
import com.dalrevex.modulenovel.logic.viewmodel.SpecialModel
import app.novel.bean.LastSpecial

@Route(path = "/novel/activity/activity_special")
class SpecialActivity : BaseBindingActivity<NovelActivitySpecialBinding>() {
    /**
     * Topic id filled from the route by ARouter's field injection; it stays 0 if not supplied, and
     * it is sent with every detail, like and comment request.
     */
    @Autowired
    @JvmField
    var mId = 0
    private val viewModel by ViewModelLazy(SpecialModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    /**
     * Inflated without a parent so it can be passed to addHeaderView; its views are refilled by
     * applyTopicDetail on each detail result.
     */
    private val headerView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.novel_header_topic_detail, null)
    }
    private val topicAdapter by lazy {
        SpecialTopicAdapter(R.layout.novel_item_special_layout).apply {
            addChildClickViewIds(R.id.tv_read, R.id.tv_add)
            // position is an index into data, which does not include the header row.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_read -> {
                        ARouter.getInstance().build("/novel/activity/novel_read")
                            .withInt("mNid", data[position].novelId)
                            .navigation()
                    }

                    R.id.tv_add -> {
                        // The shelf flag is changed locally only inside the service callback, then
                        // the row is redrawn. Adapter positions count the header, so with one
                        // header, data index 0 is view position 1.
                        if (data[position].isShelf == 1) {
                            NovelUtils.getNovelService().removeBookShelf(data[position].novelId.toString()) {
                                data[position].isShelf = 0
                                val viewPosition = position + headerLayoutCount
                                notifyItemChanged(viewPosition)
                            }
                        } else {
                            NovelUtils.getNovelService().addToShelf(data[position].novelId) {
                                data[position].isShelf = 1
                                val viewPosition = position + headerLayoutCount
                                notifyItemChanged(viewPosition)
                            }
                        }
                    }
                }
            }
            // The page number given here goes to the same request as the first load, so every page
            // is handled by the one observer in initViews.
            setOnLoadMoreListener2 { page ->
                viewModel.requestSpecialDetail(mId, page)
            }
            setOnItemClickListener { _, _, position ->
                NovelUtils.openNovel(data[position].novelId)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        viewModel.requestSpecialDetail(mId, 1)
        // Errors only stop the refresh spinner. On success, the header and title bar are refilled
        // and srv gets the page's list together with the total count.
        viewModel.specialDetailResult.observeWithStateView(onError = {
            binding.srv.setRefreshing(false)
        }) { result ->
            binding.srv.setRefreshing(false)
            result.getOrNull()?.run {
                NovelHeaderTopicDetailBinding.bind(headerView).run {
                    applyTopicDetail(data.detail)
                }
                binding.srv.setData(data.list, data.total)
            }
        }

        // The count is adjusted locally instead of reloading. For example, text "12" while
        // unselected becomes selected with "13", and a second success turns it back to "12". The
        // text must hold a plain integer, which applyTopicDetail writes.
        viewModel.specialLikeResult.observeResult(onSuccess = { result ->
            if (result.getOrNull() != null) {
                binding.likeTv.run {
                    isSelected = !isSelected
                    val likeAmount = text.toString().toInt()
                    text = (likeAmount + if (!isSelected) -1 else 1).toString()
                }
            }
        })
    }

    override fun initData() {
        binding.run {
            // The header is attached before the adapter is handed to srv.
            topicAdapter.addHeaderView(headerView)
            srv.setOnRefreshListener {
                refreshTopic()
            }
            srv.setAdapter(topicAdapter)
            likeTv.setTextColor(UnionColorUtils.getColorStateList(com.dalrevex.modulecommon.R.color.common_selector_primary_gray_color))
            likeTv.setCompoundDrawablesWithIntrinsicBounds(
                UnionColorUtils.getDrawable(com.dalrevex.modulecommon.R.drawable.common_selector_like_icon),
                null,
                null,
                null
            )
            likeTv.setOnClickListener {
                onLikeClick()
            }
            commentTv.setOnClickListener {
                onCommentClick()
            }
        }
    }

    private fun refreshTopic() {
        viewModel.requestSpecialDetail(mId, 1)
    }

    /**
     * A null detail leaves the header, title and counts as they were.
     */
    private fun NovelHeaderTopicDetailBinding.applyTopicDetail(detail: LastSpecial?) {
        detail?.let {
            ivPoster.loadImage(this@SpecialActivity, it.coverUrl)
            descText.text = it.descValue
            binding.run {
                titleBar.setTitle(it.titleValue)
                likeTv.isSelected = it.isLike == 1
                likeTv.text = it.likeNumValue.toString()
                commentTv.text = it.commentNumValue.toString()
            }
        }
    }

    private fun onLikeClick() {
        // The code sends 2 when the topic is already liked and 1 otherwise, so the request follows
        // the button's current selected state.
        viewModel.requestSpecialLike(if (binding.likeTv.isSelected) 2 else 1, mId)
    }

    private fun onCommentClick() {
        // Opens the comment screen for this topic, keyed by mId, with the special comment type and
        // the header hidden.
        ARouter.getInstance().build("/novel/activity/comment_reply")
            .withObject(
                "mCommentRequestBean",
                CommentRequestBean(novelId = mId, isShowHeader = false, commentType = "type_special_comment")
            )
            .navigation()

    }
}
