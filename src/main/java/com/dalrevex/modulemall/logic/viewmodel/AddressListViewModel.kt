/*
 * Each screen call sets a value on one of four triggers, and a switchMap on that trigger starts
 * the matching MallRepository request and exposes its reply as a LiveData. switchMap follows its
 * source only while the result has an active observer, so a screen must observe the result before
 * a call has any effect. Only the reply to the latest trigger value is passed on.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemall.bean.AddressItemBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

/** The user's addresses: the list, and adding, updating and deleting one. */
class AddressListViewModel : ViewModel() {

    /**
     * Holds the last page asked for. Setting page 1 again still reruns the request, since setValue
     * emits even an equal value.
     */
    private val listTrigger = MutableLiveData<Int>()

    val addressListData: LiveData<Result<ApiResponse<PageBean<AddressItemBean>>>> =
        Transformations.switchMap(listTrigger) { MallRepository.addressList(it) }

    fun loadAddressList(page: Int) {
        listTrigger.value = page
    }

    private val addTrigger = MutableLiveData<AddressItemBean>()
    /**
     * The !! calls rely on every field being set; addAddress fills them all from non-null
     * parameters, and id 0 is not used for adding.
     */
    private val addData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(addTrigger) {
        MallRepository.addAddress(it.name, it.phone, it.province!!, it.city!!, it.district!!, it.provinceId!!,
            it.cityId!!, it.districtId!!, it.address!!, it.isDefault)
    }

    fun addAddressResult() = addData

    fun addAddress(name: String, phone: String, province: String, city: String, district: String, provinceId: String,
                   cityId: String, districtId: String, address: String, isDefault: Int) {
        // This is LiveData setValue, so it must be called on the main thread; the same holds for
        // every trigger here.
        addTrigger.value = AddressItemBean(0, name, phone, province, city, district, provinceId, cityId, districtId, address, isDefault)
    }

    private val updateTrigger = MutableLiveData<AddressItemBean>()
    private val updateData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(updateTrigger) {
        MallRepository.updateAddress(it.id, it.name, it.phone, it.province!!, it.city!!, it.district!!, it.provinceId!!,
            it.cityId!!, it.districtId!!, it.address!!, it.isDefault)
    }

    fun updateAddressResult() = updateData

    fun updateAddress(id: Int, name: String, phone: String, province: String, city: String, district: String, provinceId: String,
                      cityId: String, districtId: String, address: String, isDefault: Int) {
        updateTrigger.value = AddressItemBean(id, name, phone, province, city, district, provinceId, cityId, districtId, address, isDefault)
    }

    private val deleteTrigger = MutableLiveData<Int>()
    private val deleteData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(deleteTrigger) { MallRepository.deleteAddress(it) }

    fun deleteAddressResult() = deleteData

    fun deleteAddress(id: Int) {
        deleteTrigger.value = id
    }
}
