/*
 * Pages a channel's update list for a PagedListFragment. requestPage puts the page number into a
 * LiveData, and switchMap turns each number into a repository request. mRecType 10086 uses the VIP
 * chapter updates and any other value uses the new-novel updates. A tap opens the tapped novel.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.novel.bean.NovelBrief
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.PagedListFragment
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.adapter.NovelUpdateListAdapter

/** One tab of the update lists (NovelUpdateIndexActivity): new books' updates (mRecType 10010) or VIP updates (10086) of a channel. */
@Route(path = "/novel/fragment/novel_update_list")
class NovelUpdateListFragment : PagedListFragment<NovelBrief>() {
    @JvmField
    @Autowired
    var mSex = 1

    @JvmField
    @Autowired
    var mRecType = 10010

    /**
     * Holds the last requested page; each new value starts a new request through the switchMap
     * below.
     */
    private val page = MutableLiveData<Int>()

    override val pages = page.switchMap {
        // mRecType is read on every page request, not once, so it must already be set before the
        // first requestPage.
        if (mRecType == 10086) NovelRepository.getNewVipChapters(mSex, it) else NovelRepository.getNewNovelUpdateList(mSex, it)
    }

    override fun requestPage(page: Int) {
        this.page.value = page
    }

    override fun createAdapter() = NovelUpdateListAdapter().apply {
        // Opens the novel itself, not its detail page.
        setOnItemClickListener { _, _, position -> NovelUtils.openNovel(data[position].novelId) }
    }
}
