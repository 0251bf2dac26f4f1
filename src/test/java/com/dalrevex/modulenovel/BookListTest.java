/*
 * Checks book list screens. Some lists are shown as a bare fragment through FragmentHost, with
 * mType choosing the list, and one test uses the create page. logIn2 signs the second user in by
 * calling the login API directly. booklists reads that user's lists from the server, so a test can
 * tell whether a create went through without trusting the UI.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.module_column.FragmentHost;
import com.dalrevex.modulenovel.booklist.fragment.BookListFragment;
import com.dalrevex.union_basic.utils.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Book lists: the search page's and the "my" pages' lists, creating one. */
@RunWith(AppTestRunner.class)
public class BookListTest {
    /** Logs in as the store's second user through the server (its token goes where the app keeps it). */
    static void logIn2() throws Exception {
        // A direct OkHttp POST to the app.base_url system property, so no login screen is
        // involved; data.token is taken from the JSON answer.
        okhttp3.Response login = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("app.base_url") + "api/v3/login")
                .post(new okhttp3.FormBody.Builder().add("user_name", "13800000002")
                        .add("user_password", "654321").add("dx_token", "t").build()).build()).execute();
        // The token is stored under user_token_key, so later requests made by the app run as this
        // user.
        StorageUtil.INSTANCE.putString("user_token_key", com.google.gson.JsonParser.parseString(login.body().string())
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
        new com.dalrevex.modulehome.task.ClientTask().run();
    }

    static <T> T fragment(AppDriver app, Class<T> type) {
        // Assumes the hosted fragment is the first one in the current activity's support fragment
        // manager; any other type makes cast throw ClassCastException.
        return type.cast(((AppCompatActivity) app.current).getSupportFragmentManager().getFragments().get(0));
    }

    @Test
    public void searchShowsTheBookListsWhoseTitleHasTheKeyword() throws Exception {
        AppDriver app = FragmentHost.show("/novel/fragment/book_list", "mType", 1);
        // The keyword reaches the fragment directly instead of being typed; only lists whose title
        // contains 仙侠 may remain.
        fragment(app, BookListFragment.class).updateKeyword("仙侠", true);
        String tree = app.settle(2000).tree();
        assertTrue(tree, tree.contains("\"仙侠入门\""));
        assertFalse(tree, tree.contains("\"深夜书单\""));
    }

    @Test
    public void collectedListsAreTheUsersCollections() throws Exception {
        logIn2();
        // mType 2 shows the logged-in user's collected lists: the collected 深夜书单 is there and the
        // other list is not.
        String tree = FragmentHost.show("/novel/fragment/book_list", "mType", 2).settle(2000).tree();
        assertTrue(tree, tree.contains("\"深夜书单\""));
        assertFalse(tree, tree.contains("\"仙侠入门\""));
    }

    @Test
    public void creatingABookListNeedsFiftyCharactersOfDescription() throws Exception {
        logIn2();
        AppDriver app = new AppDriver().route("/novel/activity/creat_book_list").settle(2000);
        ((android.widget.EditText) app.find("et_title")).setText("雨夜读物");
        com.dalrevex.modulecommon.ui.widget.CustomEditView desc =
                (com.dalrevex.modulecommon.ui.widget.CustomEditView) app.find("desc_cev");
        // 太短 is two characters, far under the fifty the rule needs, so ensure must not create the
        // list.
        desc.getEditView().setText("太短");
        app.click("ensure_btn").settle(1000);
        assertFalse(booklists(), booklists().contains("雨夜读物"));
        // 适合雨夜 is four characters, and thirteen copies make 52, just past fifty, so this time the
        // list is created.
        desc.getEditView().setText("适合雨夜".repeat(13));
        app.click("ensure_btn").settle(1500);
        assertTrue(booklists(), booklists().contains("雨夜读物"));
    }

    /** the second user's book lists, as the server has them */
    static String booklists() throws Exception {
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("app.base_url") + "api/userBooklist?user_id=2").build()).execute().body().string();
    }
}
