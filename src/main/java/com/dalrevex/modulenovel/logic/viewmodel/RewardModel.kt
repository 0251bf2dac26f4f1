/*
 * Sends tickets, rewards and listen interactions, and loads the gift and interaction lists. Each
 * request writes a private trigger that a public result switch-maps onto a repository call. For
 * rewards, the call is chosen only when the load runs. The third list entry selects the listen
 * call; otherwise the mutable rewardType selects the novel call. rewardType must therefore be set
 * before setReward.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.GiftItemBean
import app.novel.bean.NovelInteractionBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class RewardModel : ViewModel() {
    private val rewardParams = MutableLiveData<List<Any>>()
    val rewardResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(rewardParams) {
        rewardParams.value?.let { params ->
            // 第三个参数为 true 时走听书接口，否则按 rewardType 选择小说接口
            val needListenReport = params[2] as Boolean
            if (needListenReport) {
                ListenRepository.listenInteract(
                    params[0] as Int,
                    params[1] as Int
                )
            } else {
                // rewardType is read here and is not stored in the params. Changing it before an
                // observer attaches changes which call a pending setReward makes.
                when (rewardType) {
                    1 -> NovelRepository.sendMonthTicket(
                        params[0] as Int, params[1] as Int
                    )

                    2 -> NovelRepository.rewardNovel(
                        params[0] as Int, params[1] as Int
                    )

                    3 -> NovelRepository.urgeNovel(
                        params[0] as Int, params[1] as Int
                    )

                    else -> NovelRepository.sendRecTicket(
                        params[0] as Int, params[1] as Int
                    )
                }
            }
        }
    }

    fun setReward(id1: Int, id2: Int, useListenReport: Boolean = false) {
        // Positions: [0] is id1, [1] is id2 and [2] is the listen flag. Both ids reach whichever
        // call is chosen, in the same order. For example, setReward(7, 2) with rewardType 2 calls
        // rewardNovel(7, 2).
        rewardParams.value = listOf(id1, id2, useListenReport)
    }

    /**
     * 获取听书打赏 ---- listenProps
     */
    private val listenPropsParam = MutableLiveData<String>()
    val listenPropsListResult: LiveData<Result<ApiResponse<List<GiftItemBean>>>> =
        Transformations.switchMap(listenPropsParam) {
            listenPropsParam.value?.let { type -> NovelRepository.getListenPropsList(type) }
        }

    fun setListenProps(type: String) {
        listenPropsParam.value = type
    }

    /**
     * Chooses the novel call in rewardResult: 1 is sendMonthTicket, 2 is rewardNovel, 3 is
     * urgeNovel, and any other value, including the default 0, is sendRecTicket. It is ignored
     * when the listen flag is true.
     */
    var rewardType = 0

    private val novelInteractionTrigger = MutableLiveData<Long>()
    val novelInteractionResult: LiveData<Result<ApiResponse<NovelInteractionBean>>> =
        Transformations.switchMap(novelInteractionTrigger) {
            // The timestamp itself is never used; only a non-null value matters. Each
            // triggerNovelInteraction call emits again, so the list is fetched anew.
            if (novelInteractionTrigger.value != null) {
                NovelRepository.getNovelInteractionList()
            } else {
                null
            }
        }

    fun triggerNovelInteraction() {
        novelInteractionTrigger.value = System.currentTimeMillis()
    }
}
