/*
 * Shows the user's listening shelf as a paged, pull-to-refresh list with a recommendation header
 * above it. A stored flag picks either a three-column grid or a linear list. Loading goes through
 * loadShelf, which passes the sort field and page to ListenerShelfModel. The observers set up in
 * onLazyInit then append each result to shelfItems and to the recycler widget, and they fill in
 * the header. shelfItems keeps every item loaded so far, so setupRecyclerView can switch adapters
 * without fetching again. An EventBus event for this route either reloads the shelf or re-applies
 * the layout mode.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelHeaderShellLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenerShelfModel
import com.dalrevex.modulenovel.ui.adapter.ListenShelfGridAdapter
import com.dalrevex.modulenovel.ui.adapter.ListenShelfListAdapter
import com.dalrevex.modulenovel.ui.adapter.YDListenShelfListAdapter
import com.dalrevex.modulenovel.ui.dialog.ListenShelfOptionDialog
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import app.novel.bean.ListenShelfBean
import com.dalrevex.union_basic.utils.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/novel/fragment/listener_shelf")
class ListenerShelfFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * Inflated once with no parent and shared by whichever adapter is active. The recommendation
     * observer fills in its content.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(activity)
            .inflate(R.layout.novel_header_shell_layout, null)
    }

    private val viewModel by viewModels<ListenerShelfModel>()

    /**
     * Built on first use and reused for every more-button tap. The id and callback are overwritten
     * on each tap.
     */
    private val optionDialog: ListenShelfOptionDialog? by lazy {
        activity?.let {
            ListenShelfOptionDialog(it)
        }
    }


    private val gridAdapter by lazy {
        ListenShelfGridAdapter().also { setAdapterListeners(it) }
    }


    /**
     * The class is chosen by the day skin only when the adapter is first accessed, so a later skin
     * change does not swap it within this fragment instance.
     */
    private val listAdapter by lazy {
        if (SkinUtils.daySkin == "yd") {
            YDListenShelfListAdapter().also { setAdapterListeners(it) }
        } else {
            ListenShelfListAdapter().also { setAdapterListeners(it) }
        }
    }


    /**
     * Cleared when page 1 loads and appended on every shelf result. This lets a layout switch hand
     * the full loaded set to the newly attached adapter.
     */
    private val shelfItems = mutableListOf<ListenShelfBean>()
    private fun setupRecyclerView() {
        // Read on every call, so toggling the stored flag and calling this again switches the
        // layout. The cover-click handler reads the same key.
        val isGrid = StorageUtil.getBoolean("listen_shelf_is_gride_key", false)
        binding.smartRecyclerView.mRecyclerView.layoutManager =
            if (isGrid) GridLayoutManager(activity, 3) else LinearLayoutManager(
                activity
            )

        // The header view can only be attached to one adapter at a time
        val mAdapter = if (isGrid) {
            // Android refuses to add a view that already has a parent, so the header is taken off
            // whichever adapter holds it before the grid adapter claims it.
            if (headerView.parent != null) { listAdapter.removeAllHeaderView(); gridAdapter.removeAllHeaderView() }
            gridAdapter.apply {
                addHeaderView(headerView)
            }
        } else {
            // Same rule in the other direction: the header is released before the list adapter
            // adds it.
            if (headerView.parent != null) { gridAdapter.removeAllHeaderView(); listAdapter.removeAllHeaderView() }
            listAdapter.apply {
                addHeaderView(headerView)
            }
        }
        binding.smartRecyclerView.adapter = mAdapter
        // Replays the items already loaded into the newly attached adapter, so a layout switch
        // needs no request.
        binding.smartRecyclerView.updateData(shelfItems, shelfItems.size, true)
    }

    /**
     * Groups open the group screen using their title and id. Every other type opens the player
     * using listen_id.
     */
    private fun openShelfItem(item: ListenShelfBean) {
        if (item.type == "group") {
            ARouter.getInstance().build("/novel/activity/activity_listen_group")
                .withString("mTitle", item.title)
                .withInt("mGroupId", item.id)
                .navigation()
        } else {
            ARouter.getInstance().build("/novel/activity/activity_listen_play")
                .withInt("mListenId", item.listen_id)
                .navigation()
        }
    }


    /**
     * Shared by both adapters, so grid and list behave the same except when the cover is tapped.
     */
    private fun setAdapterListeners(mAdapter: BasePagingAdapter<ListenShelfBean>) {
        mAdapter.addChildClickViewIds(
            R.id.cover_ifv,
            R.id.more_ibtn
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // In grid mode a cover tap acts like an item tap, opening the group screen or the
                // player. In list mode it opens the details screen.
                R.id.cover_ifv -> {
                    if (StorageUtil.getBoolean("listen_shelf_is_gride_key", false))
                        openShelfItem(mAdapter.data[position])
                    else
                        ARouter.getInstance().build("/novel/activity/activity_listen_listen_details")
                            .withInt("mListenId", mAdapter.data[position].listen_id)
                            .navigation()
                }
                R.id.more_ibtn -> {
                    XPopup.Builder(activity).asCustom(optionDialog?.apply {
                        mListenId = mAdapter.data[position].listen_id
                        // When the callback receives true, the item is dropped locally from both
                        // shelfItems and the adapter without a request. When it receives false,
                        // page 1 is reloaded without refreshing the recommendation.
                        optionCallBack = {
                            if (it) {
                                shelfItems.remove(mAdapter.data[position])
                                mAdapter.removeAt(position)
                            } else {
                                loadShelf(1, false)
                            }
                        }
                    })
                        .show()
                }
            }
        }

        // Each further page goes through loadShelf with the default refresh flag, so the
        // recommendation is requested again on every page as well.
        mAdapter.setOnLoadMoreListener2 { page ->
            loadShelf(page)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            openShelfItem(mAdapter.data[position])
        }
    }

    /**
     * The refresh flag only controls whether the recommendation is requested again. On page 1 the
     * local copy is cleared and the widget is flagged for reload before the request goes out. Any
     * stored sort value other than 2, including a missing key, falls back to read_episode_time.
     */
    private fun loadShelf(page: Int, refresh: Boolean = true) {
        if (refresh) {
            viewModel.refreshRecommend()
        }
        if (page == 1) {
            shelfItems.clear()
            binding.smartRecyclerView.mReload = true
        }
        // 1 sorts by reading time, 2 by update time (the shelf menu's choice)
        val sortField = if (StorageUtil.getInt("listen_shelf_sort_type_key", 1) == 2) "last_episode_time" else "read_episode_time"
        viewModel.setShelfParams(sortField, page)
    }



    override fun onLazyInit() {
        super.onLazyInit()
        loadShelf(1)
        // Each successful recommendation result rebinds the header. A failed result leaves the
        // header as it was.
        viewModel.getRecommendResult().observeResult {
            it.getOrNull()?.let { response ->
                val headerViewBinding = NovelHeaderShellLayoutBinding.bind(headerView)
                headerViewBinding.root.setMargins(DensityUtils.dp2px(10), DensityUtils.dp2px(10), DensityUtils.dp2px(10), DensityUtils.dp2px(10));
                headerViewBinding.coverIfv.loadImage(
                    requireContext(),
                    response.data.novel_cover
                )
                headerViewBinding.titleTv.text = response.data.novel_name
                headerViewBinding.typeTv.text =
                    response.data.novel_author + " · " + response.data.third_type_name + " · " + response.data.novel_wordnumber

                headerViewBinding.infoTv.text = response.data.novel_info
                // The selected state marks a novel that is not yet on the shelf. The click handler
                // below acts only while the button is selected, so once the novel is on the shelf,
                // further taps do nothing.
                headerViewBinding.detailsBtn.isSelected =
                    response.data.is_shelf == 0
                headerViewBinding.detailsBtn.text =
                    if (response.data.is_shelf == 0) "加入书架" else "已在书架"
                headerViewBinding.detailsBtn.setOnClickListener {
                    if (headerViewBinding.detailsBtn.isSelected) {
                        // After the add succeeds, the label switches to the on-shelf text and page
                        // 1 is reloaded without requesting the recommendation. The selection is
                        // then cleared, so the same novel is not added twice.
                        NovelUtils.getNovelService().addBookshelfNew(response.data.novel_id) {
                            headerViewBinding.detailsBtn.text = "已在书架"
                            loadShelf(1, false)
                            headerViewBinding.detailsBtn.isSelected =false
                        }
                    }
                }
                // A tap anywhere else on the header opens the shelf guide for the recommended
                // novel's id.
                headerView.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_shelf_guide")
                        .withInt("mNovelId", response.data.novel_id)
                        .navigation()
                }
            }
        }



        // onComplete stops the pull-to-refresh indicator that loadShelf(1) may have started.
        observeResult(
            viewModel.getShelfResult(), null,
            onComplete = {
                binding.smartRecyclerView.isRefreshing = false
            }
        ) {
            it.getOrNull()?.let {
                // Each page's items are appended to the local copy and then passed to the widget
                // together with the total reported by the server.
                shelfItems.addAll(it.data.list)
                binding.smartRecyclerView.updateData(it.data.list, it.data.total)
            }
        }
    }

    override fun initData() {
        setupRecyclerView()
        // Pull-to-refresh reloads page 1 and also requests the recommendation again.
        binding.smartRecyclerView.setOnRefreshListener{
            loadShelf(1)
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids a second registration, which EventBus rejects with an exception if the
        // fragment is created again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Handled only for this route, after the first load, and while the fragment is visible. If
        // isRefresh is set, the shelf reloads from page 1. Otherwise the layout mode is
        // re-applied, for example after the grid flag is toggled, using the cached shelfItems.
        if (event.path == "/novel/fragment/listener_shelf" && isDataLoaded && isVisible) {
            if (event.isRefresh) {
                loadShelf(1)
            } else {
                setupRecyclerView()
            }
        }
    }
}
