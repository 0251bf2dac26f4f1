/*
 * Shows a two-column grid of novel category images for one type id, and opens a category's detail
 * list when a cell is tapped. initViews sends the id to NovelIndexModel and observes typeListData.
 * initEvent builds the grid, its adapter and the refresh handler, and refresh repeats the same
 * request so the same observer refills the grid.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.ImageView
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadCover
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import app.novel.bean.NovelSortBean
import com.dalrevex.union_basic.utils.DensityUtils
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/novel_sort")
class NovelSortActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * ARouter injects this from the route's extras, and it is 85 when none is passed. The same
     * value later decides the mSex extra sent on item taps.
     */
    @Autowired
    @JvmField
    var typeId: Int = 85

    private val viewModel: NovelIndexModel by viewModels()

    override fun initViews() {
        super.initViews()
        showLoadingDefaults()
        viewModel.setTypeListParam(typeId)
        // The doFinally block stops the pull-to-refresh indicator. A failed result gives null from
        // getOrNull, so loadData is skipped and the grid keeps what it already shows.
        handleResult(
            viewModel.typeListData,
            doFinally = {
                binding.srv.isRefreshing = false
            }
        ) {
            it.getOrNull()?.let {
                it.data.let { list ->
                    binding.srv.loadData(list, list.size)
                }
            }
        }
    }

    override fun initEvent() {
        binding.titleBarView.apply {
            lineVisible = false
            setRightSrcImageResource(R.mipmap.search_black_icon)
            setOnRightSrcViewClickListener {
                ARouter.getInstance().build("/home/activity/search_index").navigation()
            }
            setTitle("小说分类")
        }
        binding.srv.apply {
            mRecyclerView.layoutManager = GridLayoutManager(this@NovelSortActivity, 2)
            mRecyclerView.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(15)))
            setAdapter(NovelSortAdapter(R.layout.novel_sort_imageview).apply {
                setOnItemClickListener { _, _, position ->
                    data[position].apply {
                        ARouter.getInstance().build("/novel/activity/novel_sort_details")
                            .withInt("mSex", if (this@NovelSortActivity.typeId == 85) 1 else 2)
                            .withInt("typeId", this.typeId)
                            .withString("mTitle", this.typeName)
                            .navigation()
                    }
                }
            })
            // Refresh only resends the parameter; the observer registered in initViews delivers
            // the new list.
            setOnRefreshListener {
                viewModel.setTypeListParam(typeId)
            }
        }
    }

    class NovelSortAdapter(@LayoutRes layoutResId: Int) :
        BasePagingAdapter<NovelSortBean>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: NovelSortBean) {
            holder.getView<ImageView>(R.id.sort_ifv).loadCover(
                context,
                item.typeIco
            )
        }
    }
}
