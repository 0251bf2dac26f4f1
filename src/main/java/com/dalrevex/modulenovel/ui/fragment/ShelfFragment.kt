/*
 * Shows the user's bookshelf in a refreshable, pageable recycler view, as either a three-column
 * grid or a linear list depending on a stored flag. Every load goes through loadShelf, which
 * clears the local list on page 1 and asks ShelfModel for a page. The bookshelfResult observer
 * appends each page to mListData, hands it to the view and caches the adapter contents in LitePal.
 * A single inflated header, filled by the recommend observer, is moved between the two adapters
 * whenever the layout is rebuilt, and event bus messages for this route trigger either a reload or
 * a rebuild.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelHeaderShellLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.ShelfModel
import com.dalrevex.modulenovel.ui.adapter.ShelfGridAdapter
import com.dalrevex.modulenovel.ui.adapter.ShelfListAdapter
import com.dalrevex.modulenovel.ui.adapter.YDShelfListAdapter
import com.dalrevex.modulenovel.ui.dialog.ShelfOptionDialog
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

/**
 * 书架fragment
 */
@Route(path = "/novel/fragment/shelf")
class ShelfFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * Inflated once with no parent, so the same header instance is shared by the grid and list
     * adapters and rebound on every recommend result.
     */
    private val headerView by lazy {
        LayoutInflater.from(activity).inflate(R.layout.novel_header_shell_layout, null)
    }

    /**
     * Set when page 1 is requested and passed to updateData so the first page replaces the shown
     * list; cleared only after a successful page, so it stays set after an error.
     */
    private var isRefresh = false

    private val shelfModel by viewModels<ShelfModel>()

    // 小说id拼接
    private var novelIds = ""

    // 分组小说分类
    private var collType = 0

    /**
     * Nullable because the activity may be absent on first access; the one dialog instance is
     * reused and its item and callback are overwritten on each click.
     */
    private val optionDialog: ShelfOptionDialog? by lazy {
        activity?.let { ShelfOptionDialog(it) }
    }

    private val gridAdapter by lazy {
        ShelfGridAdapter().apply { bindItemListeners(this) }
    }

    /**
     * The adapter class is chosen only on first access, so a later change of SkinUtils.daySkin
     * does not swap it.
     */
    private val listAdapter by lazy {
        if (SkinUtils.daySkin == "yd") {
            YDShelfListAdapter().apply { bindItemListeners(this) }
        } else {
            ShelfListAdapter().apply { bindItemListeners(this) }
        }
    }

    private fun setupRecyclerView() {
        // The key is read as spelled; the cover click handler and this method must use the same
        // key.
        val gridMode = StorageUtil.getBoolean("shelf_is_gride_key", false)

        binding.smartRecyclerView.mRecyclerView.layoutManager = if (gridMode) {
            GridLayoutManager(activity, 3)
        } else {
            LinearLayoutManager(activity)
        }

        // 头部视图只能挂在一个适配器上，切换前先从另一个适配器移除
        val adapter = if (gridMode) {
            gridAdapter.apply {
                // A view that still has a parent cannot be added again, so the header is removed
                // from both adapters before being attached to the current one.
                if (headerView.parent != null) {
                    listAdapter.removeAllHeaderView()
                    removeAllHeaderView()
                }
                addHeaderView(headerView)
            }
        } else {
            listAdapter.apply {
                if (headerView.parent != null) {
                    gridAdapter.removeAllHeaderView()
                    removeAllHeaderView()
                }
                addHeaderView(headerView)
            }
        }

        binding.smartRecyclerView.adapter = adapter
        // Re-feeds every item loaded so far, with its size as the total, so switching layouts
        // keeps the shown items without a new request.
        binding.smartRecyclerView.updateData(mListData, mListData.size, true)
    }

    private fun navigateToItem(item: ShelfItemBean) {
        // Group entries open the group screen using the first nested novel's group_id, or 0 when
        // the nested list is null or empty; other entries open the reader by novel_id.
        if (item.coll_type == "group") {
            ARouter.getInstance().build("/novel/activity/activity_group")
                .withString("mTitle", item.group_name)
                .withInt("mCollId", item.coll_id)
                .withInt("mGroupId", item.novel?.getOrNull(0)?.group_id ?: 0)
                .navigation()
        } else {
            ARouter.getInstance().build("/novel/activity/novel_read")
                .withInt("mNid", item.novel_id)
                .navigation()
        }
    }

    private fun refreshShelf() {
        loadShelf(1)
    }

    /**
     * Shared by both adapters, so every lookup goes through the adapter passed in rather than a
     * fixed one.
     */
    private fun bindItemListeners(adapter: BasePagingAdapter<ShelfItemBean>) {
        adapter.addChildClickViewIds(R.id.cover_ifv, R.id.more_ibtn)

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {

                R.id.cover_ifv -> {
                    val isGridMode =
                        StorageUtil.getBoolean("shelf_is_gride_key", false)

                    // In list mode the cover opens the novel directly by novel_id, even for group
                    // entries.
                    if (isGridMode) {
                        navigateToItem(adapter.data[position])
                    } else {
                        NovelUtils.openNovel(adapter.data[position].novel_id)
                    }

                }

                R.id.more_ibtn -> {
                    XPopup.Builder(activity)
                        .asCustom(optionDialog?.apply {
                            mShelfItemBean = adapter.data[position]
                            // The callback captures the position from the click, so it edits the
                            // row that was tapped when the dialog opened.
                            optionCallBack = { item, isDelete ->

                                if (isDelete) {
                                    // The item is removed from mListData first, because removeAt
                                    // shifts adapter.data and the same position would then point
                                    // at the next row.
                                    mListData.remove(adapter.data[position])
                                    adapter.removeAt(position)
                                } else {
                                    item?.let {
                                        // mListData is searched by equality; if the item is not
                                        // found (index -1), only the adapter copy is replaced.
                                        val index = mListData.indexOf(adapter.data[position])
                                        if (index >= 0) mListData[index] = it
                                        adapter.data[position] = it
                                    }
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        })
                        .show()
                }
            }
        }

        // The adapter supplies the next page number, which is requested with the current filter.
        adapter.setOnLoadMoreListener2 {
            loadShelf(it)
        }
        adapter.setOnItemClickListener { _, _, position ->
            navigateToItem(adapter.data[position])
        }

    }

    /**
     * Passing false skips the recommendation refresh, so the header is not reloaded; for example,
     * loadShelf(1) clears mListData, sets isRefresh and requests page 1 with the stored sort type
     * (default 1), novelIds and collType.
     */
    private fun loadShelf(page: Int, isAutoLoad: Boolean = true) {
        if (isAutoLoad) shelfModel.triggerRecommend()
        if (page == 1) {
            mListData.clear()
            isRefresh = true
        }
        shelfModel.requestBookshelf(
            StorageUtil.getInt("shelf_sort_type_key", 1),
            page,
            novelIds,
            collType,
        )
    }

    /**
     * 过滤当前小说
     * @param novelIds 当前小说ids
     */
    fun filterNovels(novelIds: String, collType: Int) {
        // The filter is stored, so later pages and pull-to-refresh reuse it until it is set again.
        this.novelIds = novelIds
        this.collType = collType
        loadShelf(1)
    }

    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        loadShelf(1)

        shelfModel.recommendResult.observeResult(false) {
            it.getOrNull()?.run {
                val recommend = this.data
                // A new binding is made over the same header view on each result, so earlier
                // listeners are replaced.
                val headerBinding = NovelHeaderShellLayoutBinding.bind(headerView)
                headerBinding.root.setMargins(
                    DensityUtils.dp2px(10),
                    DensityUtils.dp2px(10),
                    DensityUtils.dp2px(10),
                    DensityUtils.dp2px(10)
                )

                headerBinding.coverIfv.loadImage(
                    requireContext(),
                    recommend.novel_cover
                )

                headerBinding.titleTv.text = recommend.novel_name
                headerBinding.typeTv.text =
                    (recommend.novel_author +
                            " · " + recommend.third_type_name +
                            " · " + recommend.novel_wordnumber)
                headerBinding.infoTv.text = recommend.novel_info

                // is_shelf 0 marks the button selected, and it only acts while selected; after a
                // successful add it reloads page 1 without asking for a new recommendation.
                headerBinding.detailsBtn.isSelected = recommend.is_shelf == 0
                headerBinding.detailsBtn.text =
                    if (recommend.is_shelf == 0) "加入书架" else "已在书架"
                headerBinding.detailsBtn.setOnClickListener {
                    if (it.isSelected) {
                        NovelUtils.getNovelService(
                        ).addBookshelfNew(
                            recommend.novel_id
                        ) {
                            headerBinding.detailsBtn.text = "已在书架"
                            loadShelf(1, false)
                            it.isSelected = false
                        }
                    }
                }

                headerView.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_shelf_guide")
                        .withInt("mNovelId", recommend.novel_id)
                        .navigation()
                }
            }
        }

        // On error the refresh indicator stops, and if nothing is shown and the user is logged in,
        // the cached default shelf is loaded in the background and shown in onFinally, staying
        // empty if the query fails.
        shelfModel.bookshelfResult.observeResult(onError = {
            binding.smartRecyclerView.isRefreshing = false
            if (binding.smartRecyclerView.adapter.data.isNullOrEmpty() && MyUtils.isLogin()) {
                var localData: List<ShelfItemBean> = emptyList()
                Coroutine.async {
                    localData = NovelRepository.findDefaultShelf()
                }.onFinally {
                    binding.smartRecyclerView.updateData(
                        localData,
                        localData.size,
                        isRefresh
                    )
                }
            }
        }) {
            it.getOrNull()?.run {

                val pageNovelBean = this.data
                // Appends each page; page 1 was already cleared in loadShelf, so mListData holds
                // all loaded pages in order.
                mListData.addAll(pageNovelBean.list)

                binding.smartRecyclerView.updateData(
                    pageNovelBean.list,
                    pageNovelBean.total,
                    isRefresh
                )

                // Later pages from load-more are then appended instead of replacing the list.
                isRefresh = false

                // 将书架缓存到本地数据库
                val cacheList =
                    (binding.smartRecyclerView.adapter as? BasePagingAdapter<ShelfItemBean>)?.data?.toList()
                Coroutine.async {
                    // Rows with group_id 0 are dropped first; then for each entry with nested
                    // novels, rows for each distinct group_id are deleted and the novels saved,
                    // e.g. group_ids 5, 5, 7 delete groups 5 and 7 once each and save three
                    // novels, before the top-level items are saved.
                    LitePal.deleteAll(
                        ShelfItemBean::class.java,
                        "group_id = ?",
                        "0"
                    )
                    cacheList?.let {
                        it.filter { it.novel?.isNotEmpty() == true }.forEach { item ->
                            item.novel?.let { novels ->
                                novels.map { it.group_id }.distinct().forEach { id ->
                                    LitePal.deleteAll(ShelfItemBean::class.java, "group_id = ?", id.toString())
                                }
                                LitePal.saveAll(novels)
                            }
                        }
                        LitePal.saveAll(it)
                    }
                }
            }
        }
    }

    /**
     * Declared below its uses but set at construction, so it exists before any callback runs.
     */
    private val mListData = ArrayList<ShelfItemBean>()

    /**
     * The layout and adapter must be set before the refresh listener can trigger a load.
     */
    override fun initData() {
        setupRecyclerView()
        binding.smartRecyclerView.setOnRefreshListener {
            refreshShelf()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers only if not already registered, so a repeated onCreate does not register
        // twice.
        EventBus.getDefault().takeIf { !it.isRegistered(this) }
            ?.register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Acts only for this route once data is loaded and the fragment is visible; a refresh
        // event reloads page 1, and any other event rebuilds the layout, for example after the
        // grid flag is toggled.
        if (event.path == "/novel/fragment/shelf" && isDataLoaded && isVisible) {
            event.takeIf { it.isRefresh }?.let {
                loadShelf(1)
            } ?: setupRecyclerView()

        }
    }
}
