package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

/** The pages of a thread list (see ForumRepository.threadList). */
class ForumListModel : ViewModel() {

    private val pageParams = MutableLiveData<List<Any?>>()

    val threads = Transformations.switchMap(pageParams) {
        ForumRepository.threadList(it[0] as Int, it[1] as Int, it[2] as String?, it[3] as Int)
    }

    fun loadPage(type: Int, userId: Int, search: String?, page: Int) {
        pageParams.value = listOf(type, userId, search, page)
    }
}
