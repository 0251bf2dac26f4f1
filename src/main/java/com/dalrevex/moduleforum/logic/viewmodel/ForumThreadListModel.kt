/*
 * Drives feed requests from LiveData triggers: loadPage and loadSticky set values, and switchMap
 * turns each one into a new ForumRepository request whose result replaces the previous one for
 * observers.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

/** The pages of a community thread feed (see ForumRepository.threadList) and its pinned threads. */
class ForumThreadListModel : ViewModel() {

    private val pageParams = MutableLiveData<Pair<String, Int>>()

    val threads = Transformations.switchMap(pageParams) { ForumRepository.threadList(it.first, it.second) }

    private val stickyTrigger = MutableLiveData<Long>()

    /**
     * Always page 1 of the "sticky" filter; the timestamp only triggers the request.
     */
    val stickyThreads = Transformations.switchMap(stickyTrigger) { ForumRepository.threadList("sticky", 1) }

    fun loadPage(filter: String, page: Int) {
        pageParams.value = filter to page
    }

    fun loadSticky() {
        stickyTrigger.value = System.currentTimeMillis()
    }
}
