/* Part of the stub server (see StubServer): book lists (app/api BooklistApi): a user's lists, the
 * lists a user collected, collecting and un-collecting one. Lists are the store's booklists
 * (novel.json); collections are kept in booklist_colls. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class BookListApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        r.put("api/userBooklist", q -> {
            int user = q.num("user_id", 0);
            NovelShelfApi.privacy(q, user, "booklist_privacy_set", "已开启书单隐私");
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("booklists")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == user) l.add(view(q, e.getAsJsonObject()));
            }
            return Store.page(l, q);
        });
        r.put("api/userCollBooklist", q -> {
            int user = q.login().get("user_id").getAsInt();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("booklist_colls")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("user_id").getAsInt() != user) continue;
                JsonObject b = q.store.find("booklists", "id", c.get("booklist_id").getAsInt());
                if (b != null) l.add(view(q, b));
            }
            return Store.page(l, q);
        });
        r.put("api/collBooklist", q -> {
            int user = q.login().get("user_id").getAsInt();
            JsonObject b = booklist(q);
            if (coll(q, user, b) != null) throw new Fail(400, "已收藏");
            JsonObject c = new JsonObject();
            c.addProperty("user_id", user);
            c.addProperty("booklist_id", b.get("id").getAsInt());
            q.store.list("booklist_colls").add(c);
            b.addProperty("coll_num", b.get("coll_num").getAsInt() + 1);
            return "收藏成功";
        });
        r.put("api/createBooklist", q -> {
            int user = q.login().get("user_id").getAsInt();
            String title = q.str("title").trim(), info = q.str("info").trim();
            if (title.isEmpty()) throw new Fail(400, "请输入书单名");
            if (info.length() < 50) throw new Fail(400, "请输入至少50字的书单简介");
            int n = 0;
            for (JsonElement e : q.store.list("booklists")) if (e.getAsJsonObject().get("user_id").getAsInt() == user) n++;
            if (n >= 10) throw new Fail(400, "最多创建10个书单");
            JsonObject b = new JsonObject();
            b.addProperty("id", q.store.nextId("booklists", "id"));
            b.addProperty("user_id", user);
            b.addProperty("title", title);
            b.addProperty("info", info);
            b.add("novel_ids", new com.google.gson.JsonArray());
            for (String k : new String[]{"coll_num", "like_num", "comment_num"}) b.addProperty(k, 0);
            b.addProperty("create_time", System.currentTimeMillis() / 1000);
            b.addProperty("status", 1);
            q.store.list("booklists").add(b);
            return view(q, b);
        });
        r.put("api/updateBooklist", q -> {
            JsonObject b = booklist(q);
            if (b.get("user_id").getAsInt() != q.login().get("user_id").getAsInt()) throw new Fail(403, "只能修改自己的书单");
            String info = q.str("info").trim();
            if (info.length() < 50) throw new Fail(400, "请输入至少50字的书单简介");
            b.addProperty("info", info);
            return "修改成功";
        });
        r.put("api/cancelCollBooklist", q -> {
            int user = q.login().get("user_id").getAsInt();
            JsonObject b = booklist(q);
            JsonObject c = coll(q, user, b);
            if (c == null) throw new Fail(400, "未收藏");
            q.store.list("booklist_colls").remove(c);
            b.addProperty("coll_num", Math.max(0, b.get("coll_num").getAsInt() - 1));
            return "取消收藏成功";
        });
    }

    private static JsonObject booklist(Req q) {
        JsonObject b = q.store.find("booklists", "id", q.num("booklist_id", 0));
        if (b == null) throw new Fail(404, "书单不存在");
        return b;
    }

    private static JsonObject coll(Req q, int user, JsonObject b) {
        for (JsonElement e : q.store.list("booklist_colls")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() == user && c.get("booklist_id").getAsInt() == b.get("id").getAsInt()) return c;
        }
        return null;
    }

    /** A book list as the app reads it, with is_coll for the caller. */
    static JsonObject view(Req q, JsonObject b) {
        JsonObject o = NovelHomeApi.booklist(q.store, b);
        JsonObject u = q.user();
        o.addProperty("is_coll", u != null && coll(q, u.get("user_id").getAsInt(), b) != null ? 1 : 0);
        return o;
    }
}
