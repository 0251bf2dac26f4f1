/*
 * Pages through the books of audio group mGroupId via ListenGroupModel; rows whose type is "group"
 * are filtered out. Outside edit mode, tapping a row plays it. The cover opens details, and the
 * option button opens a shared ListenShelfOptionDialog. In edit mode, tapping a row toggles its
 * isSelected, and the bottom bar deletes or moves the ticked books. Every change that alters the
 * shelf goes through reload(). reload() asks for page 1 again and posts an UpToDataEvent for the
 * audio shelf fragment. mIsAll opens the screen already in edit mode, hides the group menu, and
 * makes "取消" close the screen.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityGroupLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenGroupModel
import com.dalrevex.modulenovel.ui.adapter.ListenGroupBookListAdapter
import com.dalrevex.modulenovel.ui.dialog.AddGroupDialog
import com.dalrevex.modulenovel.ui.dialog.ListenShelfOptionDialog
import com.dalrevex.modulenovel.ui.dialog.MoveGroupDialog
import com.dalrevex.union_basic.ext.showToast
import org.greenrobot.eventbus.EventBus

/**
 * An audio shelf group's books (a "group" row of the audio shelf opens it), or the whole audio
 * shelf to manage in bulk (mIsAll, from the shelf's "批量管理"). Laid out like the novel group page.
 */
@Route(path = "/novel/activity/activity_listen_group")
class ListenGroupActivity : BaseBindingActivity<NovelActivityGroupLayoutBinding>() {

    @JvmField
    @Autowired
    var mGroupId = 0

    @JvmField
    @Autowired
    var mTitle = ""

    @JvmField
    @Autowired
    var mIsAll = false

    private val model by viewModels<ListenGroupModel>()

    /**
     * One dialog instance is reused for every row. Its mListenId and callback are overwritten just
     * before each show.
     */
    private val optionDialog by lazy { ListenShelfOptionDialog(this) }

    /**
     * The move callback reloads only when it reports true. mIsListen is set so the dialog handles
     * audio groups.
     */
    private val moveGroupDialog by lazy {
        MoveGroupDialog(this) { if (it) reload() }.apply { mIsListen = true }
    }

