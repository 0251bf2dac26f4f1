/*
 * Exercises the audio book screens end to end against a stub server, opening activities through
 * AppDriver routes and checking results both in the view tree and by asking the server directly.
 * logIn and call talk to the server over OkHttp; logIn stores the token under user_token_key and
 * runs ClientTask, and later call(..., token) reads back balances, directories, bookmarks and
 * shelves to prove a UI action reached the server. episodesLast has to run before a player screen
 * opens, since it resets the shared SoundPlayer and sets how long ShadowMediaPlayer reports every
 * source to last. toast, text, playIcon, withText and tapRow read or tap what the screens show.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageButton;
import android.widget.TextView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.libfeatures.listener.play.SoundPlayer;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Audio books: categories, details, the episode player, the directory and subscribing paid episodes. */
@RunWith(AppTestRunner.class)
public class ListenTest {
    /** Logs in through the server (its token goes where the app keeps it); returns the token. */
    static String logIn(String phone, String password) throws Exception {
        // The form sends a fixed dx_token value; the token is read from data.token, and a reply
        // without it makes Gson throw.
        String token = call("api/v3/login", "user_name=" + phone + "&user_password=" + password + "&dx_token=t")
                .getAsJsonObject("data").get("token").getAsString();
        StorageUtil.INSTANCE.putString("user_token_key", token);
        // ClientTask runs synchronously and only after the token is stored.
        new com.dalrevex.modulehome.task.ClientTask().run();
        return token;
    }

