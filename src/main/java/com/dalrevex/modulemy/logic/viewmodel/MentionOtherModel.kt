/*
 * A user search is driven by one input list: postSearch stores the page and the text, and
 * switchMap passes them to the repository. Each new search's LiveData replaces the previous one as
 * the source of searchResult.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse
import model.UserInfoBean

class MentionOtherModel : ViewModel() {

  /** @我 */
  private val searchInput = MutableLiveData<List<Any>>()
  val searchResult: LiveData<Result<ApiResponse<PageBean<UserInfoBean>>>> =
      Transformations.switchMap(searchInput) { loadAtSearchUsers(it) }


  private fun loadAtSearchUsers(it: List<Any>?): LiveData<Result<ApiResponse<PageBean<UserInfoBean>>>>? {
    val param = searchInput.value ?: return null
    // The casts depend on postSearch's order; a swapped list throws ClassCastException.
    return UserRepository.searchContent(param[0] as Int,param[1] as String)
  }

  /**@我 搜索*/
  fun postSearch(value: String, page: Int) {
    // The page is stored first and the text second, the reverse of the parameter order, because
    // loadAtSearchUsers reads index 0 as Int and index 1 as String.
    searchInput.value = listOf(page, value)
  }
}
