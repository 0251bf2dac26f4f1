/* Part of the stub server (see StubServer): the my module's calls of api/ApiService: the Mine tab's
 * ads, the unread message count, following and blocking users, and the push id. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
            int me = q.login().get("user_id").getAsInt(), n = 0;
            for (JsonElement e : q.store.list("notices")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("to_user_id").getAsInt() == me && m.get("is_read").getAsInt() == 0) n++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("message_count", n);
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
