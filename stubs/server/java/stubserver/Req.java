/* Part of the stub server (see StubServer): one request's parameters and its caller. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

public final class Req {
    public final String path;
    public final Map<String, String> params;
    public final String token;
    public final Store store;

    Req(String path, Map<String, String> params, String token, Store store) {
        this.path = path;
        this.params = params;
        this.token = token;
        this.store = store;
    }

    /** The parameter, or def when absent or empty. */
    public String str(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    /** A parameter the request must carry. */
    public String str(String name) {
        String v = str(name, null);
        if (v == null) throw new StubServer.Fail(400, "缺少参数 " + name);
        return v;
    }

    public int num(String name, int def) {
        try { return Integer.parseInt(str(name, String.valueOf(def))); } catch (NumberFormatException e) { throw new StubServer.Fail(400, "参数错误 " + name); }
    }

    /** The user whose token the request carries, or null. */
    public JsonObject user() {
        Integer id = store.tokens.get(token);
        return id == null ? null : store.find("users", "user_id", id);
    }

    /** The caller, who must be logged in (else 401, which sends the app to its login screen). */
    public JsonObject login() {
        JsonObject u = user();
        if (u == null) throw new StubServer.Fail(401, "请先登录");
        return u;
    }
}
