/*
 * Shows a paged list of listen entries chosen by the route's mTypeId and mType, and opens the
 * details screen when an entry is tapped. loadPage is the only way requests are made: the first
 * load, pull-to-refresh and load-more all go through it, and page 1 also sets mReload on the list.
 * Results come back on listenListResult, whose observer stops the refresh indicator and passes the
 * list and total to updateData.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.CommonListenModel
import com.dalrevex.modulenovel.ui.adapter.ListenListAdapter
import kotlin.jvm.JvmField
import app.novel.bean.ListenBean
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView

@Route(path = "/novel/activity/activity_listen_common_list")
class ListenCommonListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * These are the allowed mType values; SORT_TYPE is the default when the route sets none.
     */
    companion object {
        const val SORT_TYPE = "listen_list_sort" //分类
        const val HOT_TYPE = "listen_list_hot" //热门
        const val BEST_TYPE = "listen_list_best"
        const val UPDATE_TYPE = "listen_list_update"
    }

    /**
     * Sent as the type argument of loadListenList.
     */
    @Autowired
    @JvmField
    var mTypeId = 0 //分类

    @Autowired
    @JvmField
    var mTitle: String = "" //标题

    @Autowired
    @JvmField
    var mType: String = SORT_TYPE //列表类型

    private val listenModel by viewModels<CommonListenModel>()

    /**
     * lazy builds the adapter on first use, which is when initData assigns it to the list.
     */
    private val listenListAdapter by lazy {
        ListenListAdapter().apply {
            setOnLoadMoreListener {
                loadPage(page = it)
            }
            // The tapped row's listenId is sent to the details screen under the key mListenId.
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/novel/activity/activity_listen_listen_details")
                    .withInt(
                        "mListenId",
                        data[position].listenId
                    )
                    .navigation()
            }
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    /**
     * Only page 1 sets mReload; later pages leave it unchanged.
     */
    private fun loadPage(page: Int) {
        if (page == 1)
            binding.c.mReload = true
        listenModel.loadListenList(type = mTypeId, page = page)
    }


    override fun initViews() {
        super.initViews()
        showLoadingDefaults()
        loadPage(1)
        // The refresh indicator is cleared in both onComplete and block, so it stops on either
        // path.
        listenModel.listenListResult.observeWithStateViewDefaults(
            checkNetwork = true,
            onComplete = {
                binding.c.setRefreshing(false)
            },
            block = {
                binding.c.setRefreshing(false)
                it.onSuccess {
                    // A success with null data changes nothing on the list.
                    if (it == null) return@onSuccess
                    binding.c.updateData(it.data.list, it.data.total)
                }
            },
        )
    }

    override fun initData() {
        binding.let { b ->
            listenModel.listType = mType
            b.b.setTitle(mTitle)
            b.c.setOnRefreshListener {
                onRefresh()
            }
            b.c.adapter = listenListAdapter
        }
    }

    // member extensions: they come before the package's own binding names (ViewNames.kt)
    private val CommonTitleSmartrecyclerviewLayoutBinding.b get() = titleBar

    /**
     * This cast is unchecked: srv is treated as holding ListenBean items, the type that updateData
     * is given here.
     */
    @Suppress("UNCHECKED_CAST")
    private val CommonTitleSmartrecyclerviewLayoutBinding.c get() = srv as SmartRecyclerView<ListenBean>
}
