/* Part of the stub server (see StubServer): the my module's calls of api/ApiService: the Mine tab's
 * ads, the unread message count, following and blocking users and their lists, and the push id. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class MyApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        r.put("api/personalCenterAd", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : q.store.list("ads")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("position").getAsString().equals("personal_center") && a.get("status").getAsInt() == 1) out.add(a);
            }
            return out;
        });
        r.put("api/myMessageNotice", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("message_count", MessageApi.unread(q, q.login()));
            return o;
        });
        r.put("api/forum/follow/user", q -> {
            JsonObject me = q.login();
            JsonObject to = other(q, "to_user_id", me);
            boolean follow = q.num("status", 1) == 1;
            if (follow == (link(q, "follows", me, to) != null)) throw new Fail(400, follow ? "已关注" : "未关注");
            relate(q, "follows", me, to, follow);
            count(me, "follow_count", follow);
            count(to, "fans_count", follow);
            return null;
        });
        r.put("api/toUserStatus", q -> {
            JsonObject me = q.login();
            JsonObject to = other(q, "user_id", null);
            JsonObject o = new JsonObject();
            o.addProperty("is_follow", link(q, "follows", me, to) != null);
            o.addProperty("is_black", link(q, "blacklist", me, to) != null);
            return o;
        });
        r.put("api/forum/my/follow/list", q -> related(q, "follows", true));
        r.put("api/forum/my/fans/list", q -> related(q, "follows", false));
        r.put("api/forum/my/blacklist/list", q -> related(q, "blacklist", true));
        // users to @-mention: by nickname, else those I follow
        r.put("api/atSearchUser", q -> {
            JsonObject me = q.login();
            String value = q.str("search_value", "").trim();
            if (value.isEmpty()) return related(q, "follows", true);
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : q.store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (!u.get("user_id").equals(me.get("user_id")) && u.get("user_nickname").getAsString().contains(value)) found.add(AuthApi.view(u));
            }
            return Store.page(found, q);
        });
        r.put("api/forum/my/blacklist/add", q -> block(q, true));
        r.put("api/forum/my/blacklist/delete", q -> block(q, false));
        r.put("api/bindPushPlatform", q -> {
            JsonObject me = q.login();
            me.addProperty("push_id", q.str("push_id", ""));
            me.addProperty("push_type", q.str("push_type", "jg"));
            return null;
        });
    }

    private static Object block(Req q, boolean add) {
        JsonObject me = q.login();
        JsonObject to = other(q, "to_user_id", me);
        if (add == (link(q, "blacklist", me, to) != null)) throw new Fail(400, add ? "已拉黑" : "未拉黑");
        relate(q, "blacklist", me, to, add);
        return null;
    }

    /** A page of the users list links me to (mine: me -> them, else them -> me), each with whether I follow them. */
    private static Object related(Req q, String list, boolean mine) {
        JsonObject me = q.login();
        List<JsonElement> users = new ArrayList<>();
        for (JsonElement e : q.store.list(list)) {
            JsonObject l = e.getAsJsonObject();
            if (!l.get(mine ? "user_id" : "to_user_id").equals(me.get("user_id"))) continue;
            JsonObject u = q.store.find("users", "user_id", l.get(mine ? "to_user_id" : "user_id").getAsInt());
            if (u == null) continue;
            JsonObject v = AuthApi.view(u);
            v.addProperty("is_follow", link(q, "follows", me, u) != null);
            users.add(v);
        }
        return Store.page(users, q);
    }

    /** The user named by the parameter; not me when me is given. */
    private static JsonObject other(Req q, String param, JsonObject me) {
        JsonObject to = q.store.find("users", "user_id", q.num(param, 0));
        if (to == null) throw new Fail(404, "用户不存在");
        if (me != null && to.get("user_id").equals(me.get("user_id"))) throw new Fail(400, "不能对自己操作");
        return to;
    }

    /** The {user_id, to_user_id} entry of list from me to to, or null. */
    private static JsonObject link(Req q, String list, JsonObject me, JsonObject to) {
        for (JsonElement e : q.store.list(list)) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("user_id").equals(me.get("user_id")) && l.get("to_user_id").equals(to.get("user_id"))) return l;
        }
        return null;
    }

    private static void relate(Req q, String list, JsonObject me, JsonObject to, boolean add) {
        if (add) {
            JsonObject l = new JsonObject();
            l.add("user_id", me.get("user_id"));
            l.add("to_user_id", to.get("user_id"));
            q.store.list(list).add(l);
        } else {
            q.store.list(list).remove(link(q, list, me, to));
        }
    }

    private static void count(JsonObject u, String field, boolean up) {
        int n = u.has(field) ? u.get(field).getAsInt() : 0;
        u.addProperty(field, Math.max(0, n + (up ? 1 : -1)));
    }
}
