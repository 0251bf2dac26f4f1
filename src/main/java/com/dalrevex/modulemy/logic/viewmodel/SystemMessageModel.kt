/*
 * Turns a page and size pair into system message results: each setQueryParams call makes messages
 * fetch that page from the repository, but only while messages is observed.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.SystemMessageItemBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemy.logic.repository.MessageRepository
import com.dalrevex.union_basic.network.ApiResponse

class SystemMessageModel: ViewModel() {
    private val queryParams=MutableLiveData<List<Int>>()
    fun setQueryParams(page:Int,size:Int){
        queryParams.value=listOf(page,size)
    }
    val messages=Transformations.switchMap(queryParams) { loadMessages() }

    private fun loadMessages():LiveData<Result<ApiResponse<PageBean<SystemMessageItemBean>>>>?{
        // Reads the stored list rather than the switchMap argument. Index 0 is page and index 1 is
        // size, so setQueryParams(2, 20) requests page 2 with size 20.
        return queryParams.value?.let { MessageRepository.loadSystemMessages(it[0],it[1]) }
    }
}
