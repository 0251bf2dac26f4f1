/*
 * Runs three independent cart requests (refresh, quantity update and delete), each through a
 * private trigger that a public switchMap turns into the matching MallRepository LiveData. Setting
 * a trigger again drops that channel's previous source, so observers see only the newest request's
 * result.
 */
package com.dalrevex.modulemall.logic.viewmodel

import com.dalrevex.modulemall.bean.CartItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class CartListViewModel : ViewModel() {


    // 购物车刷新
    private val cartListTrigger = MutableLiveData<Long>()

    /**
     * The timestamp itself is never read; any new value restarts MallRepository.cartList().
     */
    val cartListData: LiveData<Result<ApiResponse<List<CartItem>>>> = Transformations.switchMap(cartListTrigger) { cartListTrigger.value?.let {
        MallRepository.cartList()
    }}

    fun refreshCart(){
        cartListTrigger.value = System.currentTimeMillis()
    }

    // 购物车更新
    private val cartUpdateTrigger = MutableLiveData<List<Any>>()

    val cartUpdateData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(cartUpdateTrigger) { data ->
        cartUpdateTrigger.value?.let {
            // Unpacked by position, so the order must match updateCart: id, quantity, then the
            // pair.
            MallRepository.cartUpdate(it[0] as String, it[1] as Int,it[2] as Pair<Int, Int>)
        }
    }

    fun updateCart(cartId: String, quantity: Int, callBack: Pair<Int, Int>) {
        cartUpdateTrigger.value = listOf(cartId, quantity,callBack)
    }


    // 购物车删除
    private val cartDeleteTrigger = MutableLiveData<String>()

    val cartDeleteData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(cartDeleteTrigger) { cartDeleteTrigger.value?.let {
        MallRepository.cartDelete(it)
    }}

    fun deleteCart(cartIds: String) {
        cartDeleteTrigger.value = cartIds
    }

}
