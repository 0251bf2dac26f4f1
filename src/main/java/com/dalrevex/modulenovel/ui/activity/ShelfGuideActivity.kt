/*
 * Shows a daily reading-guide list for the novel id passed in by the router, loading it through
 * ShelfGuideModel on start and on pull-to-refresh. Each row can add its novel to the shelf, open
 * the reader, or open the detail page. A successful add is reflected locally by flipping the row's
 * is_shelf flag and redrawing only that row, without reloading the list.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.ShelfGuideModel
import com.dalrevex.modulenovel.ui.adapter.ShelfGuideAdapter

@Route(path = "/novel/activity/activity_shelf_guide")
class ShelfGuideActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * Filled by ARouter injection. If the caller passes nothing it stays 0, and that 0 is still
     * sent with every request.
     */
    @JvmField
    @Autowired
    var mNovelId = 0
    private val viewModel by viewModels<ShelfGuideModel>()

    override fun initEvent() {
        binding.titleBar.run {
            setTitle("每日导读")
            setRightText("偏好设置")
            // The right-hand title action opens the preference screen.
            setOnRightTextViewClickListener {
                ARouter.getInstance().build("/novel/activity/activity_preference_index").navigation()
            }
            mRightTextView
                .setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
        }

        binding.srv.run {
            setOnRefreshListener { viewModel.requestShelfGuide(mNovelId) }
            val shelfAdapter = ShelfGuideAdapter()
            // Only clicks on these two view ids reach the child click listener below.
            shelfAdapter.addChildClickViewIds(
                R.id.item_addshelf_btn,
                R.id.item_read_tv
            )
            shelfAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = shelfAdapter.data[position]
                when (view.id) {
                    R.id.item_addshelf_btn -> {
                        // A request is sent only while the novel is not on the shelf. Its callback
                        // sets the flag to 1 and redraws the row, so later taps on the same row do
                        // nothing.
                        if (item.is_shelf == 0) {
                            NovelUtils.getInstance().addShelf(item.novel_id) {
                                item.is_shelf = 1
                                shelfAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                    // Opens the reader, passing the row's novel id under the mNid key.
                    R.id.item_read_tv -> {
                        ARouter.getInstance()
                            .build("/novel/activity/novel_read")
                            .withInt("mNid", item.novel_id)
                            .navigation()
                    }
                }
            }
            // A tap anywhere else on the row opens the novel's detail page.
            shelfAdapter.setOnItemClickListener { adapter, view, position ->
                NovelUtils.navigateToNovelDetail(shelfAdapter.data[position].novel_id)
            }
            setAdapter(shelfAdapter)
        }
    }

    override fun initViews() {
        super.initViews()
        // The loading state is shown before the first request, and the result arrives through the
        // observer below.
        showLoading()
        viewModel.requestShelfGuide(mNovelId)
        viewModel.shelfGuideResult.observeWithStateView(true) {
            // Only a successful result reaches loadData, which receives the list together with its
            // size.
            it.getOrNull()?.run {
                binding.srv.loadData(this.data, this.data.size)
            }
        }
    }
}
