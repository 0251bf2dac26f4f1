/*
 * Loads fans-title entries by page. setFansTitlePage stores the page, switchMap calls
 * UserRepository.loadTasks with it, and getFansTitleList exposes the List of FansTitleBean result.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.FansTitleBean as BannerItem
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

//粉丝头衔
class FansTitleModel : ViewModel() {

    private val fansTitlePage = MutableLiveData<Int>()

    /**
     * Requests run only while getFansTitleList is observed. A newer page replaces the older
     * request's output.
     */
    private val fansTitleList = Transformations.switchMap(fansTitlePage){
         loadFansTitle(it)
    }

    private fun loadFansTitle(it: Int?): LiveData<Result<ApiResponse<List<BannerItem>>>>? {
        return if (fansTitlePage.value != null){
            UserRepository.loadTasks(fansTitlePage.value!!)
        } else null
    }

    fun getFansTitleList() = fansTitleList

    fun setFansTitlePage(page:Int){
        fansTitlePage.value = page
    }
}
