/*
 * Backs a listen-book detail screen with four independent request streams: detail,
 * recommendations, add to shelf and remove from shelf. Each stream is a private MutableLiveData
 * mapped through switchMap to a ListenRepository call.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.union_basic.ext.switchMap
import com.dalrevex.modulenovel.logic.repository.ListenRepository

class ListenDetailsModel : ViewModel() {

    // 听书详情
    private val detailId = MutableLiveData<Int>()
    val listenDetail = detailId.switchMap {
        detailId.value?.let {
            ListenRepository.listenDeatil(it)
        }
    }
    // 推荐列表
    private val recommendAdSn = MutableLiveData<String>()
    /**
     * The recommendation stream depends only on adSn and not on detailId, so it can be requested
     * before or without the detail.
     */
    val recommendList = recommendAdSn.switchMap {
        recommendAdSn.value?.let {
            ListenRepository.changeRecommendList(it)
        }
    }

    // 添加书架
    private val addShelfId = MutableLiveData<Int>()
    /**
     * Adding and removing use separate streams with no shared state, so this model does not track
     * whether the book is on the shelf and the observer of each result must do so.
     */
    val addShelfResult = addShelfId.switchMap {
        addShelfId.value?.let {
            ListenRepository.addListenShelf(it)
        }
    }

    // 移除书架
    private val removeShelfId = MutableLiveData<Int>()
    val removeShelfResult = removeShelfId.switchMap {
        removeShelfId.value?.let {
            ListenRepository.removeListenShelf(it)
        }
    }

    // ==================== 业务方法 ====================

    fun setAddShelfId(id: Int) {
        addShelfId.value = id
    }

    fun setRecommendAdSn(adSn: String) {
        recommendAdSn.value = adSn
    }

    fun setDetailId(id: Int) {
        detailId.value = id
    }

    fun setRemoveShelfId(id: Int) {
        removeShelfId.value = id
    }
}
