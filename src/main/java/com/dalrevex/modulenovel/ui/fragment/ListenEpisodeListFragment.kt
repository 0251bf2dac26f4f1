/*
 * Shows a listening title's episodes as collapsible sticky sections and lets the user open one in
 * the player. onLazyInit starts the episode query through ListenEpisodeModel, turns each returned
 * group into a QMUISection, expands only the group holding mEpisodeId (or the first group when
 * there is none), then scrolls to that episode. initData wires pull-to-refresh, the scrollbar, the
 * click callbacks and the subscribe button. The last response is cached in episodeList and
 * wuHenSub, so toggleOrder can reorder without refetching and showSubscribeDialog can pass the
 * flag to the dialog.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.bean.ListenEpisodeBean
import com.dalrevex.modulenovel.databinding.NovelFragmentBookChapterSectionBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenEpisodeModel
import com.dalrevex.modulenovel.ui.adapter.ListenEpisodeSectionAdapter
import com.dalrevex.modulenovel.ui.dialog.ListenAllSubscribeDialog
import app.novel.bean.EpisodeBean

@Route(path = "/novel/fragment/listen_episode_list")
class ListenEpisodeListFragment : BaseBindingFragment<NovelFragmentBookChapterSectionBinding>() {

    /**
     * Marked for ARouter injection from the route's extras; 0 is treated throughout as "no episode
     * selected".
     */
    @Autowired
    @JvmField
    var mListenId = 0

    @Autowired
    @JvmField
    var mEpisodeId = 0
    /**
     * Taken from the response's is_notrace and overwritten when the subscribe dialog reports a
     * change.
     */
    var wuHenSub = false
    /**
     * Built once, on first use; it is null if the fragment has no activity at that moment, and the
     * `this?.` setters in showSubscribeDialog then do nothing.
     */
    private val subscribeDialog by lazy {
        activity?.let {
            ListenAllSubscribeDialog(
                it
            )
        }
    }

    private val viewModel: ListenEpisodeModel by viewModels()
    /**
     * Lazy so that selectedId reads mEpisodeId at first use rather than at construction.
     */
    private val adapter by lazy {
        ListenEpisodeSectionAdapter().apply {
            selectedId = mEpisodeId
        }
    }
    var reversed = true
    private var episodeList: MutableList<ListenEpisodeBean>? = null

    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        viewModel.setEpisodeListQuery(mListenId)
        // onComplete stops the refresh spinner whatever the outcome; the success block stops it
        // again.
        viewModel.episodeList.observeResult(true,
            onComplete = {
                binding.pullRefreshLayout.finishRefresh()
            }) { data ->
            data.getOrNull()?.let { apiResponse ->
                val result = apiResponse.data
                binding.chapterCountTv.text = "共${result.episode_num}集"
                binding.pullRefreshLayout.finishRefresh()
                val sections = ArrayList<QMUISection<ListenEpisodeBean, EpisodeBean>>()
                // Keeps the response's own list; toggleOrder later reverses it in place.
                episodeList = result.data
                wuHenSub = result.is_notrace
                var scrollChapter: EpisodeBean? = null
                result.data.forEachIndexed { index, listenEpisodeBean ->
                    val episodeList = ArrayList<EpisodeBean>()
                    episodeList.addAll(listenEpisodeBean.episode_list)
                    // Only the section holding the current episode is expanded; without one, only the first
                    val addCollapsedSections = if (mEpisodeId == 0) index != 0
                    else {
                        // Example: with mEpisodeId 42 found only in the third group, that group is
                        // expanded and its episode becomes scrollChapter. If 42 is in no group,
                        // every section is collapsed and no scroll happens.
                        val chapters =
                            listenEpisodeBean.episode_list.filter { it.id == mEpisodeId }
                        if (chapters.isEmpty()) true
                        else {
                            scrollChapter = chapters[0]
                            false
                        }
                    }
                    sections.add(QMUISection(listenEpisodeBean, episodeList, addCollapsedSections))
                }
                adapter.setData(sections)
                // The scroll is posted with a 300 ms delay instead of running straight after
                // setData replaces the sections.
                if (mEpisodeId != 0) {
                    scrollChapter?.let { c ->
                        binding.sectionLayout.postDelayed({
                            adapter.scrollToSectionItem(null, c, true)
                        }, 300)
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.pullRefreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(fraction: Int) {
            }

            override fun onMoveRefreshView(fraction: Int) {
            }

            // Only onRefresh() re-queries. The other two callbacks ignore the pull fraction.
            override fun onRefresh() {
                viewModel.setEpisodeListQuery(mListenId)
            }

        })
        binding.sectionLayout.setLayoutManager(LinearLayoutManager(context))
        // Zero margins, and fading is disabled so the bar does not fade in and out.
        val itemDecoration = com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar(
            0, 0, 0
        )
        itemDecoration.setEnableScrollBarFadeInOut(false)
        itemDecoration.attachToStickSectionLayout(binding.sectionLayout)
        adapter.setCallback(object :
            QMUIStickySectionAdapter.Callback<ListenEpisodeBean, EpisodeBean> {
            override fun onItemClick(
                holder: QMUIStickySectionAdapter.ViewHolder,
                position: Int
            ) {
                // View type 0 is handled as a section header and toggles its fold state; any other
                // type is handled as an episode.
                val adapterPosition = adapter.getItemViewType(position)
                if (adapterPosition == 0) {
                    // A header drawn as the sticky overlay uses the callback's position, while
                    // other headers use their holder's adapter position.
                    val finalPosition =
                        if (!holder.isForStickyHeader) holder.adapterPosition else position
                    adapter.toggleFold(finalPosition, false)
                } else {
                    // Falls back to id 0 when no episode exists at that position.
                    val itemId = adapter.getSectionItem(holder.bindingAdapterPosition)?.id ?: 0
                    ARouter.getInstance()
                        .build("/novel/activity/activity_listen_play")
                        .withInt("mListenId", mListenId)
                        .withInt("mEpisodeId", itemId)
                        .navigation()
                    // The list screen closes after handing off to the player.
                    activity?.finish()
                }
            }

            override fun onItemLongClick(
                holder: QMUIStickySectionAdapter.ViewHolder,
                position: Int
            ): Boolean {
                // Returning true consumes long presses without any action.
                return true
            }


            override fun loadMore(
                headerData: QMUISection<ListenEpisodeBean, EpisodeBean>,
                isScrollToThis: Boolean
            ) {

            }
        }
        )
        binding.sectionLayout.setAdapter(adapter)
        binding.allSubBtn.setOnClickListener {
            showSubscribeDialog(it)
        }
    }

    /**
     * Reverses both the group order and each group's episodes in place on the cached list, so a
     * second call restores the original order. Example: [A(1,2), B(3,4)] becomes [B(4,3), A(2,1)].
     * Every rebuilt section starts collapsed, and before the first load this sets an empty list.
     */
    fun toggleOrder() {
        reversed = !reversed
        episodeList?.reverse()
        val sections = ArrayList<QMUISection<ListenEpisodeBean, EpisodeBean>>()
        episodeList?.forEachIndexed { index, listenEpisodeBean ->
            val list = ArrayList<EpisodeBean>()
            // This mutates the cached bean itself, which is why a later call reverses it back.
            listenEpisodeBean.episode_list.reverse()
            list.addAll(listenEpisodeBean.episode_list)
            val item = QMUISection(listenEpisodeBean, list, true)
            sections.add(item)
        }
        adapter.setData(sections)
    }

    /**
     * Each time it is shown, the dialog receives the current id, episode and flag. Its callback
     * stores the new flag and posts true on "reload_listen_details" so that observers of that
     * LiveEventBus key can reload.
     */
    private fun showSubscribeDialog(anchorView: View) {
        val dialog = XPopup.Builder(activity).asCustom(
            subscribeDialog.apply {
                this?.mListenId = this@ListenEpisodeListFragment.mListenId
                this?.mIsWuHenSub = wuHenSub
                this?.mCurrentEpisodeId = mEpisodeId
                this?.mWuHenSubCallBack = {
                    this@ListenEpisodeListFragment.wuHenSub = it
                    LiveEventBus.get<Boolean>("reload_listen_details").post(true)
                }
            }
        )
        dialog.show()
    }
}
