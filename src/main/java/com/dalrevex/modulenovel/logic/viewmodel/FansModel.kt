/*
 * Loads a page of fans for an id through a trigger LiveData and a switchMap result. The data comes
 * from ListenRepository when useListen is set and from NovelRepository otherwise.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.FansItemBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.Result

class FansModel : ViewModel() {
    /**
     * Read when the loader runs, not when requestFans is called, so it has to be set before the
     * request it should apply to.
     */
    var useListen = false
    /**
     * Slots are id, then page, as requestFans packs them.
     */
    private val fansData = MutableLiveData<List<Int>>()

    fun requestFans(id: Int, page: Int) {
        fansData.value = listOf(id, page)
    }

    private fun loadFans(inputList: List<Int>): LiveData<Result<ApiResponse<PageBean<FansItemBean>>>>? {
        return if (fansData.value != null) {
            if (useListen) {
                fansData.value?.let {
                    ListenRepository.listenFansRank(it[0], it[1])
                }
            } else {
                fansData.value?.let {
                    NovelRepository.getNovelFans(it[0], it[1])
                }
            }

        } else null
    }

    val fansResult = Transformations.switchMap(fansData) {
        loadFans(it)
    }

}
