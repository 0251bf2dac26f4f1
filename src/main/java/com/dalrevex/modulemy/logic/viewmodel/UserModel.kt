/*
 * Holds several independent request chains for the user screens: for each one, a private
 * MutableLiveData holds a trigger or parameters, a public setter or refresh method writes it, and
 * a switchMap turns each new value into one repository request. No chain reads another chain's
 * state, so they can be driven in any order. A chain does nothing until its public result is
 * observed and its setter has been called. The setters assign value, so they must run on the main
 * thread.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.ReChargeBean
import com.dalrevex.modulecommon.bean.BannerItem
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse
import model.UserInfoBean
import pay.PaypalPayResult

class UserModel : ViewModel() {

    private val personalCenterTrigger=MutableLiveData<Long>()

    /**
     * The timestamp is only a trigger, and its value is never sent.
     */
    fun refreshPersonalCenter(){
        personalCenterTrigger.value=System.currentTimeMillis()
    }

    val personalCenter = Transformations.switchMap(personalCenterTrigger) { loadPersonalCenter() }
    private fun loadPersonalCenter(): LiveData<Result<ApiResponse<List<BannerItem>>>>? {
        return personalCenterTrigger.value?.let {
            UserRepository.loadCategories()

        }
    }


    private val userInfoTrigger=MutableLiveData<Long>()
    fun refreshUserInfo(){
        userInfoTrigger.value=System.currentTimeMillis()
    }

    /**
     * Makes the same loadSettings call as UserEditIndexModel, but through its own trigger.
     */
    val userInfo = Transformations.switchMap(userInfoTrigger) { loadUserInfo() }
    private fun loadUserInfo(): LiveData<Result<ApiResponse<UserInfoBean>>>? {
        return userInfoTrigger.value?.let {
            UserRepository.loadSettings()

        }
    }



    private val rechargeTypeTrigger=MutableLiveData<Boolean>()
    fun setRechargeTypeTrigger(trigger:Boolean){
        rechargeTypeTrigger.value=trigger
    }

    val rechargeTypes = Transformations.switchMap(rechargeTypeTrigger) { loadRechargeTypes() }
    private fun loadRechargeTypes(): LiveData<Result<ApiResponse<List<ReChargeBean>>>>? {
        return rechargeTypeTrigger.value?.let {
            // true calls loadTrending, and false calls loadHotWords.
            if (it)
                UserRepository.loadTrending()
            else
                UserRepository.loadHotWords()
        }
    }


    private val appPayParams=MutableLiveData<List<Int>>()
    fun setAppPayParams(typeOneAmount:Int,typeOneId:Int){
        appPayParams.value=listOf(typeOneAmount,typeOneId)
    }

    val appPayResult=Transformations.switchMap(appPayParams) { loadAppPay() }

    private fun loadAppPay():LiveData<Result<ApiResponse<String>>>?{
        // The amount at index 0 and the id at index 1 are passed in that order, so
        // setAppPayParams(600, 3) calls loadCounts(600, 3).
        return appPayParams.value?.let { UserRepository.loadCounts(it[0],it[1]) }
    }



    private val weChatPayParams=MutableLiveData<List<Int>>()
    fun setWeChatPayParams(typeTwoAmount:Int,typeTwoId:Int){
        weChatPayParams.value= listOf(typeTwoAmount,typeTwoId)
    }

    val weChatPayResult=Transformations.switchMap(weChatPayParams) { loadWeChatPay() }

    private fun loadWeChatPay():LiveData<Result<ApiResponse<String>>>?{
        // Has the same shape as the app pay chain, but the pair is sent to loadStatistics.
        return weChatPayParams.value?.let { UserRepository.loadStatistics(it[0],it[1]) }
    }


    /**
     * This trigger drives paypalPayResult, while paypalResultParams drives paypalResult, so
     * setting one does not reload the other.
     */
    private val paypalPayTrigger=MutableLiveData<Int>()

    private val paypalResultParams=MutableLiveData<List<String>>()

    fun setPaypalPayId(id:Int){
        paypalPayTrigger.value=id
    }

    fun setPaypalResultParams(paymentId:String,payerID:String){
        paypalResultParams.value= listOf(paymentId,payerID)
    }

    val paypalPayResult=Transformations.switchMap(paypalPayTrigger) { loadPaypalPay() }

    private fun loadPaypalPay():LiveData<Result<ApiResponse<PaypalPayResult>>>?{
        return paypalPayTrigger.value?.let { UserRepository.loadSettingsDetail(it) }
    }

    val paypalResult=Transformations.switchMap(paypalResultParams) {loadPaypalResult()}

    private fun loadPaypalResult():LiveData<Result<ApiResponse<Any>>>?{
        // paymentId is passed first and payerID second, in the same order as in
        // setPaypalResultParams.
        return paypalResultParams.value?.let { UserRepository.confirmPayment(it[0],it[1]) }
    }
}
