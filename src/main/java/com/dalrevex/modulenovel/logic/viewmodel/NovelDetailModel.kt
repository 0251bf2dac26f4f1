/*
 * Keeps four independent parameter channels, each a MutableLiveData that a setter fills and a
 * switchMap turns into a repository request; observers of the matching public LiveData see the
 * result of the most recent request on that channel. Parameters travel as positional lists, so
 * each setter's element order must match the indexes its mapping reads. The mappings run only
 * while their result LiveData is observed, and the setters assign value directly, so they belong
 * on the main thread.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.BookListItemBean
import app.novel.bean.NovelDetailsBean
import app.novel.bean.NovelBrief
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.Result

class NovelDetailModel : ViewModel() {

    /**
     * Typed Any? so one list can carry the Int book id at 0 and the nullable mixWord at 1; the
     * casts in the mapping assume exactly that layout.
     */
    private val novelDetailData = MutableLiveData<List<Any?>>()


    val novelDetail: LiveData<Result<ApiResponse<NovelDetailsBean>>> = Transformations.switchMap(novelDetailData) {
        novelDetailData.value?.let { NovelRepository.getNovelDetail(it[0] as Int, it[1] as String?) }
    }


    private val moreSameRecData = MutableLiveData<Int>()


    val moreSameRec: LiveData<Result<ApiResponse<List<NovelBrief>>>> = Transformations.switchMap(moreSameRecData) {
        moreSameRecData.value?.let { NovelRepository.getMoreSameRec(it) }
    }


    private val readThisNovelData = MutableLiveData<List<Int>>()


    val readThisNovel: LiveData<Result<ApiResponse<PageBean<NovelBrief>>>> = Transformations.switchMap(readThisNovelData) {
        readThisNovelData.value?.let { NovelRepository.getReadThisNovel(it[0], it[1]) }
    }

    private val bookshelfListData = MutableLiveData<List<Int>>()


    val bookshelfList: LiveData<Result<ApiResponse<PageBean<BookListItemBean>>>> = Transformations.switchMap(bookshelfListData) {
        // Index 0 is create, 1 is mixWord and 2 is pageSize; calling setBookshelfListParams(3, 7)
        // sends relationBooklist(3, 7, 20).
        bookshelfListData.value?.let { BookListRepository.relationBooklist(it[0], it[1], it[2]) }
    }


    /**
     * 【组装小说详情查询参数】
     * *
     * @param bookId       入参{Int}
     * @param mixWord      入参{String}
     */
    fun setNovelDetailParams(bookId: Int, mixWord: String? = null) {
        novelDetailData.value = listOf(bookId, mixWord)
    }

    /**
     * 【组装书架列表查询参数】
     * *
     * @param create       入参{Int}
     * @param mixWord      入参{Int}
     * @param pageSize      入参{Int}
     */
    fun setBookshelfListParams(create: Int, mixWord: Int, pageSize: Int = 20) {
        bookshelfListData.value = listOf(create, mixWord, pageSize)
    }


    /**
     * 【组装查询更多相同作品入参】
     * *
     * @param bookId       入参{Int}
     */
    fun setMoreSameRecId(bookId: Int) {
        moreSameRecData.value = bookId
    }


    /**
     * 【组装读过此书查询参数】
     * *
     * @param start       入参{Int}
     * @param limit      入参{Int}
     */
    fun setReadThisNovelParams(start: Int, limit: Int) {
        readThisNovelData.value = listOf(start, limit)
    }
}
