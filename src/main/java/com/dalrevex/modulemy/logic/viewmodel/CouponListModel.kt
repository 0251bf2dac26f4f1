/*
 * Loads a page of Coupon items. setCouponListPage stores a page number, switchMap passes it to
 * UserRepository.loadPointRecords, and getCouponList exposes the result.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.Coupon
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

//获取优惠券列表
class CouponListModel : ViewModel() {

    private val couponListPage = MutableLiveData<Int>()

    /**
     * A new page replaces the previous request. Going from page 1 to page 2 emits only page 2's
     * result, because pages are not accumulated here.
     */
    private val couponList = Transformations.switchMap(couponListPage) {
        loadCouponList(it)
    }

    private fun loadCouponList(it: Int?): LiveData<Result<ApiResponse<PageBean<Coupon>>>>? {
        return if (couponListPage.value != null) {
            UserRepository.loadPointRecords(
                couponListPage.value!!
            )
        } else null
    }

    fun getCouponList() = couponList

    fun setCouponListPage(page:Int){
        couponListPage.value = page
    }
}
