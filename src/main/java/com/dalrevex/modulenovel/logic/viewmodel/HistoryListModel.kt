/*
 * Lists, deletes and clears reading history, sending each request to ListenRepository or
 * NovelRepository depending on a Boolean flag. Requests are packed into List<Any> or Boolean
 * values held in private MutableLiveData. Each public result is a Transformations.switchMap that
 * reads the packed value back and picks the repository.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class HistoryListModel : ViewModel() {

    // 历史记录列表
    private val historyListQuery = MutableLiveData<List<Any>>()
    val historyList = Transformations.switchMap(historyListQuery) {
        historyListQuery.value?.let {
            // Index 1 is the isListen flag from setHistoryListQuery, and comparing it with == true
            // avoids casting the Any element.
            if (it[1] == true) {
                ListenRepository.listenReadLogList(it[0] as Int)
            } else {
                NovelRepository.getUserBrowseRecordList(it[0] as Int)
            }
        }
    }

    // 删除记录历史
    private val deleteHistoryQuery = MutableLiveData<List<Any>>()
    val deleteHistoryResult = Transformations.switchMap(deleteHistoryQuery) {
        deleteHistoryQuery.value?.let {
            // Element order is sort, isListen, historyId, as set by setDeleteHistoryQuery, and
            // both branches pass sort first and historyId second.
            if (it[1] == true) {
                ListenRepository.delListenReadLog(it[0] as Int, it[2] as Int)
            } else {
                NovelRepository.deleteBrowseRecord(it[0] as Int?, it[2] as Int)
            }
        }
    }

    // 清空记录
    private val clearHistoryFlag = MutableLiveData<Boolean>()
    val clearHistoryResult = Transformations.switchMap(clearHistoryFlag) {
        clearHistoryFlag.value?.let {
            if (it) {
                ListenRepository.clearListenReadLog()
            } else {
                // Clearing novel history reuses deleteBrowseRecord, passing null and 0 where sort
                // and historyId would go.
                NovelRepository.deleteBrowseRecord(null, 0)
            }
        }
    }

    // ==================== 业务方法 ====================

    fun setClearHistoryFlag(flag: Boolean) {
        clearHistoryFlag.value = flag
    }

    fun setDeleteHistoryQuery(sort: Int, isListen: Boolean, historyId: Int) {
        deleteHistoryQuery.value = listOf(sort, isListen, historyId)
    }

    fun setHistoryListQuery(type: Int, isListen: Boolean) {
        historyListQuery.value = listOf(type, isListen)
    }
}