    /** One call to the stub server (form when posting, else GET), as the user of token when given. */
    public static JsonObject call(String path, String form, String... token) throws Exception {
        // The base URL comes from the app.base_url system property and the path is appended as
        // given, so paths are written without a leading slash and carry their own query strings.
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(System.getProperty("app.base_url") + path);
        // token is varargs so callers can leave it out; only its first element is sent, as a
        // Bearer header.
        if (token.length > 0) b.header("Authorization", "Bearer " + token[0]);
        // A null form means a GET; any other form is posted as an urlencoded body.
        if (form != null) b.post(okhttp3.RequestBody.create(form, okhttp3.MediaType.get("application/x-www-form-urlencoded")));
        // try-with-resources closes the response; a body that isn't a JSON object makes
        // getAsJsonObject throw.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** Every episode plays for durationMs (the audio itself isn't decoded under Robolectric). */
    static void episodesLast(int durationMs) {
        SoundPlayer.getInstance().release(); // the one player outlives the last test's activities
        // Every source reports the same duration in milliseconds and no latency: 600_000 is ten
        // minutes, so no episode ends during a test, while 1_000 or 3_000 lets one end within the
        // following settles.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** the latest toast's text (ToastUtils shows it in its own view) */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // With no toast, or when the shadow recorded the text, the shadow's text is returned as
        // is.
        if (t == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        // Otherwise the toast carries a custom view: the view itself if it is a TextView, else its
        // android.R.id.message child.
        TextView v = t.getView() instanceof TextView ? (TextView) t.getView() : t.getView().findViewById(android.R.id.message);
        return v == null ? null : String.valueOf(v.getText());
    }

    static String text(AppDriver app, String id) {
        // The cast fails if the id isn't a TextView; String.valueOf turns the CharSequence into a
        // comparable String.
        return String.valueOf(((TextView) app.find(id)).getText());
    }

    static int playIcon(AppDriver app) {
        // The drawable is compared through the resource id it was created from, so tests assert
        // against R.mipmap ids rather than drawable objects.
        return org.robolectric.Shadows.shadowOf(((ImageButton) app.find("listen_play_ibtn")).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categoriesOpenTheirAudioBooks() throws Exception {
        AppDriver app = new AppDriver().route("/novel/activity/activity_listen_sort").settle(2000);
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) app.find("rv");
        // The category list holds exactly two entries; position 1 opens the category whose only
        // book in the tree is 星海来信.
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        String tree = app.settle(2000).tree();
        assertTrue(tree, tree.contains("\"星海来信（有声版）\""));
        assertFalse(tree, tree.contains("\"山河旧梦（有声版）\""));
    }

    @Test
    public void detailsShowTheBookAndAddItToTheShelf() throws Exception {
        logIn("13800000045", "454545");
        AppDriver app = new AppDriver().route("/novel/activity/activity_listen_listen_details", "mListenId=2").settle(2000);
        assertEquals("星海来信（有声版）", text(app, "details_name_tv"));
        assertEquals("第2集 坐标", text(app, "details_last_episode_title_tv"));
        assertEquals("2", text(app, "details_episode_tv"));
        assertEquals("加入书架", text(app, "listen_addshell_ibtn"));
        // The button text changes only after the server accepts the add, and reopening the page
        // below proves the server kept it.
        app.click("listen_addshell_ibtn").settle(1000);
        assertEquals("已在书架", text(app, "listen_addshell_ibtn"));
        // the server keeps it: the page opened again shows it on the shelf
        app = new AppDriver().route("/novel/activity/activity_listen_listen_details", "mListenId=2").settle(2000);
        assertEquals("已在书架", text(app, "listen_addshell_ibtn"));
        // play opens the player on the first episode
        app.click("listen_play_ibtn").settle(1500);
        // Audio book 2's first episode is 第1集 来信, so the player opened on it.
        assertEquals("第1集 来信", text(app, "listen_name_tv"));
    }

    @Test
    public void theFansListRanksWhatReadersSpentOnTheAudioBook() throws Exception {
        AppDriver app = new AppDriver().route("/novel/activity/activity_listen_listen_details", "mListenId=1").settle(2000);
        app.click("fans_bg_view").settle(2000);
        // The first fan row joins name and amount with a newline in one TextView.
        assertEquals("南山客\n600", text(app, "first_name_exp_tv"));
    }

    @Test
    public void aFreeEpisodePlaysAndPauses() throws Exception {
        episodesLast(600_000);
        AppDriver app = new AppDriver().route("/novel/activity/activity_listen_play", "mListenId=1", "mEpisodeId=1").settle(1500);
        assertEquals("第1集 离乡", text(app, "listen_name_tv"));
        // The player starts on its own when a free episode opens; the click below pauses it
        // without any settle, so the pause takes effect synchronously.
        assertTrue(SoundPlayer.getInstance().isPlaying());
        assertEquals(R.mipmap.listen_stop_icon, playIcon(app));
        app.click("listen_play_ibtn");
        assertFalse(SoundPlayer.getInstance().isPlaying());
        assertEquals(R.mipmap.listen_play_icon, playIcon(app));
    }

    @Test
    public void nextAndPreviousMoveBetweenEpisodesAndTheEndPlaysOn() throws Exception {
        episodesLast(600_000);
        AppDriver app = new AppDriver().route("/novel/activity/activity_listen_play", "mListenId=1", "mEpisodeId=1").settle(1500);
        app.click("listen_pre_ibtn");
        // On the first episode, previous is refused with a toast and the episode stays.
        assertEquals("没有上一集了", toast());
        app.click("listen_next_ibtn").settle(1000);
        assertEquals("第2集 渡口", text(app, "listen_name_tv"));
        app.click("listen_pre_ibtn").settle(1000);
        assertEquals("第1集 离乡", text(app, "listen_name_tv"));
        // an episode that ends goes on to the next one
        episodesLast(1_000);
        app.click("listen_next_ibtn").settle(1000);
        // The extra settle gives the one-second episode time to finish and the next one to load.
        app.settle(2000);
        assertTrue(text(app, "listen_name_tv"), text(app, "listen_name_tv").startsWith("第3集"));
    }

    @Test
    public void aPaidEpisodeStaysLockedUntilBought() throws Exception {
        episodesLast(600_000);
        String token = logIn("13800000045", "454545");
        AppDriver app = new AppDriver().route("/novel/activity/activity_listen_play", "mListenId=1", "mEpisodeId=3").settle(1500);
        // Episode 3 is paid, so opening it shows the price prompt instead of playing.
        assertFalse(SoundPlayer.getInstance().isPlaying());
        assertEquals("订阅本集：10 书币", text(app, "tv_subscribe"));
        app.click("tv_subscribe").settle(1500);
        assertEquals("第3集 夜雨", text(app, "listen_name_tv"));
        assertTrue(SoundPlayer.getInstance().isPlaying());
        // The account paid the 10 coins shown on the prompt, leaving 90.
        assertEquals("90", call("api/getUserInfo", null, token).getAsJsonObject("data").get("user_gold2").getAsString());
    }

    @Test
    public void withoutEnoughBalanceTheEpisodeStaysLocked() throws Exception {
        episodesLast(600_000);
        String token = logIn("13800000046", "464646");
        AppDriver app = new AppDriver().route("/novel/activity/activity_listen_play", "mListenId=1", "mEpisodeId=4").settle(1500);
        // This account's balance is below the episode's price, so the subscribe request is
        // refused.
        app.click("tv_subscribe").settle(1500);
        // refused: the prompt stays, nothing plays
        assertTrue(app.find("tv_subscribe").isShown());
        assertFalse(SoundPlayer.getInstance().isPlaying());
        // Tapping play on a locked episode must not start playback either.
        app.click("listen_play_ibtn");
        assertFalse(SoundPlayer.getInstance().isPlaying());
        // The balance of 5 is unchanged by the refused subscription.
        assertEquals("5", call("api/getUserInfo", null, token).getAsJsonObject("data").get("user_gold2").getAsString());
    }

    @Test
    public void theDirectoryListsThePartsAndSubscribesAllPaidEpisodes() throws Exception {
        episodesLast(600_000);
        String token = logIn("13800000047", "474747");
        AppDriver app = new AppDriver().route("/novel/activity/activity_listen_play", "mListenId=1", "mEpisodeId=1").settle(1500);
        app.click("listen_list_tv").settle(2000);
        String tree = app.tree();
        // The directory groups the book's four episodes under volume headers.
        assertTrue(tree, tree.contains("\"共4集\"") && tree.contains("\"第二卷 江湖\"") && tree.contains("\"第1集 离乡\""));
        app.click("all_sub_btn").settle(1500);
        // chapter_all_btn selects every unsubscribed paid episode; the dialog prices them at 20
        // coins.
        app.click("chapter_all_btn");
        assertEquals("实付20书币", text(app, "pay_gold_tv"));
        // the dialog's own subscribe button (the directory has one under the same id)
        android.view.View dialog = app.find("pay_gold_tv");
        // The id is resolved by name and the search walks up from pay_gold_tv until an ancestor
        // contains it, so the click hits the dialog's button and not the directory's one that
        // app.find would return.
        int sub = dialog.getResources().getIdentifier("all_sub_btn", "id", dialog.getContext().getPackageName());
        while (dialog.findViewById(sub) == null) dialog = (android.view.View) dialog.getParent();
        dialog.findViewById(sub).performClick();
        app.settle(1500);
        assertEquals("订阅成功", toast());
        JsonObject dir = call("api/listenDirectory?listen_id=1&orderBy=asc", null, token).getAsJsonObject("data");
        // The server's directory has volume index 1 (the second) with its episode index 1 now
        // subscribed.
        assertTrue(dir.toString(), dir.getAsJsonArray("data").get(1).getAsJsonObject().getAsJsonArray("episode_list")
                .get(1).getAsJsonObject().get("is_subscribe").getAsBoolean());
        // 80 is the balance after the 20 coins shown in the dialog were paid.
        assertEquals("80", call("api/getUserInfo", null, token).getAsJsonObject("data").get("user_gold2").getAsString());
    }

    @Test
    public void theMoreMenuAddsABookmark() throws Exception {
        episodesLast(600_000);
        String token = logIn("13800000048", "484848");
        // Episode id 5 is audio book 2's first episode.
        AppDriver app = new AppDriver().route("/novel/activity/activity_listen_play", "mListenId=2", "mEpisodeId=5").settle(1500);
        app.click("listen_more_tv").click("add_marks_tv").settle(1000);
        assertEquals("加入书签", toast());
        JsonObject marks = call("api/listenMarkList?listen_id=2&page=1&pageSize=20", null, token).getAsJsonObject("data");
        // The newest bookmark, first in the list, points at episode 5.
        assertEquals(marks.toString(), 5, marks.getAsJsonArray("list").get(0).getAsJsonObject().get("episode_id").getAsInt());
    }

    @Test
    public void autoSubscriptionIsSwitchedOnInThePlayerAndOffInItsList() throws Exception {
        episodesLast(600_000);
        String token = logIn("13800000049", "494949");
        AppDriver app = new AppDriver().route("/novel/activity/activity_listen_play", "mListenId=2", "mEpisodeId=5").settle(1500);
        app.click("listen_more_tv").click("add_zhuiding_tv").settle(1000);
        assertEquals("自动追订", toast());
        // The subscription list fragment with mType 2 is hosted alone and must show the book just
        // switched on.
        app = com.dalrevex.module_column.FragmentHost.show("/novel/fragment/listen_sub_list", "mType", 2);
        assertTrue(app.tree(), app.tree().contains("星海来信（有声版）"));
        // The right title action and then tapping row 0 pick the book; cancle_sub removes it from
        // automatic subscription.
        BookListTest.fragment(app, com.dalrevex.modulenovel.ui.fragment.ListenSubListFragment.class).onRightTextClick();
        app.settle(300);
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) app.find("rv");
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.click("cancle_sub").settle(1500);
        assertFalse(app.tree(), app.tree().contains("星海来信（有声版）"));
        // The server's automatic list total drops to 0, so the cancel reached it.
        assertEquals(0, call("api/listenAutomaticList?page=1", null, token).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void customSubscriptionBuysThePickedEpisodes() throws Exception {
        String token = logIn("13800000049", "494949");
        AppDriver app = new AppDriver().route("/novel/activity/activity_listen_customize_sub", "mListenId=2").settle(2000);
        assertTrue(app.tree(), app.tree().contains("\"第2集 坐标\""));
        ((androidx.recyclerview.widget.RecyclerView) app.find("rv")).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the first row selects one episode, and the footer totals its 20 coins.
        assertTrue(text(app, "gold_tv"), text(app, "gold_tv").startsWith("已选1集，合计20书币"));
        app.click("to_sub_tv").settle(1500);
        // Once bought, the episode no longer shows among those offered.
        assertFalse(app.tree(), app.tree().contains("\"第2集 坐标\""));
        JsonObject dir = call("api/listenDirectory?listen_id=2&orderBy=asc", null, token).getAsJsonObject("data");
        // On the server, volume index 0's episode index 1 (第2集 坐标) is now subscribed.
        assertTrue(dir.toString(), dir.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("episode_list")
                .get(1).getAsJsonObject().get("is_subscribe").getAsBoolean());
    }

    @Test
    public void aSleepTimerOfOneEpisodeStopsAtItsEnd() throws Exception {
        // Episodes last three seconds, so one ends within the four-second settle below.
        episodesLast(3_000);
        logIn("13800000048", "484848");
        // The short settle keeps the three-second episode from ending before the sleep timer is
        // set.
        AppDriver app = new AppDriver().route("/novel/activity/activity_listen_play", "mListenId=2", "mEpisodeId=5").settle(300);
        // With the one-episode timer set, the end of episode 5 stops playback instead of going on
        // to the next.
        app.click("listen_more_tv").click("add_timing_tv").click("timing_episode_rb").settle(4000);
        // The title stays on 第1集 来信, audio book 2's episode id 5, showing the player did not
        // advance.
        assertEquals("第1集 来信", text(app, "listen_name_tv"));
        assertFalse(SoundPlayer.getInstance().isPlaying());
    }

    @Test
    public void noTraceSubscriptionFromThePromptBuysAndPlays() throws Exception {
        episodesLast(600_000);
        String token = logIn("13800000048", "484848");
        AppDriver app = new AppDriver().route("/novel/activity/activity_listen_play", "mListenId=2", "mEpisodeId=6").settle(1500);
        // Episode 6 is paid, so it opens locked and silent.
        assertFalse(SoundPlayer.getInstance().isPlaying());
        app.click("subscribe_tv").settle(1500);
        assertEquals("第2集 坐标", text(app, "listen_name_tv"));
        assertTrue(SoundPlayer.getInstance().isPlaying());
        // The balance of 80 after buying from the prompt shows the server charged this account.
        assertEquals("80", call("api/getUserInfo", null, token).getAsJsonObject("data").get("user_gold2").getAsString());
    }

    static android.view.View withText(android.view.View v, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches;
        // only an exact full match counts.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // The loop condition checks for a ViewGroup on every pass, so a leaf view never iterates
        // and the search is depth-first in child order.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = withText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        // null means no view in this subtree shows the text.
        return null;
    }

    /** taps the list row that shows text */
    static void tapRow(AppDriver app, String text) {
        // The search starts at the window's decor view, so it covers the whole current screen,
        // dialogs in the activity included.
        android.view.View v = withText(app.current.getWindow().getDecorView(), text);
        assertTrue(app.tree(), v != null);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        // The climb stops at the direct child of a RecyclerView, the row's item view, which is
        // what carries the click listener; text outside any list makes the climb fail with a cast
        // error.
        v.performClick();
    }

    @Test
    public void theShelfRowsSheetMovesTheBookIntoAGroup() throws Exception {
        String token = logIn("13800000060", "606060");
        // The shelf and the group are set up directly on the server, so the shelf page loads them
        // on opening.
        call("api/addListenShelf", "listen_id=1", token);
        int group = call("api/addListenGroup", "title=睡前听", token).getAsJsonObject("data").get("id").getAsInt();
        AppDriver app = com.dalrevex.module_column.FragmentHost.show("/novel/fragment/listener_shelf");
        app.click("more_ibtn").settle(1500);
        // The first row's more button opens a sheet naming the book it acts on.
        assertEquals("山河旧梦（有声版）", text(app, "novel_name_tv"));
        app.click("move_tv").settle(1500);
        // move_tv lists the user's groups; tapping 睡前听 moves the book into it.
        tapRow(app, "睡前听");
        app.settle(1500);
        // The server's shelf for that group now holds the book.
        assertTrue(call("api/listenShelf?group_id=" + group, null, token).toString().contains("山河旧梦"));
        // the shelf reloads: the group row holds the book
        String tree = app.tree();
        assertTrue(tree, tree.contains("\"睡前听\"") && tree.contains("\"共1本\""));
    }

    @Test
    public void theShelfSortsByListeningAndADeletedBookStaysOffInTheGrid() throws Exception {
        String token = logIn("13800000055", "555555");
        call("api/addListenShelf", "listen_id=1", token);
        call("api/addListenShelf", "listen_id=2", token);
        // Fetching an episode of book 2 records it as heard, so it is the most recently heard
        // while book 1 is the most recently updated.
        call("api/episodeDetail?listen_id=2&episode_id=0", null, token); // 星海来信 is heard last, 山河旧梦 updated last
        // Sort type 1 orders the shelf by listening time, which puts book 2 in the first row.
        StorageUtil.INSTANCE.putInt("listen_shelf_sort_type_key", 1); // 阅读时间
        AppDriver app = com.dalrevex.module_column.FragmentHost.show("/novel/fragment/listener_shelf");
        app.click("more_ibtn").settle(1500); // the first row's
        assertEquals("星海来信（有声版）", text(app, "novel_name_tv"));
        // Deleting goes through a confirm step before the server call.
        app.click("delete_tv").settle(500).click("tv_confirm").settle(1500);
        StorageUtil.INSTANCE.putBoolean("listen_shelf_is_gride_key", true);
        try {
            org.greenrobot.eventbus.EventBus.getDefault().post(
                    new com.dalrevex.modulecommon.bean.UpToDataEvent(false, "/novel/fragment/listener_shelf", ""));
            String tree = app.settle(500).tree();
            // The deleted book must stay off after the reload in grid mode.
            assertTrue(tree, tree.contains("山河旧梦（有声版）") && !tree.contains("星海来信"));
        } finally {
            // The grid flag is reset in finally so it stays off even when the assertion fails.
            StorageUtil.INSTANCE.putBoolean("listen_shelf_is_gride_key", false);
        }
    }

    @Test
    public void aGroupRowOpensItsAudioBooks() throws Exception {
        String token = logIn("13800000061", "616161");
        call("api/addListenShelf", "listen_id=1", token);
        call("api/addListenShelf", "listen_id=2", token);
        int group = call("api/addListenGroup", "title=通勤", token).getAsJsonObject("data").get("id").getAsInt();
        // After this call with group_id and listen_ids=2, the group holds book 2 alone, as the
        // assertions below check.
        call("api/removeListenGroup", "group_id=" + group + "&listen_ids=2", token);
        AppDriver app = com.dalrevex.module_column.FragmentHost.show("/novel/fragment/listener_shelf");
        tapRow(app, "通勤");
        String tree = app.settle(2000).tree();
        // The group page shows its title, a count of 1本 and only book 2.
        assertTrue(tree, tree.contains("\"通勤\"") && tree.contains("\"1本\"") && tree.contains("星海来信（有声版）"));
        assertFalse(tree, tree.contains("山河旧梦"));
        // The screenshot of the group page is written under target.
        app.screenshot(new java.io.File("target/listen-group.png"));
    }
}
