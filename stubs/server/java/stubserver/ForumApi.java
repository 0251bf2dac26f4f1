/* Part of the stub server (see StubServer): the community feeds, thread lists and collected threads
 * (moduleforum ForumApi). Its data,
 * stubserver/forum.json, joins the store on start. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Handler;

final class ForumApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        ColumnApi.merge(s.store, "forum.json");
        collects(r);
        r.put("api/forum/thread/search", q -> {
            int category = q.num("category_id", 0), user = q.num("user_id", 0);
            boolean sticky = q.num("is_sticky", 0) == 1, essence = q.num("is_essence", 0) == 1;
            boolean hot = q.num("is_hot", 0) == 1, follow = q.num("is_follow", 0) == 1;
            String title = q.str("title", "");
            List<Integer> followed = new ArrayList<>();
            if (follow) {
                int me = q.login().get("user_id").getAsInt();
                for (JsonElement e : q.store.list("follows")) {
                    JsonObject f = e.getAsJsonObject();
                    if (f.get("user_id").getAsInt() == me) followed.add(f.get("to_user_id").getAsInt());
                }
            }
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("forum_threads")) {
                JsonObject t = e.getAsJsonObject();
                if ((category == 0 || t.get("category_id").getAsInt() == category)
                        && (user == 0 || t.get("user_id").getAsInt() == user)
                        && (!sticky || t.get("is_sticky").getAsInt() == 1)
                        && (!essence || t.get("is_essence").getAsInt() == 1)
                        && (!follow || followed.contains(t.get("user_id").getAsInt()))
                        && t.get("title").getAsString().contains(title)) l.add(thread(q.store, t));
            }
            String key = hot ? "reply_count" : "create_time";
            l.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get(key).getAsLong()).reversed());
            return Store.page(l, q);
        });
    }

    /** The threads the user collected, last collected first (collectThread: status 1 adds, 2 removes). */
    private static void collects(Map<String, Handler> r) {
        r.put("api/forum/thread/collect", q -> {
            int me = q.login().get("user_id").getAsInt(), thread = q.num("thread_id", 0);
            if (q.store.find("forum_threads", "thread_id", thread) == null) throw new StubServer.Fail(404, "帖子不存在");
            JsonArray list = q.store.list("forum_collects");
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject c = list.get(i).getAsJsonObject();
                if (c.get("user_id").getAsInt() == me && c.get("thread_id").getAsInt() == thread) list.remove(i);
            }
            if (q.num("status", 1) == 1) {
                JsonObject c = new JsonObject();
                c.addProperty("user_id", me);
                c.addProperty("thread_id", thread);
                list.add(c);
            }
            return null;
        });
        r.put("api/forum/my/collect/list", q -> {
            int me = q.login().get("user_id").getAsInt();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("forum_collects")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject t = q.store.find("forum_threads", "thread_id", c.get("thread_id").getAsInt());
                if (c.get("user_id").getAsInt() == me && t != null) l.add(0, thread(q.store, t));
            }
            return Store.page(l, q);
        });
    }

    /** A thread with its author's name and avatar and its tag's name. */
    static JsonObject thread(Store store, JsonObject thread) {
        JsonObject t = thread.deepCopy();
        JsonObject u = store.find("users", "user_id", t.get("user_id").getAsInt());
        t.addProperty("user_nickname", u == null ? "" : u.get("user_nickname").getAsString());
        t.addProperty("user_head", u == null ? "" : u.get("user_head").getAsString());
        JsonObject tag = store.find("forum_tags", "id", t.get("category_id").getAsInt());
        t.addProperty("category_name", tag == null ? "" : tag.get("name").getAsString());
        return t;
    }
}
