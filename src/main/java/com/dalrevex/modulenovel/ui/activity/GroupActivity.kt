/*
 * Shows the books of one shelf group, or of the whole shelf when mIsAll is true, in a paged list
 * that can be pulled to refresh, and lets the user open, select, move, remove or delete books and
 * rename or dissolve the group. ARouter fills the four @Autowired fields, and mCollId then keys
 * every GroupModel request. GroupModel results come back through observeResult callbacks that fill
 * binding.srv. After a successful change, page 1 is requested again (with setMReload(true) set
 * first on the mutation paths) and an UpToDataEvent is posted for the shelf fragment. Multi-select
 * state lives in bookListAdapter.editMode and each book's isSelected, and updateTitleBar keeps the
 * bar and bottom actions in step with it.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelActivityGroupLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.GroupModel
import com.dalrevex.modulenovel.ui.adapter.GroupBookListAdapter
import com.dalrevex.modulenovel.ui.dialog.AddGroupDialog
import com.dalrevex.modulenovel.ui.dialog.MoveGroupDialog
import com.dalrevex.modulenovel.ui.dialog.MoveOrDeleteGroupDialog
import com.dalrevex.modulenovel.ui.dialog.ShelfOptionDialog
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.StorageUtil
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

@Route(path = "/novel/activity/activity_group")
class GroupActivity : BaseBindingActivity<NovelActivityGroupLayoutBinding>() {


    /**
     * Local group key, used only when greater than 0: it selects the LitePal rows shown as a
     * fallback and the rows replaced after each server load.
     */
    @JvmField
    @Autowired
    var mGroupId = 0

    /**
     * Passed to every server call of this screen: group book pages, dissolve, rename and the
     * reloads after changes.
     */
    @JvmField
    @Autowired
    var mCollId = 0

    /**
     * Title shown outside multi-select when not in all-books mode; the rename dialog's callback
     * overwrites it.
     */
    @JvmField
    @Autowired
    var mTitle = ""

    /**
     * When true, the list starts in edit mode, the bar's cancel text closes the screen, deletion
     * asks for confirmation and removes books from the shelf, and no book count is shown in the
     * small title.
     */
    @JvmField
    @Autowired
    var mIsAll = false

    /**
     * One dialog instance is reused for every row; each option click reassigns its bean and
     * callback before it is shown.
     */
    private val shelfOptionDialog by lazy {
         ShelfOptionDialog(this)
    }

    private val moveGroupDialog by lazy {
        // Only a true result causes page 1 to be reloaded and the shelf fragment to be told to
        // refresh; false does nothing.
        MoveGroupDialog(this) {
            if (it) {
                binding.srv
                    .setMReload(true)
                groupModel.getGroupBookList(mCollId, 1)
                EventBus.getDefault().post(UpToDataEvent(path = "/novel/fragment/shelf"))

            }
        }
    }


    private val bookListAdapter by lazy {
        GroupBookListAdapter().apply listAdapter@{
            // Starts in multi-select mode only when showing all books.
            editMode = mIsAll
            addChildClickViewIds(R.id.option_ibtn, R.id.cover_ifv)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.option_ibtn -> {
                        val xPopup = XPopup.Builder(this@GroupActivity)
                            .asCustom(shelfOptionDialog.apply {
                                // Because the dialog is shared, the clicked position is captured
                                // here and again in the callback below, so the callback edits the
                                // row that opened the dialog.
                                mShelfItemBean = data[position] as ShelfItemBean
                                optionCallBack = { shelfItemBean, isDelete ->
                                    if (isDelete) {
                                        this@listAdapter.removeAt(position)
                                    } else {
                                        shelfItemBean?.let { data[position] = it }
                                        notifyDataSetChanged()
                                    }
                                }
                            })
                        xPopup.show()
                    }
                    R.id.cover_ifv -> {
                        NovelUtils.openNovelDetail(
                            data[position]
                                .let { it as ShelfItemBean }.novel_id
                        )
                    }
                }
            }
            // In edit mode a tap flips the book's selection and recounts the title; for example,
            // with 3 of 10 books selected, a tap on an unselected one makes the title count 4.
            // Outside edit mode the tap opens the reader with the book's novel_id.
            setOnItemClickListener { adapter, view, position ->
                val shelfItemBean = data[position] as ShelfItemBean
                if (editMode) {
                    shelfItemBean.isSelected = !shelfItemBean.isSelected
                    adapter.notifyItemChanged(position)
                    this@GroupActivity.binding.barView.setTitle("已选择${this@listAdapter.data.filter { (it as ShelfItemBean).isSelected }.size}本")
                } else {
                    ARouter.getInstance().build("/novel/activity/novel_read")
                        .withInt("mNid", shelfItemBean.novel_id)
                        .navigation()
                }
            }
            // Requests the page number handed in by the load-more listener for the same
            // collection.
            setOnLoadMoreListener2 {
                groupModel.getGroupBookList(mCollId, it)
            }
        }
    }

    private val groupModel by viewModels<GroupModel>()

    /**
     * Last known number of books: the server's total, or the size of the local list when the
     * fallback is used; shown as the small title outside multi-select.
     */
    private var bookCount = 0

    @Suppress("UNCHECKED_CAST")
    override fun initViews() {
        super.initViews()
        // The first page is requested before the observers below are registered, so its result is
        // handled once they attach.
        showLoadingDefaults()
        groupModel.getGroupBookList(mCollId, 1)
        // The completion block stops the refresh spinner and, if the list is still empty and
        // mGroupId > 0, shows the group's local rows instead. For example, group 5 with no server
        // rows shows findShelfByGroup("5") and sets bookCount to its size.
        groupModel.groupBookListData.observeResult(onComplete = {
            binding.srv.setRefreshing(false)
            val data = binding.srv.adapter.data
            if (data.isNullOrEmpty()) {
                if (mGroupId > 0) {
                    val shelfList =
                        NovelRepository.findShelfByGroup(mGroupId.toString())
                    LoggerManager.log("shelfList_mGroupId:${mGroupId}_:$shelfList")
                    bookCount = shelfList.size
                    binding.srv.loadData(
                        shelfList,
                        shelfList.size
                    )
                    if (!mIsAll) {
                        binding.barView.setSmallTitle("$bookCount" + "本")
                    }
                }
            }
        }) {

            // A failed result gives null here, and nothing is loaded.
            val wrapResultBean = it.getOrNull() as ApiResponse<PageBean<ShelfItemBean>>?
            wrapResultBean?.let {
                // The server total drives both the paging in loadData and the small title.
                bookCount = it.data.total
                binding.srv.loadData(
                    it.data.list,
                    it.data.total
                )
                if (!mIsAll) {
                    binding.barView.setSmallTitle("${it.data.total}本")
                }
                // Replaces the local cache for this group: every row with this group_id is
                // deleted, then the adapter's whole data is saved, which holds all pages loaded so
                // far and not only this one.
                if (mGroupId > 0) {
                    Coroutine.async {
                        LitePal.deleteAll(
                            ShelfItemBean::class.java,
                            "group_id = ?",
                            mGroupId.toString()
                        )
                        LitePal.saveAll(
                            bookListAdapter.data
                        )
                    }
                }
            }
        }
        // On success the screen shows a toast, tells the shelf fragment to refresh and closes,
        // since the group is gone.
        groupModel.dissolveGroupData.observeResult {
            if (it.getOrNull() != null) {
                showToast("解散分组成功")
                EventBus.getDefault().post(UpToDataEvent(path = "/novel/fragment/shelf"))
                finish()
            }
        }
        // After a delete, the shelf fragment is notified and page 1 is reloaded, so the deleted
        // books leave the list.
        groupModel.deleteBooksData.observeResult {
            if (it.getOrNull() != null) {
                showToast("删除成功")
                EventBus.getDefault().post(UpToDataEvent(path = "/novel/fragment/shelf"))
                binding.srv.setMReload(true)
                groupModel.getGroupBookList(mCollId, 1)
            }
        }
    }

    override fun initData() {
        // Registers only once, so repeated calls do not register this screen twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.run groupBinding@{
            srv.adapter = bookListAdapter
            // Pull-to-refresh asks for page 1 without calling setMReload first, unlike the reloads
            // after changes.
            srv.setOnRefreshListener {
                groupModel.getGroupBookList(mCollId, 1)
            }
            barView.run {
                setRightSrcImageResource(com.dalrevex.modulecommon.R.mipmap.more_icon_black)
                mLeftTv.text = "取消"
                setRightText("全部")
                mRightTextView.run {
                    setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                    setOnClickListener {
                        // The button's current label decides the action: the "全部" label selects
                        // every loaded book and switches to "取消全部"; any other label clears all
                        // selections and switches back. The title count is then redrawn.
                        val allSelect = mRightTextView.text.toString() == "全部"
                        bookListAdapter.data.forEach {
                            (it as ShelfItemBean).isSelected = allSelect
                        }
                        mRightTextView.text = if (allSelect) "取消全部" else "全部"
                        bookListAdapter.notifyDataSetChanged()
                        barView.setTitle("已选择${bookListAdapter.data.filter { (it as ShelfItemBean).isSelected }.size}本")
                    }
                }

                // The menu positions 0, 1 and 2 match the three labels in the order given below.
                setOnRightSrcViewClickListener {
                    XPopup.Builder(this@GroupActivity)
                        .atView(barView.mRightIbtn)
                        .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                        .asAttachList(
                            arrayOf("批量管理", "重命名分组", "解散分组"),
                            intArrayOf(R.mipmap.icon_shell_adjust, R.mipmap.icon_group_rename, R.mipmap.icon_section_delete)
                            , { position, text ->
                                when (position) {
                                    0 -> {
                                        setSelectionMode(this@groupBinding, true)   //批量选择
                                    }
                                    // The rename dialog gets this collection's id; its callback
                                    // stores the new title and shows it at once.
                                    1 -> {
                                        XPopup.Builder(this@GroupActivity)
                                            .asCustom(AddGroupDialog(this@GroupActivity) { title -> //对话框
                                                this@GroupActivity.mTitle = title
                                                barView.setTitle(title)
                                            }.apply { mCollId = this@GroupActivity.mCollId })
                                            .show()


                                    }
                                    // Dissolving runs only after confirmation, and its result is
                                    // handled by the dissolveGroupData observer.
                                    2 -> {
                                        XPopup.Builder(this@GroupActivity)
                                            .asConfirm("解散分组后，分组内的书仍将保留在书架中", "",
                                                "取消", "解散分组", {
                                                    groupModel.dissolveGroup(mCollId)
                                                }, null,
                                                false, com.dalrevex.modulecommon.R.layout.common_dialog_common
                                            )
                                            .show()                                    }
                                }
                            }).show()
                }
                // The cancel text closes the screen in all-books mode and leaves multi-select
                // otherwise.
                mLeftTv.setOnClickListener {
                    onBackClick(this@groupBinding, it)
                }
            }

            deleteText.setOnClickListener { view ->
                val selectedBooks = bookListAdapter.data.filter {
                    (it as ShelfItemBean).isSelected
                }
                if (selectedBooks.isEmpty()) {
                    showToast("请选择要操作的书籍")
                } else {
                    // joinToString uses ", " as the separator, so books 12 and 34 give "12, 34".
                    val novelId = selectedBooks.map { (it as ShelfItemBean).novel_id }
                        .joinToString()
                    LoggerManager.log("novelId:$novelId")
                    // In all-books mode the selected books are deleted from the shelf after a
                    // confirmation. Inside a group, a dialog is opened that works on their
                    // coll_ids instead.
                    if (mIsAll) {
                        XPopup.Builder(this@GroupActivity)
                            .asConfirm("确定要将这些书从书架中删除吗？",
                                "",
                                "取消",
                                "确定",
                                { deleteBook(novelId) }, null, false,
                                com.dalrevex.modulecommon.R.layout.common_dialog_common
                            )
                            .show()
                    } else {
                        // The list's toString gives "[7, 9]", and removing the brackets leaves "7,
                        // 9", the same format as joinToString.
                        val map = selectedBooks.map { (it as ShelfItemBean).coll_id }.toString()
                            .replace("[", "").replace("]", "")
                        XPopup.Builder(this@GroupActivity)
                            .asCustom(MoveOrDeleteGroupDialog(this@GroupActivity, map){
                                // A true result reloads page 1 and notifies the shelf. False
                                // deletes the selected books by their novel ids, and
                                // deleteBooksData then handles the result.
                                if (it){binding.srv
                                    .setMReload(true)
                                groupModel.getGroupBookList(mCollId, 1)
                                EventBus.getDefault().post(UpToDataEvent(path = "/novel/fragment/shelf"))}
                                else{
                                    groupModel.deleteShelfBooks(novelId)
                                }
                            })
                            .show()
                    }
                }
            }

            // Uses the same check for an empty selection as delete, then hands the selected
            // coll_ids to the shared move dialog.
            moveText.setOnClickListener { view -> //移动
                val selectedBooks = bookListAdapter.data.filter {
                    (it as ShelfItemBean).isSelected
                }
                if (selectedBooks.isEmpty()) {
                    showToast("请选择要操作的书籍")
                } else {
                    XPopup.Builder(this@GroupActivity)
                        .asCustom(moveGroupDialog.apply {
                            mCollIds = selectedBooks.map {
                                (it as ShelfItemBean).coll_id
                            }.toString().replace("[", "").replace("]", "")
                        })
                        .show()
                }
            }
            // Sets the first state of the bar: in all-books mode the screen opens in the
            // multi-select layout.
            updateTitleBar(this, mIsAll)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Only events for this route with isRefresh set cause page 1 to be reloaded.
        if (event.path == "/novel/activity/activity_group") {
            if (event.isRefresh) {
                binding.srv
                    .setMReload(true)
                groupModel.getGroupBookList(mCollId, 1)
            }
        }
    }

    private fun onBackClick(binding: NovelActivityGroupLayoutBinding,view: View) {
        if (mIsAll) {
            finish()
        } else {
            updateTitleBar(binding,false) // 返回到非多选状态
        }
    }

    /**
     * 切换多选模式
     */
    private fun setSelectionMode(binding: NovelActivityGroupLayoutBinding,isMultiSelect: Boolean) {
        updateTitleBar(binding,isMultiSelect)
    }

    /**
     * The one place that keeps edit mode, titles, buttons and the bottom bar consistent. In
     * multi-select or all-books mode the title is the selected count. Otherwise it is mTitle, with
     * the book count as the small title. For example, leaving multi-select in a group titled "Fav"
     * with 12 books shows "Fav" and "12本".
     */
    private fun updateTitleBar(binding: NovelActivityGroupLayoutBinding,isMultiSelect: Boolean) {
        // Only the mode changes here; each book's isSelected flag is left as it was.
        bookListAdapter.editMode = isMultiSelect
        // 更新标题
        binding.barView.setTitle(
            if (isMultiSelect) "已选择${bookListAdapter.data.filter { (it as ShelfItemBean).isSelected }.size}本" else if (!mIsAll) mTitle else "已选择${bookListAdapter.data.filter { (it as ShelfItemBean).isSelected }.size}本"
        )
        binding.barView.setSmallTitle(if (mIsAll) "" else if (isMultiSelect) mTitle else "$bookCount" + "本")
        // 更新按钮状态
        binding.barView.mBackIbtn.visibility = if (isMultiSelect) View.GONE else View.VISIBLE
        // The multi-select controls and the normal back and more buttons are shown in turn, so
        // only one set is visible at a time.
        binding.barView.mLeftTv.visibility = if (isMultiSelect) View.VISIBLE else View.GONE
        binding.barView.mRightTextView.visibility = if (isMultiSelect) View.VISIBLE else View.GONE
        binding.barView.mRightIbtn.visibility = if (isMultiSelect) View.GONE else View.VISIBLE
        // 更新多选操作栏
        binding.bottomLl.visibility = if (isMultiSelect) View.VISIBLE else View.GONE
        // The label depends only on mIsAll, so it is the same whether or not multi-select is on.
        binding.deleteText.text = if (mIsAll) "删除" else "移出/删除"
    }

    /**
     * 删除书籍
     */
    private fun deleteBook(novelIds: String) {
        // Its result arrives through the deleteBooksData observer, which reloads the list.
        groupModel.deleteShelfBooks(novelIds)
    }

}
