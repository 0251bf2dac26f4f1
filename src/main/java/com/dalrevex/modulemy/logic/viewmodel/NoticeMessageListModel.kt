/*
 * Loads a paged list from one input holding two Ints. postNoticeColumn stores them, and switchMap
 * calls loadNoticeList, which chooses between two repository calls. The LiveData from that call
 * becomes the source of noticeListResult until the next post.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.NoticeBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemy.logic.repository.MessageRepository
import com.dalrevex.union_basic.network.ApiResponse

class NoticeMessageListModel : ViewModel() {

  /** noticeColumn */
  private val noticeColumnInput = MutableLiveData<List<Int>>()
  val noticeListResult: LiveData<Result<ApiResponse<PageBean<NoticeBean>>>> =
      Transformations.switchMap(noticeColumnInput) { loadNoticeList(it) }

  private fun loadNoticeList(it: List<Int>?): LiveData<Result<ApiResponse<PageBean<NoticeBean>>>>? {
    // Indexes are read by position from the list postNoticeColumn builds, so the order there and
    // here must change together.
    val param = noticeColumnInput.value ?: return null
    return when (param[1]) {
      1 -> MessageRepository.noticeList(param[0])
      else -> {
        MessageRepository.otherNoticeList(param[0])
      }
    }
  }

  fun postNoticeColumn(type: Int = 1, page: Int = 0) {
    // With no arguments this stores [1, 0]: type at index 0 and page at index 1.
    noticeColumnInput.value = listOf(type, page)
  }
}
