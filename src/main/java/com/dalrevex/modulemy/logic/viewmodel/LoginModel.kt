/*
 * Each login-related action pairs a private MutableLiveData input with a public result built by
 * Transformations.switchMap. A post method writes its arguments into the input. switchMap then
 * runs the matching load method, which reads the arguments back by position and returns the
 * repository's LiveData. That LiveData feeds the public result until the next post replaces it.
 * Post methods set value directly, so they must run on the main thread, and a result only fetches
 * while something observes it.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.LoginRepository
import com.dalrevex.union_basic.network.ApiResponse
import model.UserInfoBean

/**
 * 登陆业务
 */
class LoginModel : ViewModel() {

  /** 登陆 */
  private val loginInput = MutableLiveData<List<String>>()
  /**
   * Every write to loginInput starts a new repository call, even when the list equals the previous
   * one. Once that happens, the LiveData from the earlier call no longer reaches this result.
   */
  val loginResult: LiveData<Result<ApiResponse<UserInfoBean>>> =
      Transformations.switchMap(loginInput) { loadLogin(it) }

  /** 验证码 */
  private val sendSmsCodeInput = MutableLiveData<List<Any>>()
  /**
   * The input is List<Any> because the SMS request mixes strings with an Int type code.
   */
  val sendSmsCodeResult: LiveData<Result<ApiResponse<Any>>> =
      Transformations.switchMap(sendSmsCodeInput) { loadSendSmsCode(it) }

  /** 注册 */
  private val registerInput = MutableLiveData<List<String>>()
  val registerResult: LiveData<Result<ApiResponse<UserInfoBean>>> =
      Transformations.switchMap(registerInput) { loadRegister(it) }

  /** 忘记密码 */
  private val forgetPasswordInput = MutableLiveData<List<String>>()
  val forgetPasswordResult: LiveData<Result<ApiResponse<String>>> =
      Transformations.switchMap(forgetPasswordInput) { loadForgetPassword(it) }

  /** 手机号登录 */
  private val mobileInput = MutableLiveData<String>()
  val mobileResult: LiveData<Result<ApiResponse<UserInfoBean>>> =
      Transformations.switchMap(mobileInput) { loadMobile(it) }

  /**更新手机号码*/
  private val updateMobileInput = MutableLiveData<List<String>>()
  val updateMobileResult: LiveData<Result<ApiResponse<Any>>> =
      Transformations.switchMap(updateMobileInput) { loadUpdateMobile(it) }

  /** 第三方登录 */
  private val thirdLoginInput = MutableLiveData<List<Any?>>()
  /**
   * The input is List<Any?> so that the optional token and openId can be stored as null.
   */
  val thirdLoginResult: LiveData<Result<ApiResponse<UserInfoBean>>> =
      Transformations.switchMap(thirdLoginInput) { loadThirdLogin(it) }

  private val thirdRegisterInput = MutableLiveData<List<Any?>>()
  val thirdRegisterResult: LiveData<Result<ApiResponse<UserInfoBean>>> =
      Transformations.switchMap(thirdRegisterInput) { loadThirdRegister(it) }

// ── 加载方法 ─────────────────────────────────────────────────────────────────

  private fun loadSendSmsCode(it: List<Any>?): LiveData<Result<ApiResponse<Any>>>? {
    // This reads the input's current value rather than the it parameter; inside switchMap both
    // hold the same list. A null return makes switchMap drop its current source, so the result
    // emits nothing new. The casts follow the order postSendSmsCode writes: String, Int, String.
    // Any other order throws ClassCastException.
    val param = sendSmsCodeInput.value ?: return null
    return LoginRepository.sendSmsCode(param[0] as String,
        param[1] as Int,
        param[2] as String)
  }

  private fun loadThirdLogin(it: List<Any?>?): LiveData<Result<ApiResponse<UserInfoBean>>>? {
    // Indexes 1 and 2 are cast to nullable String because postThirdLogin defaults accessToken and
    // openId to null.
    val param = thirdLoginInput.value ?: return null
    return LoginRepository.thirdLogin(
        param[0] as String,   // socialType
        param[1] as String?,
        param[2] as String?
    )
  }

