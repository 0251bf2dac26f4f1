/* Part of the stub server (see StubServer): reading and listening history (NovelApi
 * userBrowseRecordList/delBrowseRecord over the reader's read_records; ListenApi listenReadLogList,
 * delListenReadLog, clearListenReadLog over listen_read_logs) and adding an audio book to or removing
 * it from the audio shelf (listen_shelf); the user's no-trace (is_popup 0) or auto-subscribed novels
 * (myAutomaticNovel over the reader's novel_reader_settings) and the books holding the user's bookmarks
 * (userNovelMarkDirectory, userListenMarkDirectory over novel_marks / listen_marks). Its data, stubserver/shelf.json, joins the store on start. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class ShelfApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        // shelf.json's lists join the store's (the reader's read_records may already be there)
        try (java.io.Reader in = new java.io.InputStreamReader(Store.class.getResourceAsStream("shelf.json"), java.nio.charset.StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : com.google.gson.JsonParser.parseReader(in).getAsJsonObject().entrySet()) s.store.list(e.getKey()).addAll(e.getValue().getAsJsonArray());
        } catch (java.io.IOException ex) {
            throw new IllegalStateException("stubserver/shelf.json", ex);
        }
        r.put("api/userBrowseRecordList", q -> {
            int user = q.login().get("user_id").getAsInt();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("read_records")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("user_id").getAsInt() != user) continue;
                JsonObject n = q.store.find("novels", "novel_id", m.get("novel_id").getAsInt());
                if (n == null) continue;
                JsonObject o = n.deepCopy();
                o.addProperty("updated_at", m.has("updated_at") ? m.get("updated_at").getAsString() : "");
                o.addProperty("is_shelf", NovelShelfApi.shelved(q.store, user, n.get("novel_id").getAsInt()) == null ? 0 : 1);
                l.add(0, o);
            }
            return Store.page(l, q);
        });
        r.put("api/delBrowseRecord", q -> {
            int user = q.login().get("user_id").getAsInt();
            String id = q.str("id", null);
            q.store.list("read_records").asList().removeIf(e -> e.getAsJsonObject().get("user_id").getAsInt() == user
                    && (id == null || e.getAsJsonObject().get("novel_id").getAsString().equals(id)));
            return "删除成功";
        });
        r.put("api/listenReadLogList", q -> {
            int user = q.login().get("user_id").getAsInt();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("listen_read_logs")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("user_id").getAsInt() != user) continue;
                JsonObject b = q.store.find("listens", "id", m.get("listen_id").getAsInt());
                if (b == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("listen_id", b.get("id").getAsInt());
                o.addProperty("listen_title", b.get("title").getAsString());
                o.addProperty("novel_cover", b.get("cover").getAsString());
                o.add("listen", b);
                o.add("updated_at", m.get("updated_at"));
                o.addProperty("is_shelf", listenShelved(q.store, user, b.get("id").getAsInt()) == null ? 0 : 1);
                l.add(0, o);
            }
            return Store.page(l, q);
        });
        r.put("api/delListenReadLog", q -> {
            int user = q.login().get("user_id").getAsInt();
            int id = q.num("listen_id", 0);
            q.store.list("listen_read_logs").asList().removeIf(e -> e.getAsJsonObject().get("user_id").getAsInt() == user
                    && e.getAsJsonObject().get("listen_id").getAsInt() == id);
            return "删除成功";
        });
        r.put("api/clearListenReadLog", q -> {
            int user = q.login().get("user_id").getAsInt();
            q.store.list("listen_read_logs").asList().removeIf(e -> e.getAsJsonObject().get("user_id").getAsInt() == user);
            return "清空成功";
        });
        r.put("api/myAutomaticNovel", q -> { // type 2: auto-subscribed novels, else the no-trace ones
            int user = q.login().get("user_id").getAsInt();
            boolean auto = q.num("type", 0) == 2;
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("novel_reader_settings")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("user_id").getAsInt() != user || (auto ? m.get("auto_subscribe").getAsInt() != 1 : m.get("is_popup").getAsInt() != 0)) continue;
                JsonObject n = q.store.find("novels", "novel_id", m.get("novel_id").getAsInt()).deepCopy();
                n.remove("chapters");
                JsonObject o = m.deepCopy();
                o.addProperty("id", m.get("novel_id").getAsInt());
                o.add("novel", n);
                l.add(o);
            }
            return Store.page(l, q);
        });
        r.put("api/userNovelMarkDirectory", q -> markDirectory(q, "novel_marks", "novel_id", "novels", "novel_id", "novel_name", "novel_cover"));
        r.put("api/userListenMarkDirectory", q -> markDirectory(q, "listen_marks", "listen_id", "listens", "id", "title", "cover"));
        r.put("api/addListenShelf", q -> {
            int user = q.login().get("user_id").getAsInt();
            JsonObject b = q.store.find("listens", "id", q.num("listen_id", 0));
            if (b == null) throw new Fail(404, "有声书不存在");
            if (listenShelved(q.store, user, b.get("id").getAsInt()) != null) throw new Fail(400, "已在书架");
            JsonObject c = b.deepCopy();
            c.addProperty("user_id", user);
            c.addProperty("listen_id", b.get("id").getAsInt());
            c.addProperty("group_id", 0);
            q.store.list("listen_shelf").add(c);
            return "加入书架成功";
        });
        r.put("api/removeListenShelf", q -> {
            int user = q.login().get("user_id").getAsInt();
            List<String> ids = List.of(q.str("listen_id").replace(" ", "").split(","));
            q.store.list("listen_shelf").asList().removeIf(e -> e.getAsJsonObject().get("user_id").getAsInt() == user
                    && ids.contains(e.getAsJsonObject().get("listen_id").getAsString()));
            return "移出书架成功";
        });
    }

    /** The user's audio shelf entry for listen, or null. */
    static JsonObject listenShelved(Store store, int user, int listen) {
        for (JsonElement e : store.list("listen_shelf")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() == user && c.get("listen_id").getAsInt() == listen) return c;
        }
        return null;
    }

    /** One row per book that holds the user's bookmarks: id, title, cover and how many marks it holds. */
    private static JsonObject markDirectory(Req q, String marks, String key, String books, String bookKey, String title, String cover) {
        int user = q.login().get("user_id").getAsInt();
        Map<Integer, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (JsonElement e : q.store.list(marks)) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("user_id").getAsInt() != user) continue;
            JsonObject o = rows.computeIfAbsent(m.get(key).getAsInt(), id -> {
                JsonObject b = q.store.find(books, bookKey, id), row = new JsonObject();
                row.addProperty("id", id);
                row.add("title", b.get(title));
                row.add("cover", b.get(cover));
                row.addProperty("count", 0);
                return row;
            });
            o.addProperty("count", o.get("count").getAsInt() + 1);
        }
        return Store.page(new ArrayList<JsonElement>(rows.values()), q);
    }
}
