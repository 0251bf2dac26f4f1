/*
 * Drives the novel interaction sheet against the stub server and checks that each spend reaches
 * the user's account. sheet opens a RewardBottomDialog over the main screen, page finds the list
 * of one of the sheet's pages among the activity's fragments, and choose taps an item and then the
 * sheet's reward button. Each test reads the cached balance first, spends through the UI, then
 * calls MyUtils.fetchUserInfo and settles so the cache holds the server's new values before they
 * are compared; reading after the fetch, or skipping it, would compare stale numbers.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulemy.LoginTest;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulenovel.logic.repository.NovelRepository;
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog;
import com.dalrevex.modulenovel.ui.fragment.GiftFragment;
import com.dalrevex.modulenovel.ui.fragment.RewardFragment;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The interaction sheet of a novel: voting tickets, rewarding coins and giving props spend the user's balance on the server. */
@RunWith(AppTestRunner.class)
public class InteractionTest {
    /** Logs in as the interaction tests' user (13800000008) and opens the sheet of novel 1 at page index. */
    static AppDriver sheet(int index) throws Exception {
        return sheet(LoginTest.logIn("13800000008", "333333"), 1, index);
    }

    /** Opens the sheet of novel at page index over the main screen of the logged-in app. */
    static AppDriver sheet(AppDriver app, int novel, int index) throws Exception {
        // The main screen is routed first so app.current is a FragmentActivity that can host the
        // popup and whose fragment manager page later searches.
        app.route("/home/activity/main").settle(2000);
        RewardBottomDialog dialog = new RewardBottomDialog(app.current);
        dialog.setMNovelId(novel);
        dialog.setMIndex(index);
        new XPopup.Builder(app.current).asCustom(dialog).show();
        // The long settle lets the sheet's pages load their items from the server before a test
        // looks them up.
        return app.settle(3000);
    }

    /** the page of the open sheet whose items are shown in recyclerView, by its type index (or the gift page) */
    static RecyclerView page(AppDriver app, int index) {
        for (Fragment f : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            // A negative index selects the gift page; otherwise only a RewardFragment whose mIndex
            // equals index matches, so page(app, -1) is the gift list and page(app, 2) is the
            // reward tab with mIndex 2.
            if (index < 0 ? f instanceof GiftFragment : f instanceof RewardFragment && ((RewardFragment) f).mIndex == index) {
                return f.requireView().findViewById(R.id.rv);
            }
        }
        // No matching page fails the test here instead of returning null to the caller.
        throw new AssertionError("no page " + index);
    }

    static void choose(AppDriver app, RecyclerView list, int position) throws Exception {
        // Measuring and laying out the list makes it bind view holders under Robolectric; without
        // this findViewHolderForAdapterPosition returns null and the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ((android.view.View) list.getParent()).findViewById(R.id.reward_btn).performClick();
        app.settle(2000);
    }

    static double gold() {
        // The balance is kept as a string and parsed as a double, which is why the asserts compare
        // with a 0.001 tolerance.
        return Double.parseDouble(MyUtils.INSTANCE.getUserInfo().getUserGold2());
    }

    @Test
    public void rewardSpendsTheUsersCoins() throws Exception {
        AppDriver app = sheet(2);
        double before = gold();
        choose(app, page(app, 2), 1); // the 200-coin reward
        MyUtils.INSTANCE.fetchUserInfo(null);
        app.settle(1500);
        assertEquals(before - 200, gold(), 0.001);
    }

    @Test
    public void recommendationTicketsAreVotedAndRefusedWhenShort() throws Exception {
        AppDriver app = sheet(0);
        int before = MyUtils.INSTANCE.getUserInfo().getTicketRec();
        choose(app, page(app, 0), 0); // one ticket
        // After one ticket is voted the user holds before - 1, so asking for before is one more
        // than remains; with 5 tickets, voting one leaves 4 and asking for 5 is refused.
        LiveData<?> refused = NovelRepository.INSTANCE.sendRecTicket(1, before);
        Object[] result = new Object[1];
        // observeForever is used because no lifecycle owner is at hand; the array keeps the last
        // value the LiveData emits.
        refused.observeForever(r -> result[0] = r);
        app.settle(1500);
        assertTrue(String.valueOf(result[0]), String.valueOf(result[0]).contains("推荐票不足"));
        MyUtils.INSTANCE.fetchUserInfo(null);
        app.settle(1500);
        assertEquals(before - 1, MyUtils.INSTANCE.getUserInfo().getTicketRec());
    }

    @Test
    public void giftSpendsItsPriceAndTooDearOnesCannotBeChosen() throws Exception {
        AppDriver app = sheet(3);
        double before = gold();
        RecyclerView gifts = page(app, -1);
        choose(app, gifts, 0); // flowers, 10 coins
        MyUtils.INSTANCE.fetchUserInfo(null);
        app.settle(1500);
        assertEquals(before - 10, gold(), 0.001);
        // The fourth gift in the adapter's data must report that it can't be selected.
        assertFalse(((app.novel.bean.RewardItemBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) gifts.getAdapter()).getData().get(3)).getCanSelected());
    }
}
