/*
 * Shows one novel picked for the day. DayRecommendModel loads it behind a state view that shows
 * loading and offers a retry that repeats the same request. The header is then filled from the
 * ShelfItemBean. "开始阅读" opens the reader route with mNid. Tapping the novel block goes through
 * NovelUtils.openNovel. The shelf button adds the novel and then disables itself.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadCover
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelActivityDayRecommendBinding
import com.dalrevex.modulenovel.logic.viewmodel.DayRecommendModel

/** The daily recommendation a push opens (FloatingAdUtils, type "recommend"): one novel, to read or keep on the shelf. */
@Route(path = "/novel/activity/day_recommend")
class DayRecommendActivity : BaseBindingActivity<NovelActivityDayRecommendBinding>() {
    @JvmField
    @Autowired
    var novelId = 0

    private val viewModel by viewModels<DayRecommendModel>()

    override fun initViews() {
        super.initViews()
        // The request starts before the observer is attached. This works because a LiveData
        // observer still receives the latest value set before it subscribed.
        viewModel.requestDayRecommend(novelId)
        viewModel.dayRecommendResult.observeWithStateView(showLoading = true, retry = { viewModel.requestDayRecommend(novelId) }) {
            it.getOrNull()?.data?.let { novel -> show(novel) }
        }
    }

    override fun initData() {
        binding.titleBar.setTitle("每日推荐")
        binding.readTv.text = "开始阅读"
        binding.readTv.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", novelId).navigation()
        }
        binding.novelLayout.setOnClickListener { NovelUtils.openNovel(novelId) }
    }

    private fun show(novel: ShelfItemBean) = with(binding) {
        coverIv.loadCover(this@DayRecommendActivity, novel.novel_cover)
        nameTv.text = novel.novel_name
        // For example: "Author · Fantasy · 120000字".
        authorNumberTv.text = "${novel.novel_author} · ${novel.third_type_name} · ${novel.novel_wordnumber}字"
        descTv.text = novel.novel_info
        // Tags are split on commas and empty pieces are dropped, so "a,,b," gives [a, b] and an
        // empty string gives no tags.
        novelTagView.setTagList(novel.novel_tags.split(",").filter { it.isNotEmpty() })
        // The review card and text are always hidden on this screen.
        reviewsCard.visibility = View.GONE
        reviewsContentTv.visibility = View.GONE
        showShelf(novel.is_shelf == 1)
        // The click listener is set again each time show runs. The button turns to "已在书架" only in
        // the addToShelf callback.
        addshelfBtn.setOnClickListener {
            NovelUtils.getNovelService().addToShelf(novel.novel_id) { showShelf(true) }
        }
    }

    private fun showShelf(kept: Boolean) {
        // Once the novel is on the shelf the button is disabled, so it cannot be added twice from
        // here.
        binding.addshelfBtn.isEnabled = !kept
        binding.addshelfBtn.text = if (kept) "已在书架" else "加入书架"
    }
}
