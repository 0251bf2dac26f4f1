/*
 * Walks the wallet screens of one account through the shared logIn and text helpers. Most tests
 * read a value, act, and compare, so a result can be checked against the starting state: a balance
 * before and after a gift box, or draw chances before and after a draw. tipShows reports whether a
 * QMUITipDialog is on screen, and SocialTest uses it too. A make-up sign-in and a reader with no
 * balance on record use accounts of their own.
 */
package com.dalrevex.modulemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.exportmy.MyUtils;
import androidx.recyclerview.widget.RecyclerView;
import app.bean.SignCalendarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The wallet user's (13800000007) gift box, sign-in, records, tickets, coupons and lucky draw, each from its screen;
 * a make-up sign-in (user 76). */
@RunWith(AppTestRunner.class)
public class WalletTest {
    static AppDriver logIn() throws Exception {
        return LoginTest.logIn("13800000007", "111111");
    }

    static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void openingAGiftBoxShowsItsPrize() throws Exception {
        AppDriver app = logIn().route("/home/activity/main").settle(1000).click("navigation_mine_home").settle(2000);
        // The balance view holds the number, a newline, then the unit; only the number part is
        // parsed.
        int gold = Integer.parseInt(text(app, "book_gold_tv").split("\n")[0]);
        app.route("/my/activity/my_box", "boxId=101").settle(1500);
        assertEquals(app.tree(), "墨青山支持《山河旧梦》", text(app, "box_title_tv"));
        app.click("get_prize_btn").settle(1500);
        // the box's first opener, user 7, draws prize (0 + 7) % 8 of the box's eight
        assertEquals(app.tree(), "书币x100", text(app, "prize_name_tv"));
        app.route("/home/activity/main").settle(1000).click("navigation_mine_home").settle(2000);
        assertEquals((gold + 100) + "\n书币", text(app, "book_gold_tv")); // the prize is on the balance
    }

    @Test
    public void anExpiredBoxGivesNoPrize() throws Exception {
        AppDriver app = logIn().route("/my/activity/my_box", "boxId=102").settle(1500);
        app.click("get_prize_btn").settle(1500);
        // An expired box shows no prize, so the prize view is never created.
        assertNull(app.tree(), app.find("prize_name_tv"));
    }

    @Test
    public void theSignInPageSignsTodayIn() throws Exception {
        AppDriver app = logIn().route("/my/activity/sign_index").settle(2000);
        assertEquals(app.tree(), "+10经验", text(app, "tv_title"));
        assertTrue(app.tree(), text(app, "tv_content").startsWith("本周连续签到"));
    }

    @Test
    public void aMissedDayIsSignedWithAMakeUpCard() throws Exception {
        // The 1st of the current month is the day to make up; on the 1st itself there is no
        // earlier day, so the test is skipped.
        String first = new java.text.SimpleDateFormat("yyyy-MM-01").format(new java.util.Date());
        org.junit.Assume.assumeFalse("no missed day on the 1st", first.equals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        AppDriver app = LoginTest.logIn("13800000076", "767676").route("/my/activity/sign_index").settle(2000);
        app.click("tv_confirm").settle(500); // today's sign-in dialog
        RecyclerView days = (RecyclerView) app.find("rv");
        BaseQuickAdapter<?, ?> calendar = (BaseQuickAdapter<?, ?>) days.getAdapter();
        int day = 0;
        while (!((SignCalendarBean) calendar.getData().get(day)).getDate().equals(first)) day++;
        calendar.getOnItemClickListener().onItemClick(calendar, days, day);
        app.settle(500).click("tv_confirm").settle(1500);
        // Sign status 1 on that day, and no make-up cards left, show the card was spent on it.
        assertEquals(1, ((SignCalendarBean) calendar.getData().get(day)).getSignStatus());
        assertEquals(0, MyUtils.INSTANCE.getUserInfo().getReissueNumber());
    }

    @Test
    public void theAccountsRechargeRecordsListThisMonthsOrders() throws Exception {
        AppDriver app = logIn().route("/my/activity/account").settle(1000);
        ViewGroup rows = (ViewGroup) app.find("account_ll");
        assertEquals(app.tree(), rows.getWidth(), rows.getChildAt(6).getWidth()); // the seven rows stack
        // Every child of the account list is read as a TextView, and the one reading 充值记录 is
        // clicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals("充值记录")) rows.getChildAt(i).performClick();
        }
        app.settle(2000);
        String tree = app.tree();
        assertTrue(tree, tree.contains("订单号:R2024000002"));
        // last month's order is not in this month's list
        assertFalse(tree, tree.contains("订单号:R2024000001"));
    }

