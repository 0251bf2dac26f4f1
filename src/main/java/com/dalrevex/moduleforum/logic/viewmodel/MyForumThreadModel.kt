/*
 * Two separate triggers drive my thread list and thread deletion. requestPage and deleteThread
 * each set a LiveData, and switchMap swaps in the ForumRepository call for that value, which
 * threadListResult and deleteResult expose.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

/** My threads, page by page, and deleting one (the result carries the row back as extra). */
class MyForumThreadModel : ViewModel() {

    private val page = MutableLiveData<Int>()
    private val threads = Transformations.switchMap(page) { ForumRepository.myThreads(it) }

    /**
     * Holds id to position. Each new pair replaces the pending delete, and switchMap stops
     * following the earlier call's result.
     */
    private val deleted = MutableLiveData<Pair<Int, Int>>()
    private val deletes = Transformations.switchMap(deleted) { ForumRepository.deleteThread(it.first, it.second) }

    fun threadListResult() = threads

    fun deleteResult() = deletes

    fun requestPage(page: Int) {
        this.page.value = page
    }

    fun deleteThread(id: Int, position: Int) {
        deleted.value = id to position
    }
}
