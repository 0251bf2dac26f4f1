/*
 * Runs Retrofit calls through NetRetrofitClient and BaseRepository.awaitCall against one
 * StubServer started for the whole class. The tests cover SMS registration and login, the 401 sent
 * without a token, and a socket notice for a dropped box. One interceptor puts the static token
 * into every request as a bearer header. Each test therefore sets token before the calls that need
 * a login and clears it afterwards, because all tests share the server, its store and that field.
 */
package com.dalrevex.union_basic.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dalrevex.modulecommon.base.CommonBean;
import com.dalrevex.modulecommon.base.NetRetrofitClient;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import stubserver.StubServer;

/** The network layer (NetRetrofitClient, BaseRepository.awaitCall) against the stub server. */
public class StubServerNetworkTest {
    /** The paths of api/UserAuthApi and api/ApiService that these tests take. */
    interface Auth {
        /**
         * Retrofit resolves a path with a leading slash against the host root and drops any path
         * in the base URL; the unslashed paths below are relative to it.
         */
        @FormUrlEncoded @POST("/api/v3/sendSms")
        Call<ApiResponse<Object>> sendSms(@Field("user_phone") String phone, @Field("type") int type, @Field("dx_token") String dx);
        @FormUrlEncoded @POST("/api/register")
        Call<ApiResponse<Map<String, Object>>> register(@Field("user_phone") String phone, @Field("password") String pw, @Field("code") String code);
        @FormUrlEncoded @POST("/api/v3/login")
        Call<ApiResponse<Map<String, Object>>> login(@Field("user_name") String name, @Field("user_password") String pw, @Field("dx_token") String dx);
        @GET("api/getUserInfo")
        Call<ApiResponse<Map<String, Object>>> getUserInfo();
        @FormUrlEncoded @POST("api/dropBox")
        Call<ApiResponse<Object>> dropBox(@Field("content") String content);
    }

    static StubServer server;
    /**
     * Volatile because the interceptor reads it, and it may run on a thread other than the test's.
     */
    static volatile String token = "";
    static Auth auth;
    /**
     * JUnit builds a new instance for each test, so each test gets its own repository.
     */
    final BaseRepository repo = new BaseRepository();

    @BeforeClass
    public static void start() throws Exception {
        server = new StubServer();
        CommonBean.baseUrl = server.start(0);
        // The header is sent even when token is "", as "Bearer " with nothing after it; the 401
        // test relies on the server refusing that.
        NetRetrofitClient.INSTANCE.addInterceptor("test", chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + token).build()));
        auth = NetRetrofitClient.INSTANCE.create(Auth.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    <T> ApiResponse<T> await(Call<ApiResponse<T>> call) throws InterruptedException {
        // runBlocking passes the continuation to the suspend function awaitCall and blocks the
        // test thread until it returns data or throws.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.awaitCall(call, c));
    }

    <T> ApiException refused(Call<ApiResponse<T>> call) throws Exception {
        try {
            await(call);
        } catch (Exception e) { // Kotlin declares no checked exceptions
            // Any other exception, including an assertion error from a stray call, is rethrown
            // unchanged.
            if (e instanceof ApiException) return (ApiException) e;
            throw e;
        }
        // Reached only when the call succeeded, which counts as a failure here.
        fail("no ApiException");
        return null;
    }

    @Test
    public void registerWithTheSmsCodeThenLogin() throws Exception {
        String phone = "13900000077";
        await(auth.sendSms(phone, 1, "dx"));
        // Reads the code straight from the server's store instead of receiving an SMS.
        String code = server.store.smsCodes.get(phone);
        // Chooses a code that surely differs from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        assertEquals(400, refused(auth.register(phone, "secret1", code.equals("000000") ? "111111" : "000000")).getCode());
        // Registration returns a token, which the getUserInfo call on the next line authenticates
        // with.
        token = (String) await(auth.register(phone, "secret1", code)).getData().get("token");
        assertEquals(phone, await(auth.getUserInfo()).getData().get("user_tel"));
        // the code is spent, the phone taken; the password given at registration logs in
        assertEquals("该手机号已注册", refused(auth.register(phone, "secret1", code)).getMessage());
        // Cleared so the failed login below is sent without a session.
        token = "";
        assertEquals(400, refused(auth.login(phone, "wrong1", "dx")).getCode());
        token = (String) await(auth.login(phone, "secret1", "dx")).getData().get("token");
        assertEquals(phone, await(auth.getUserInfo()).getData().get("user_name"));
        token = "";
    }

    @Test
    public void withoutTokenTheServerAnswers401() throws Exception {
        token = "";
        // Set to "" again in case another test left a token behind.
        assertEquals(401, refused(auth.getUserInfo()).getCode());
    }

    @Test
    public void aDroppedBoxReachesTheLoggedInSocket() throws Exception {
        BlockingQueue<String> got = new ArrayBlockingQueue<>(4);
        // Takes host and port from the base URL, so the socket opens on the same stub server.
        WebSocketClient ws = new WebSocketClient(URI.create("ws://" + URI.create(CommonBean.baseUrl).getAuthority())) {
            // Sends a login frame with an empty token as soon as the handshake completes.
            @Override public void onOpen(ServerHandshake h) { send("{\"headers\":{\"token\":\"\"},\"type\":\"login\"}"); }
            @Override public void onMessage(String m) { got.add(m); }
            @Override public void onClose(int code, String reason, boolean remote) { }
            @Override public void onError(Exception e) { }
        };
        // Blocks up to 5 seconds for the handshake and fails the test on a timeout.
        assertTrue(ws.connectBlocking(5, TimeUnit.SECONDS));
        token = (String) await(auth.login("13800000002", "654321", "dx")).getData().get("token");
        String notice = null; // until the server has read the login frame
        // The server may read the login frame after the first drop, so the drop is retried up to
        // 20 times with 250 ms polls each, about 5 seconds at most.
        for (int i = 0; i < 20 && notice == null; i++) {
            await(auth.dropBox("宝箱来了"));
            notice = got.poll(250, TimeUnit.MILLISECONDS);
        }
        assertTrue(notice, notice != null && notice.contains("\"box_id\"") && notice.contains("宝箱来了") && notice.contains("\"duration\":15"));
        // Closes the socket and clears the token so later tests start logged out.
        ws.closeBlocking();
        token = "";
    }
}
