/*
 * Shows a book's directory and its bookmark list as two ViewPager2 pages under a tab strip. With
 * mIsListen set, the directory page is an audio book's episode list instead. The title bar's
 * right-hand text acts as both the button and its state. On the bookmark page it starts as "管理"; a
 * press puts the bookmark fragment into edit mode, and after that presses switch between ticking
 * all bookmarks and ticking none. On any other page the text is blank, so presses do nothing.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.ui.fragment.BookMarkListFragment

/**
 * A book's directory and bookmarks (an audio book's episodes and bookmarks with mIsListen), one tab
 * each; the bookmark tab's title-bar button manages them (edit, select all / none).
 */
@Route(path = "/novel/activity/chapter_mark_index")
class ChapterMarkIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    @Autowired
    @JvmField
    var mBookId = 0

    @Autowired
    @JvmField
    var mChapterId = 0

    @Autowired
    @JvmField
    var mIsWuHenSub = false

    @Autowired
    @JvmField
    var mIsListen = false

    /**
     * Built on first use, which happens in initData, so it takes mBookId and mIsListen as they
     * stand then. The same instance serves as page 1 and as the fragment the title-bar clicks
     * call.
     */
    private val markFragment by lazy {
        ARouter.getInstance().build("/novel/fragment/book_mark")
            .withInt("mBookId", mBookId)
            .withBoolean("mIsListen", mIsListen)
            .navigation() as BookMarkListFragment
    }

    override fun initData() {
        // The route depends on mIsListen. The episode page gets mBookId as mListenId and
        // mChapterId as mEpisodeId. Only the chapter page gets mIsWuHenSub. If navigation returns
        // null, the cast to Fragment throws.
        val directory = if (mIsListen) {
            ARouter.getInstance().build("/novel/fragment/listen_episode_list")
                .withInt("mListenId", mBookId).withInt("mEpisodeId", mChapterId).navigation()
        } else {
            ARouter.getInstance().build("/novel/fragment/book_chapter")
                .withInt("mBookId", mBookId).withInt("mChapterId", mChapterId)
                .withBoolean("mIsWuHenSub", mIsWuHenSub).navigation()
        } as Fragment
        // List order sets the page index: directory is 0 and bookmarks is 1. onPageSelected's
        // position == 1 check and the tab titles "目录", "书签" depend on that order.
        binding.viewpager2.bindFragments(this, listOf(directory, markFragment))
        binding.tabCmi.bindViewPager(binding.viewpager2, listOf("目录", "书签"), MagicIndexCommonNavigator(this))
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Leaving the bookmark page blanks the text. A blank label matches no branch of
                // the click handler below, so the button is inert there.
                if (position == 1) exitManageMode() else binding.barView.setRightText("")
            }
        })
        binding.barView.setOnRightTextViewClickListener {
            // The shown text picks the action, and each branch writes the next label. Presses
            // therefore go 管理 → 全选 → 全不选 → 全选 → … and never leave edit mode from here.
            when (binding.barView.mRightTextView.text) {
                "管理" -> {
                    markFragment.setEditMode(true)
                    binding.barView.setRightText("全选")
                }
                "全选" -> {
                    markFragment.setAllChecked(true)
                    binding.barView.setRightText("全不选")
                }
                "全不选" -> {
                    markFragment.setAllChecked(false)
                    binding.barView.setRightText("全选")
                }
            }
        }
    }

    /** The bookmark list left its manage mode: the button starts over. */
    fun exitManageMode() {
        // Only the label is reset; nothing is called on markFragment.
        binding.barView.setRightText("管理")
    }
}
