/*
 * Bottom sheet that lists shelf groups and moves the items named by mCollIds into the group the
 * user taps. mIsListen picks which repository serves both the group list and the move, so callers
 * set it and mCollIds before showing. Each show loads page 1 into the adapter. A successful move
 * shows a toast, calls block with true and closes the sheet. The add button opens a reused
 * AddGroupDialog whose callback reloads page 1.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.NovelGroup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulecommon.ui.widget.addPagingData
import com.dalrevex.modulenovel.databinding.NovelDialogMoveGroupListBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.adapter.GroupListAdapter
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.DensityUtils

class MoveGroupDialog(
    context: Context,
    private val block: (isRefresh: Boolean) -> Unit,
) : BottomPopupView(context) {
    lateinit var binding: NovelDialogMoveGroupListBinding

    /**
     * Ids of the items to move, passed unchanged to whichever repository mIsListen selects.
     */
    var mCollIds: String = ""

    /**
     * 是否为听书
     */
    var mIsListen = false

    /**
     * Built once and reused; after a group is added it reloads page 1 so the new group can appear
     * in the list.
     */
    private val mAddGroupDialog by lazy {
        AddGroupDialog(context) {
            loadGroupPage(1)
        }
    }

    /**
     * A tap takes the group id at that position. The listen call takes the group id first, while
     * the novel call takes the ids first.
     */
    private val mGroupListAdapter by lazy {
        GroupListAdapter(arrayListOf()).apply {
            setOnItemClickListener { adapter, view, position ->
                if (mIsListen) {
                    ListenRepository.removeListenGroup(
                        (data[position] as NovelGroup).id,
                        mCollIds
                    ).observe(this@MoveGroupDialog, ::onListenMoveResult)
                } else {
                    NovelRepository.updateShelfGroup(
                        mCollIds, (data[position] as NovelGroup).id
                    ).observe(this@MoveGroupDialog, ::onCollMoveResult)
                }
            }
        }
    }

    private fun loadGroupPage(page: Int) {
        if (mIsListen) {
            ListenRepository.listenShelfGroupList(page).observe(this, ::onListenGroupsLoaded)
        } else {
            NovelRepository.getShelfGroupList(page)
                .observe(this, ::onGroupsLoaded)
        }
    }

    /**
     * A failed or null result leaves the list as it is; otherwise the page's list and total go to
     * the adapter for paging.
     */
    private fun onGroupsLoaded(result: Result<ApiResponse<PageBean<NovelGroup>>?>) {
        result.getOrNull()?.run {
            mGroupListAdapter.addPagingData(data.list, data.total)
        }
    }

    private fun onListenGroupsLoaded(result: Result<ApiResponse<PageBean<NovelGroup>>?>) {
        result.getOrNull()?.run {
            mGroupListAdapter.addPagingData(data.list, data.total)
        }
    }

    /**
     * Runs for any non-null response: toast, tell the caller to refresh, then close.
     */
    private fun onListenMoveResult(result: Result<ApiResponse<*>?>) {
        result.getOrNull()?.run {
            "小说移动分组成功".showToast()
            block.invoke(true)
            dismiss()
        }
    }

    private fun onCollMoveResult(result: Result<ApiResponse<*>?>) {
        result.getOrNull()?.run {
            "小说移动分组成功".showToast()
            block.invoke(true)
            dismiss()
        }
    }

    private fun onDismissClick(view: View?) {
        dismiss()
    }

    /**
     * 添加分组
     * @param view View?
     */
    private fun onAddGroupClick(view: View?) {
        val xpopupView = XPopup.Builder(context)
            .asCustom(
                mAddGroupDialog.apply {
                    // Copies the mode on every open so the new group is made on the same kind of
                    // shelf as this list.
                    mIsListen = this@MoveGroupDialog.mIsListen
                }
            )
        xpopupView.show()
    }

    /**
     * Caps the sheet at 500dp, converted to pixels.
     */
    override fun getMaxHeight(): Int = DensityUtils.dp2px(500)

    override fun onShow() {
        super.onShow()
        loadGroupPage(1)
    }

    override fun onCreate() {
        super.onCreate()
        popupInfo.q = false
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mGroupListAdapter
        }
        binding.closeIv.setOnClickListener(::onDismissClick)
        binding.addTv.setOnClickListener(::onAddGroupClick)
    }

    override fun addInnerContent() {
        // Inflates into the popup container; onCreate reads binding, so this must run first.
        binding = NovelDialogMoveGroupListBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true
        )
    }
}
