/*
 * Loads a page of ArticleItem. setArticleListQuery stores the page number and size as a
 * two-element list. switchMap passes both to MessageRepository.loadArticleList, and getArticleList
 * exposes the result.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.ArticleItem
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemy.logic.repository.MessageRepository
import com.dalrevex.union_basic.network.ApiResponse

//资讯列表
class InfomationListModel : ViewModel() {

    private val articleListQuery = MutableLiveData<List<Int>>()

    private val articleList = Transformations.switchMap(articleListQuery) {
        loadArticleList(it)
    }

    private fun loadArticleList(it: List<Int>?): LiveData<Result<ApiResponse<PageBean<ArticleItem>>>>? {
        // Index 0 is the page number and index 1 the size. For example, setArticleListQuery(1, 20)
        // stores [1, 20] and requests page 1 with size 20.
        return articleListQuery.value?.let {
            MessageRepository.loadArticleList(
                articleListQuery.value!![0], articleListQuery.value!![1]
            )
        }
    }

    fun setArticleListQuery(pageNum: Int, pageSize: Int) {
        articleListQuery.value = listOf(pageNum, pageSize)
    }

    fun getArticleList() = articleList
}
