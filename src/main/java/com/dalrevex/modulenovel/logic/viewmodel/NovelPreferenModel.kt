/*
 * Exposes two requests, a privacy-setting update and a type-list lookup; each setter assigns a
 * single value, which switchMap maps to a NovelRepository call whose latest result observers
 * receive.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.NovelSortBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.Result

class NovelPreferenModel : ViewModel() {

    private val userPrivacySetData = MutableLiveData<String>()


    val userPrivacySet: LiveData<Result<ApiResponse<String>>> = Transformations.switchMap(userPrivacySetData) {
        // The first argument is always the fixed key "second_type_set"; only the value string
        // varies between calls.
        userPrivacySetData.value?.let { NovelRepository.setUserPrivacy("second_type_set", it) }
    }


    private val typeListData = MutableLiveData<Int>()


    val typeList: LiveData<Result<ApiResponse<List<NovelSortBean>>>> = Transformations.switchMap(typeListData) {
        typeListData.value?.let { NovelRepository.getTypeList(it) }
    }

    /**
     * 【组装分类集合入参】
     * *
     * @param setValue      入参{Int}
     */
    fun setTypeListId(setValue: Int) {
        // Assigning the same id again still notifies the source, so getTypeList is requested
        // again.
        typeListData.value = setValue
    }

    /**
     * 【组装隐私设置入参】
     * *
     * @param setValue       入参{String}
     */
    fun setUserPrivacySetValue(setValue: String) {
        userPrivacySetData.value = setValue
    }
}
