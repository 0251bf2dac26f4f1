/*
 * Looks up a writer by nickname: setAuthorName stores the name, and authorResult switches to a new
 * findUserByNickname request for each name that is set.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.WriterInfo
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class WriterModel: ViewModel() {
    private val authorName=MutableLiveData<String>()
    fun setAuthorName(authorName:String){
        this.authorName.value=authorName
    }

    val authorResult=Transformations.switchMap(authorName) { loadAuthorResult() }

    private fun loadAuthorResult(): LiveData<Result<ApiResponse<WriterInfo>>>?{
        // The name goes to the repository unchanged, with no trimming and no check for blank text.
        return authorName.value?.let { UserRepository.findUserByNickname(it) }
    }
}
