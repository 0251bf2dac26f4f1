/*
 * Rewards a column article: each setParams call with an amount and a pid starts a new
 * rewardColumnArticle request, whose LiveData is exposed as rewards.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository

class ColumnRewardViewModel : ViewModel() {
    private val params = MutableLiveData<List<Any>?>()

    val rewards = Transformations.switchMap(params) {
        params.value?.let {
            // Amount is index 0 and pid is index 1; swapping them in setParams would pass them
            // swapped to the repository.
            ColumnRepository.rewardColumnArticle(it[0] as Int, it[1] as Int)
        }
    }

    fun setParams(amount: Int, pid: Int) {
        params.value = listOf(amount, pid)
    }
}
