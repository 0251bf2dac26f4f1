/*
 * Exercises the mall's cart, orders, payment, addresses, search, refunds and favourites against
 * the running server, mostly as the one user that logIn signs in. logIn skips the login screen: it
 * posts the credentials with OkHttp, stores the returned token under the key the app reads, runs
 * ClientTask, and only then creates the driver, so routes opened afterwards act as that user. Each
 * test routes to a screen, taps by view id, waits with settle and asserts on the view tree or the
 * current activity. The payment test flips the static PayStandIn.paid and resets it in finally.
 */
package com.dalrevex.modulemall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulemall.ui.activity.AddAddressActivity;
import com.dalrevex.modulemall.ui.activity.BuyOrderActivity;
import com.dalrevex.modulemall.ui.activity.PaySelectedActivity;
import com.dalrevex.modulehome.task.ClientTask;
import com.dalrevex.union_basic.utils.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;

import pay.PayStandIn;

/** The mall's cart, orders, payment and addresses, as the mall's own user (13800000016) of the server's data. */
@RunWith(AppTestRunner.class)
public class MallOrderTest {
    /** Logs the mall's user in through the server (its token goes where the app keeps it). */
    static AppDriver logIn() throws Exception {
        // The path is appended straight to the app.base_url property, so that value must end with
        // a slash.
        okhttp3.Response login = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("app.base_url") + "api/v3/login")
                .post(new okhttp3.FormBody.Builder().add("user_name", "13800000016")
                        .add("user_password", "161616").add("dx_token", "t").build()).build()).execute();
        // Stores data.token from the JSON envelope; if the envelope has no data object,
        // getAsJsonObject returns null and the chained get throws, failing the test here rather
        // than later.
        StorageUtil.INSTANCE.putString("user_token_key", com.google.gson.JsonParser.parseString(login.body().string())
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
        // ClientTask runs after the token is stored, so it sees the logged-in user.
        new ClientTask().run();
        return new AppDriver();
    }

    @Test
    public void buyNowOrdersAndPaysOnlyWhenBillingSaysPaid() throws Exception {
        AppDriver app = logIn();
        app.route("/mall/activity/product_details", "productId=5").settle(2000);
        // tv_buy opens the spec sheet and buy_now_btn confirms it, as on the details tests.
        app.click("tv_buy").settle(500).click("buy_now_btn").settle(2000);
        assertTrue(app.tree(), app.current instanceof BuyOrderActivity);
        assertTrue(app.tree(), app.tree().contains("林小书") && app.tree().contains("合计：￥99.00"));
        assertTrue(app.tree(), app.find("rl_deduct").getHeight() > 0); // the coin deduction row is there to tap
        app.click("tv_check").settle(2000);
        assertTrue(app.tree(), app.current instanceof PaySelectedActivity);
        // The pay screen shows the order's 99.00 without a currency sign.
        assertEquals("99.00", ((TextView) app.find("tv_price")).getText().toString());
        app.click("tv_payment").settle(1500);
        // PayStandIn.paid is still false, so the payment does not count as paid and the pay screen
        // must stay open.
        assertTrue("unpaid: the pay screen stays", app.current instanceof PaySelectedActivity && !app.current.isFinishing());
        // paid is static: it is reset in finally so later tests do not inherit a paid state.
        PayStandIn.paid = true;
        try {
            app.click("tv_payment").settle(1500);
            assertTrue(app.current.isFinishing());
        } finally {
            PayStandIn.paid = false;
        }
    }

    @Test
    public void cartChangesALinesQuantity() throws Exception {
        AppDriver app = logIn();
        app.route("/mall/activity/cart_list").settle(2000);
        assertTrue(app.tree(), app.tree().contains("夜读 护眼台灯"));
        // One tap on the only line's plus; the sum must read 297.00, three times 99.00, and it is
        // read after iv_select ticks the line.
        app.click("tv_add").settle(2000);
        app.click("iv_select").settle(300);
        assertEquals("3", ((TextView) app.find("tv_count")).getText().toString());
        assertEquals("合计：￥297.00", ((TextView) app.find("tv_sum")).getText().toString());
    }

    @Test
    public void addedAddressShowsInTheList() throws Exception {
        AppDriver app = logIn();
        app.route("/mall/activity/address_list").settle(2000);
        // The list is kept because routing to the form replaces current; it is put back later to
        // read the list.
        android.app.Activity list = app.current;
        app.click("add_address_btn").settle(1000);
        // Saving the empty form must be refused, leaving the form open.
        app.click("save_btn").settle(500);
        assertTrue("no receiver: not saved", app.current instanceof AddAddressActivity && !app.current.isFinishing());
        ((EditText) app.find("et_name")).setText("周末书友");
        ((EditText) app.find("et_phone")).setText("13900000016");
        ((EditText) app.find("et_address")).setText("书院街 3 号");
        app.click("save_btn").settle(2000);
        assertTrue("saved: the form closes", app.current.isFinishing());
        // Pointing current back at the list lets tree read it; the list must show the new receiver
        // next to the existing 林小书.
        app.current = list;
        assertTrue(app.tree(), app.tree().contains("周末书友") && app.tree().contains("林小书"));
    }

    @Test
    public void orderListShowsTheUsersOrders() throws Exception {
        AppDriver app = logIn();
        app.route("/mall/activity/order_index").settle(2000);
        java.util.List<String> sns = new java.util.ArrayList<>();
        // Order numbers come from the adapter data, so orders below the visible rows count too.
        for (com.dalrevex.modulemall.bean.OrderBean o : ((com.dalrevex.modulemall.ui.adapter.OrderListAdapter)
                ((androidx.recyclerview.widget.RecyclerView) app.find("rv")).getAdapter()).getData()) sns.add(o.getOrderSn());
        assertTrue(sns.toString(), sns.contains("M100001") && sns.contains("M100002"));
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) app.find("rv");
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this needs at least one bound row.
        android.view.View row = rv.findViewHolderForAdapterPosition(0).itemView, options = row.findViewById(R.id.ll_option);
        // Takes the first child of the row's first child as the order's own view, which ties the
        // check to that nesting in the row layout.
        android.view.View order = ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(0)).getChildAt(0);
        assertEquals(app.tree(), order.getHeight(), row.getHeight()); // a row is as tall as its order
        assertTrue(app.tree(), row.findViewById(R.id.tv_left).getParent() == options && row.findViewById(R.id.tv_right).getParent() == options); // hidden with the options of a 待发货 or cancelled order
    }

    @Test
    public void searchFindsProductsByKeyword() throws Exception {
        // Search is used without logging in.
        AppDriver app = new AppDriver().route("/mall/activity/shop_search").settle(1000);
        ((EditText) app.find("search_et")).setText("书签");
        app.click("search_btn").settle(2000);
        // 书签 must find the bookmark set and not the canvas bag.
        assertTrue(app.tree(), app.tree().contains("山河旧梦 书签礼盒") && !app.tree().contains("林间读者"));
    }

    /** A keyword searched before shows in the search history when the search screen is opened again. */
    @Test
    public void searchedKeywordShowsInTheHistoryOnReopening() throws Exception {
        AppDriver app = new AppDriver().route("/mall/activity/shop_search").settle(1000);
        ((EditText) app.find("search_et")).setText("山河旧梦 书签");
        app.click("search_btn").settle(2000);
        assertTrue(app.tree(), app.tree().contains("山河旧梦 书签礼盒"));
        // finish_btn closes the screen, and the reopened screen must show the keyword in its
        // history.
        app.click("finish_btn");
        assertTrue("closed", app.current.isFinishing());
        app.route("/mall/activity/shop_search").settle(1000);
        // tree prints texts in quotes, so the quoted keyword matches only a view whose whole text
        // is it, not the product title 山河旧梦 书签礼盒.
        assertTrue(app.tree(), !app.current.isFinishing() && app.tree().contains("\"山河旧梦 书签\""));
    }

    @Test
    public void cancellingAnUnpaidOrderMarksItCancelled() throws Exception {
        AppDriver app = logIn();
        app.route("/mall/activity/order_details", "orderSn=M100002").settle(2000);
        // Order M100002 starts unpaid, with 94.00 paid.
        assertTrue(app.tree(), app.tree().contains("待支付") && app.tree().contains("实付：￥94.00"));
        // tv_left opens the cancel confirmation, whose buttons are then found in the current
        // window.
        app.click("tv_left").settle(300);
        android.view.View buttons = (android.view.View) app.find("tv_cancel").getParent(), card = (android.view.View) buttons.getParent();
        assertTrue(app.tree(), card.getBackground() != null && card.findViewById(R.id.tv_title).getBottom() <= buttons.getTop()); // a card, its title before 再想想/取消订单
        // Confirming must set the status to 已取消 and remove both the cancel and the logistics
        // actions.
        app.click("tv_confirm").settle(2000);
        assertTrue(app.tree(), app.tree().contains("已取消") && !app.tree().contains("取消订单") && !app.tree().contains("查看物流"));
    }

    @Test
    public void shippedOrderShowsItsTrace() throws Exception {
        AppDriver app = logIn();
        app.route("/mall/activity/order_details", "orderSn=M100001").settle(2000);
        // M100001 has shipped, so its details show the latest trace entry.
        assertTrue(app.tree(), app.tree().contains("快件已到达杭州西湖营业部"));
        assertTrue(app.tree(), app.find("ll_ship_info").getHeight() > 0); // the trace row is there to tap
        // tv_right opens the full trace, with the waybill number and the earlier entries.
        app.click("tv_right").settle(2000);
        assertTrue(app.tree(), app.tree().contains("运单号：SF1000000016") && app.tree().contains("快件已从上海发出"));
    }

    @Test
    public void refundNeedsAReasonAndShowsInTheRefundList() throws Exception {
        AppDriver app = logIn();
        app.route("/mall/activity/refund", "orderSn=M100003").settle(2000);
        // Applying with no reason chosen must be refused.
        app.click("tv_apply").settle(1000);
        assertTrue("no reason: not sent", !app.current.isFinishing());
        // Chooses the out-of-stock reason in the picker, confirms it and applies again, with no
        // settle between the picker's taps.
        app.click("tv_reason").settle(300).click("outofstock_tv").click("ensure_btn").click("tv_apply").settle(2000);
        assertTrue(app.tree(), app.current.isFinishing());
        // The refund list of the same order must show the request as awaiting review.
        app.route("/mall/activity/refund_list", "orderSn=M100003").settle(2000);
        assertTrue(app.tree(), app.tree().contains("已申请待审核") && app.tree().contains("江湖夜雨 手账本"));
    }

    @Test
    public void collectedProductShowsInTheFavourites() throws Exception {
        AppDriver app = logIn();
        // The favourites are the product list route opened with adSn=collected.
        app.route("/mall/activity/product_details", "productId=3").settle(2000).click("tv_collect").settle(1500);
        app.route("/mall/activity/product_list", "adSn=collected", "title=收藏夹").settle(2000);
        // 山河旧梦 must be absent, so only the collected product is listed.
        assertTrue(app.tree(), app.tree().contains("收藏夹") && app.tree().contains("江湖夜雨 手账本") && !app.tree().contains("山河旧梦"));
    }

    @Test
    public void mallMenuOpensTheAddresses() throws Exception {
        AppDriver app = logIn().route("/mall/activity/shop_search").settle(1000);
        // user_ibtn opens a menu, and its 收货地址 entry is found by label from the window's decor
        // view.
        app.click("user_ibtn").settle(500);
        MallDetailTest.text(app.current.getWindow().getDecorView(), "收货地址").performClick();
        app.settle(2000);
        // The address list of this user shows 林小书.
        assertTrue(app.tree(), app.tree().contains("林小书"));
    }
}
