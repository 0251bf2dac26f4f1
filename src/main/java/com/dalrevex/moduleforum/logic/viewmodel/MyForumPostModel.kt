package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

/** My comments and replies, page by page; editing one and deleting one (its row comes back as extra). */
class MyForumPostModel : ViewModel() {

    private val page = MutableLiveData<Int>()
    val myPostListData = Transformations.switchMap(page) { ForumRepository.myPosts(it) }

    private val edit = MutableLiveData<List<Any?>>()
    val editCommentData = Transformations.switchMap(edit) {
        ForumRepository.threadReply(it[0] as Int, it[1] as String, it[2] as String?, it[3] as Int?, it[4] as Int?)
    }

    private val deleted = MutableLiveData<Pair<Int, Int>>()
    val deleteCommentData = Transformations.switchMap(deleted) { ForumRepository.deleteReply(it.first, it.second) }

    fun loadMyPostList(page: Int) {
        this.page.value = page
    }

    /** Sends the new text of my comment commentId (postId: the post it answers). */
    fun editComment(threadId: Int, content: String, imagePath: String?, postId: Int, commentId: Int?) {
        edit.value = listOf(threadId, content, imagePath, postId.takeIf { it > 0 }, commentId)
    }

    fun deleteComment(commentId: Int, position: Int) {
        deleted.value = commentId to position
    }
}
