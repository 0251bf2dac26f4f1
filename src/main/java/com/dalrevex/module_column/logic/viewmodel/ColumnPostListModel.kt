/*
 * Loads a user's column posts: setUserId stores the id, and posts switches to a new
 * userColumnPosts request each time it is set.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository

class ColumnPostListModel : ViewModel() {
    private val userId = MutableLiveData<Int?>()

    val posts = Transformations.switchMap(userId) {
        // While the id is null there is no source and posts emits nothing.
        userId.value?.let { ColumnRepository.userColumnPosts(it) }
    }

    fun setUserId(id: Int) {
        userId.value = id
    }
}
