/*
 * Lists the bookmarks of one book in a paged list, for either a listen book or a text book
 * depending on mIsListen, and lets the user select and delete them. The router-injected mBookId
 * and mIsListen drive ChapterModel. initData wires the list, pull-to-refresh and the two buttons,
 * and onLazyInit asks for page 1 and observes the list and delete results. A delete sends the
 * selected ids as one joined string, then reloads page 1 and leaves edit mode. The host activity
 * calls setEditMode and setAllChecked, and leaving edit mode calls back into that host.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentBookMarkBinding
import com.dalrevex.modulenovel.logic.viewmodel.ChapterModel
import com.dalrevex.modulenovel.ui.activity.ChapterMarkIndexActivity
import com.dalrevex.modulenovel.ui.activity.MyCollectMarkActivity
import com.dalrevex.union_basic.ext.showToast
import app.novel.bean.MarkItemBean

@Route(path = "/novel/fragment/book_mark")
class BookMarkListFragment : BaseBindingFragment<NovelFragmentBookMarkBinding>() {

    @Autowired
    @JvmField
    var mBookId: Int = 0 //书籍/听书id

    @Autowired
    @JvmField
    var mIsListen: Boolean = false //是否是听书模式

    //本地viewModel
    private val viewModel by viewModels<ChapterModel>()

    //适配器
    private val adapter = BookMarkAdapter()

    //设置所有数据全选
    fun setAllChecked(checked: Boolean) {
        // Only items already loaded into the adapter are changed; pages not yet fetched are not
        // marked.
        adapter.data.forEach {
            it.isSelected = checked
        }
        adapter.notifyDataSetChanged()
    }

    //编辑模式
    fun setEditMode(isEdit: Boolean) {
        //设置适配器的编辑模式
        if (!isDataLoaded) return
        // The editMode setter redraws every row so each checkbox appears or disappears.
        adapter.editMode = isEdit
        //展示或隐藏底部提示栏
        binding.bottomLinearLayout.visibility = if (isEdit) View.VISIBLE else View.GONE
        if (isEdit) {
            //在管理
        } else {
            // Only the two known host activities are told that edit mode ended; any other host
            // gets no callback.
            when (activity) {
                is ChapterMarkIndexActivity -> {
                    (activity as ChapterMarkIndexActivity).exitManageMode()
                }
                is MyCollectMarkActivity -> {
                    (activity as MyCollectMarkActivity).refreshRightText()
                }
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        // Pages start at 1; the same call serves the first load, pull-to-refresh and the reload
        // after a delete.
        viewModel.setMarkListParams(mBookId, 1)
        viewModel.markListResult.observeWithStateView {
            // A failed result returns early and leaves the list as it was.
            val response = it.getOrNull() ?: return@observeWithStateView
            val rv = binding.smartRecyclerView
            val pageBean = response.data
            rv.updateData(pageBean.list, pageBean.total)
        }

        //删除书签监听
        viewModel.delMarkResult.observeWithStateView {
            // Only a successful delete reloads the list and exits edit mode; a failed one keeps
            // the selection.
            it.getOrNull() ?: return@observeWithStateView
            //刷新第一页
            viewModel.setMarkListParams(mBookId, 1)
            //改为非编辑状态
            setEditMode(false)
        }
    }

    override fun initData() {
        with(binding) {
            viewModel.listenMode = mIsListen
            smartRecyclerView.adapter = adapter
            smartRecyclerView.setOnRefreshListener {
                viewModel.setMarkListParams(mBookId, 1)
            }
            cancelBtn.setOnClickListener {
                setEditMode(false)
            }
            deleteBtn.setOnClickListener {
                //对勾上的书签
                val markList = adapter.data.filter { it.isSelected }
                val markIds = markList.map { it.id }
                if (markIds.isNotEmpty()) {
                    showLoading()
                    // List.toString gives "[3, 7]", so removing the brackets leaves "3, 7", a
                    // comma-and-space separated id string.
                    viewModel.setDelMarkIds(markIds.toString().replace("[", "").replace("]", ""))
                } else {
                    "未选择书签".showToast()
                }
            }
        }
    }

    //初始化Adapter
    inner class BookMarkAdapter : BasePagingAdapter<MarkItemBean>(R.layout.novel_item_book_mark) {

        //编辑模式
        var editMode = false
            set(value) {
                field = value
                // Rebinding all rows makes convert apply the new checkbox visibility.
                notifyDataSetChanged()
            }

        init {
            addChildClickViewIds(R.id.checkbox)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.checkbox -> {
                        // The checkbox state is copied into the item so it survives rebinding and
                        // is seen by the delete button and by convert.
                        data[position] = getItem(position).apply {
                            isSelected = (view as CheckBox).isChecked
                        }
                    }
                }
            }
            setOnLoadMoreListener2 {
                // The page number given by the adapter goes to the same request used for refresh.
                viewModel.setMarkListParams(mBookId, it)
            }
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // Listen bookmarks open the listen player at their episode; text bookmarks open
                // the reader at their chapter and segment.
                if (mIsListen) {
                    //听书
                    ARouter.getInstance()
                        .build("/novel/activity/activity_listen_play")
                        .withInt("mListenId", item.listenId)
                        .withInt("mEpisodeId", item.episodeId)
                        .navigation()
                } else {
                    //文字书
                    ARouter.getInstance()
                        .build("/novel/activity/novel_read")
                        .withInt("mNid", item.novelId)
                        .withInt("mChapterId", item.chapterId)
                        .withInt("mSegmentId", item.segmentId)
                        .navigation()
                }
                // The host activity is closed after navigating away.
                activity?.finish()
            }
        }

        override fun convert(
            holder: BaseViewHolder,
            item: MarkItemBean
        ) {
            // The checkbox is hidden outside edit mode and its checked state comes from
            // isSelected; createTime is in seconds and is multiplied by 1000 for millis2String,
            // e.g. 1 becomes 1000 ms.
            holder.setGone(R.id.checkbox, !editMode).setText(
                R.id.mark_title_tv, if (mIsListen) {
                    item.episode.title
                } else {
                    // A text bookmark with no chapter shows an empty title.
                    item.chapter?.chapter_name ?: ""
                }
            )
                .setText(
                    R.id.time_tv,
                    TimeUtils.millis2String(
                        item.createTime * 1000L
                    )
                )
                .getView<CheckBox>(R.id.checkbox).isChecked = item.isSelected
        }
    }
}
