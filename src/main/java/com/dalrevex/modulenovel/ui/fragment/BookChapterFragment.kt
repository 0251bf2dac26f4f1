/*
 * Shows a novel's chapter directory grouped by volume and lets the user jump to a chapter or
 * subscribe to the rest. The route's arguments (book, current chapter, no-trace flag) are read in
 * initData. initData sets up the sticky-section list and its click callback, then registers the
 * directory observer, then asks ChapterModel for the book's directory. When the result arrives,
 * the sections are replaced, the chapter count is shown and the list scrolls to the current
 * chapter.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.bean.Chapter
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.databinding.NovelFragmentBookChapterSectionBinding
import com.dalrevex.modulenovel.logic.viewmodel.ChapterModel
import com.dalrevex.modulenovel.ui.adapter.BookChapterSectionAdapter
import com.dalrevex.modulenovel.ui.dialog.AllSubscribeDialog

/**
 * A novel's directory: its volumes (folding) and chapters, the current one marked; a tap on a
 * chapter opens it in the reader. The button above subscribes the remaining chapters.
 */
@Route(path = "/novel/fragment/book_chapter")
class BookChapterFragment : BaseBindingFragment<NovelFragmentBookChapterSectionBinding>() {

    @Autowired
    @JvmField
    var mBookId = 0

    @Autowired
    @JvmField
    var mChapterId = 0

    @Autowired
    @JvmField
    var mIsWuHenSub = false

    private val viewModel by viewModels<ChapterModel>()
    private val adapter = BookChapterSectionAdapter()

    override fun initData() {
        // The adapter gets the current chapter id before any data arrives, so the first bind can
        // already mark it.
        adapter.selectedChapterId = mChapterId
        binding.sectionLayout.setLayoutManager(LinearLayoutManager(context))
        binding.sectionLayout.setAdapter(adapter)
        adapter.setCallback(object : QMUIStickySectionAdapter.Callback<ChapterBean, Chapter> {
            // Sections are filled in one go from the directory, so there is nothing to load on
            // scrolling.
            override fun loadMore(section: QMUISection<ChapterBean, Chapter>, loadBefore: Boolean) {}

            override fun onItemClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int) {
                val chapter = adapter.getSectionItem(position)
                // A null item means the tapped row is a volume header, not a chapter, so the tap
                // folds or unfolds that volume instead of opening anything.
                if (chapter == null) {
                    adapter.toggleFold(position, false)
                    return
                }
                ARouter.getInstance().build("/novel/activity/novel_read")
                    .withInt("mNid", mBookId)
                    .withInt("mChapterId", chapter.chapter_id)
                    .navigation()
                // The directory's activity is closed after the reader is opened, so going back
                // does not land on the directory.
                activity?.finish()
            }

            override fun onItemLongClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int) = false
        })
        binding.allSubBtn.setOnClickListener {
            // The dialog is given the book, the current chapter and the no-trace flag, so
            // subscribing starts from where the reader is.
            XPopup.Builder(requireContext()).asCustom(AllSubscribeDialog(requireContext()).apply {
                mBookId = this@BookChapterFragment.mBookId
                mCurrentChapterId = mChapterId
                mIsWuHenSub = this@BookChapterFragment.mIsWuHenSub
            }).show()
        }
        // The retry block asks for the same book's directory again; a failed or empty result
        // leaves the list as it was.
        viewModel.novelDirectoryResult.observeWithStateView(true, { viewModel.setNovelDirectoryParams(mBookId) }) { result ->
            val volumes = result.getOrNull()?.data ?: return@observeWithStateView
            // Counts chapters across all volumes: volumes of 10 and 25 chapters show 共35章.
            binding.chapterCountTv.text = "共${volumes.sumOf { it.chapter_list.size }}章"
            adapter.setData(volumes.map { QMUISection(it, it.chapter_list) })
            // Finds the first chapter row whose chapter_id equals mChapterId, or a negative
            // position when none matches.
            val current = adapter.findPosition(QMUIStickySectionAdapter.PositionFinder<ChapterBean, Chapter> { _, item -> item?.chapter_id == mChapterId }, false)
            // Scrolls only for a real chapter id that was found; id 0 or a chapter missing from
            // the directory leaves the list at its top.
            if (mChapterId > 0 && current >= 0) binding.sectionLayout.scrollToPosition(current, true, false)
        }
        // Requested after the observer is registered, so the first result is not missed.
        viewModel.setNovelDirectoryParams(mBookId)
    }
}