    private val bookAdapter by lazy {
        ListenGroupBookListAdapter().apply {
            // Child clicks fire only for these two ids. Any child click that isn't the cover is
            // treated as the option button.
            addChildClickViewIds(R.id.option_ibtn, R.id.cover_ifv)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.cover_ifv) {
                    ARouter.getInstance().build("/novel/activity/activity_listen_listen_details")
                        .withInt("mListenId", data[position].listen_id).navigation()
                } else {
                    XPopup.Builder(this@ListenGroupActivity).asCustom(optionDialog.apply {
                        mListenId = data[position].listen_id
                        optionCallBack = { reload() }
                    }).show()
                }
            }
            setOnItemClickListener { _, _, position ->
                if (editMode) {
                    data[position].isSelected = !data[position].isSelected
                    notifyItemChanged(position)
                    binding.titleBar.setTitle("已选择${selectedIds().size}本")
                } else {
                    ARouter.getInstance().build("/novel/activity/activity_listen_play")
                        .withInt("mListenId", data[position].listen_id).navigation()
                }
            }
            // Load-more asks the model for page `it` of the same group. Refresh and reload()
            // always ask for page 1.
            setOnLoadMoreListener2 { model.setPageParams(mGroupId, it) }
        }
    }

    /**
     * Recomputed from adapter data on every call, in list order.
     */
    private fun selectedIds(): List<Int> = bookAdapter.data.filter { it.isSelected }.map { it.listen_id }

    /** Page 1 again, and the audio shelf behind is told to reload. */
    private fun reload() {
        binding.recyclerView.setMReload(true)
        model.setPageParams(mGroupId, 1)
        EventBus.getDefault().post(UpToDataEvent(path = "/novel/fragment/listener_shelf"))
    }

    override fun initViews() {
        super.initViews()
        // onComplete stops the refresh spinner whether the load succeeded or failed.
        model.getShelfResult().observeResult(onComplete = { binding.recyclerView.isRefreshing = false }) {
            it.getOrNull()?.let { response ->
                // the shelf itself (group 0) lists its groups too: only books are managed here
                binding.recyclerView.loadData(response.data.list.filter { b -> b.type != "group" }, response.data.total)
                // In mIsAll mode the small title is left alone, because the title shows the
                // selection count.
                if (!mIsAll) binding.titleBar.setSmallTitle("${response.data.total}本")
            }
        }
        // After a group is dissolved the screen finishes, since the group it showed no longer
        // exists. The shelf is told to reload first.
        model.getDeleteGroupResult().observeResult {
            if (it.getOrNull() != null) {
                showToast("解散分组成功")
                EventBus.getDefault().post(UpToDataEvent(path = "/novel/fragment/listener_shelf"))
                finish()
            }
        }
        model.getDeleteShellResult().observeResult {
            if (it.getOrNull() != null) {
                showToast("删除成功")
                reload()
            }
        }
        // The first page is requested only after all three observers are attached.
        model.setPageParams(mGroupId, 1)
    }

    override fun initData() {
        binding.recyclerView.adapter = bookAdapter
        // Pull-to-refresh reloads page 1 but, unlike reload(), posts no shelf event.
        binding.recyclerView.setOnRefreshListener { model.setPageParams(mGroupId, 1) }
        binding.titleBar.run {
            setRightSrcImageResource(com.dalrevex.modulecommon.R.mipmap.more_icon_black)
            setOnRightSrcViewClickListener {
                XPopup.Builder(this@ListenGroupActivity).atView(mRightIbtn)
                    .asAttachList(arrayOf("批量管理", "重命名分组", "解散分组"), null, { position, _ ->
                        when (position) {
                            // Menu positions map to actions: 0 is bulk edit, 1 is rename, and
                            // anything else dissolves the group through model.setGroupId.
                            0 -> setEditMode(true)
                            // The new name is stored in mTitle, so leaving edit mode later
                            // restores the renamed title and not the old one.
                            1 -> XPopup.Builder(this@ListenGroupActivity)
                                .asCustom(AddGroupDialog(this@ListenGroupActivity) { title -> this@ListenGroupActivity.mTitle = title; setTitle(title) }
                                    .apply { mCollId = mGroupId; mIsListen = true }).show()
                            else -> model.setGroupId(mGroupId)
                        }
                    }).show()
            }
            mLeftTv.text = "取消"
            // In mIsAll mode the whole screen is the bulk editor, so cancelling closes it instead
            // of leaving edit mode.
            mLeftTv.setOnClickListener { if (mIsAll) finish() else setEditMode(false) }
        }
        binding.deleteText.setOnClickListener {
            // An empty selection only shows a toast, and no request is made.
            if (selectedIds().isEmpty()) showToast("请选择要操作的书籍")
            else model.setDeleteListenId(selectedIds().joinToString(","))
        }
        binding.moveText.setOnClickListener {
            if (selectedIds().isEmpty()) showToast("请选择要操作的书籍")
            else XPopup.Builder(this).asCustom(moveGroupDialog.apply { mCollIds = selectedIds().joinToString(",") }).show()
        }
        // Runs after the adapter is set, so mIsAll screens open in edit mode with the count title
        // "已选择0本".
        setEditMode(mIsAll)
    }

    /**
     * Switches the adapter and all title-bar and bottom-bar visibility together. In edit mode the
     * back icon gives way to "取消", the menu icon hides, and the bottom bar shows.
     */
    private fun setEditMode(edit: Boolean) {
        bookAdapter.editMode = edit
        binding.titleBar.run {
            setTitle(if (edit) "已选择${selectedIds().size}本" else mTitle)
            mBackIbtn.visibility = if (edit) View.GONE else View.VISIBLE
            mLeftTv.visibility = if (edit) View.VISIBLE else View.GONE
            // The menu never shows in mIsAll mode, because its rename and dissolve actions act on
            // mGroupId.
            mRightIbtn.visibility = if (edit || mIsAll) View.GONE else View.VISIBLE
        }
        binding.bottomLayout.visibility = if (edit) View.VISIBLE else View.GONE
        // The delete label is rewritten each time the mode changes.
        binding.deleteText.text = "删除"
    }
}
