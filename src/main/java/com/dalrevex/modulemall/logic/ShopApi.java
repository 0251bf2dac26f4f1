/*
 * Declares the shop's HTTP endpoints as a Retrofit interface. They cover home and product lookup,
 * favorites, cart, delivery addresses, placing and tracking orders, refunds and freight. Each
 * interface method only builds a Call wrapping an ApiResponse of the expected bean, and no request
 * goes out until the caller executes or enqueues that Call. GET methods put their arguments in the
 * query string, while POST methods are marked @FormUrlEncoded so their @Field arguments go into a
 * form body. The nested DefaultImpls helpers swap in default page and size values picked by a bit
 * mask, then delegate to the matching interface method.
 */
package com.dalrevex.modulemall.logic;

import com.dalrevex.modulemall.bean.CartItem;
import com.dalrevex.modulemall.bean.ExpressInfo;
import com.dalrevex.modulemall.bean.FreightBean;
import com.dalrevex.modulemall.bean.HomeBean;
import com.dalrevex.modulemall.bean.OrderBean;
import com.dalrevex.modulemall.bean.ProductDetail;
import com.dalrevex.modulemall.bean.ProductItem;
import com.dalrevex.modulemall.bean.RefundBean;

import com.dalrevex.modulecommon.bean.PageBean;
import com.dalrevex.modulemall.bean.AddressItemBean;
import com.dalrevex.union_basic.network.ApiResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShopApi {

    // ---------- 首页与商品 ----------
    @NotNull
    @GET("api/shop/home")
    Call<ApiResponse<HomeBean>> home();

    /**
     * Returns one page of products for the given ad_sn. Page and size are sent exactly as passed;
     * page 1 is the default the helpers below use elsewhere.
     */
    @NotNull
    @GET("api/shop/product/list_by_tag")
    Call<ApiResponse<PageBean<ProductItem>>> productList(
            @Query("ad_sn") @NotNull String adSn,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * Same paging as productList, filtered by the keyword string, which Retrofit URL-encodes into
     * the query.
     */
    @NotNull
    @GET("api/shop/product/search")
    Call<ApiResponse<PageBean<ProductItem>>> productSearch(
            @Query("keyword") @NotNull String keyword,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * Fetches a single product by numeric id, so the result is one ProductDetail rather than a
     * page.
     */
    @NotNull
    @GET("api/shop/product/detail")
    Call<ApiResponse<ProductDetail>> productDetail(
            @Query("product_id") int productId
    );

    /**
     * The int status is sent in the form body as given, with no mapping on the client side.
     */
    @FormUrlEncoded
    @NotNull
    @POST("api/shop/product/collect")
    Call<ApiResponse<Object>> collectProduct(
            @Field("product_id") int productId,
            @Field("status") int status
    );

    /**
     * Lists favorited products; collectListDefault can supply a size of 20 when asked.
     */
    @NotNull
    @GET("api/shop/product/collect/list")
    Call<ApiResponse<PageBean<ProductItem>>> collectList(
            @Query("page") int page,
            @Query("size") int size
    );

    // ---------- 购物车 ----------
    @NotNull
    @GET("api/shop/cart/list")
    Call<ApiResponse<List<CartItem>>> cartList();

    /**
     * Adds num units of one SKU of a product to the cart; the response data is untyped (Object).
     */
    @FormUrlEncoded
    @NotNull
    @POST("api/shop/cart/add")
    Call<ApiResponse<Object>> addToCart(
            @Field("product_id") int productId,
            @Field("sku_id") int skuId,
            @Field("num") int num
    );

    /**
     * cartId is a String while product and SKU ids elsewhere are ints, so callers pass the cart
     * identifier as text.
     */
    @FormUrlEncoded
    @NotNull
    @POST("api/shop/cart/update")
    Call<ApiResponse<Object>> updateCart(
            @Field("cart_id") @NotNull String cartId,
            @Field("num") int num
    );

    /**
     * Every cart id to delete travels in the one cart_ids string field, so the caller builds that
     * single string before calling.
     */
    @FormUrlEncoded
    @NotNull
    @POST("api/shop/cart/delete")
    Call<ApiResponse<Object>> deleteCart(
            @Field("cart_ids") @NotNull String cartIds
    );

    // ---------- 地址 ----------
    @NotNull
    @GET("api/shop/address/list")
    Call<ApiResponse<PageBean<AddressItemBean>>> addressList(
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * Sends both display names and codes for province, city and county; is_default is an int flag
     * sent as given.
     */
    @FormUrlEncoded
    @NotNull
    @POST("api/shop/address/add")
    Call<ApiResponse<Object>> addAddress(
            @Field("receiver_realname") @NotNull String receiverRealname,
            @Field("receiver_mobile") @NotNull String receiverMobile,
            @Field("province") @NotNull String province,
            @Field("city") @NotNull String city,
            @Field("county") @NotNull String county,
            @Field("province_code") @NotNull String provinceCode,
            @Field("city_code") @NotNull String cityCode,
            @Field("county_code") @NotNull String countyCode,
            @Field("address") @NotNull String address,
            @Field("is_default") int isDefault
    );

    /**
     * Same form as addAddress plus address_id, which selects the record to overwrite.
     */
    @FormUrlEncoded
    @NotNull
    @POST("api/shop/address/update")
    Call<ApiResponse<Object>> updateAddress(
            @Field("address_id") int addressId,
            @Field("receiver_realname") @NotNull String receiverRealname,
            @Field("receiver_mobile") @NotNull String receiverMobile,
            @Field("province") @NotNull String province,
            @Field("city") @NotNull String city,
            @Field("county") @NotNull String county,
            @Field("province_code") @NotNull String provinceCode,
            @Field("city_code") @NotNull String cityCode,
            @Field("county_code") @NotNull String countyCode,
            @Field("address") @NotNull String address,
            @Field("is_default") int isDefault
    );

    /**
     * Deletion goes through GET with the id in the query string, not a form body.
     */
    @NotNull
    @GET("api/shop/address/delete")
    Call<ApiResponse<Object>> deleteAddress(
            @Query("address_id") int addressId
    );

    // ---------- 下单 ----------
    @FormUrlEncoded
    @NotNull
    @POST("api/shop/order/create")
    Call<ApiResponse<OrderBean>> createOrder(
            @Field("cart_ids") @NotNull String cartIds,
            @Field("address_id") int addressId,
            @Field("remark") @NotNull String remark,
            @Field("use_gold") int useGold
    );

    /**
     * Places an order for one product and SKU directly instead of by cart ids; address_id, remark
     * and use_gold are sent as in createOrder.
     */
    @FormUrlEncoded
    @NotNull
    @POST("api/shop/order/buy")
    Call<ApiResponse<OrderBean>> buyNow(
            @Field("product_id") int productId,
            @Field("sku_id") int skuId,
            @Field("num") int num,
            @Field("address_id") int addressId,
            @Field("remark") @NotNull String remark,
            @Field("use_gold") int useGold
    );

    // ---------- 订单 ----------
    @NotNull
    @GET("api/shop/order/list")
    Call<ApiResponse<PageBean<OrderBean>>> orderList(
            @Query("status") @Nullable Integer status,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * Looks an order up by its order_sn string rather than a numeric id.
     */
    @NotNull
    @GET("api/shop/order/detail")
    Call<ApiResponse<OrderBean>> orderDetail(
            @Query("order_sn") @NotNull String orderSn
    );

    /**
     * The payload here is typed as a String, not a bean, and the request is keyed by order_sn plus
     * the payment string.
     */
    @FormUrlEncoded
    @NotNull
    @POST("api/shop/order/pay")
    Call<ApiResponse<String>> payOrder(
            @Field("order_sn") @NotNull String orderSn,
            @Field("payment") @NotNull String payment
    );

    /**
     * Cancels through GET with order_sn in the query string.
     */
    @NotNull
    @GET("api/shop/order/cancel")
    Call<ApiResponse<Object>> cancelOrder(
            @Query("order_sn") @NotNull String orderSn
    );

    /**
     * Tracking data needs both the order_sn and the shipping_code.
     */
    @NotNull
    @GET("api/shop/order/express_info")
    Call<ApiResponse<ExpressInfo>> expressInfo(
            @Query("order_sn") @NotNull String orderSn,
            @Query("shipping_code") @NotNull String shippingCode
    );

    // ---------- 退款 ----------
    @FormUrlEncoded
    @NotNull
    @POST("api/shop/order/refund")
    Call<ApiResponse<Object>> applyRefund(
            @Field("order_sn") @NotNull String orderSn,
            @Field("order_product_ids") @NotNull String orderProductIds,
            @Field("refund_type") @NotNull String refundType,
            @Field("reason") @NotNull String reason
    );

    /**
     * Refunds are listed per order_sn and paged like the other list endpoints.
     */
    @NotNull
    @GET("api/shop/refund/list")
    Call<ApiResponse<PageBean<RefundBean>>> refundList(
            @Query("order_sn") @NotNull String orderSn,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * Keyed by refund_sn, the refund's own identifier, not by the order_sn.
     */
    @NotNull
    @GET("api/shop/refund/detail")
    Call<ApiResponse<RefundBean>> refundDetail(
            @Query("refund_sn") @NotNull String refundSn
    );

    /**
     * Cancels a refund through GET keyed by refund_sn.
     */
    @NotNull
    @GET("api/shop/refund/cancel")
    Call<ApiResponse<Object>> cancelRefund(
            @Query("refund_sn") @NotNull String refundSn
    );

    /**
     * Posts the return shipment for a refund as the express name together with its shipping_code.
     */
    @FormUrlEncoded
    @NotNull
    @POST("api/shop/refund/express")
    Call<ApiResponse<Object>> refundExpress(
            @Field("refund_sn") @NotNull String refundSn,
            @Field("express") @NotNull String express,
            @Field("shipping_code") @NotNull String shippingCode
    );

    // ---------- 运费 ----------
    @NotNull
    @GET("api/shop/freight/query")
    Call<ApiResponse<FreightBean>> freightQuery(
            @Query("province") @NotNull String province
    );

    // 默认参数：mask 的各位标记哪些参数取默认值
    final class DefaultImpls {
        /**
         * Mask bits follow parameter position: bit 1 is the first argument after api, bit 2 the
         * second, bit 4 the third. A set bit swaps that argument for its default before
         * delegating; here bit 1 gives page 1 and bit 2 gives size 20.
         */
        public static Call addressListDefault(ShopApi api, int page, int size, int mask, Object marker) {
            // marker must be null; any other value ends in UnsupportedOperationException before a
            // Call is built.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addressList");
            }
            // Example: mask 3 with page 5 and size 7 calls addressList(1, 20), while mask 2 calls
            // addressList(5, 20).
            return api.addressList((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : size);
        }

        /**
         * Only bit 2 is tested here, so page always passes through as given and only size can fall
         * back to 20.
         */
        public static Call collectListDefault(ShopApi api, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collectList");
            }
            return api.collectList(page, (mask & 2) != 0 ? 20 : size);
        }

        public static Call orderListDefault(ShopApi api, Integer status, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: orderList");
            }
            return api.orderList(status, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : size);
        }

        /**
         * adSn is bit 1 and page bit 2, but only bit 4 is tested. For example, mask 4 with size 50
         * sends size 20, while adSn and page pass unchanged.
         */
        public static Call productListDefault(ShopApi api, String adSn, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: productList");
            }
            return api.productList(adSn, page, (mask & 4) != 0 ? 20 : size);
        }

        /**
         * Same rule as productListDefault: keyword and page pass through, and only bit 4 sets size
         * to 20.
         */
        public static Call productSearchDefault(ShopApi api, String keyword, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: productSearch");
            }
            return api.productSearch(keyword, page, (mask & 4) != 0 ? 20 : size);
        }

        /**
         * orderSn and page pass through unchanged; bit 4 alone replaces size with 20.
         */
        public static Call refundListDefault(ShopApi api, String orderSn, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refundList");
            }
            return api.refundList(orderSn, page, (mask & 4) != 0 ? 20 : size);
        }
    }
}
