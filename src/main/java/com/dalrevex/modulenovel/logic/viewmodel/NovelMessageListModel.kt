/*
 * Maps one page/selector pair to one of sixteen repository loaders and exposes the LiveData of
 * whichever loader was chosen last through myNovelReply. Only the page number is forwarded; the
 * selector just picks the loader. Each new pair makes switchMap observe the newly returned
 * LiveData in place of the previous one.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.NovelMessageItem
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.Result

class NovelMessageListModel : ViewModel() {

    private val myNovelReplyData = MutableLiveData<List<Int>>()


    val myNovelReply: LiveData<Result<ApiResponse<PageBean<NovelMessageItem>>>> = Transformations.switchMap(myNovelReplyData) {
        myNovelReplyData.value?.let {
            // Index 1 picks the loader, and any value outside 1 to 15, including the default 0,
            // falls to loadCategoryNovels; for example (2, 5) calls loadNovelRanking(2), and the
            // defaults (1, 0) call loadCategoryNovels(1).
            when (it[1]) {
                1 -> NovelRepository.loadHotNovels(it[0])
                2 -> NovelRepository.loadNovelTagsList(it[0])
                3 -> ListenRepository.getListenChapterList(it[0])
                4 -> ListenRepository.getListenDetail(it[0])
                5 -> NovelRepository.loadNovelRanking(it[0])
                6 -> BookListRepository.loadBookListMessages(it[0])
                7 -> NovelRepository.loadNovelsByGroup(it[0])
                8 -> NovelRepository.loadRecommendNovels(it[0])
                9 -> NovelRepository.loadNovelSubs(it[0])
                10 -> NovelRepository.loadFreeNovels(it[0])
                11 -> NovelRepository.loadNewNovels(it[0])
                12 -> NovelRepository.loadAuthorNovels(it[0])
                13 -> NovelRepository.loadNovelVolumes(it[0])
                14 -> NovelRepository.loadNovelAuthors(it[0])
                15 -> ListenRepository.getListenEpisodeList(it[0])
                else -> NovelRepository.loadCategoryNovels(it[0])
            }
        }
    }


    /**
     * 【组装我参与的小说回复入参】
     * *
     * @param page       入参{Int}
     * @param id       入参{Int}
     */
    fun setMyNovelReplyParams(page: Int = 1, id: Int = 0) {
        myNovelReplyData.value = listOf(page, id)
    }
}
