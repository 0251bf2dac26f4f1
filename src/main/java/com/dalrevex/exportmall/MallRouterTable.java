/*
 * Defines the mall module's path strings: seventeen activity paths under /mall/activity/ and one
 * fragment path under /mall/fragment/. All values are compile-time constants, so code that reads
 * them needs no instance. The private constructor and INSTANCE keep the class to a single object.
 */
package com.dalrevex.exportmall;

import org.jetbrains.annotations.NotNull;

/**
 * 商城
 */
public final class MallRouterTable {
    private MallRouterTable() {
        //空实现
    }

    /**
     * Each value is unique within the table. Reusing an existing string for a new screen would
     * make two fields name the same path.
     */
    @NotNull
    public static final String activityMallMain = "/mall/activity/mall_main";
    @NotNull
    public static final String activityProductList = "/mall/activity/product_list";
    @NotNull
    public static final String activityProductDetails = "/mall/activity/product_details";
    @NotNull
    public static final String activityCartList = "/mall/activity/cart_list";
    @NotNull
    public static final String activityBuyOrder = "/mall/activity/buy_order";
    @NotNull
    public static final String activityAddressList = "/mall/activity/address_list";
    @NotNull
    public static final String activityAddAddress = "/mall/activity/add_address";
    @NotNull
    public static final String activityPaySelected = "/mall/activity/pay_selected";
    @NotNull
    public static final String activityShopSearch = "/mall/activity/shop_search";
    @NotNull
    public static final String activityOrderIndex = "/mall/activity/order_index";
    @NotNull
    public static final String activityOrderDetails = "/mall/activity/order_details";
    @NotNull
    public static final String activityRefund = "/mall/activity/refund";
    @NotNull
    public static final String activityRefundStatus = "/mall/activity/refund_status";
    @NotNull
    public static final String activityRefundList = "/mall/activity/refund_list";
    @NotNull
    public static final String activityAfterSales = "/mall/activity/after_sales";
    @NotNull
    public static final String activityExpress = "/mall/activity/express";
    @NotNull
    public static final String activityShipList = "/mall/activity/ship_list";

    /**
     * The only fragment path here. It sits under a different middle segment from
     * activityOrderIndex and activityOrderDetails.
     */
    @NotNull
    public static final String fragmentOrderList = "/mall/fragment/order_list";

    @NotNull
    public static final MallRouterTable INSTANCE = new MallRouterTable();


}
