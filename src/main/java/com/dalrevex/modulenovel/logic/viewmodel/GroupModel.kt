/*
 * Exposes three shelf operations: loading a group's novels, dissolving a group and deleting books.
 * Each is a private MutableLiveData feeding a switchMap that calls NovelRepository. The setters
 * use setValue, so they must be called on the main thread. The block at the end adds aliases for
 * the same streams and setters.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.union_basic.ext.switchMap
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class GroupModel : ViewModel() {

    // ==================== 状态流定义 ====================

    // 获取分组小说
    private val groupNovelQuery = MutableLiveData<List<Int>>()
    val groupNovelList = groupNovelQuery.switchMap {
        groupNovelQuery.value?.let {
            NovelRepository.getGroupNovelListNew(it[0], it[1])
        }
    }

    // 删除书架分组
    private val delShelfGroupId = MutableLiveData<Int>()
    val delShelfGroupResult = delShelfGroupId.switchMap {
        delShelfGroupId.value?.let {
            NovelRepository.deleteShelfGroup(it)
        }
    }

    // 删除书籍
    private val delBookshelfNovelId = MutableLiveData<String>()
    val delBookshelfResult = delBookshelfNovelId.switchMap {
        delBookshelfNovelId.value?.let {
            NovelRepository.deleteBookshelf(it)
        }
    }

    // ==================== 业务方法 ====================

    fun setDelBookshelfNovelId(novelId: String) {
        delBookshelfNovelId.value = novelId
    }

    fun setDelShelfGroupId(novel_id: Int) {
        delShelfGroupId.value = novel_id
    }

    fun setGroupNovelQuery(group_id: Int, type: Int) {
        // Order matters: element 0 goes to getGroupNovelListNew first, and element 1 goes in as
        // its second argument.
        groupNovelQuery.value = listOf(group_id, type)
    }

    // the names GroupActivity calls these by
    val groupBookListData get() = groupNovelList
    val dissolveGroupData get() = delShelfGroupResult
    val deleteBooksData get() = delBookshelfResult
    /**
     * page fills the type slot, so getGroupBookList(7, 2) ends in getGroupNovelListNew(7, 2).
     */
    fun getGroupBookList(collId: Int, page: Int) = setGroupNovelQuery(collId, page)
    fun dissolveGroup(collId: Int) = setDelShelfGroupId(collId)
    fun deleteShelfBooks(novelIds: String) = setDelBookshelfNovelId(novelIds)
}
