/*
 * Backs the book list detail screen with six independent request channels. Each setter writes a
 * trigger MutableLiveData, and its switchMap calls the matching BookListRepository method and
 * republishes that call's LiveData. Because switchMap drops its previous source, a repeated
 * request replaces the earlier one, and only the latest result reaches observers. The setters
 * assign value directly, so they must run on the main thread.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.BookListRepository

class BookListDetailModel : ViewModel() {

    // 加载书单详情列表
    private val detailParams = MutableLiveData<List<Int>>()
    val detailResult = Transformations.switchMap(detailParams) {
        // The lambda reads the trigger's current value rather than its parameter; the two hold the
        // same item. A null value yields no source, so nothing is emitted.
        detailParams.value?.run {
            BookListRepository.booklistDetail(this[0],this[1])
        }
    }

    // 书单详情点赞
    private val likeParams = MutableLiveData<List<Int>>()
    val likeResult = Transformations.switchMap(likeParams) {
        likeParams.value?.run {
            // The list arrives from setLikeParams in this order: bookListId, bookListDetailId,
            // isLike, likeCount.
            BookListRepository.likeBooklist(3, this[0], this[1], null, null, this[2], this[3])
        }
    }

    // 收藏书单
    private val collectParams = MutableLiveData<Int>()
    val collectResult = Transformations.switchMap(collectParams) {
        collectParams.value?.run {
            BookListRepository.collectBooklist(this)
        }
    }

    // 取消收藏书单
    private val cancelCollectParams = MutableLiveData<Int>()
    val cancelCollectResult = Transformations.switchMap(cancelCollectParams) {
        cancelCollectParams.value?.run {
            BookListRepository.cancelCollBooklist(this)
        }
    }

    // 把小说从书单中删除
    private val deleteParams = MutableLiveData<List<Int>>()
    val deleteResult = Transformations.switchMap(deleteParams) {
        deleteParams.value?.run {
            BookListRepository.removeNovelFromBooklist(this[0], this[1], this[1])
        }
    }

    // 把小说加入书架
    private val addBookshelfParams = MutableLiveData<Int>()
    val addBookshelfResult = Transformations.switchMap(addBookshelfParams) {
        addBookshelfParams.value?.run {
            BookListRepository.booklistOneClickAddBookshelf(this)
        }
    }

    fun setDetailParams(bookListId: Int, page: Int) {
        detailParams.value = listOf(bookListId, page)
    }

    /**
     * This order fixes the indexes that likeResult reads, so the two must change together.
     */
    fun setLikeParams(bookListId: Int, bookListDetailId: Int, isLike: Int, likeCount: Int) {
        likeParams.value = listOf(bookListId, bookListDetailId,isLike,likeCount)
    }

    fun setCollectParams(bookListId: Int) {
        collectParams.value = bookListId
    }

    fun setCancelCollectParams(bookListId: Int) {
        cancelCollectParams.value = bookListId
    }

    fun setDeleteParams(bookListId: Int, bookListDetailId: Int) {
        deleteParams.value = listOf(bookListId, bookListDetailId)
    }

    fun setAddBookshelfParams(novelId: Int) {
        addBookshelfParams.value = novelId
    }
}
