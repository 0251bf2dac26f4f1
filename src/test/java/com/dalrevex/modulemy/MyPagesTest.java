/*
 * Logs in as different test users and checks pages reached from Mine: the guide's links to the
 * member, ticket, writer and help screens, the Mine tab's menu and skin, the recommend channel
 * setting, account deletion, events, a news article's comments and replies, and the invite poster.
 * Most tests route to a screen, tap by id, settle and compare text through the text helper. The
 * skin test resets the day and night skins in finally, since the skin chosen there would otherwise
 * carry into later tests. qrCode decodes the poster's QR bitmap with ZXing so the code can be
 * compared with the invite URL the dialog holds.
 */
package com.dalrevex.modulemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bean.InviteData;
import app.bean.NoticeNewsCommentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.TextView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulecommon.ui.widget.CustomEditText;
import com.dalrevex.modulecommon.utils.SkinUtils;
import com.dalrevex.modulemy.ui.activity.MemberActivity;
import com.dalrevex.modulemy.ui.activity.TicketIndexActivity;
import com.dalrevex.modulemy.ui.activity.WriterActivity;
import com.dalrevex.modulemy.ui.dialog.InviteCenterDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.dalrevex.modulenovel.ui.activity.ZSNovelDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The guide hub with a help text, the skin style and recommend settings, the member page, the about page with account deletion, the events
 * list, a news article with its comments and their replies, and the invite page. */
