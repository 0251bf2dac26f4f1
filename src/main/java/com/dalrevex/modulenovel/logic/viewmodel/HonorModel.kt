/*
 * Loads two views of a novel's honors from NovelRepository: its full medal list and its growth
 * road. Each has its own novel-id LiveData, so setting one id does not reload the other, and both
 * setters must be called to fill both lists.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.union_basic.ext.switchMap
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class HonorModel : ViewModel() {

    // 所有勋章
    private val medalNovelId = MutableLiveData<Int>()
    val allMedalList = medalNovelId.switchMap {
        medalNovelId.value?.let {
            NovelRepository.getNovelAllMedalList(it)
        }
    }

    // 成长之路
    private val growRoadNovelId = MutableLiveData<Int>()
    val growRoadList = growRoadNovelId.switchMap {
        growRoadNovelId.value?.let {
            NovelRepository.getAppNovelGrowRoad(it)
        }
    }

    // ==================== 业务方法 ====================

    fun setGrowRoadNovelId(novelId: Int) {
        growRoadNovelId.value = novelId
    }

    fun setMedalNovelId(novelId: Int) {
        medalNovelId.value = novelId
    }
}
