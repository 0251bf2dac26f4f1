/*
 * Posting and editing share one request. Both setters fill params with categoryId, title, html and
 * then a thread id or null, and switchMap passes those to ForumRepository.publish, whose LiveData
 * pushData returns.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

/** Posting a new thread or editing one of mine; pushData() carries the result of either. */
class PushThreadModel : ViewModel() {

    private val params = MutableLiveData<List<Any?>>()
    private val result = Transformations.switchMap(params) {
        // The casts depend on that fixed order of four entries. The null fourth entry that
        // pushThread sends stands for a new thread.
        ForumRepository.publish(it[0] as Int, it[1] as String, it[2] as String, it[3] as Int?)
    }

    fun pushData() = result

    fun pushThread(categoryId: Int, title: String, html: String) {
        params.value = listOf(categoryId, title, html, null)
    }

    fun editThread(categoryId: Int, title: String, html: String, threadId: Int) {
        params.value = listOf(categoryId, title, html, threadId)
    }
}
