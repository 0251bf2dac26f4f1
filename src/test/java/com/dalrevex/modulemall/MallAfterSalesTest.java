/*
 * Logs in as the mall user through MallOrderTest.logIn and checks after-sales screens and cart
 * checkout against the server. Results are mostly read from app.tree(), which also serves as the
 * failure message. Refund RF100001 is cancelled, and RF100002 gets a return parcel recorded. The
 * cart test ticks one item, orders it and checks that it has left the cart.
 */
package com.dalrevex.modulemall;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulemall.ui.activity.BuyOrderActivity;
import com.dalrevex.modulemall.ui.activity.ExpressActivity;
import com.dalrevex.modulemall.ui.activity.PaySelectedActivity;
import com.dalrevex.modulemall.ui.activity.RefundListActivity;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The mall user's (13800000016) after-sales requests RF100001 (waiting) and RF100002 (an approved return), and ordering from the cart. */
@RunWith(AppTestRunner.class)
public class MallAfterSalesTest {
    @Test
    public void cancellingAWaitingRefund() throws Exception {
        AppDriver app = MallOrderTest.logIn().route("/mall/activity/refund_status", "refundSn=RF100001").settle(2000);
        assertTrue(app.tree(), app.tree().contains("已申请，等待平台审核") && app.tree().contains("服务类型：仅退款"));
        app.click("tv_cancel").settle(2000);
        // The tree is searched for "#tv_cancel", and its absence means the cancel button is no
        // longer shown.
        assertTrue(app.tree(), app.tree().contains("已撤销申请") && !app.tree().contains("#tv_cancel"));
    }

    @Test
    public void afterSalesListsTheRefundsOfEveryOrder() throws Exception {
        AppDriver app = MallOrderTest.logIn().route("/mall/activity/order_index").settle(2000);
        ((CommonTitleBarView) app.find("barView")).getMRightTextView().performClick();
        app.settle(2000);
        assertTrue(app.tree(), app.current instanceof RefundListActivity && app.tree().contains("江湖夜雨 手账本") && app.tree().contains("夜读 护眼台灯"));
    }

    @Test
    public void returnParcelNeedsCompanyAndNumber() throws Exception {
        AppDriver app = MallOrderTest.logIn().route("/mall/activity/refund_status", "refundSn=RF100002").settle(2000);
        // The status screen is kept so the driver can return to it after the express screen
        // finishes.
        android.app.Activity status = app.current;
        app.click("tv_ship").settle(500);
        assertTrue(app.tree(), app.current instanceof ExpressActivity);
        ((EditText) app.find("et_ship")).setText("ZT2026121600");
        // With a number but no company, nothing is sent and the express screen stays open.
        app.click("tv_confirm").settle(1000);
        assertTrue("no company: not sent", !app.current.isFinishing());
        app.click("tv_ship").settle(500);
        // MallDetailTest.text finds the view showing 中通快递 in the window, and clicking it picks
        // that company.
        MallDetailTest.text(app.current.getWindow().getDecorView(), "中通快递").performClick();
        app.click("tv_confirm").settle(2000);
        assertTrue(app.current.isFinishing());
        // The driver goes back to the status screen to read the updated return shipping line.
        app.current = status;
        app.settle(1500);
        assertTrue(app.tree(), app.tree().contains("退货物流：中通快递 ZT2026121600") && !app.tree().contains("填写退货物流"));
    }

    @Test
    public void cartLinesBecomeAnOrder() throws Exception {
        AppDriver app = MallOrderTest.logIn().route("/mall/activity/cart_list").settle(2000);
        ((androidx.recyclerview.widget.RecyclerView) app.find("rv")).scrollToPosition(1);
        app.settle(300);
        View row = MallDetailTest.text(app.current.getWindow().getDecorView(), "山河旧梦 书签礼盒");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.iv_select).performClick();
        app.click("tv_check").settle(1000);
        // Only the ticked item is ordered, and the expected total is 39.00.
        assertTrue(app.tree(), app.current instanceof BuyOrderActivity && app.tree().contains("合计：￥39.00"));
        // tv_check on the order screen submits the order and opens the payment choice.
        app.click("tv_check").settle(2000);
        assertTrue(app.tree(), app.current instanceof PaySelectedActivity);
        app.route("/mall/activity/cart_list").settle(2000);
        // Reopening the cart shows that the ordered item is gone.
        assertTrue(app.tree(), !app.tree().contains("山河旧梦 书签礼盒"));
    }
}
