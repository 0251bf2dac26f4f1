/*
 * Turns record-list and gold-giving requests into repository calls that the screen observes. Each
 * request method stores its arguments as a positional list in a private MutableLiveData. switchMap
 * then reads that list back by index, casts each slot, and swaps in the LiveData that
 * UserRepository returns. The order the writer uses and the indices the reader uses must match,
 * because a slot of the wrong type throws ClassCastException inside the switchMap.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.RecordLogBean as RecordLog
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class RecordModel : ViewModel() {
    /**
     * Holds [recordType, group, data, pageIndex] as written by requestRecordList.
     */
    private val recordRequest = MutableLiveData<List<Any>>()
    val recordResult: LiveData<Result<ApiResponse<PageBean<RecordLog>>>> = Transformations.switchMap(recordRequest) {
        recordRequest.value?.let {
            // Unlisted record types fall to the last else branch, where the group still picks
            // between loadMedia, loadFavorites and loadShops. The lottery, shop and recharge
            // branches ignore the group.
            when (it[0]) {
                "record_lottery_list" -> UserRepository.loadRecords(it[2] as String, it[3] as Int)
                "record_urge_list" -> {
                    // Groups 1 and 2 pick a call, and any other number falls to the else call. For
                    // example, requestRecordList("record_urge_list", 2, "p", 1) ends in
                    // loadFollowers("p", 1), and group 0 ends in loadDrafts.
                    when (it[1]) {
                        1 -> UserRepository.loadAudio(it[2] as String, it[3] as Int)
                        2 -> UserRepository.loadFollowers(it[2] as String, it[3] as Int)
                        else -> UserRepository.loadDrafts(it[2] as String, it[3] as Int)
                    }
                }
                "record_gift_list" -> {
                    when (it[1]) {
                        1 -> UserRepository.loadProfileCards(it[2] as String, it[3] as Int)
                        2 -> UserRepository.loadComments(it[2] as String, it[3] as Int)
                        else -> UserRepository.loadPosts(it[2] as String, it[3] as Int)
                    }
                }
                "record_reward_list" -> {
                    when (it[1]) {
                        1 -> UserRepository.loadCollections(it[2] as String, it[3] as Int)
                        2 -> UserRepository.loadLikes(it[2] as String, it[3] as Int)
                        else -> UserRepository.loadAlbums(it[2] as String, it[3] as Int)
                    }
                }
                "record_shop_list" -> UserRepository.loadVideos(it[2] as String, it[3] as Int)
                "record_recharge_list" -> UserRepository.loadTopics(it[2] as String, it[3] as Int)
                else -> {
                    when (it[1]) {
                        1 -> UserRepository.loadMedia(it[2] as String, it[3] as Int)
                        2 -> UserRepository.loadFavorites(it[2] as String, it[3] as Int)
                        else -> UserRepository.loadShops(it[2] as String, it[3] as Int)
                    }
                }
            }
        }
    }

    private val giveGoldRequest = MutableLiveData<List<Any>>()
    val giveGoldResult: LiveData<Result<ApiResponse<PageBean<RecordLog>>>> = Transformations.switchMap(giveGoldRequest) {
        // Reads the list written by requestGiveGold as type, data and fee, in that order.
        giveGoldRequest.value?.let { UserRepository.loadByType(it[0] as String, it[1] as String, it[2] as Int) }
    }

    /**
     * 请求获取记录列表：recordType 子类型 data 页码
     */
    fun requestRecordList(recordType: String, group: Int, data: String, pageIndex: Int) {
        // The slot order here fixes the indices the switchMap above reads: 0 type, 1 group, 2
        // data, 3 page.
        recordRequest.value = listOf(recordType, group, data, pageIndex)
    }

    fun requestGiveGold(type: String, data: String, fee: Int) {
        giveGoldRequest.value = listOf(type, data, fee)
    }
}
