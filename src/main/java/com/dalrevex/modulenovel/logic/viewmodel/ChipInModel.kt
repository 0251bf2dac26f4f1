/*
 * Fetches ChipInDetailBean data for a novel. setChipInDetailParams stores the novel id, and
 * chipInDetailResult switches to NovelRepository.loadNovelGift for it, so each call, even with the
 * same id, issues a new request.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.ChipInDetailBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class ChipInModel : ViewModel() {
    private val chipInDetailParams = MutableLiveData<Int?>()
    val chipInDetailResult: LiveData<Result<ApiResponse<ChipInDetailBean>>> = Transformations.switchMap(chipInDetailParams) {
        chipInDetailParams.value?.let { novelId ->
            NovelRepository.loadNovelGift(novelId)
        }
    }

    fun setChipInDetailParams(novelId: Int) {
        chipInDetailParams.value = novelId
    }
}
