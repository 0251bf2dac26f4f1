/*
 * Wraps each UserAuthApi call in requestLiveData from BaseRepository, so every method returns what
 * requestLiveData builds for that one call. The methods share no state. Each request is built only
 * from its own arguments, which are forwarded unchanged.
 */
package com.dalrevex.modulemy.logic.repository

import api.UserAuthApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

/** Login, registration and phone binding (UserAuthApi). */
object LoginRepository : BaseRepository() {

    /**
     * A getter, so NetRetrofitClient.create runs on every access and each request uses whatever it
     * returns at that moment.
     */
    private val authApi get() = NetRetrofitClient.create(UserAuthApi::class.java)

    fun login(phone: String, password: String, dxToken: String) =
        requestLiveData { awaitCall(authApi.login(phone, password, dxToken)) }

    fun register(phone: String, password: String, code: String) =
        requestLiveData { awaitCall(authApi.register(phone, password, code)) }

    /** type: 1 register, 2 reset password, 3 bind phone, 4 register a social account */
    fun sendSmsCode(phone: String, type: Int, dxToken: String) =
        requestLiveData { awaitCall(authApi.sendSms(phone, type, dxToken)) }

    fun forgetPassword(phone: String, password: String, verify: String) =
        requestLiveData { awaitCall(authApi.forgetPassword(phone, password, verify)) }

    /**
     * Sends accessToken to getMobile and returns that call's result.
     */
    fun mobileLogin(accessToken: String) =
        requestLiveData { awaitCall(authApi.getMobile(accessToken)) }

    fun updateMobile(phone: String, verify: String) =
        requestLiveData { awaitCall(authApi.updateMobile(phone, verify)) }

    /**
     * code and accessToken may be null and are forwarded as given, nulls included.
     */
    fun thirdLogin(socialType: String, code: String?, accessToken: String?) =
        requestLiveData { awaitCall(authApi.thirdLogin(socialType, code, accessToken)) }

    /**
     * mobile, phoneAccessToken and verify may be null and are forwarded as given.
     */
    fun thirdRegister(accessToken: String, socialType: String, mobile: String?, phoneAccessToken: String?, verify: String?) =
        requestLiveData { awaitCall(authApi.thirdRegister(accessToken, socialType, mobile, phoneAccessToken, verify)) }

    fun loginByUuid(uuid: String) =
        requestLiveData { awaitCall(authApi.userAuthorizedLogin(uuid)) }
}
