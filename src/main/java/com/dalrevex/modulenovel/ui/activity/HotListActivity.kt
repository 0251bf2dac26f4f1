/*
 * Shows a paged list of hot novels for the mNovelSex value passed through the route. From this
 * list the user can add a book to the shelf, start reading it, or open it. initViews shows the
 * loading state, requests page 1 from ShelfGuideModel and observes hotNovelResult, passing each
 * page's list and total to binding.c. initData builds the adapter, whose refresh and load-more
 * callbacks call requestHotNovels again with the same mNovelSex. Every request goes through the
 * one view model, so first loads, refreshes and later pages all arrive on the same observer.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ShelfGuideModel
import com.dalrevex.modulenovel.ui.adapter.ShelfGuideAdapter
import kotlin.jvm.JvmField

/**
 * 热门书籍活动
 */
@Route(path = "/novel/activity/activity_hot_list")
class HotListActivity :
    BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * ARouter injection fills this from the route's extras; if the caller passes nothing, it keeps
     * the default of 1.
     */
    @Autowired
    @JvmField
    var mNovelSex: Int = 1


    /**
     * viewModels scopes the model to this activity, so initViews and the adapter callbacks share
     * one instance and one result stream.
     */
    private val shelfGuideModel by viewModels<ShelfGuideModel>()


    /**
     * 刷新数据
     */
    private fun HotListActivity.reloadNovels() {
        // Always asks for page 1 with the current mNovelSex; pull-to-refresh calls this.
        shelfGuideModel.requestHotNovels(
            novelSex = mNovelSex,
            page = 1
        )
    }

    /**
     * item的child控件的点击监听
     */
    private fun onItemChildClick(
        shelfAdapter: ShelfGuideAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes the adapter's own data list, and the code below changes that same item
        // in place.
        val item = shelfAdapter.data[position]
        when (view.id) {
            com.dalrevex.modulenovel.R.id.item_addshelf_btn -> {
                // Only books not yet on the shelf (is_shelf 0) trigger an add request, so tapping
                // again after a success sends nothing.
                if (item.is_shelf == 0) {
                    NovelUtils.getInstance().addToShelf(item.novel_id) {
                        // The success callback sets the flag on the local item and redraws only
                        // that row, so the list is not reloaded.
                        item.is_shelf = 1
                        shelfAdapter.notifyItemChanged(position)
                    }
                }
            }

            // The novel_id is sent to the reader screen under the key mNid.
            com.dalrevex.modulenovel.R.id.item_read_tv -> {
                //开始阅读
                ARouter
                    .getInstance()
                    .build("/novel/activity/novel_read")
                    .withInt("mNid", item.novel_id)
                    .navigation()
            }
        }
    }


    /**
     * item的点击监听
     */
    private fun onItemClick(
        shelfAdapter: ShelfGuideAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        NovelUtils.openNovel(shelfAdapter.data[position].novel_id)
    }


    override fun initViews() {
        super.initViews()
        // The loading state is shown before the first request goes out.
        showLoadingDefaults()

        shelfGuideModel.let {

            //请求该排行榜的列表数据
            it.requestHotNovels(
                novelSex = mNovelSex,
                page = 1
            )

            // A success with null data is skipped, so only non-null pages reach binding.c.
            it.hotNovelResult.observeWithStateView {
                it.onSuccess {
                    if (it == null) return@onSuccess
                    binding.c.setMPageResultBean(it.data.list, it.data.total)
                }
            }
        }
    }


    override fun initData() {
        binding.let {

            it.b.setTitle("热门")

            // A refresh always restarts from page 1 through reloadNovels.
            it.c.setOnRefreshListener {
                //刷新数据
                reloadNovels()
            }
            it.c.setAdapter(ShelfGuideAdapter().apply {
                // Only these two views send child clicks; a tap anywhere else on the row goes to
                // onItemClick.
                addChildClickViewIds(
                    com.dalrevex.modulenovel.R.id.item_addshelf_btn,
                    com.dalrevex.modulenovel.R.id.item_read_tv
                )
                setOnItemChildClickListener { adapter, view, position ->
                    onItemChildClick(this, adapter, view, position)
                }
                setOnItemClickListener { adapter, view, position ->
                    onItemClick(this, adapter, view, position)
                }
                // The adapter supplies the page number as it, and the request keeps the same
                // mNovelSex.
                setOnLoadMoreListener {
                    shelfGuideModel.requestHotNovels(
                        novelSex = mNovelSex,
                        page = it
                    )
                }
            })
        }
    }
}
