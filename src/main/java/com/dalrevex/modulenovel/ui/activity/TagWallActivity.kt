/*
 * Shows the tags of type mTypeId as a three-column grid with section header items mixed in.
 * NovelSortModel loads them on start and on refresh, and each result gets header items inserted
 * before it reaches LabelWallAdapter. Tapping a tag posts that TagItemBean on the default EventBus
 * and closes the screen, so the choice reaches whatever subscribes to that event.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulenovel.logic.viewmodel.NovelSortModel
import com.dalrevex.modulenovel.ui.adapter.LabelWallAdapter
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.utils.DensityUtils
import app.novel.bean.TagItemBean
import org.greenrobot.eventbus.EventBus

@Route(path = "/novel/activity/novel_tag_wall")
class TagWallActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    /**
     * Type id filled from the route by ARouter injection; it is 0 if missing.
     */
    @Autowired
    @JvmField
    var mTypeId: Int = 0
    private val viewModel by ViewModelLazy(NovelSortModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    private val tagAdapter by lazy { LabelWallAdapter().apply {
        // Header items carry true as isHeaderValue and are ignored when tapped.
        setOnItemClickListener { adapter, view, position ->
            (data[position] as TagItemBean)
                .takeIf { !it.isHeaderValue }
                ?.run {
                    tagTag
                    EventBus.getDefault().post(this)
                    this@TagWallActivity.finish()
                }
                ?: Otherwise
        }
    } }

    override fun initViews() {
        super.initViews()
        showLoadingDefaults()
        // The loading view is shown before the first request, and refreshTags repeats the same
        // call with the same arguments.
        viewModel.setTags(mTypeId, 100)
        // Errors only stop the refresh spinner, and the current list stays as it is.
        viewModel.tagsResult.observeResult(onError = {
            binding.srv.setRefreshing(false)
        }) { taskGroup ->
            binding.srv.setRefreshing(false)
            taskGroup.getOrNull()?.run {
                // Each insert shifts the later items, so every header is followed by up to 15
                // tags. With 40 tags, the inserts at 0 and 16 make 42 items and the one at 32
                // makes 43; since 43 is not above 48, three headers appear. At most five headers
                // are added.
                data.add(0, TagItemBean("热门标签 TOP1", true))
                if (data.size > 16) {
                    data.add(16, TagItemBean("热门标签 TOP2", true))
                }
                if (data.size > 32) {
                    data.add(32, TagItemBean("热门标签 TOP3", true))
                }
                if (data.size > 48) {
                    data.add(48, TagItemBean("热门标签 TOP4", true))
                }
                if (data.size > 64) {
                    data.add(64, TagItemBean("热门标签 TOP5", true))
                }
                // setList replaces the whole grid, so a refresh does not append to the old items.
                tagAdapter.setList(data)
            }
        }
    }

    override fun initData() {
        binding.run {
            titleBar.setTitle("标签墙")
            srv.mRecyclerView.layoutManager = GridLayoutManager(this@TagWallActivity, 3)
            srv.mRecyclerView.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(8)))
            srv.mRecyclerView.adapter = tagAdapter
            srv.setOnRefreshListener {
                refreshTags()
            }
        }
    }

    private fun refreshTags() {
        viewModel.setTags(mTypeId, 100)
    }
}
