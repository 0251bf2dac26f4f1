/*
 * Shows a popup with the current book's cover, title and author above a four-column grid of eight
 * reader actions. onCreate wires the grid and the details click once. Each onShow rebuilds the
 * menu from ReadBook.book, applies the reader colours, resets mMarkId and queries bookmarks so the
 * first item can show as bookmarked. A click dispatches by position to a NovelRepository request
 * whose result callback shows a toast, updates cached fields on ReadBook.book and may post a shelf
 * refresh event. The item order in buildMenuItems must match the positions handled in
 * onMenuItemClick.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.novel.bean.MarkItemBean
import app.novel.bean.NovelBottomListItemBean
import app.novel.bean.ShareNovelBean
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.ext.BooleanExt
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.setDrawableResource
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.NoWhenBranchMatchedException
import org.greenrobot.eventbus.EventBus
import com.dalrevex.union_basic.ext.Present
import com.dalrevex.union_basic.utils.dp

/**
 * Popup anchored through AttachPopupView. Its content comes from getImplLayoutId, and the lazy
 * view lookups only work after that layout is inflated.
 */
class ReadMoreDialog(context: Context) : AttachPopupView(context) {
    private val parentView: LinearLayout by lazy { findViewById(R.id.readLL) }
    private val coverIfv: ImageFilterView by lazy { findViewById(R.id.cover_ifv) }
    private val lineView: View by lazy { findViewById(R.id.line_view) }
    private val titleTv: TextView by lazy { findViewById(R.id.title_tv) }
    private val authorTv: TextView by lazy { findViewById(R.id.author_tv) }
    private val detailsTv: TextView by lazy { findViewById(R.id.details_tv) }
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.rv) }
    private val shareDialog: ShareDialog by lazy {
        ShareDialog(context)
    }
    /**
     * One adapter is kept for the popup's lifetime. onShow replaces its list each time, so menu
     * state is never carried between showings.
     */
    private val adapter = ReadMoreAdapter(R.layout.novel_item_novel_bottom_layout)
    var mChapterId = 0
    /**
     * Id of the bookmark found at the current reading position, or -1 when there is none.
     * onBookmarkQueried sets it, and the delete request in onMenuItemClick sends it.
     */
    var mMarkId = -1

    init {
        adapter.setOnItemClickListener { adapter, view, position ->
            onMenuItemClick(adapter, view, position)
        }
    }

    /**
     * Handles only a successful result; on failure mMarkId stays -1. It picks the first bookmark
     * in the current chapter whose segmentId is a key of that chapter's pages. For example, with
     * page keys {3, 4}, a bookmark with segmentId 4 in this chapter supplies its id.
     */
    private fun onBookmarkQueried(result: Result<ApiResponse<*>>) {
        result.getOrNull()?.let { response ->
            val pages = ReadBook.curChapter?.pages
            // Expects the response data to be a PageBean whose list holds MarkItemBean entries.
            val itemBeans = (response.data as PageBean<*>).list as List<MarkItemBean>
            mMarkId = itemBeans.find {
                it.chapterId == ReadBook.currentChapterId && pages?.containsKey(it.segmentId) == true
            }?.id ?: -1
            LogUtils.d("markId:${mMarkId}")
            if (mMarkId != -1) {
                // Index 0 is the bookmark item, because onShow fills the list before it starts
                // this query.
                adapter.data[0].isSelected = true
                adapter.data[0].title = "已加入书签"
                adapter.notifyItemChanged(0)
            }
        }
    }

    private fun applyReaderTheme() {
        // Each drawable is mutated before tinting, so the colour change is not shared with other
        // views that use the same drawable resource.
        popupContentView.background?.mutate()?.setTint(ReadBookConfig.backgroundLight)
        (detailsTv.background.mutate() as? GradientDrawable)?.setStroke(1.dp, ReadBookConfig.tint)
        detailsTv.setTextColor(ReadBookConfig.tint)
        // 线条颜色
        lineView.background.mutate().setTint(ReadBookConfig.tint)
        // 标题文字颜色
        titleTv.setTextColor(ReadBookConfig.tint)
        // 作者文字颜色
        authorTv.setTextColor(ReadBookConfig.tint)
    }

    /**
     * The third argument is the item's selected state. The fifth, sixth and seventh items take
     * their label and state from book flags, so auto_subscribe == 1 gives "已开启自动追订" as a selected
     * item.
     */
    private fun buildMenuItems(book: Book): MutableList<NovelBottomListItemBean> {
        return mutableListOf(
            NovelBottomListItemBean("加入书签", R.mipmap.read_mark_icon, false),
            NovelBottomListItemBean("分享本书", R.mipmap.novel_share_icon),
            NovelBottomListItemBean("段评开关", R.drawable.novel_selector_switch_image_read, ReadBookConfig.showSegment),
            NovelBottomListItemBean("举报", R.mipmap.novel_report_icon),
            NovelBottomListItemBean(
                if (book.auto_subscribe == 1) "已开启自动追订" else "自动追订",
                R.drawable.novel_selector_read_autosub,
                book.auto_subscribe == 1),
            NovelBottomListItemBean(
                if (book.coll_push == 1) "已开启更新提醒" else "更新提醒",
                R.drawable.novel_selector_update_tips_read,
                book.coll_push == 1),
            NovelBottomListItemBean(
                if (book.isSelf) "已在书架" else "加入书架",
                R.drawable.novel_selector_addshelf_read,
                book.isSelf),
            NovelBottomListItemBean("返回书架", R.mipmap.read_back_icon),
        )
    }

    /**
     * Dispatches by list position, not by item identity. Reordering buildMenuItems therefore
     * changes which action runs.
     */
    private fun onMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.data[position]
        when (position) {
            0 -> {
                // Selected: remove the existing bookmark; otherwise add one at the current position
                val ext: BooleanExt<Unit> = if (item.isSelected) {
                    NovelRepository.deleteNovelMark(mMarkId.toString())
                        .observe(this) { onBookmarkRemoved(it) }
                    Present(Unit)
                } else {
                    Otherwise
                }
                when (ext) {
                    is Otherwise -> {
                        // The first page entry supplies the segment key and its content. Without a
                        // current chapter, 0 and "" are sent.
                        val first = ReadBook.curChapter?.pages?.entries?.firstOrNull()
                        NovelRepository.addNovelMark(
                            ReadBook.book?.bookId ?: 0, ReadBook.currentChapterId,
                            first?.key ?: 0,
                            first?.value ?: ""
                        ).observe(this) { onBookmarkAdded(it) }
                    }
                    is Present<*> -> ext.data
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                NovelRepository.getNovelShare(ReadBook.book?.bookId ?: 0)
                    .observe(this) { showShareDialog(it) }
            }

            2 -> {
                // 处理段评开关逻辑
                item.isSelected = !item.isSelected
                this.adapter.data[position] = item
                ReadBookConfig.showSegment = item.isSelected
                (if (item.isSelected) "显示段评" else "隐藏段评").showToast()
                LiveEventBus.get<Boolean>("isShowSegment").post(ReadBookConfig.showSegment)

            }

            3 -> {
                // 处理举报逻辑
                ARouter.getInstance().build("/my/activity/my_report")
                    .withString("mObjType", "novel")
                    .withInt("mObjId", ReadBook.book?.bookId ?: 0)
                    .withString("mObjContent", "《${ReadBook.book?.name}》").navigation()
            }

            // A selected item sends 0 to turn the setting off, otherwise 1 to turn it on.
            4 -> {
                // 处理自动追订逻辑
                NovelRepository.changeNovelAutoSubscribe(
                    ReadBook.book?.bookId.toString(),
                    if (item.isSelected) 0 else 1
                )
                    .observe(this) { onAutoSubscribeChanged(item, it) }
            }

            5 -> {
                // 处理更新提醒逻辑
                NovelRepository.pushBookshelf(
                    ReadBook.book?.bookId ?: 0,
                    if (item.isSelected) 0 else 1
                )
                    .observe(this) { onUpdateTipsChanged(item, it) }
            }

            6 -> {
                // 处理加入/取消书架逻辑
                if (item.isSelected) {
                    // 取消书架
                    NovelRepository.deleteBookshelf(ReadBook.book?.bookId.toString())
                        .observe(this) { onRemovedFromShelf(it) }
                } else {
                    // 加入书架
                    NovelRepository.addBookshelf(ReadBook.book?.bookId ?: 0)
                        .observe(this) { onAddedToShelf(it) }
                }
            }

            7 -> {
                // 处理返回书架逻辑
                ARouter.getInstance().build("/home/activity/main").withInt("mIndex", 0)
                    .navigation()
            }
        }
        // Runs after every branch, including those whose requests are still pending.
        dismiss()
    }

    /**
     * Acts only on success. item.isSelected still holds the state from before the click, so a
     * selected item means the setting was just turned off.
     */
    private fun onAutoSubscribeChanged(item: NovelBottomListItemBean, result: Result<ApiResponse<*>>) {
        result.getOrNull() ?: return
        (if (item.isSelected) "取消自动追订" else "开启自动追订").showToast()
        // The item itself is not flipped. Only the cached book field changes, so the new label and
        // selection appear when the list is next rebuilt in onShow().
        ReadBook.book?.auto_subscribe = if (item.isSelected) 0 else 1
    }

    /**
     * Like onAutoSubscribeChanged, but it also posts a refresh event for the shelf fragment path.
     */
    private fun onUpdateTipsChanged(item: NovelBottomListItemBean, result: Result<ApiResponse<*>>) {
        result.getOrNull() ?: return
        (if (item.isSelected) "取消更新提醒" else "开启更新提醒").showToast()
        ReadBook.book?.coll_push = if (item.isSelected) 0 else 1
        EventBus.getDefault().post(
            UpToDataEvent(path = "/novel/fragment/shelf")
        )
    }

    /**
     * Clearing isSelf makes the next onShow label the item "加入书架" again.
     */
    private fun onRemovedFromShelf(result: Result<ApiResponse<*>>) {
        result.getOrNull() ?: return
        "移除书架".showToast()
        ReadBook.book?.isSelf = false
        EventBus.getDefault().post(
            UpToDataEvent(path = "/novel/fragment/shelf")
        )
    }

    /**
     * Setting isSelf makes the next onShow label the item "已在书架".
     */
    private fun onAddedToShelf(result: Result<ApiResponse<*>>) {
        result.getOrNull() ?: return
        "加入书架".showToast()
        ReadBook.book?.isSelf = true
        EventBus.getDefault().post(
            UpToDataEvent(path = "/novel/fragment/shelf")
        )
    }

    /**
     * Only shows a toast. mMarkId is corrected by the bookmark query in the next onShow.
     */
    private fun onBookmarkRemoved(result: Result<ApiResponse<*>>) {
        result.getOrNull() ?: return
        "移除书签".showToast()
    }

    private fun onBookmarkAdded(result: Result<ApiResponse<*>>) {
        result.getOrNull() ?: return
        "加入书签".showToast()
    }

    /**
     * Converts ShareNovelBean into a ShareBean that carries the current bookId. It reuses the
     * single lazily created ShareDialog and sets its bean before showing it.
     */
    private fun showShareDialog(result: Result<ApiResponse<*>>) {
        result.getOrNull()?.let {
            val data = (it.data as ShareNovelBean).run {
                ShareBean(
                    this.title, this.content, this.link, this.image,
                    ReadBook.book?.bookId ?: 0
                )
            }
            val p = XPopup.Builder(context)
            shareDialog.mShareBean = data
            p.asCustom(shareDialog)
                .show()
        }
    }

    /**
     * Opens the current book through NovelUtils, passing 0 when no book is loaded.
     */
    private fun onDetailsClick(view: View) {
        NovelUtils.openNovel(ReadBook.book?.bookId ?: 0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_read_more_layout
    }

    /**
     * The list is built before the bookmark query starts, so the query callback can find item 0.
     * With no book loaded, the previous list stays and the query uses book id 0.
     */
    override fun onShow() {
        super.onShow()

        ReadBook.book?.let {
            coverIfv.loadImage(context, it.coverUrl)
            titleTv.text = it.name
            authorTv.text = it.author

            adapter.setList(buildMenuItems(it))

        }
        applyReaderTheme()

        // Clears the id from an earlier showing, so a missing or failed query cannot leave a stale
        // id.
        mMarkId = -1

        NovelRepository.getNovelMarkList(ReadBook.book?.bookId ?: 0, 1)
            .observe(this) { onBookmarkQueried(it) }
    }

    override fun onCreate() {
        super.onCreate()
        // Four columns lay the eight menu items out in two rows.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        // The count check keeps repeated onCreate calls from stacking spacing decorations.
        if (recyclerView.itemDecorationCount <= 0) recyclerView.addItemDecoration(SpaceItemDecoration(12.dp))
        recyclerView.adapter = adapter
        detailsTv.setOnClickListener {
            onDetailsClick(it)
        }
    }

    /**
     * Each cell is a TextView whose text and drawable take the reader tint.
     */
    private class ReadMoreAdapter(layoutResId: Int) :
        BaseQuickAdapter<NovelBottomListItemBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: NovelBottomListItemBean) {
            holder.getView<TextView>(R.id.tv).run {
                setTextColor(ReadBookConfig.tint)
                textSize = 12F
                text = item.title
                setDrawableResource(item.imageRes, 1, ReadBookConfig.tint)
                // The selected state drives the selector drawables, so toggled items switch their
                // icon.
                isSelected = item.isSelected
            }
        }
    }
}
