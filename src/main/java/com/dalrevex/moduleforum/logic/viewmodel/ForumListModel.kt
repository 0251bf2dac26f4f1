package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

/** The pages of a thread list (see ForumRepository.threadList) and the forum's tags. */
class ForumListModel : ViewModel() {

    private val pageParams = MutableLiveData<List<Any?>>()

    val threads = Transformations.switchMap(pageParams) {
        ForumRepository.threadList(it[0] as Int, it[1] as Int, it[2] as String?, it[3] as Int, it[4] as Int, it[5] as String?)
    }

    private val tagTrigger = MutableLiveData<Long>()

    /** The forum's tags (the tag index's tabs, the tags to pick before posting). */
    val tags = Transformations.switchMap(tagTrigger) { ForumRepository.tagList() }

    fun loadPage(type: Int, userId: Int, search: String?, page: Int, categoryId: Int = 0, sortField: String? = null) {
        pageParams.value = listOf(type, userId, search, page, categoryId, sortField)
    }

    fun loadTags() {
        tagTrigger.value = System.currentTimeMillis()
    }
}
