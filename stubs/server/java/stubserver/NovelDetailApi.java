/* Part of the stub server (see StubServer): a novel's details page and the novel lists around it
 * (NovelApi detail, share, categories, the rank lists, new-book trials, hot novels, same-type recommendation, "readers of this also read", author's works,
 * finished novels; BooklistApi relationBooklist). It works on the store's novels, shelves, reader
 * settings, book lists and categories; detail.json adds the novels' tags and authors, and the categories. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class NovelDetailApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        joinNovels(s.store);
        ColumnApi.merge(s.store, "detail.json");
        r.put("api/getTypeList", q -> {
            // the categories of a channel (type_id 85 male, 10 female)
            JsonArray out = new JsonArray();
            for (JsonElement e : q.store.list("novel_types")) if (num(e.getAsJsonObject(), "parent_id") == q.num("type_id", 85)) out.add(e);
            return out;
        });
        r.put("api/detail", q -> detail(q, novel(q, q.num("novel_id", 0))));
        r.put("api/share", q -> {
            JsonObject n = novel(q, q.num("novel_id", 0));
            JsonObject o = new JsonObject();
            o.addProperty("title", "《" + n.get("novel_name").getAsString() + "》");
            o.addProperty("content", n.get("novel_info").getAsString());
            o.addProperty("link", "novel/" + n.get("novel_id").getAsInt());
            o.addProperty("image", n.get("novel_cover").getAsString());
            return o;
        });
        r.put("api/moreSameRec", q -> {
            List<JsonElement> l = filter(q, "type_id", q.num("rec_type", 0));
            Collections.shuffle(l);
            JsonArray out = new JsonArray();
            l.stream().limit(4).forEach(out::add);
            return out;
        });
        r.put("api/readThisNovel", q -> {
            // the other novels on the shelves of the readers who keep this one
            int id = novel(q, q.num("novel_id", 0)).get("novel_id").getAsInt();
            Set<Integer> readers = new LinkedHashSet<>(), others = new LinkedHashSet<>();
            for (JsonElement e : q.store.list("novel_shelf")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("novel_id").getAsInt() == id) readers.add(c.get("user_id").getAsInt());
            }
            for (JsonElement e : q.store.list("novel_shelf")) {
                JsonObject c = e.getAsJsonObject();
                if (readers.contains(c.get("user_id").getAsInt()) && c.get("novel_id").getAsInt() != id) others.add(c.get("novel_id").getAsInt());
            }
            List<JsonElement> l = new ArrayList<>();
            for (int o : others) { JsonObject n = q.store.find("novels", "novel_id", o); if (n != null) l.add(n); }
            return Store.page(l, q);
        });
        // rank lists of a channel (novel_sex; second_types: category ids to keep), highest first
        // type: the period the rank page's picker chose (1-based, see period); 0 or none: all time
        r.put("api/commentListNew", q -> Store.page(period(q, "comment_number", "novel_comments", null, 7, 30, 0), q));
        r.put("api/collectListNew", q -> Store.page(period(q, "collect_number", "novel_shelf", null, 7, 30, 0), q));
        r.put("api/recommendListNew", q -> Store.page(period(q, "rec_ticket", "interactions", "ticket_rec", 7, 30, 0), q));
        r.put("api/rewardListNew", q -> Store.page(period(q, "reward_number", "interactions", "reward", 1, 7, 30), q));
        r.put("api/urgeRankList", q -> Store.page(period(q, "urge_number", "interactions", "urge", 1, 7, 30), q));
        r.put("api/fansListNew", q -> Store.page(period(q, "fans_number", "interactions", "", 7, 30), q));
        r.put("api/weekFansExpRankList", q -> Store.page(rank(q, "fans_number", null), q));
        r.put("api/wordnumListNew", q -> Store.page(rank(q, "novel_wordnumber", null), q));
        r.put("api/signUpListNew", q -> Store.page(rank(q, "hot", true), q));
        r.put("api/newNovelListNew", q -> Store.page(rank(q, "hot", false), q));
        r.put("api/newbest", q -> {
            // a new-book trial list (best_type 1 or 2) in its order, each entry with its novel
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("new_best")) {
                JsonObject b = e.getAsJsonObject();
                if (num(b, "best_type") != q.num("best_type", 1)) continue;
                JsonObject o = novel(q, (int) num(b, "best_nid")).deepCopy();
                o.remove("chapters");
                b.entrySet().forEach(f -> o.add(f.getKey(), f.getValue()));
                l.add(o);
            }
            l.sort(Comparator.comparingLong(e -> num(e.getAsJsonObject(), "best_order")));
            return Store.page(l, q);
        });
        r.put("api/hotNovelList", q -> {
            // the channel's novels, most popular first, each saying whether the caller keeps it
            JsonObject u = q.user();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : rank(q, "hot", null)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("chapters");
                o.addProperty("is_shelf", u != null && NovelShelfApi.shelved(q.store, (int) num(u, "user_id"), (int) num(o, "novel_id")) != null ? 1 : 0);
                l.add(o);
            }
            return Store.page(l, q);
        });
        // the app sends the author's user id; their novels carry that user's author_id
        r.put("api/authorNovelList", q -> {
            JsonObject u = q.store.find("users", "user_id", q.num("user_id", 0));
            return Store.page(u == null || num(u, "author_id") == 0 ? new ArrayList<>() : filter(q, "author_id", (int) num(u, "author_id")), q);
        });
        r.put("api/finishNovel", q -> {
            int sex = q.num("novel_sex", 1), type = q.num("type", 0);
            String key = q.str("sort_field", "novel_hotvalue").replace("novel_hotvalue", "hot");
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("novels")) {
                JsonObject n = e.getAsJsonObject();
                if (num(n, "novel_process") == 2 && num(n, "novel_sex") == sex && (type == 0 || num(n, "type_id") == type)) l.add(n);
            }
            l.sort(Comparator.comparingLong((JsonElement e) -> num(e.getAsJsonObject(), key)).reversed());
            return Store.page(l, q);
        });
        r.put("api/relationBooklist", q -> {
            int id = q.num("novel_id", 0);
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("booklists")) {
                JsonObject b = e.getAsJsonObject();
                if (!b.getAsJsonArray("novel_ids").contains(new com.google.gson.JsonPrimitive(id))) continue;
                JsonObject o = NovelHomeApi.booklist(q.store, b); // with its novels' covers, as the square shows it
                JsonObject u = q.store.find("users", "user_id", b.get("user_id").getAsInt());
                o.addProperty("user_head", u == null || !u.has("user_head") ? "" : u.get("user_head").getAsString());
                l.add(o);
            }
            return Store.page(l, q);
        });
    }

    /** The novel with what the details page shows of it for the caller: shelf, subscription switches, counts. */
    private static JsonObject detail(Req q, JsonObject n) {
        JsonObject o = n.deepCopy();
        o.remove("chapters");
        JsonObject u = q.user();
        boolean shelf = u != null && NovelShelfApi.shelved(q.store, u.get("user_id").getAsInt(), (int) num(n, "novel_id")) != null;
        o.addProperty("is_shelf", shelf);
        o.addProperty("auto_subscribe", 0);
        o.addProperty("is_popup", 1);
        if (u != null) for (JsonElement e : q.store.list("novel_reader_settings")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "user_id") == num(u, "user_id") && num(m, "novel_id") == num(n, "novel_id")) {
                o.add("auto_subscribe", m.get("auto_subscribe"));
                o.add("is_popup", m.get("is_popup"));
            }
        }
        o.addProperty("novel_hotvalue", num(n, "hot"));
        o.addProperty("month_ticket", num(n, "month_number"));
        // the user who writes as the novel's author (the author link opens their page)
        JsonObject author = num(n, "author_id") == 0 ? null : q.store.find("users", "author_id", num(n, "author_id"));
        o.addProperty("user_id", author == null ? 0 : num(author, "user_id"));
        o.add("urgenum", InteractApi.urgers(q, "novel_id", (int) num(n, "novel_id")).get("total_month_urge_num"));
        long vipWords = 0; // the words of its VIP chapters
        if (n.has("chapters")) for (JsonElement e : n.getAsJsonArray("chapters")) if (num(e.getAsJsonObject(), "is_vip") == 1) vipWords += ReaderApi.text(q, e.getAsJsonObject()).length();
        o.addProperty("vipwordnum", String.valueOf(vipWords));
        // the first reviews of its review list, as the preview reads them
        JsonObject reviews = CommentsApi.novelComments(new Req(q.path, Map.of("novel_id", String.valueOf(num(n, "novel_id")), "pageSize", "3"), q.token, q.store));
        JsonArray preview = new JsonArray();
        for (JsonElement e : reviews.getAsJsonArray("list")) {
            JsonObject m = e.getAsJsonObject(), c = new JsonObject(), w = q.store.find("users", "user_id", num(m, "user_id"));
            for (String[] f : new String[][]{{"id", "id"}, {"content", "commentContent"}, {"user_nickname", "user_nickname"}, {"user_head", "user_head"},
                    {"create_time", "create_time"}, {"reply_num", "replyCount"}, {"like_num", "likeNum"}, {"is_like", "islike"}}) c.add(f[0], m.get(f[1]));
            c.addProperty("isbest", num(m, "is_best") == 1);
            c.addProperty("is_author", CommentsApi.byAuthor(q, m));
            c.addProperty("grade_level", w == null ? 0 : Integer.parseInt("0" + w.get("level").getAsString().replaceAll("\\D", "")));
            c.addProperty("grade_name", w == null || !w.has("userlevel") ? "" : w.get("userlevel").getAsString());
            preview.add(c);
        }
        o.add("commentlist", preview);
        o.add("novel_comment_number", reviews.get("total"));
        return o;
    }

    /** signed: null any, true only signed novels (novel_sign_id > 0), false only unsigned ones */
    private static List<JsonElement> rank(Req q, String key, Boolean signed) {
        String types = q.str("second_types", "");
        List<String> keep = types.isEmpty() ? null : List.of(types.replace(" ", "").split(","));
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : q.store.list("novels")) {
            JsonObject n = e.getAsJsonObject();
            if (num(n, "novel_sex") != q.num("novel_sex", 1) || keep != null && !keep.contains(String.valueOf(num(n, "type_id")))) continue;
            if (signed != null && signed != num(n, "novel_sign_id") > 0) continue;
            l.add(n);
        }
        l.sort(Comparator.comparingLong((JsonElement e) -> num(e.getAsJsonObject(), key)).reversed());
        return l;
    }

    /**
     * A rank for the picker's period: type n (from 1) looks back days[n - 1] days from now (0: all
     * time, the novels' stored key). In a window each novel of the channel counts the entries of list
     * about it (novel_id, create_time) of kind: their amounts ("reward", "ticket_rec"), their number
     * ("urge", or no kind: comments, shelvings), or for kind "" the readers who gave it anything (new fans).
     * Novels with nothing in the window are left out; key holds the count.
     */
    private static List<JsonElement> period(Req q, String key, String list, String kind, int... days) {
        int type = q.num("type", 0);
        if (type < 1 || type > days.length || days[type - 1] == 0) return rank(q, key, null);
        long since = System.currentTimeMillis() / 1000 - days[type - 1] * 86400L;
        Map<Integer, Long> got = new java.util.HashMap<>();
        Map<Integer, Set<Integer>> givers = new java.util.HashMap<>();
        for (JsonElement e : q.store.list(list)) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("novel_id") || num(m, "create_time") < since || kind != null && !kind.isEmpty() && !kind.equals(m.get("kind").getAsString())) continue;
            int id = (int) num(m, "novel_id");
            givers.computeIfAbsent(id, k -> new LinkedHashSet<>()).add((int) num(m, "user_id"));
            got.merge(id, kind == null || kind.equals("urge") ? 1 : m.has("amount") ? m.get("amount").getAsLong() : 1, Long::sum);
        }
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : rank(q, key, null)) {
            int id = (int) num(e.getAsJsonObject(), "novel_id");
            if (!got.containsKey(id)) continue;
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove("chapters");
            o.addProperty(key, "".equals(kind) ? givers.get(id).size() : got.get(id));
            l.add(o);
        }
        l.sort(Comparator.comparingLong((JsonElement e) -> num(e.getAsJsonObject(), key)).reversed());
        return l;
    }

    private static JsonObject novel(Req q, int id) {
        JsonObject n = q.store.find("novels", "novel_id", id);
        if (n == null) throw new Fail(404, "作品不存在");
        return n;
    }

    private static List<JsonElement> filter(Req q, String key, int value) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : q.store.list("novels")) if (num(e.getAsJsonObject(), key) == value) l.add(e);
        return l;
    }

    private static long num(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }

    /** detail.json's novels give the store's the fields they lack (tags, author). */
    private static void joinNovels(Store store) {
        try (java.io.Reader r = new java.io.InputStreamReader(Store.class.getResourceAsStream("detail.json"), java.nio.charset.StandardCharsets.UTF_8)) {
            for (JsonElement e : com.google.gson.JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("novels")) {
                JsonObject n = e.getAsJsonObject(), have = store.find("novels", "novel_id", n.get("novel_id").getAsInt());
                if (have == null) { store.list("novels").add(n); continue; }
                for (Map.Entry<String, JsonElement> f : n.entrySet()) if (!have.has(f.getKey())) have.add(f.getKey(), f.getValue());
            }
        } catch (java.io.IOException ex) {
            throw new IllegalStateException("stubserver/detail.json", ex);
        }
    }
}
