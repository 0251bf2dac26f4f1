/*
 * Handles a feedback list query and a feedback submission. Each one packs its arguments into a
 * List held in MutableLiveData, and switchMap unpacks that list by position into a
 * MessageRepository call. The order each setter writes must match the indices and casts its loader
 * reads.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.FeedbackItem
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemy.logic.repository.MessageRepository
import com.dalrevex.union_basic.network.ApiResponse

//意见反馈列表
class FeedbackListModel : ViewModel() {

    private val feedbackListQuery = MutableLiveData<List<Int?>>()

    private val feedbackList = Transformations.switchMap(feedbackListQuery) {
        loadFeedbackList(it)
    }

    private fun loadFeedbackList(it: List<Int?>?): LiveData<Result<ApiResponse<PageBean<FeedbackItem>>>>? {
        // Example: setFeedbackListQuery(pageIndex = 2) stores [null, 2], so the list loads with
        // agencyId null and page 2. The cast at index 1 cannot fail because the setter always puts
        // an Int there.
        return feedbackListQuery.value?.let {
            MessageRepository.loadFeedbackList(
                    it[0],
                    it[1] as Int
            )
        }
    }

    fun getFeedbackList() = feedbackList

    fun setFeedbackListQuery(agencyId: Int? = null, pageIndex: Int) {
        feedbackListQuery.value = listOf(agencyId, pageIndex)
    }

    //提交意见反馈
    private val feedbackSubmitArgs = MutableLiveData<List<Any>>()

    private val feedbackSubmitResult = Transformations.switchMap(feedbackSubmitArgs) {
        submitFeedback(it)
    }

    private fun submitFeedback(it: List<Any>?): LiveData<Result<ApiResponse<FeedbackItem>>>? {
        return feedbackSubmitArgs.value?.let {
            // Indices 0 to 3 hold type, remark, img and level. Changing the order in the setter's
            // list would throw ClassCastException here.
            MessageRepository.addUserFeedback(
                    it[0] as Int,
                    it[1] as String,
                    it[2] as String,
                    it[3] as Int
            )
        }
    }

    fun setFeedbackSubmitArgs(
            type: Int,
            remark: String,
            img: String,
            level: Int
    ) {
        feedbackSubmitArgs.value = listOf(type, remark, img, level)
    }

    fun getFeedbackSubmitResult() = feedbackSubmitResult
}
