/*
 * Loads a paged special-collection detail and sends a like for it through NovelRepository. Each
 * request method stores [spec_id, page] in its own MutableLiveData, and the paired result LiveData
 * is built by switchMap from it. The switch functions read the stored list back by index and
 * return null before the first request.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.union_basic.ext.switchMap
import app.novel.bean.NovelBrief
import app.novel.bean.SpecialListBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class SpecialModel : ViewModel() {

    private val specialDetailParams = MutableLiveData<List<Int>>()
    val specialDetailResult = specialDetailParams.switchMap {
        specialDetailSwitch()
    }

    private fun specialDetailSwitch(): LiveData<Result<ApiResponse<SpecialListBean<NovelBrief>>>>? {
        val p = specialDetailParams.value ?: return null
        return NovelRepository.getSpecialDetail(p[0], p[1])
    }

    private val specialLikeParams = MutableLiveData<List<Int>>()
    val specialLikeResult = specialLikeParams.switchMap {
        specialLikeSwitch()
    }

    private fun specialLikeSwitch(): LiveData<Result<ApiResponse<Any>>>? {
        val p = specialLikeParams.value ?: return null
        // The leading 3 is passed through as given. p[0] is the spec_id and p[1] the page from
        // requestSpecialLike.
        return NovelRepository.likeSpecial(3, p[0], p[1])
    }

    /**
     * 获取特集详情
     */
    fun requestSpecialDetail(spec_id: Int, page: Int) {
        specialDetailParams.value = listOf(spec_id, page)
    }

    fun requestSpecialLike(spec_id: Int, page: Int) {
        specialLikeParams.value = listOf(spec_id, page)
    }
}
