/*
 * Shows one book list: a header with title, author and description, a paged list of its novels,
 * and a bottom bar with comment, collect and like counters. ARouter fills mBookListId and mIsEdit
 * through @Autowired. initViews wires the views, and initData requests page 1 and observes the
 * BookListDetailModel result streams. Each user action calls a setXxxParams method on the model,
 * and the matching observer updates item fields, counters or rows in place rather than reloading.
 * mIsEdit splits the screen into an owner edit mode (add button, header edit, per-row more menu)
 * and a reader mode (add-all-to-shelf, comment bar, options menu).
 */
package com.dalrevex.modulenovel.booklist.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.booklist.dialog.BookListEditDialog
import com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderBooklistDetailBinding
import com.dalrevex.modulenovel.logic.viewmodel.BookListDetailModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import app.novel.bean.BookListItemBean
import com.dalrevex.union_basic.utils.dp
import com.dalrevex.modulenovel.ui.activity.addshelfBtn
import com.dalrevex.modulenovel.ui.activity.barView
import com.dalrevex.modulenovel.ui.activity.booklistAdd
import com.dalrevex.modulenovel.ui.activity.booklistBottomLl
import com.dalrevex.modulenovel.ui.activity.ivAvatar
import com.dalrevex.modulenovel.ui.activity.srv
import com.dalrevex.modulenovel.ui.activity.tvEdit

@Route(path = "/novel/activity/book_list_detail")
class BookListDetailActivity : BaseBindingActivity<NovelActivityBooklistDetailBinding>() {

    //书单id
    @Autowired
    @JvmField
    var mBookListId = 0

    //是否可编辑
    @Autowired
    @JvmField
    var mIsEdit = false

    /**
     * Author id of this list, set in bindBookListDetail. It stays 0 until the first detail
     * response arrives, so the owner check and the block action in showOptionsPopup use 0 until
     * then.
     */
    private var mUserId = 0

    private val mViewModel by viewModels<BookListDetailModel>()

    /**
     * Inflated without a parent and used as the adapter header. Other methods reach its views by
     * calling NovelHeaderBooklistDetailBinding.bind on this same view, so every binding points at
     * the same widgets.
     */
    private val mHeaderView by lazy {
        LayoutInflater.from(this).inflate(R.layout.novel_header_booklist_detail, null)
    }

