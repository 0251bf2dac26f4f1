/*
 * Feeds prop requests to the repositories: setType loads the props list, and postPropsQuery packs
 * a gift into a list that is routed to the listen or novel repository. Both results are
 * Transformations.switchMap chains over private MutableLiveData, so a request runs only while its
 * result is observed.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class GiftModel : ViewModel() {
    // 资源
    private val type = MutableLiveData<String>()
    val propsList = Transformations.switchMap(type) {
        type.value?.let { NovelRepository.getListenPropsList(it) }
    }
    
    // 赠送
    private val propsQuery = MutableLiveData<List<Any>>()
    val propsResult = Transformations.switchMap(propsQuery) {
        propsQuery.value?.let { params ->
            val isListen = params[2] as Boolean
            if (isListen) {
                // The listen call takes num first, so postPropsQuery(5, 3, true) calls
                // listenInteract(3, 5) rather than (5, 3).
                ListenRepository.listenInteract(params[1] as Int, params[0] as Int)
            } else {
                NovelRepository.giveNovelProps(params[0] as Int, params[1] as Int)
            }
        }
    }

    // ==================== 业务方法 ====================

    fun setType(type: String) {
        this.type.value = type
    }

    fun postPropsQuery(propId: Int, num: Int, isListen: Boolean = false) {
        propsQuery.value = listOf(propId, num, isListen)
    }
}