    @Test
    public void ticketsShowTheMonthsVotesAndCouponsTheirState() throws Exception {
        AppDriver app = logIn().route("/my/activity/my_ticket_index").settle(2000);
        assertTrue(app.tree(), app.tree().contains("《山河旧梦》"));
        // mIndex=4 opens the ticket screen on its coupon tab.
        app.route("/my/activity/my_ticket_index", "mIndex=4").settle(2000);
        String tree = app.tree();
        // the first two coupons (usable, used) fill the screen
        assertTrue(tree, tree.contains("立\n即\n使\n用") && tree.contains("已\n使\n用"));
    }

    @Test
    public void aLuckyDrawUsesAChanceAndShowsThePrize() throws Exception {
        AppDriver app = logIn().route("/my/activity/sign_lottery").settle(1500);
        // The label is stripped to get the count, so the same label with one less is expected
        // after a draw.
        int chances = Integer.parseInt(text(app, "title_tv").replace("剩余抽奖次数：", ""));
        app.click("iv_start").settle(1500);
        assertTrue(app.tree(), text(app, "tv_prize").startsWith("恭喜抽中 "));
        assertEquals("剩余抽奖次数：" + (chances - 1), text(app, "title_tv"));
    }

    @Test
    public void aReaderWithNoBalanceOnRecordSeesTheMineTabReadsAndDraws() throws Exception {
        AppDriver app = LoginTest.logIn("13800000080", "808080"); // the record holds no balance, one chance
        app.route("/home/activity/main").settle(1000).click("navigation_mine_home").settle(2000);
        assertTrue(app.tree(), text(app, "book_gold_tv").startsWith("0\n"));
        // Opens the reader on novel 2, chapter 4, and checks the chapter loaded rather than
        // failing.
        app.route("/novel/activity/novel_read", "mNid=2", "mChapterId=4").settle(3000);
        assertEquals("第一章 来信", com.dalrevex.libfeatures.reader.data.ReadBook.INSTANCE.getCurrentTextChapter().getTitle());
        assertFalse(com.dalrevex.libfeatures.reader.data.ReadBook.INSTANCE.getMsg().startsWith("加载失败"));
        app.route("/my/activity/sign_lottery").settle(1500).click("iv_start").settle(1500);
        assertTrue(app.tree(), text(app, "tv_prize").startsWith("恭喜抽中 "));
        // The single chance on record is used up by this draw.
        assertEquals("剩余抽奖次数：0", text(app, "title_tv"));
    }

    @Test
    public void anUnpaidRechargeCreditsNoCoins() throws Exception {
        AppDriver app = logIn().route("/my/activity/recharge").settle(1500);
        assertFalse("the loading tip stays", tipShows());
        String balance = text(app, "gold_tv");
        ViewGroup prices = (ViewGroup) app.find("gold_rv");
        // Six price options; the first is picked before paying by Alipay.
        assertEquals(app.tree(), 6, prices.getChildCount());
        prices.getChildAt(0).performClick();
        app.click("alipay_btn").settle(1500);
        // The payment never completes, so the balance text is unchanged and no success toast
        // appears.
        assertEquals(balance, text(app, "gold_tv"));
        assertFalse("支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("the loading tip stays", tipShows());
    }

    /** whether a loading tip (QMUITipDialog) is on screen */
    static boolean tipShows() {
        // Robolectric records every dialog shown; only a tip dialog still showing counts.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof com.qmuiteam.qmui.widget.dialog.QMUITipDialog && d.isShowing()) return true;
        }
        return false;
    }

    @Test
    public void theShelfPrivacySwitchIsKeptOnTheServer() throws Exception {
        AppDriver app = logIn().route("/my/activity/my_setting").settle(1500);
        // The switch starts off, is turned on, and still reads on after the screen reloads from
        // the server; the test leaves it on.
        assertFalse(app.tree(), app.find("tv_shell").isSelected());
        app.click("tv_shell").settle(1000);
        assertTrue(app.find("tv_shell").isSelected());
        app.route("/my/activity/my_setting").settle(1500);
        assertTrue(app.tree(), app.find("tv_shell").isSelected());
    }
}
