/*
 * Wraps every ShopApi request in requestLiveData, so each call gives a new LiveData and a screen
 * starts the request by observing it. Each method passes the screen's values to ShopApi in the
 * same order, and every paged method adds a fixed page size of 20. Nothing is kept between calls:
 * each method reads api again. Only cartUpdate carries an extra value along with its reply.
 */
package com.dalrevex.modulemall.logic

import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

/** The mall's requests (ShopApi), each handed to the screens as LiveData<Result<ApiResponse<T>>>. */
object MallRepository : BaseRepository() {

    /**
     * This is a getter with no backing field, so each request calls NetRetrofitClient.create
     * again.
     */
    private val api: ShopApi
        get() = NetRetrofitClient.create(ShopApi::class.java)

    fun shopHome() = requestLiveData { awaitCall(api.home()) }

    fun productDetail(productId: Int) = requestLiveData { awaitCall(api.productDetail(productId)) }

    /** status 1 collects, 2 takes it out of the favourites. */
    fun productCollect(productId: Int, status: Int) = requestLiveData { awaitCall(api.collectProduct(productId, status)) }

    fun addToCart(productId: Int, productTypeId: Int, number: Int) =
        requestLiveData { awaitCall(api.addToCart(productId, productTypeId, number)) }

    /**
     * adSn picks the list. The size of 20 is written out in each paged method, so changing it
     * means changing each one.
     */
    fun productList(adSn: String, page: Int) = requestLiveData { awaitCall(api.productList(adSn, page, 20)) }

    fun collectedProductList(page: Int) = requestLiveData { awaitCall(api.collectList(page, 20)) }

    fun searchProduct(keyword: String, page: Int) = requestLiveData { awaitCall(api.productSearch(keyword, page, 20)) }

    fun cartList() = requestLiveData { awaitCall(api.cartList()) }

    /** callBack rides along as the reply's extra: the screen's (position, quantity) of the line. */
    fun cartUpdate(cartId: String, quantity: Int, callBack: Pair<Int, Int>) =
        requestLiveData(extra = callBack) { awaitCall(api.updateCart(cartId, quantity)) }

    /**
     * cartIds is one string of ids joined by commas, as CartListActivity builds it; "5,9" drops
     * both lines in one request.
     */
    fun cartDelete(cartIds: String) = requestLiveData { awaitCall(api.deleteCart(cartIds)) }

    fun addressList(page: Int) = requestLiveData { awaitCall(api.addressList(page, 20)) }

    /**
     * county and countyCode here carry AddressItemBean's district and districtId. isDefault 1
     * marks the default address, as the address screens read it.
     */
    fun addAddress(name: String, phone: String, province: String, city: String, county: String, provinceCode: String,
                   cityCode: String, countyCode: String, address: String, isDefault: Int) = requestLiveData {
        awaitCall(api.addAddress(name, phone, province, city, county, provinceCode, cityCode, countyCode, address, isDefault))
    }

    /**
     * Takes the same fields as addAddress plus the id of the address to overwrite.
     */
    fun updateAddress(id: Int, name: String, phone: String, province: String, city: String, county: String, provinceCode: String,
                      cityCode: String, countyCode: String, address: String, isDefault: Int) = requestLiveData {
        awaitCall(api.updateAddress(id, name, phone, province, city, county, provinceCode, cityCode, countyCode, address, isDefault))
    }

    fun deleteAddress(id: Int) = requestLiveData { awaitCall(api.deleteAddress(id)) }

    /**
     * cartIds joins cart line ids with commas. useGold 1 asks for the book-coin deduction and 0
     * does not, as BuyOrderActivity sets it from its check mark.
     */
    fun createOrder(cartIds: String, addressId: Int, remark: String, useGold: Int) =
        requestLiveData { awaitCall(api.createOrder(cartIds, addressId, remark, useGold)) }

    /**
     * Buys one line without going through the cart: skuId is the chosen spec and num the count,
     * while addressId, remark and useGold mean what they do in createOrder.
     */
    fun buyNow(productId: Int, skuId: Int, num: Int, addressId: Int, remark: String, useGold: Int) =
        requestLiveData { awaitCall(api.buyNow(productId, skuId, num, addressId, remark, useGold)) }

    /**
     * status is passed on as it is, so null reaches ShopApi.orderList unchanged.
     */
    fun orderList(status: Int?, page: Int) = requestLiveData { awaitCall(api.orderList(status, page, 20)) }

    fun orderDetail(orderSn: String) = requestLiveData { awaitCall(api.orderDetail(orderSn)) }

    fun orderPay(orderSn: String, payment: String) = requestLiveData { awaitCall(api.payOrder(orderSn, payment)) }

    fun orderCancel(orderSn: String) = requestLiveData { awaitCall(api.cancelOrder(orderSn)) }

    fun expressInfo(orderSn: String, shippingCode: String) = requestLiveData { awaitCall(api.expressInfo(orderSn, shippingCode)) }

    /**
     * orderProductIds is one string, and refundType is "1" or "2" as RefundBean describes.
     */
    fun orderRefund(orderSn: String, orderProductIds: String, refundType: String, reason: String) =
        requestLiveData { awaitCall(api.applyRefund(orderSn, orderProductIds, refundType, reason)) }

    fun getRefundList(orderSn: String, page: Int) = requestLiveData { awaitCall(api.refundList(orderSn, page, 20)) }

    fun refundDetail(refundSn: String) = requestLiveData { awaitCall(api.refundDetail(refundSn)) }

    fun refundCancel(refundSn: String) = requestLiveData { awaitCall(api.cancelRefund(refundSn)) }

    fun refundExpress(refundSn: String, express: String, shippingCode: String) =
        requestLiveData { awaitCall(api.refundExpress(refundSn, express, shippingCode)) }
}