    /**
     * One dialog instance is reused. The more-icon click handler overwrites mTitle and mNovel
     * before each show, so the callback always acts on the last novel tapped.
     */
    private val mEditDialog by lazy {
        BookListEditDialog(this).apply {
            // which 0 opens the remark editor for this novel in edit mode. which 1 asks for
            // confirmation and then requests deletion, falling back to id 0 when novel is null.
            // The deleteResult observer removes the row once the request succeeds.
            mCallBack = { which, novel ->
                when (which) {
                    0 -> {
                        ARouter
                            .getInstance()
                            .build("/novel/activity/add_novel_remark")
                            .withInt("mBookListId", mBookListId)
                            .withBoolean("mIsEdit", true)
                            .withObject("mNovel", novel)
                            .navigation()
                    }

                    1 -> {
                        XPopup.Builder(context)
                            .asConfirm("您确定要将本书从书单中删除吗?", "", "取消", "确定", {
                                mViewModel.setDeleteParams(mBookListId, novel?.novelId ?: 0)
                            }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * The header is added before any data arrives, so adapter rows sit headerLayoutCount above
     * their data index. The click listeners index data with position, and calls to
     * notifyItemChanged add headerLayoutCount back to reach the right row.
     */
    private val mAdapter by lazy {
        BookListAdapter2(this, R.layout.novel_item_booklist_layout).apply {
            addHeaderView(mHeaderView)
            addChildClickViewIds(
                R.id.tv_read,
                R.id.tv_add,
                R.id.tv_like,
                R.id.booklist_more_iv,
            )
            setOnItemChildClickListener { _, view, position ->
                val novel = data[position]
                when (view.id) {
                    R.id.booklist_more_iv -> {
                        XPopup.Builder(this@BookListDetailActivity).run {
                            mEditDialog.mTitle = novel.remark
                            mEditDialog.mNovel = novel
                            asCustom(mEditDialog)
                        }.show()
                    }

                    R.id.tv_like -> {
                        // Sends 2 when the novel is already liked and 1 otherwise. The row
                        // position is passed along, and the likeResult observer reads a row index
                        // back from the response tag.
                        mViewModel.setLikeParams(
                            if (novel.isding == 1) 2 else 1,
                            mBookListId,
                            novel.novelId,
                            position,
                        )
                    }

                    R.id.tv_read -> {
                        ARouter
                            .getInstance()
                            .build("/novel/activity/novel_read")
                            .withInt("mNid", novel.novelId)
                            .navigation()
                    }

                    R.id.tv_add -> {
                        // The shelf flag changes only inside the success callback, and the row is
                        // then re-bound so the adapter redraws the label and color.
                        if (novel.isShelf == 1) {
                            NovelUtils.newInstance().removeNovelFromShelf(novel.novelId.toString()) {
                                novel.isShelf = 0
                                notifyItemChanged(position + headerLayoutCount)
                            }
                        } else {
                            NovelUtils.newInstance().addNovelToShelf(novel.novelId) {
                                novel.isShelf = 1
                                notifyItemChanged(position + headerLayoutCount)
                            }
                        }
                    }
                }
            }
            // The listener's argument is passed as the page number; refresh and the initial load
            // use 1 for the first page.
            setOnLoadMoreListener {
                mViewModel.setDetailParams(mBookListId, it)
            }
            // A tap on the row itself, rather than on one of its child views, opens the novel's
            // info page.
            setOnItemClickListener { _, _, position ->
                NovelUtils.go2NovelInfo(data[position].novelId)
            }
        }
    }

    override fun initData() {
        super.initData()
        showLoading()
        // Page 1 is requested here, on pull-to-refresh and on every up_book_list event.
        mViewModel.setDetailParams(mBookListId, 1)
        //详情
        mViewModel.detailResult.observeWithStateView(true, onComplete = {
            binding.srv.isRefreshing = false
        }) { result ->
            result.getOrNull()?.let {
                // detail is optional. When it is null, the header and counters keep their previous
                // values, while the list still receives the rows and the total.
                it.data.detail?.let { detail ->
                    bindBookListDetail(detail)
                }
                binding.srv.setData(it.data.data, it.data.total)
            }
        }
        //点赞
        mViewModel.likeResult.observe(success = { result ->
            result.getOrNull()?.let { boolResponse ->
                val index = boolResponse.tag as? Int ?: return@let
                // The like is applied locally rather than re-read from the response. For example,
                // isding 0 with likeNum 5 becomes isding 1 with likeNum 6. The bottom likeText
                // counter moves by the same +1, and it must hold an integer, as bindBookListDetail
                // sets it.
                val novel = mAdapter.data[index]
                novel.isding = if (novel.isding == 1) 0 else 1
                val num = if (novel.isding == 1) 1 else -1
                novel.likeNum = novel.likeNum + num
                val text = binding.likeText.text.toString().toInt() + num
                binding.likeText.text = text.toString()
                mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount)
            }
        })
        //收藏
        mViewModel.collectResult.observe(success = { result ->
            result.getOrNull()?.let {
                toggleCollectView()
            }
        })
        //取消收藏
        mViewModel.cancelCollectResult.observe(success = { result ->
            result.getOrNull()?.let {
                toggleCollectView()
            }
        })
        //删除
        mViewModel.deleteResult.observe(success = { result ->
            result.getOrNull()?.let { boolResponse ->
                val id = boolResponse.tag as? Int ?: return@let
                // The row is found by novelId, not by position, so it is still correct if rows
                // moved. An index of -1 (not found) is skipped.
                val index = mAdapter.data.indexOfFirst { it.novelId == id }
                if (index >= 0) mAdapter.removeAt(index)
            }
        })
        //加入书架
        mViewModel.addBookshelfResult.observe(success = { result ->
            result.getOrNull()?.let {
                showToast("成功加入书架")
            }
        })
    }

    override fun initViews() {
        //全部加入书架
        binding.addshelfBtn.run {
            // Add-all-to-shelf appears only in reader mode.
            visibility = if (!mIsEdit) View.VISIBLE else View.GONE
            // Forced into the selected state, so its selector-based look always shows the selected
            // style.
            isSelected = true

            setOnClickListener {
                showLoading()
                mViewModel.setAddBookshelfParams(mBookListId)
            }
        }
        //更多按钮
        binding.barView.mRightIbtn.visibility = if (!mIsEdit) View.VISIBLE else View.GONE
        //评论栏
        binding.booklistBottomLl.visibility = if (!mIsEdit) View.VISIBLE else View.GONE
        //编辑
        if (mIsEdit) {
            binding.booklistAdd.visibility = View.VISIBLE
        } else {
            binding.booklistAdd.visibility = View.GONE
        }
        val headerBinding = NovelHeaderBooklistDetailBinding.bind(mHeaderView)
        headerBinding.tvEdit.apply {
            visibility = if (mIsEdit) View.VISIBLE else View.GONE
            setOnClickListener {
                ARouter
                    .getInstance()
                    .build("/novel/activity/creat_book_list")
                    .withInt("mBookListId", mBookListId)
                    .withString("mTitle", headerBinding.title.text.toString().trim())
                    .withString("mDesc", headerBinding.desc.text.toString())
                    .navigation()
            }
        }
        binding.barView.setOnRightSrcViewClickListener {
            // The relation with the list author is fetched first, so the block entry shows the
            // current block state.
            MyUtils.observeRelation(mUserId, this) {
                showOptionsPopup(it.isBlacklisted)
            }
        }
        //列表
        binding.srv.run {
            setAdapter(mAdapter)
            // The spinner is stopped by the onComplete of the detail observer, not here.
            setOnRefreshListener {
                mViewModel.setDetailParams(mBookListId, 1)
            }
        }
        //收藏
        binding.collectionText.run {
            setCompoundDrawablesWithIntrinsicBounds(
                UnionColorUtils.drawable(com.dalrevex.modulecommon.R.drawable.common_selector_collection_icon),
                null,
                null,
                null
            )
            setTextColor(UnionColorUtils.colorStateList(com.dalrevex.modulecommon.R.color.common_selector_primary_gray_color))
            setOnClickListener {
                // isSelected mirrors isColl, as set by bindBookListDetail. toggleCollectView flips
                // it only after the request succeeds.
                if (isSelected) {
                    mViewModel.setCancelCollectParams(mBookListId)
                } else {
                    mViewModel.setCollectParams(mBookListId)
                }
            }
        }
        //评论
        binding.commentText.setOnClickListener {
            ARouter
                .getInstance()
                .build("/novel/activity/comment_reply")
                .withObject(
                    "mCommentRequestBean", CommentRequestBean(
                        mCommentId = mBookListId, isOnlyAuthor = false,
                        isReply = false,
                        type = "type_book_list_comment"
                    )
                )
                .navigation()
        }
        //添加
        binding.booklistAdd.run {
            backgroundTintList = UnionColorUtils.colorStateList(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            setOnClickListener {
                // The three labels map to positions 0–2 below. The popup's dark theme follows the
                // stored night-mode flag.
                XPopup.Builder(this@BookListDetailActivity)
                    .borderRadius(10.dp.toFloat())
                    .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                    .asCenterList(
                        "", arrayOf(
                            "书架",
                            "书单",
                            "搜索",
                        )
                    ) { position, _ ->
                        when (position) {
                            // Positions 0 and 2 open the same novel-list screen with mType 0 or 2.
                            // Position 1 opens the book-list screen, passing this list as
                            // mAddBookList.
                            0 -> {
                                ARouter
                                    .getInstance()
                                    .build("/novel/activity/booklist_novellist")
                                    .withInt("mType", 0)
                                    .withInt("mBookListId", mBookListId)
                                    .navigation()
                            }

                            1 -> {
                                ARouter
                                    .getInstance()
                                    .build("/novel/activity/book_list")
                                    .withInt("mType", 0)
                                    .withInt("mAddBookList", mBookListId)
                                    .navigation()
                            }

                            2 -> {
                                ARouter
                                    .getInstance()
                                    .build("/novel/activity/booklist_novellist")
                                    .withInt("mType", 2)
                                    .withInt("mBookListId", mBookListId)
                                    .navigation()
                            }
                        }
                    }
                    .show()
            }
        }
        //通知更新
        LiveEventBus.get("up_book_list", Boolean::class.java).observe(this, {
            // Any post on up_book_list reloads page 1, so changes made in other screens show up
            // here. The observer is bound to this activity's lifecycle.
            mViewModel.setDetailParams(mBookListId, 1)
        })
    }

    /**
     * Fills the header from the detail, stores the author id for the options menu, and seeds the
     * bottom counters that the like and collect handlers later adjust by ±1.
     */
    private fun bindBookListDetail(item: BookListItemBean) {
        val headerBinding = NovelHeaderBooklistDetailBinding.bind(mHeaderView)
        headerBinding.title.text = item.title
        mUserId = item.userId
        headerBinding.ivAvatar.setAvatar(item.userId, item.userHead)
        headerBinding.name.text = item.userNickname
        headerBinding.desc.text = item.info
        headerBinding.sub.text =
            "共" + item.novelNum + "本书 · " + TimeUtils.millis2String(item.createTime * 1000L) + "创建"
        binding.run {
            commentText.text = item.commentNum.toString()
            collectionText.text = item.collNum.toString()
            // The collect icon and color are selected only when isColl == 1.
            collectionText.isSelected = item.isColl == 1
            likeText.text = item.likeNum.toString()
        }
    }

    /**
     * Report and block are always present; edit is added only for the list's author. The icons
     * list runs parallel to options, so positions 0–2 below match both.
     */
    private fun showOptionsPopup(isBlocked: Boolean) {
        val options = mutableListOf(
            "举报",
            if (isBlocked) "取消拉黑" else "拉黑"
        )
        val icons = mutableListOf(
            com.dalrevex.modulecommon.R.mipmap.icon_blog_option_report,
            com.dalrevex.modulecommon.R.mipmap.icon_blog_option_black,
        )
        val user = MyUtils.getUserInfo()
        // A null user, or an mUserId still 0 before the detail loads, leaves out the edit entry.
        if (user != null && mUserId == user.userId) {
            options.add("编辑")
            icons.add(com.dalrevex.modulecommon.R.mipmap.icon_blog_option_edit)
        }
        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asAttachList(options.toTypedArray(), icons.toIntArray()) { position, _ ->
                when (position) {
                    0 -> {
                        ARouter
                            .getInstance()
                            .build("/my/activity/my_report")
                            .withString("mObjType", "booklist")
                            .withInt("mObjId", mBookListId)
                            .withString(
                                "mObjContent",
                                "《${NovelHeaderBooklistDetailBinding.bind(mHeaderView).title.text}》"
                            )
                            .navigation()
                    }

                    1 -> {
                        // Passes the inverse of the current state: it blocks when the author is
                        // not blocked and unblocks when they are.
                        MyUtils.blockUser(mUserId, !isBlocked, this) {
                            showToast(if (isBlocked) "取消拉黑成功" else "拉黑成功")
                        }
                    }

                    2 -> {
                        // mIsEdit is read only during setup, so edit mode is entered by finishing
                        // this screen and reopening the same route with mIsEdit true.
                        finish()
                        ARouter
                            .getInstance()
                            .build("/novel/activity/book_list_detail")
                            .withInt("mBookListId", mBookListId)
                            .withBoolean("mIsEdit", true)
                            .navigation()
                    }
                }
            }
            .show()
    }

    /**
     * Flips the selected state first, then adjusts the count by the new state. For example,
     * unselected with 12 becomes selected with 13, and selected with 13 becomes unselected with
     * 12. The text must already hold an integer, as bindBookListDetail sets it.
     */
    private fun toggleCollectView() {
        binding.collectionText.isSelected = !binding.collectionText.isSelected
        val text = binding.collectionText.text
            .toString()
            .toInt() + if (!binding.collectionText.isSelected) -1 else 1
        binding.collectionText.text = text.toString()
    }

}
