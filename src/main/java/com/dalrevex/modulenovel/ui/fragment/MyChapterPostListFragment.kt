/*
 * Lists the current user's comments on chapters of one novel in a paged, pull-to-refresh list, and
 * lets the user open a comment's thread, edit it or delete it. Refresh and paging both go through
 * loadChapterPosts, which sends either the listen or the read request to the view model. The
 * observers set up in onLazyInit feed each returned page into the SmartRecyclerView. A successful
 * edit reloads page 1, and a successful delete removes the row whose position travelled with the
 * delete request. The route arguments mNovelId and mIsListen shape every request and route built
 * here.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.viewmodel.ChapterPostModel
import com.dalrevex.modulenovel.ui.adapter.ChapterPostListAdapter
import com.dalrevex.union_basic.ext.showToast

/**
 * 简述: 章节的评论
 */
@Route(path = "/novel/fragment/my_chapter_post_list")
class MyChapterPostListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

	/**
	 * Sent as novelId in every request, so it stays 0 unless the route supplies it.
	 */
	@JvmField
	@Autowired
	var mNovelId: Int = 0

	/**
	 * When true, the chapter id is read from episode.id and the listen business types are used.
	 */
	@JvmField
	@Autowired
	var mIsListen: Boolean = false

	private val viewModel: ChapterPostModel by viewModels()

	/**
	 * Lazy, so one dialog is reused for every edit, and each use overwrites the fields set on it;
	 * requireActivity throws if the fragment is detached at first use.
	 */
	private val inputDialog by lazy {
		CommentInputDialog(requireActivity())
	}

	private val moreDialog by lazy {
		// If the fragment has no activity at first access, the lazy value caches null and stays
		// null.
		activity?.let { CommentMoreDialog(it) }
	}

	private val adapter by lazy {
		ChapterPostListAdapter().apply {
			// The list passes the page number it wants next straight into loadChapterPosts.
			setOnLoadMoreListener2 {
				loadChapterPosts(it)
			}
			setOnItemClickListener { _, _, position ->
				onItemClick(this, position)
			}
			// Only clicks on the more button reach onItemChildClick.
			addChildClickViewIds(com.dalrevex.modulenovel.R.id.more_ibtn)
			setOnItemChildClickListener { _, _, position ->
				onItemChildClick(this, position)
			}
		}
	}

	/**
	 * Reply items open the thread with replyRid and mIsReply set; other items open with a header
	 * and the directory shown.
	 */
	private fun onItemClick(adapter: ChapterPostListAdapter, position: Int) {
		adapter.data[position]?.let { chapterPostBean ->
			if (chapterPostBean.action == "reply") {
				ARouter.getInstance()
					.build("/novel/activity/comment_reply")
					.withObject(
						"mCommentRequestBean",
						CommentRequestBean(
							novelId = mNovelId,
							chapterId = if (mIsListen) chapterPostBean.episode.id else chapterPostBean.chapterId,//评论的章节Id
							commentId = chapterPostBean.commentId,//评论Id
							replyRid = chapterPostBean.replyRid,
							mIsReply = true,
							mIsShowTitle = true,
							isShowRefreshBtn = true,
							mIsShowDirectory = false,
							mBizType = if (mIsListen) "type_listen_chapter_comment_reply" else "type_chapter_comment_reply"
						)
					)
					.navigation()
			} else {
				// commentId falls back to actionId when it is not positive; for example, commentId
				// 0 with actionId 57 sends 57.
				ARouter.getInstance()
					.build("/novel/activity/comment_reply")
					.withObject(
						"mCommentRequestBean",
						CommentRequestBean(
							novelId = mNovelId,
							chapterId = if (mIsListen) chapterPostBean.episode.id else chapterPostBean.chapterId,//评论的章节Id
							commentId = if (chapterPostBean.commentId > 0) chapterPostBean.commentId else chapterPostBean.actionId,//评论Id
							mIsShowHeader = true,
							mIsShowTitle = true,
							mIsShowDirectory = true,
							mBizType = if (mIsListen) "type_listen_chapter_comment_reply" else "type_chapter_comment_reply"
						)
					)
					.navigation()
			}
		}
	}

	/**
	 * Fills the more-actions dialog for the tapped row; mUserId is the logged-in user's id, or 0
	 * when there is none.
	 */
	private fun onItemChildClick(adapter: ChapterPostListAdapter, position: Int) {
		XPopup.Builder(adapter.context)
			.asCustom(moreDialog?.apply {
				mUserId = MyUtils.getUserInfo()?.userId ?: 0
				adapter.data[position]?.let { chapterPostBean ->
					setEditClickListener {
						XPopup.Builder(this@MyChapterPostListFragment.activity)
							.asCustom(inputDialog.apply {
								// Replies allow 1 image and 2–1000 characters; other comments
								// allow 3 images and 12–5000 characters.
								mImageCount =
									if (chapterPostBean.action == "reply") 1 else 3
								mMaxLength =
									if (chapterPostBean.action == "reply") 1000 else 5000
								mMinLength =
									if (chapterPostBean.action == "reply") 2 else 12
								mContent = chapterPostBean.content
								// toMutableList makes a new list, so changes in the dialog do not
								// touch the bean's img.
								mImagePathList = chapterPostBean.img.toMutableList()
								commentId = chapterPostBean.actionId
								mCommentSendBlock = { content, imagePath, _, isHidden ->
									//修改评论
									viewModel.setEditCommentParams(
										AddCommentRequestBean(
											novelId = mNovelId,
											chapterId = if (mIsListen) chapterPostBean.episode.id else chapterPostBean.chapterId,
											commentId = chapterPostBean.commentId,
											replyRid = chapterPostBean.replyRid,
											content = content,
											imgList = imagePath,
											imgClean = isHidden
										),
										bizType = if (mIsListen) "type_listen_chapter_comment_reply" else {
											// Listen mode always uses the listen reply type;
											// otherwise the action picks the reply type or the
											// comment type.
											if (chapterPostBean.action == "reply") "type_chapter_comment_reply" else "type_chapter_comment"
										},
									)
								}
							})
							.show()
					}
					setDeleteClickListener {
						// The row position is sent with the request so the delete result can tell
						// which row to remove.
						viewModel.setDelCommentParams(
							cid = chapterPostBean.actionId,
							position = position,
							bizType = if (mIsListen) "type_listen_chapter_comment_reply" else {
								if (chapterPostBean.action == "reply") "type_chapter_comment_reply" else "type_chapter_comment"
							},
						)
					}
				}
			})
			.show()
	}

	private fun reloadFirstPage() {
		loadChapterPosts(1)
	}

	/**
	 * Page 1 sets the reload flag on the list before the request goes out.
	 */
	private fun loadChapterPosts(page: Int) {
		if (page == 1) {
			binding.srv.setMReload(true)
		}
		if(mIsListen) {
			viewModel.setUserReleaseListParams(
				novelId = mNovelId,
				page = page
			)
		} else {
			viewModel.setUserReleaseNovelParams(
				novelId = mNovelId,
				page = page
			)
		}
	}

	/**
	 * The first page is requested before the observers below are registered.
	 */
	override fun onLazyInit() {
		super.onLazyInit()
		showLoading()
		loadChapterPosts(1)
		//获取列表成功后
		viewModel.userReleaseNovelResult.observeResult(
			onComplete = {
				binding.srv.setRefreshing(false)
			}
		) {
			// A failed result leaves the list as it is, while onComplete stops the refresh
			// indicator either way.
			it.getOrNull()?.let { response ->
				binding.srv.updateData(
					response.data.list,
					response.data.total
				)
			}
		}
		//获取列表成功后
		viewModel.userReleaseListResult.observeResult(
			onComplete = {
				binding.srv.setRefreshing(false)
			}
		) {
			it.getOrNull()?.let { response ->
				binding.srv.updateData(
					response.data.list,
					response.data.total
				)
			}
		}
		//获取更新成功后
		viewModel.editCommentResult.observeResult(
			onComplete = {
				inputDialog.dismissLoading()
			},
			onSuccess = {
				if (it.getOrNull() != null) {
					// Runs only for a non-null result: the input is cleared and page 1 is fetched
					// again.
					inputDialog.clearInputPublic()
					showToast("修改成功")
					binding.srv.setMReload(true)
					loadChapterPosts(1)
				}
			}
		)
		//获取删除成功后
		viewModel.delCommentResult.observeResult {
			// An extra of -1 only closes the loading state, and any other Int is the row index to
			// remove; a non-Int extra shows just the toast.
			it.getOrNull()?.let { response ->
				showToast("删除成功")
				(response.extra as? Int)?.let { currentItemPosition ->
					if (currentItemPosition == -1) {
						dismissLoading()//关闭加载中事件
					} else {
						adapter.removeAt(currentItemPosition)//删除成功后刷新列表
					}
				}
			}
		}
	}

	override fun initData() {
		// The adapter must be attached before any page arrives, and a pull-to-refresh reloads page
		// 1.
		binding.srv.setAdapter(adapter)
		binding.srv.setOnRefreshListener {
			reloadFirstPage()
		}
	}
}

/**
 * Casts the generic list widget to the ChapterPostBean type; the cast is unchecked, hence the
 * suppression.
 */
@Suppress("UNCHECKED_CAST")
private val CommonSmartrecyclerviewLayoutBinding.srv get() = smartRecyclerView as com.dalrevex.modulecommon.ui.widget.SmartRecyclerView<app.novel.bean.ChapterPostBean>
