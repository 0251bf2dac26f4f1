/*
 * Loads one page of ticket records by type: setQueryParams stores type, data and page in one list,
 * and tickets switches to the repository call chosen by type each time new params are set.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.TicketBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class TicketRecordModel:ViewModel() {
    private val queryParams=MutableLiveData<List<Any>>()
    fun setQueryParams(type:Int,data:String,page:Int){
        queryParams.value=listOf(type,data,page)
    }

    val tickets=Transformations.switchMap(queryParams) { loadTickets() }

    private fun loadTickets():LiveData<Result<ApiResponse<PageBean<TicketBean>>>>?{
        return queryParams.value?.let {
            // Types 1 to 3 each have their own loader, and any other value, such as 0 or 7, goes
            // to loadInvites. The casts depend on the list order type, data, page.
            when(it[0]){
                1->UserRepository.loadNotesMeta(it[1] as String,it[2] as Int)
                2->UserRepository.loadQrCode(it[1] as String,it[2] as Int)
                3->UserRepository.loadTags(it[1] as String,it[2] as Int)
                else->UserRepository.loadInvites(it[1] as String,it[2] as Int)
            }

        }
    }
}
