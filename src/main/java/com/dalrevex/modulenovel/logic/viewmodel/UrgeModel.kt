/*
 * Fetches a paged urge ranking of fans from ListenRepository or NovelRepository, depending on
 * listenMode. requestUrge stores [page, pageSize], and Transformations.switchMap turns each new
 * value into a repository call.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.novel.bean.FansItemBean
import app.novel.bean.UrgeListBean as UrgeList
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class UrgeModel : ViewModel() {

    private val urgeParams = MutableLiveData<List<Int>>()

    val urgeResult = Transformations.switchMap(urgeParams) {
        urgeSwitch()
    }

    fun requestUrge(page: Int, pageSize: Int) {
        urgeParams.value = listOf(page, pageSize)
    }

    private fun urgeSwitch(): LiveData<Result<ApiResponse<UrgeList<FansItemBean>>>>? {
        val p = urgeParams.value ?: return null
        // listenMode is read only when a request is processed, so it must be set before
        // requestUrge. Changing it alone does not start a new fetch.
        return if (listenMode)
            ListenRepository.listenUrgeRank(p[0], p[1])
        else
            NovelRepository.getNovelUrge(p[0], p[1])
    }

    var listenMode = false
}
