/* Part of the stub server (see StubServer): the user's novel and audio shelves, the novel shelf's filter, and adding to or
 * removing from the novel shelf (modulenovel NovelApi, app/api ListenApi: listenShelf by group,
 * shelfListenDetail, updateListenShelfTop, updateListenRemind). Its data,
 * stubserver/novel.json, joins the store on start. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Handler;

final class NovelShelfApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        ColumnApi.merge(s.store, "novel.json");
        mergeNovels(s.store);
        r.put("api/getBookshelfListNew", q -> {
            int user = q.login().get("user_id").getAsInt();
            List<String> only = q.num("is_select", 0) == 0 ? null
                    : Arrays.asList(q.str("select_novel_ids", "").replace(" ", "").split(","));
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("novel_shelf")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("user_id").getAsInt() != user) continue;
                if (only != null && !only.contains(c.get("novel_id").getAsString())) continue;
                if (only == null && c.get("group_id").getAsInt() != 0) continue; // shown inside its group
                l.add(entry(q.store, c));
            }
            // order_type 1: last read first; 2: last updated first
            String key = q.num("order_type", 1) == 2 ? "update_time" : "read_time";
            // pinned books (coll_up 1) first
            l.sort(Comparator.comparingInt((JsonElement e) -> e.getAsJsonObject().has("coll_up") ? e.getAsJsonObject().get("coll_up").getAsInt() : 0)
                    .thenComparingLong(e -> e.getAsJsonObject().get(key).getAsLong()).reversed());
            // the user's groups come first on the shelf, with their books (names and covers)
            if (only == null) for (JsonElement e : GroupApi.groups(q, "shelf_groups", "novel_shelf")) {
                JsonObject g = e.getAsJsonObject();
                JsonArray books = new JsonArray();
                for (JsonElement b : q.store.list("novel_shelf")) {
                    JsonObject c = b.getAsJsonObject();
                    if (c.get("user_id").getAsInt() == user && c.get("group_id").getAsInt() == g.get("id").getAsInt()) books.add(entry(q.store, c));
                }
                g.add("novel", books);
                g.addProperty("coll_type", "group");
                g.addProperty("group_id", g.get("id").getAsInt());
                l.add(0, g);
            }
            return Store.page(l, q);
        });
        // the shelf's filter: the caller's shelved novels (grouped ones too) counted by status, update, reading and channel's category
        r.put("api/getUserBookShelfScreen", q -> {
            int user = q.login().get("user_id").getAsInt();
            Map<JsonObject, JsonObject> shelf = new java.util.LinkedHashMap<>();
            for (JsonElement e : q.store.list("novel_shelf")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("user_id").getAsInt() == user) shelf.put(q.store.find("novels", "novel_id", c.get("novel_id").getAsInt()), c);
            }
            JsonArray groups = new JsonArray();
            groups.add(screen("作品状态", "work_status", "radio", shelf.keySet(), List.of("连载", "完本"),
                    n -> n.has("novel_process") && n.get("novel_process").getAsInt() == 2 ? "完本" : "连载"));
            groups.add(screen("更新状态", "update_status", "radio", shelf.keySet(), List.of("有更新", "无更新"),
                    n -> n.has("update_time") && n.get("update_time").getAsLong() > shelf.get(n).get("read_time").getAsLong() ? "有更新" : "无更新"));
            groups.add(screen("阅读状态", "read_status", "radio", shelf.keySet(), List.of("未读", "在读", "已读完"), n -> {
                JsonArray chapters = n.has("chapters") ? n.getAsJsonArray("chapters") : new JsonArray();
                for (JsonElement e : q.store.list("read_records")) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.get("user_id").getAsInt() != user || !m.get("novel_id").equals(n.get("novel_id"))) continue;
                    return !chapters.isEmpty() && chapters.get(chapters.size() - 1).getAsJsonObject().get("chapter_id").equals(m.get("chapter_id")) ? "已读完" : "在读";
                }
                return "未读";
            }));
            for (int sex : new int[]{2, 1}) groups.add(screen(sex == 2 ? "女频" : "男频", "type", "checkbox", shelf.keySet(), List.of(),
                    n -> n.get("novel_sex").getAsInt() == sex ? n.get("type_name").getAsString() : null));
            JsonObject o = new JsonObject();
            o.add("screen_list", groups);
            o.addProperty("total_novel_number", shelf.size());
            return o;
        });
        r.put("api/aiRecommend", q -> {
            JsonObject u = q.user();
            for (JsonElement e : q.store.list("novels")) {
                JsonObject n = e.getAsJsonObject();
                if (u == null || shelved(q.store, u.get("user_id").getAsInt(), n.get("novel_id").getAsInt()) == null) {
                    JsonObject o = n.deepCopy();
                    o.addProperty("is_shelf", 0);
                    return o;
                }
            }
            throw new StubServer.Fail(404, "暂无推荐");
        });
        r.put("api/addBookshelfNew", q -> {
            int user = q.login().get("user_id").getAsInt();
            int novel = q.num("novel_id", 0);
            if (q.store.find("novels", "novel_id", novel) == null) throw new StubServer.Fail(404, "小说不存在");
            if (shelved(q.store, user, novel) != null) throw new StubServer.Fail(400, "已在书架");
            add(q.store, user, novel);
            return "加入书架成功";
        });
        r.put("api/bookshelfUpNew", q -> {
            JsonObject c = q.store.find("novel_shelf", "coll_id", q.num("coll_id", 0));
            if (c == null || c.get("user_id").getAsInt() != q.login().get("user_id").getAsInt()) throw new StubServer.Fail(404, "书架中没有这本书");
            c.addProperty("coll_up", q.num("coll_up", 0) == 1 ? 1 : 0);
            return "设置成功";
        });
        r.put("api/bookshelfPushNew", q -> {
            JsonObject c = shelved(q.store, q.login().get("user_id").getAsInt(), q.num("novel_id", 0));
            if (c == null) throw new StubServer.Fail(404, "书架中没有这本书");
            c.addProperty("coll_push", q.num("coll_push", 0) == 1 ? 1 : 0);
            return "设置成功";
        });
        // the daily guide of a novel: it, then the other novels of its category, each with is_shelf for the caller
        r.put("api/shelfGuideList", q -> {
            JsonObject n = q.store.find("novels", "novel_id", q.num("novel_id", 0));
            if (n == null) throw new StubServer.Fail(404, "小说不存在");
            JsonObject u = q.user();
            com.google.gson.JsonArray l = new com.google.gson.JsonArray();
            for (JsonElement e : q.store.list("novels")) {
                JsonObject m = e.getAsJsonObject();
                if (m != n && !String.valueOf(m.get("type_id")).equals(String.valueOf(n.get("type_id")))) continue;
                JsonObject o = m.deepCopy();
                o.addProperty("is_shelf", u != null && shelved(q.store, u.get("user_id").getAsInt(), m.get("novel_id").getAsInt()) != null ? 1 : 0);
                if (m == n) l.asList().add(0, o); else l.add(o);
            }
            return l;
        });
        r.put("api/delBookshelfNew", q -> {
            int user = q.login().get("user_id").getAsInt();
            List<String> ids = Arrays.asList(q.str("novel_id").replace(" ", "").split(","));
            q.store.list("novel_shelf").asList().removeIf(e -> e.getAsJsonObject().get("user_id").getAsInt() == user
                    && ids.contains(e.getAsJsonObject().get("novel_id").getAsString()));
            return "移出书架成功";
        });
        r.put("api/userBookshelf", q -> {
            int user = q.num("user_id", 0);
            privacy(q, user, "shelf_privacy_set", "已开启书架隐私");
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("novel_shelf")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("user_id").getAsInt() == user) l.add(entry(q.store, c));
            }
            return Store.page(l, q);
        });
        r.put("api/listenShelf", q -> {
            int user = q.login().get("user_id").getAsInt(), group = q.num("group_id", 0);
            String key = q.str("sort_field", "last_episode_time");
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("listen_shelf")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("user_id").getAsInt() == user && c.get("group_id").getAsInt() == group) l.add(listenEntry(q, c));
            }
            // pinned first, then the latest by sort_field
            l.sort(Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get("is_top").getAsBoolean())
                    .thenComparingLong(e -> e.getAsJsonObject().has(key) ? e.getAsJsonObject().get(key).getAsLong() : 0).reversed());
            // on the shelf itself, the groups that hold books come first, with their books' covers
            if (group == 0) for (JsonElement e : GroupApi.groups(q, "listen_groups", "listen_shelf")) {
                JsonObject g = e.getAsJsonObject();
                JsonArray books = new JsonArray();
                for (JsonElement b : q.store.list("listen_shelf")) {
                    JsonObject c = b.getAsJsonObject();
                    if (c.get("user_id").getAsInt() == user && c.get("group_id").equals(g.get("id"))) books.add(listenEntry(q, c).get("listen"));
                }
                if (books.isEmpty()) continue;
                g.addProperty("type", "group");
                g.add("title", g.get("group_name"));
                g.add("group_listen", books);
                l.add(0, g);
            }
            return Store.page(l, q);
        });
        r.put("api/shelfListenDetail", q -> listenEntry(q, ownListen(q)));
        r.put("api/updateListenShelfTop", q -> {
            ownListen(q).addProperty("is_top", q.num("type", 0) == 1);
            return q.num("type", 0) == 1 ? "置顶成功" : "取消置顶成功";
        });
        r.put("api/updateListenRemind", q -> {
            ownListen(q).addProperty("is_update_remind", q.num("type", 0) == 1);
            return q.num("type", 0) == 1 ? "已开启更新提醒" : "已关闭更新提醒";
        });
    }

    /** The caller's audio shelf entry for listen_id (404 when it is not on their shelf). */
    private static JsonObject ownListen(Req q) {
        JsonObject c = ShelfApi.listenShelved(q.store, q.login().get("user_id").getAsInt(), q.num("listen_id", 0));
        if (c == null) throw new StubServer.Fail(404, "有声书不在书架");
        return c;
    }

    /** An audio shelf entry with its book, its latest episode, the episode last heard and the user's switches. */
    private static JsonObject listenEntry(Req q, JsonObject c) {
        JsonObject o = c.deepCopy(), b = q.store.find("listens", "id", c.get("listen_id").getAsInt()), u = q.login();
        o.addProperty("type", "listen");
        o.add("listen", b);
        if (!o.has("is_top")) o.addProperty("is_top", false);
        List<JsonObject> eps = ListenBookApi.episodes(q, b);
        if (!eps.isEmpty()) {
            JsonObject last = eps.get(eps.size() - 1);
            o.add("last_episode_id", last.get("id"));
            o.add("last_episode_title", last.get("title"));
            o.add("last_episode_time", last.has("create_time") ? last.get("create_time") : b.get("update_time"));
        }
        JsonObject log = ListenBookApi.readLog(q, u, b);
        JsonObject read = log == null || !log.has("episode_id") ? null : q.store.find("listen_episodes", "id", log.get("episode_id").getAsInt());
        if (read != null) {
            o.add("read_episode_id", read.get("id"));
            o.add("read_episode_title", read.get("title"));
            if (log.has("read_time")) o.add("read_episode_time", log.get("read_time"));
        }
        o.addProperty("is_notrace", ListenBookApi.flag(q, u, b, "notrace"));
        o.addProperty("is_automatic", ListenBookApi.flag(q, u, b, "automatic"));
        return o;
    }

    /** One filter group: its choices (names first, then those that of gives; null: none) with the novels each matches. */
    private static JsonObject screen(String screen, String title, String input, java.util.Collection<JsonObject> novels,
                                     List<String> names, java.util.function.Function<JsonObject, String> of) {
        Map<String, JsonArray> ids = new java.util.LinkedHashMap<>();
        for (String name : names) ids.put(name, new JsonArray());
        for (JsonObject n : novels) if (of.apply(n) != null) ids.computeIfAbsent(of.apply(n), k -> new JsonArray()).add(n.get("novel_id"));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : ids.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("input_type", input);
            o.addProperty("name", e.getKey());
            o.add("novel_ids", e.getValue());
            o.addProperty("novel_number", e.getValue().size());
            o.addProperty("screen", screen);
            o.addProperty("value", list.size() + 1);
            o.addProperty("selected", false);
            list.add(o);
        }
        JsonObject g = new JsonObject();
        g.addProperty("input_type", input);
        g.add("list", list);
        g.addProperty("screen", screen);
        g.addProperty("title", title);
        return g;
    }

    /** Puts novel on user's shelf (outside any group). */
    static void add(Store store, int user, int novel) {
        JsonObject c = new JsonObject();
        c.addProperty("coll_id", store.nextId("novel_shelf", "coll_id"));
        c.addProperty("user_id", user);
        c.addProperty("novel_id", novel);
        c.addProperty("group_id", 0);
        c.addProperty("coll_up", 0);
        c.addProperty("coll_push", 1);
        c.add("chapter_name", null);
        c.addProperty("read_time", System.currentTimeMillis() / 1000);
        c.addProperty("create_time", System.currentTimeMillis() / 1000); // when it was shelved (the collect rank's periods)
        store.list("novel_shelf").add(c);
    }

    /** novel.json's novels join the store's: new ids are added, known ones gain the fields they lack. */
    private static void mergeNovels(Store store) {
        try (java.io.Reader r = new java.io.InputStreamReader(Store.class.getResourceAsStream("novel.json"), java.nio.charset.StandardCharsets.UTF_8)) {
            for (JsonElement e : com.google.gson.JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("novels")) {
                JsonObject n = e.getAsJsonObject();
                JsonObject have = store.find("novels", "novel_id", n.get("novel_id").getAsInt());
                if (have == null) { store.list("novels").add(n); continue; }
                for (Map.Entry<String, JsonElement> f : n.entrySet()) if (!have.has(f.getKey())) have.add(f.getKey(), f.getValue());
            }
        } catch (java.io.IOException ex) {
            throw new IllegalStateException("stubserver/novel.json", ex);
        }
    }

    /** 403 with msg when user keeps this (flag) private from others. */
    static void privacy(Req q, int user, String flag, String msg) {
        JsonObject owner = q.store.find("users", "user_id", user), me = q.user();
        if (owner == null) throw new StubServer.Fail(404, "用户不存在");
        boolean mine = me != null && me.get("user_id").getAsInt() == user;
        if (!mine && owner.has(flag) && owner.get(flag).getAsInt() == 1) throw new StubServer.Fail(403, msg);
    }

    /** The user's shelf entry for novel, or null. */
    static JsonObject shelved(Store store, int user, int novel) {
        for (JsonElement e : store.list("novel_shelf")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() == user && c.get("novel_id").getAsInt() == novel) return c;
        }
        return null;
    }

    /** A shelf entry as the app reads it: the novel's fields with the entry's. */
    static JsonObject entry(Store store, JsonObject c) {
        JsonObject o = store.find("novels", "novel_id", c.get("novel_id").getAsInt()).deepCopy();
        for (Map.Entry<String, JsonElement> f : c.entrySet()) o.add(f.getKey(), f.getValue());
        o.addProperty("coll_type", "novel");
        o.addProperty("is_shelf", 1);
        // the reader's no-trace (is_popup 0) and auto-subscribe settings for this book
        o.addProperty("is_popup", 1);
        o.addProperty("auto_subscribe", 0);
        for (JsonElement e : store.list("novel_reader_settings")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("user_id").getAsInt() != c.get("user_id").getAsInt() || m.get("novel_id").getAsInt() != c.get("novel_id").getAsInt()) continue;
            o.add("is_popup", m.get("is_popup"));
            o.add("auto_subscribe", m.get("auto_subscribe"));
        }
        return o;
    }
}
