/*
 * Loads a list keyed by an Int type. setActivityType stores the type, switchMap passes it to the
 * repository, and each new type's LiveData replaces the previous one as the source of
 * activityListResult.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.BannerItem
import com.dalrevex.modulemy.logic.repository.MessageRepository
import com.dalrevex.union_basic.network.ApiResponse

class NewEventsModel : ViewModel() {

  /** 活动列表 */
  private val activityTypeInput = MutableLiveData<Int>()
  val activityListResult: LiveData<Result<ApiResponse<List<BannerItem>>>> =
      Transformations.switchMap(activityTypeInput) { loadActivityList(it) }

  private fun loadActivityList(it: Int?): LiveData<Result<ApiResponse<List<BannerItem>>>>? {
    // Because the value is a plain Int, it is passed on without indexing or casts.
    val param = activityTypeInput.value ?: return null
    return MessageRepository.activityList(param)
  }

  fun setActivityType(type: Int) {
    // This must be called on the main thread. Setting the same type again still starts a new
    // request.
    activityTypeInput.value = type
  }
}
