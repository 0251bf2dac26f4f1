/*
 * Drives one shelf group screen through three separate request pipelines: a page of the group's
 * shelf entries, deleting the group, and removing a single shelf entry. Each setter writes a
 * MutableLiveData trigger. The matching switchMap then starts the repository call, but only while
 * its result LiveData is observed. The UI must therefore observe a getter to receive that
 * request's Result. Setters must run on the main thread, as LiveData setValue requires.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.ListenShelfBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse

class ListenGroupModel : ViewModel() {

    private val pageParams = MutableLiveData<List<Int>>()
    /**
     * The list is read by position: index 0 is the group id and index 1 the page. setPageParams(3,
     * 2) requests group 3, page 2, always sorted by last_episode_time.
     */
    private val shelfResult = Transformations.switchMap(pageParams) {
        pageParams.value?.let {
            ListenRepository.listenShelf(
                "last_episode_time", group_id = it[0], page = it[1]
            )
        }
    }
    private val groupId = MutableLiveData<Int>()
    private val deleteGroupResult = Transformations.switchMap(groupId) {
        groupId.value?.let { ListenRepository.delListenGroup(it) }
    }

    private val deleteListenId = MutableLiveData<String>()
    private val deleteShellResult = Transformations.switchMap(deleteListenId) {
        deleteListenId.value?.let { ListenRepository.removeListenShelfByKey(it) }
    }

    fun getShelfResult(): LiveData<Result<ApiResponse<PageBean<ListenShelfBean>>>> =
        shelfResult

    fun getDeleteGroupResult(): LiveData<Result<ApiResponse<String>>> =
        deleteGroupResult

    fun getDeleteShellResult(): LiveData<Result<ApiResponse<String>>> =
        deleteShellResult

    fun setPageParams(groupId: Int, page: Int) =
        pageParams.run {
            value = listOf(groupId, page)
        }

    fun setGroupId(groupId: Int) {
        this.groupId.value = groupId
    }

    fun setDeleteListenId(listenId: String) {
        this.deleteListenId.value = listenId
    }

}
