/*
 * Loads a novel's chapter directory and its marks, and deletes marks. Each one is a switchMap over
 * a private argument LiveData that a setter fills. Mark listing and deletion choose between
 * ListenRepository and NovelRepository by listenMode, so that flag must be set before the matching
 * setter is called.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.MarkItemBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class ChapterModel : ViewModel() {
    private val novelDirectoryParams = MutableLiveData<List<Any>?>()
    val novelDirectoryResult: LiveData<Result<ApiResponse<List<ChapterBean>>>> = Transformations.switchMap(novelDirectoryParams) {
        novelDirectoryParams.value?.let { (novelId, orderBy) ->
            NovelRepository.getNovelDirectory(novelId as Int, orderBy as String)
        }
    }

    private val markListParams = MutableLiveData<List<Int>?>()
    val markListResult: LiveData<Result<ApiResponse<PageBean<MarkItemBean>>>> = Transformations.switchMap(markListParams) {
        markListParams.value?.let { (id, page) ->
            if (listenMode)
                // listenMode is read only when the arguments change. Flipping it later does not
                // re-route a request already made; it only affects the next setMarkListParams or
                // setDelMarkIds call.
                ListenRepository.listenMarkList(id, page)
            else
                NovelRepository.getNovelMarkList(id, page)
        }
    }

    private val delMarkIds = MutableLiveData<String?>()
    val delMarkResult: LiveData<Result<ApiResponse<String>>> = Transformations.switchMap(delMarkIds) {
        delMarkIds.value?.let {
            if (listenMode)
                ListenRepository.delListenMark(it)
            else
                NovelRepository.deleteNovelMark(it)
        }
    }

    // When set, mark requests go to the listen repository instead of the novel one
    var listenMode = false

    fun setDelMarkIds(ids: String) {
        delMarkIds.value = ids
    }

    /**
     * orderBy defaults to "asc" and is cast back to String in novelDirectoryResult, so the list
     * order [novelId, orderBy] must stay as it is built here.
     */
    fun setNovelDirectoryParams(novelId: Int, orderBy: String = "asc") {
        novelDirectoryParams.value = listOf(novelId, orderBy)
    }

    fun setMarkListParams(id: Int, page: Int) {
        markListParams.value = listOf(id, page)
    }
}
