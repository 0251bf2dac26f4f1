/*
 * Backs bookshelf screens with three NovelRepository queries: the bookshelf page, a single AI
 * recommendation, and a bookshelf page fetched by user id. Each uses Transformations.switchMap
 * over a private MutableLiveData, so setting that holder's value makes the switch function start a
 * fresh repository LiveData, and the result follows the newest one. The switch functions read the
 * holder's current value and return null while it is still unset.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class ShelfModel : ViewModel() {

    //书架
    private val bookshelfParams = MutableLiveData<List<Any>>()
    val bookshelfResult = Transformations.switchMap(bookshelfParams) {
        bookshelfSwitch()
    }

    private fun bookshelfSwitch(): LiveData<Result<ApiResponse<PageBean<ShelfItemBean>>>>? {
        val p = bookshelfParams.value ?: return null
        // Positional casts rely on requestBookshelf's order: sort type, page, selectNovelIds, type.
        // Any other writer would throw ClassCastException here.
        return NovelRepository.getBookshelfList(p[0] as Int, p[1] as Int, p[2] as String, p[3] as Int)
    }

    //推荐
    private val recommendTrigger = MutableLiveData<Long>()

    val recommendResult = Transformations.switchMap(recommendTrigger) {
        recommendSwitch()
    }

    private fun recommendSwitch(): LiveData<Result<ApiResponse<ShelfItemBean>>>? {
        // Nothing is requested until triggerRecommend has set a value. After that, getAiRecommend
        // is called with no arguments.
        return recommendTrigger.value?.let {
            NovelRepository.getAiRecommend()
        }
    }

    private val userBookshelfDelParams = MutableLiveData<List<Int>>()
    val userBookshelfDelResult = Transformations.switchMap(userBookshelfDelParams) {
        userBookshelfDelSwitch()
    }

    private fun userBookshelfDelSwitch(): LiveData<Result<ApiResponse<PageBean<ShelfItemBean>>>>? {
        val p = userBookshelfDelParams.value ?: return null
        // [0] user id, [1] page, as set by requestUserBookshelfDel.
        return NovelRepository.getUserBookshelf(p[0], p[1])
    }

    /**
     * 获取书架
     */
    fun requestBookshelf(orderType: Int, page: Int, selectNovelIds: String, type: Int) {
        bookshelfParams.value = listOf(orderType, page, selectNovelIds, type)
    }

    /**
     * 推荐小说
     */
    fun triggerRecommend() {
        // A new time on each call means every trigger writes a fresh value, which re-runs
        // recommendSwitch.
        recommendTrigger.value = System.currentTimeMillis()
    }

    fun requestUserBookshelfDel(userId: Int, page: Int) {
        userBookshelfDelParams.value = listOf(userId, page)
    }
}
