/*
 * Chooses one of three repository message lists by a flag and loads it for a status; each
 * setParams call starts a new request.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository

/**
 * 专栏消息列表 ViewModel
 * params = [status, flag]，flag 决定请求哪一种消息列表
 */
class ColumnMessageListModel : ViewModel() {

    private val params = MutableLiveData<List<Int>?>()

    val messages = Transformations.switchMap(params) {
        // Without params there is no source, so messages stays empty until setParams is called.
        val v = params.value ?: return@switchMap null
        val status = v[0]
        val flag = v[1]

        // For example, setParams(2, 1) calls typeOneMessageList(2); any other flag, including the
        // default 0, goes to defaultMessageList.
        when (flag) {
            1 -> ColumnRepository.typeOneMessageList(status)
            2 -> ColumnRepository.typeTwoMessageList(status)
            else -> ColumnRepository.defaultMessageList(status)
        }
    }

    fun setParams(status: Int = 1, flag: Int = 0) {
        params.value = listOf(status, flag)
    }
}
