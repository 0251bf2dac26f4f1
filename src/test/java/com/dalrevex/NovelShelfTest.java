package com.dalrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import com.dalrevex.modulecommon.bean.PageBean;
import com.dalrevex.modulehome.task.ClientTask;
import com.dalrevex.modulenovel.bean.ShelfItemBean;
import com.dalrevex.modulenovel.logic.repository.NovelRepository;
import com.dalrevex.modulenovel.service.NovelService;
import com.dalrevex.union_basic.network.ApiResponse;
import com.dalrevex.union_basic.utils.StorageUtil;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

/** The novel shelf: adding a novel through the novel service puts it on the user's shelf list. */
@RunWith(AppTestRunner.class)
public class NovelShelfTest {

    /** Runs the main looper until live has a value (the request runs on an IO thread). */
    static Object await(LiveData<?> live) throws Exception {
        Object[] got = {null};
        live.observeForever(v -> got[0] = v);
        for (int i = 0; i < 500 && got[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // kotlin.Result is boxed in the LiveData: unwrap it (a failure unwraps to its Failure holder)
        return got[0].getClass().getMethod("unbox-impl").invoke(got[0]);
    }

    @SuppressWarnings("unchecked")
    static List<Integer> shelf() throws Exception {
        ApiResponse<PageBean<ShelfItemBean>> r = (ApiResponse<PageBean<ShelfItemBean>>)
                await(NovelRepository.INSTANCE.getBookshelfList(1, 1, "", 0, 30));
        List<Integer> ids = new ArrayList<>();
        for (ShelfItemBean b : r.getData().getList()) ids.add(b.getNovel_id());
        return ids;
    }

    @Test
    public void addingANovelPutsItOnTheShelfOnce() throws Exception {
        // log in as this test's own user (the server hands out the token)
        okhttp3.Response login = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("app.base_url") + "api/v3/login")
                .post(new okhttp3.FormBody.Builder().add("user_name", "13800000029")
                        .add("user_password", "292929").add("dx_token", "t").build()).build()).execute();
        String token = com.google.gson.JsonParser.parseString(login.body().string())
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        StorageUtil.INSTANCE.putString("user_token_key", token);
        new ClientTask().run();
        assertFalse(shelf().contains(5));

        int[] calls = {0};
        new NovelService().addBookshelfNew(5, () -> { calls[0]++; return Unit.INSTANCE; });
        for (int i = 0; i < 500 && calls[0] == 0; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(10); }
        assertEquals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 1, calls[0]);
        assertTrue(shelf().contains(5));

        // a second add is refused by the server, so the callback does not run again
        new NovelService().addBookshelfNew(5, () -> { calls[0]++; return Unit.INSTANCE; });
        for (int i = 0; i < 100; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(10); }
        assertEquals(1, calls[0]);
    }
}
