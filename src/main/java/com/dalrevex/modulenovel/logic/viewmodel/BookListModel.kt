/*
 * Supplies the book list home screen with the paged index, a create-permission check, forum ads,
 * book lists related to a novel and the user's collected book lists. Each setter feeds a trigger
 * LiveData, and that trigger's switchMap issues the repository call, so observers of a result see
 * only the latest request's data.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulenovel.logic.repository.BookListRepository

class BookListModel : ViewModel() {

    // 首页书单列表
    private val indexParams = MutableLiveData<List<Int>>()
    val indexResult = Transformations.switchMap(indexParams) {
        indexParams.value?.run {
            BookListRepository.booklistIndex(this[0], this[1])
        }
    }

    // 检查是否有创建书单的权限
    private val checkCreateParams = MutableLiveData<Long>()
    val checkCreateResult = Transformations.switchMap(checkCreateParams) {
        checkCreateParams.value?.run {
            // The repository call takes no arguments. The trigger value only has to be non-null so
            // that run reaches the call.
            BookListRepository.checkUserCreateBooklistAuthority()
        }
    }

    // 加载Banner动态数据源(广告)
    private val forumAdParams = MutableLiveData<Int>()
    val forumAdResult = Transformations.switchMap(forumAdParams) {
        forumAdParams.value?.run {
            CommonUtilsRepository.forumAdList(this)
        }
    }

    // 关联书单
    private val relationParams = MutableLiveData<List<Int>>()
    val relationResult = Transformations.switchMap(relationParams) {
        relationParams.value?.run {
            BookListRepository.relationBooklist(this[0], this[1])
        }
    }

    // 用户收藏的书单
    private val userCollParams = MutableLiveData<Int>()
    val userCollResult = Transformations.switchMap(userCollParams) {
        userCollParams.value?.run {
            BookListRepository.userCollBooklist(this)
        }
    }

    fun setIndexParams(page: Int, pageSize: Int) {
        indexParams.value = listOf(page, pageSize)
    }

    fun triggerCheckUserCreate() {
        // The timestamp gives the trigger a fresh non-null value on every call. While
        // checkCreateResult is observed, each call therefore starts a new permission check.
        checkCreateParams.value = System.currentTimeMillis()
    }

    /**
     * When called without an argument, the ad request uses position 1.
     */
    fun setForumAdParams(position: Int = 1) {
        forumAdParams.value = position
    }

    fun setRelationParams(novelId: Int, page: Int) {
        relationParams.value = listOf(novelId, page)
    }

    fun setUserCollParams(page: Int) {
        userCollParams.value = page
    }
}