  /**
   * 第三方登陆
   */
  fun postThirdLogin(
    socialType: String,
    accessToken: String? = null,
    openId: String? = null
  ) {
    // For example, postThirdLogin("a") stores ["a", null, null], which loadThirdLogin then reads
    // by index.
    thirdLoginInput.value = listOf(socialType, accessToken, openId)
  }

  private fun loadThirdRegister(it: List<Any?>?): LiveData<Result<ApiResponse<UserInfoBean>>>? {
    // Indexes 0 and 1 are cast to non-null String, matching the two required parameters of
    // postThirdRegister. Indexes 2 to 4 may be null.
    val param = thirdRegisterInput.value ?: return null
    return LoginRepository.thirdRegister(
        param[0] as String,  // accessToken (必传)
        param[1] as String,  // socialType (必传)
        param[2] as String?, // mobile (可选)
        param[3] as String?, // phoneAccessToken (可选)
        param[4] as String?  // verify (可选)
    )
  }

  /**
   * 第三方注册
   * @param accessToken 必传
   * @param socialType 必传
   * @param mobile 可选
   * @param phoneAccessToken 可选
   * @param verify 可选
   */
  fun postThirdRegister(
    accessToken: String,
    socialType: String,
    mobile: String? = null,
    phoneAccessToken: String? = null,
    verify: String? = null
  ) {
    // The list order must match the indexes loadThirdRegister reads: accessToken, socialType,
    // mobile, phoneAccessToken, verify.
    thirdRegisterInput.value = listOf(accessToken, socialType, mobile, phoneAccessToken, verify)
  }

  private fun loadLogin(it: List<String>?): LiveData<Result<ApiResponse<UserInfoBean>>>? {
    // The three strings are passed in the order postLogin stores them: mobile, password, dx_token.
    val param = loginInput.value ?: return null
    return LoginRepository.login(param[0], param[1], param[2])
  }

  private fun loadRegister(it: List<String>?): LiveData<Result<ApiResponse<UserInfoBean>>>? {
    val param = registerInput.value ?: return null
    // Arguments arrive in postRegister's order: mobile, password, code.
    return LoginRepository.register(param[0], param[1],param[2])
  }

  private fun loadForgetPassword(it: List<String>?): LiveData<Result<ApiResponse<String>>>? {
    val param = forgetPasswordInput.value ?: return null
    // Arguments arrive in postForgetPassword's order: mobile, password, code.
    return LoginRepository.forgetPassword(param[0], param[1], param[2])
  }

  private fun loadMobile(it: String?): LiveData<Result<ApiResponse<UserInfoBean>>>? {
    // mobileInput holds a single string, so it is passed on without indexing.
    val param = mobileInput.value ?: return null
    return LoginRepository.mobileLogin(param)
  }

  private fun loadUpdateMobile(it: List<String>?): LiveData<Result<ApiResponse<Any>>>? {
    val param = updateMobileInput.value ?: return null
    // Index 0 is the phone and index 1 the verify string, as postUpdateMobile stores them.
    return LoginRepository.updateMobile(param[0],param[1])
  }

// ── Post 方法 ─────────────────────────────────────────────────────────────────

  fun postUpdateMobile(phone: String, verify: String) {
    updateMobileInput.value = listOf(phone, verify)
  }


  /**
   * 忘记密码
   */
  fun postForgetPassword(mobile: String, password: String, code: String) {
    forgetPasswordInput.value = listOf(mobile, password, code)
  }

  /**
   * 手机号登录
   */
  fun postMobile(accessToken: String) {
    mobileInput.value = accessToken
  }
  /**
   * 登陆
   */
  fun postLogin(mobile: String, password: String, dx_token: String) {
    loginInput.value = listOf(mobile, password,dx_token)
  }
  fun postRegister(mobile: String, password: String, code: String) {
    registerInput.value = listOf(mobile, password, code)
  }
  /**
   * 验证码
   */
  fun postSendSmsCode(mobile: String, type: Int,dx_token: String) {
    // type is boxed into the List<Any> beside the two strings, and loadSendSmsCode casts it back
    // to Int.
    sendSmsCodeInput.value = listOf(mobile, type,dx_token)
  }
}
