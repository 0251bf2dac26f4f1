/*
 * Runs two separate request chains, each driven by an Int id held in MutableLiveData. Setting an
 * id makes switchMap call a UserRepository function. The Result from that call reaches observers
 * of the matching getter. The setters must be called on the main thread. A request starts only
 * while its getter's LiveData is observed.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.BoxPrizeBean
import app.bean.PrizeBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class BoxModel : ViewModel() {

    private val boxDetailId = MutableLiveData<Int>()
    fun setBoxDetailId(boxId: Int) {
        boxDetailId.value = boxId
    }

    /**
     * A new id drops the previous request's LiveData, so observers see only the result for the
     * latest id.
     */
    private val boxDetail = Transformations.switchMap(boxDetailId) {
        loadBoxDetail(it)
    }

    private fun loadBoxDetail(it: Int?): LiveData<Result<ApiResponse<BoxPrizeBean>>>? {
        return if (boxDetailId.value != null) {
            UserRepository.loadGroupInfo(boxDetailId.value!!)
        } else null
    }

    fun getBoxDetail() = boxDetail


    //打开宝箱
    private val openBoxId = MutableLiveData<Int>()
    fun setOpenBoxId(boxId: Int) {
        openBoxId.value = boxId
    }

    private val openBoxResult = Transformations.switchMap(openBoxId) {
        openBox(it)
    }

    private fun openBox(it: Int?): LiveData<Result<ApiResponse<PrizeBean>>>? {
        return if (openBoxId.value != null) {
            UserRepository.loadMessages(openBoxId.value!!)
        } else null
    }
    fun getOpenBoxResult() = openBoxResult
}
