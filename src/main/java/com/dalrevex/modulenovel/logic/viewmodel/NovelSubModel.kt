package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.NovelSubItem
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class NovelSubModel : ViewModel() {

    private val autoSubscribeData = MutableLiveData<String>()
    /**
     * novels is forwarded unchanged, with a fixed second argument of 1.
     */
    val autoSubscribeResult: LiveData<Result<ApiResponse<String>>> =
        Transformations.switchMap(autoSubscribeData) {
            autoSubscribeData.value?.let { novels -> NovelRepository.changePopup(novels, 1) }
        }


    /**
     * 自动订阅的小说列表
     */
    private val myAutomaticNovelParams = MutableLiveData<List<Int>>()
    /**
     * The list holds [0] page and [1] pageSize, in the order setMyAutomaticNovel writes them.
     */
    val myAutomaticNovelResult: LiveData<Result<ApiResponse<PageBean<NovelSubItem>>>> =
        Transformations.switchMap(myAutomaticNovelParams) {
            myAutomaticNovelParams.value?.let { value ->
                NovelRepository.loadNovelVotes(
                    value[0],
                    value[1]
                )
            }
        }

    /**
     * 修改小说自动订阅
     */
    private val changeNovelAutoSubscribeData = MutableLiveData<String>()
    val changeNovelAutoSubscribeResult: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(changeNovelAutoSubscribeData) {
            // novels is forwarded unchanged, with a fixed second argument of 0.
            changeNovelAutoSubscribeData.value?.let { novels -> NovelRepository.changeNovelAutoSubscribe(novels, 0) }
        }


    fun setAutoSubscribe(novels: String) {

        autoSubscribeData.value = novels
    }

    fun setMyAutomaticNovel(page: Int, pageSize: Int) {
        // Each call starts a new page load, and the previous page's source is dropped.
        myAutomaticNovelParams.value = listOf(page, pageSize)
    }


    fun setChangeNovelAutoSubscribe(novels: String) {
        changeNovelAutoSubscribeData.value = novels
    }


}