@RunWith(AppTestRunner.class)
public class MyPagesTest {
    private static String text(AppDriver app, String id) {
        // A missing id or a view that is not a TextView throws here, failing the test at that
        // lookup.
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void guideOpensTheMemberPage() throws Exception {
        AppDriver app = LoginTest.logIn("13800000053", "535353");
        app.route("/my/activity/my_guide").settle(1000);
        app.click("stv_vip").settle(1000);
        assertTrue(app.tree(), app.current instanceof MemberActivity);
        // The member page sums up the user's recent top-ups as reported by the server.
        assertEquals("近365天充值680书币", text(app, "tv_info"));
        // tier 3 is marked, no other
        assertEquals("当前等级", text(app, "tv_vip"));
        assertEquals(View.VISIBLE, app.find("iv_vip").getVisibility());
        assertEquals(View.GONE, app.find("iv_normal").getVisibility());
    }

    @Test
    public void guidesConsumptionRecordOpensTheTicketRecords() throws Exception {
        AppDriver app = LoginTest.logIn("13800000053", "535353");
        app.route("/my/activity/my_guide").settle(1000);
        app.click("stv_consumption_recording").settle(1000); // as the Mine tab's 消费记录
        assertTrue(app.tree(), app.current instanceof TicketIndexActivity);
    }

    @Test
    public void theMineTabShowsItsWholeMenu() throws Exception {
        AppDriver app = LoginTest.logIn("13800000053", "535353");
        app.route("/home/activity/main").settle(1500).click("navigation_mine_home").settle(2000);
        RecyclerView menu = (RecyclerView) app.find("bottom_rv");
        assertEquals(app.tree(), 5, menu.getChildCount()); // 个人信息, 成为作家, 读者商城, 帮助指南, 意见反馈
    }

    @Test
    public void guideExplainsNoTraceSubscription() throws Exception {
        AppDriver app = LoginTest.logIn("13800000077", "777777");
        app.route("/my/activity/my_guide").settle(1000);
        app.click("stv_auto").settle(1000);
        // The help text is compared with the app's own string resource, not a literal.
        assertEquals(app.current.getString(R.string.my_auto_wuhen), text(app, "content_tv"));
    }

    @Test
    public void yunfanStyleGivesTheMineTabItsSkin() throws Exception {
        AppDriver app = LoginTest.logIn("13800000001", "123456");
        // The finally block puts back SKIN_ZHISHU and SKIN_NIGHT and applies them even when an
        // assertion fails.
        try {
            app.route("/my/activity/my_setting").settle(1500);
            // yd_stv picks the style and ensure_btn saves it; the Mine tab is then opened again
            // from main so it is built with that style.
            app.click("tv_style_setting").settle(1000).click("yd_stv").click("ensure_btn").settle(1000);
            app.route("/home/activity/main").settle(1500).click("navigation_mine_home").settle(2000);
            assertNotNull(app.tree(), app.find("user_bg_view"));
            assertEquals("林间读者", text(app, "name_tv"));
        } finally {
            SkinUtils.INSTANCE.setDaySkin(SkinUtils.SKIN_ZHISHU);
            SkinUtils.INSTANCE.setNightSkin(SkinUtils.SKIN_NIGHT);
            SkinUtils.INSTANCE.applySkin(false);
        }
    }

    @Test
    public void recommendSettingPutsItsChannelFirst() throws Exception {
        AppDriver app = LoginTest.logIn("13800000077", "777777").route("/my/activity/my_setting").settle(1500);
        app.click("tv_recommend_setting").settle(1000).click("column_stv").settle(1000);
        // tree quotes texts, so this needs a view whose whole text is 专栏.
        assertTrue(app.tree(), app.tree().contains("\"专栏\""));
        app.route("/home/activity/main").settle(2000);
        String tree = app.tree();
        // Position in the tree text stands for order on screen: 专栏 must come before 女频; a missing
        // 专栏 gives -1, and a missing 女频 gives -1 so column < -1 fails too.
        int column = tree.indexOf("IndexPagerTitleView \"专栏\"");
        assertTrue(tree, column >= 0 && column < tree.indexOf("IndexPagerTitleView \"女频\""));
    }

    @Test
    public void guideSendsAReaderToBecomeAWriter() throws Exception {
        AppDriver app = LoginTest.logIn("13800000001", "123456");
        app.route("/my/activity/my_guide").settle(1000);
        app.click("stv_be_author").settle(1000);
        assertTrue(app.tree(), app.current instanceof WriterActivity);
    }

    @Test
    public void aboutDeletesTheAccount() throws Exception {
        AppDriver app = LoginTest.logIn("13800000052", "525252");
        app.route("/my/activity/my_about").settle(1500);
        assertTrue(text(app, "tv_version").startsWith("版本号:"));
        // Two confirmations: the first dialog's tv_confirm is tapped at once, the second one after
        // its dialog has appeared.
        app.click("tv_off").click("tv_confirm").settle(500);
        app.click("tv_confirm").settle(2000);
        assertFalse(MyUtils.INSTANCE.isLogin());
        // the account is gone: its phone and password no longer log in
        LoginTest.logIn("13800000052", "525252");
        // Logging in again must fail, which shows the account was removed on the server, not only
        // logged out in the app.
        assertFalse(MyUtils.INSTANCE.isLogin());
    }

    @Test
    public void eventsListTheRunningOnesAndOpenOne() throws Exception {
        AppDriver app = LoginTest.logIn("13800000001", "123456");
        app.route("/my/activity/new_events").settle(1500);
        // find takes the first tv_title, which must be the running event; the past one must not be
        // listed.
        assertEquals(app.tree(), "山河旧梦 读书月", text(app, "tv_title"));
        assertFalse(app.tree().contains("去年的征文"));
        ((View) app.find("tv_title").getParent()).performClick();
        app.settle(1500);
        assertTrue(app.tree(), app.current instanceof ZSNovelDetailsActivity);
    }

    @Test
    public void newsArticleTakesACommentAndItsDeletion() throws Exception {
        AppDriver app = LoginTest.logIn("13800000050", "505050");
        app.route("/my/activity/my_notice_news", "mId=1").settle(1500);
        assertEquals(app.tree(), "山河旧梦 上架公告", text(app, "tv_title"));
        app.click("comment_tv").settle(500);
        ((CustomEditText) app.find("input_et")).setText("五十号来看新书");
        app.click("send_btn").settle(1500);
        assertTrue(app.tree(), app.tree().contains("五十号来看新书"));
        // the newest comment comes first
        app.click("delete_tv").settle(1500);
        assertFalse(app.tree(), app.tree().contains("五十号来看新书"));
    }

    @Test
    public void anotherUsersCommentStays() throws Exception {
        AppDriver app = LoginTest.logIn("13800000051", "515151");
        app.route("/my/activity/my_notice_news", "mId=1").settle(1500);
        // the newest comment, user 6's: the server refuses
        app.click("delete_tv").settle(1500);
        // The other user's comment is still listed after the refused delete.
        assertTrue(app.tree(), app.tree().contains("希望多更新"));
    }

    @Test
    public void replyToANewsCommentFromItsNotice() throws Exception {
        AppDriver app = LoginTest.logIn("13800000051", "515151");
        // from the notice of a reply to the comment
        app.route("/my/activity/common_message_viewpager", "mType=reply").settle(2000);
        ((RecyclerView) app.find("rv")).getChildAt(0).performClick();
        app.settle(1500);
        assertTrue(app.tree(), app.tree().contains("这一章的雨写得很好") && app.tree().contains("写得真好"));
        app.click("comment_tv").settle(500);
        ((CustomEditText) app.find("input_et")).setText("五一号也来回复");
        app.click("send_btn").settle(1500);
        // the list reloaded from the server holds the new reply (below the fold)
        boolean found = false;
        // Reads the adapter data, so the reply counts even when it is not laid out on screen.
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.find("rv")).getAdapter()).getData()) {
            found |= ((NoticeNewsCommentBean) o).getContent().equals("五一号也来回复");
        }
        assertTrue(app.tree(), found);
    }

    /** the code the invite poster's QR image holds */
    private static String qrCode(AppDriver app) throws Exception {
        // The ImageView must hold a BitmapDrawable, or this cast throws.
        Bitmap b = ((BitmapDrawable) ((ImageView) app.find("iv_code")).getDrawable()).getBitmap();
        // Packed pixels row by row, with a stride equal to the width, as RGBLuminanceSource takes
        // them.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(b.getWidth(), b.getHeight(), px);
        // decode throws when no QR code can be read, failing the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void invitePosterShowsTheUsersOwnCode() throws Exception {
        AppDriver app = LoginTest.logIn("13800000054", "545454");
        app.route("/my/activity/invite", "mUrl=about:blank").settle(1000);
        app.click("tv_pic").settle(1500);
        assertEquals(app.tree(), "邀请读者", text(app, "tv_name"));
        String code = qrCode(app);
        View v = app.find("iv_code");
        while (!(v instanceof InviteCenterDialog)) v = (View) v.getParent();
        InviteData data = ((InviteCenterDialog) v).getMInviteData();
        // The URL must end in code= plus the decoded text, so the poster and the URL carry the
        // same code.
        assertTrue(data.getInvite_url(), data.getInvite_url().endsWith("code=" + code));
        // user 55 signed up with it
        assertEquals(1, data.getInvite_user_count());
        // the code is kept: asked again, the same
        app.click("iv_close").click("tv_pic").settle(1500);
        assertEquals(code, qrCode(app));
    }
}
