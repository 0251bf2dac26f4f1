/*
 * Turns each reader request on an article page into a repository call. Every public method only
 * stores its arguments in a private MutableLiveData, and the matching public LiveData switches to
 * the repository's result for that value. The screen must observe a result before its outcome is
 * delivered. Each new request replaces the previous one of the same kind, so an older call of that
 * kind that is still running no longer reaches the observer.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository

/** An article's page: the article, its rewards and comments, and the reader's comment, like and collect requests. */
class ColumnArticleDetailModel : ViewModel() {
    private val detailId = MutableLiveData<Int>()
    private val rewardId = MutableLiveData<Int>()
    private val commentParams = MutableLiveData<List<Any>>()
    private val addParams = MutableLiveData<List<Any?>>()
    private val deleteId = MutableLiveData<Int>()
    private val likeParams = MutableLiveData<Pair<Int, Int>>()
    private val collectParams = MutableLiveData<Pair<Int, Int>>()

    val articleDetailData = Transformations.switchMap(detailId) { ColumnRepository.articleDetail(it) }
    val rewardListData = Transformations.switchMap(rewardId) { ColumnRepository.rewardList(it) }
    /**
     * The list is unpacked by position and cast, so getCommentList must keep the order articleId,
     * page, sortField, sortOrder; a wrong type throws ClassCastException here.
     */
    val commentListData = Transformations.switchMap(commentParams) {
        ColumnRepository.commentList(it[0] as Int, it[1] as Int, it[2] as String, it[3] as String)
    }
    val addCommentData = Transformations.switchMap(addParams) {
        // Indices 3 and 4 are cast to Int?, so a null parentId or commentId passes through to the
        // repository.
        ColumnRepository.addComment(it[0] as Int, it[1] as String, it[2] as String, it[3] as Int?, it[4] as Int?)
    }
    val deleteCommentData = Transformations.switchMap(deleteId) { ColumnRepository.deleteComment(it) }
    /**
     * first is the like type and second the article id, the order likeArticle packs them in.
     */
    val likeData = Transformations.switchMap(likeParams) { ColumnRepository.like("article", it.first, articleId = it.second) }
    /**
     * Here first is the article id and second the status, the reverse of likeParams.
     */
    val collectData = Transformations.switchMap(collectParams) { ColumnRepository.collectArticle(it.first, it.second) }

    fun getArticleDetail(articleId: Int) { detailId.value = articleId }

    fun getRewardList(articleId: Int) { rewardId.value = articleId }

    fun getCommentList(articleId: Int, page: Int, sortField: String, sortOrder: String) {
        commentParams.value = listOf(articleId, page, sortField, sortOrder)
    }

    /** A new comment, a reply to comment parentId, or an edit of my comment commentId. */
    fun addComment(articleId: Int, content: String, imagePath: String, parentId: Int? = null, commentId: Int? = null) {
        addParams.value = listOf(articleId, content, imagePath, parentId, commentId)
    }

    fun deleteComment(commentId: Int) { deleteId.value = commentId }

    /** type 1 likes, 2 takes the like back */
    fun likeArticle(type: Int, articleId: Int) { likeParams.value = type to articleId }

    /** status 1 collects, 2 takes it out */
    fun collectArticle(articleId: Int, status: Int) { collectParams.value = articleId to status }
}
