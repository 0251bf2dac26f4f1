/* Part of the stub server (see StubServer): audio books (app/api ListenApi): the category, hot,
 * best and latest-update lists and the audio categories; an audio book's details, its directory
 * (parts and episodes), an episode to play (its file path Base64-encoded, given only once the
 * episode is free or bought), subscribing episodes from the balance, the no-trace (buy as you
 * listen) and auto-subscribe switches, recommendations by slot, bookmarks. Audio books are the
 * store's listens (novel.json); parts, episodes, purchases, switches and marks are in listen.json. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

/**
 * Serves audio-book routes from the store, merging listen.json at setup. listen() resolves
 * listen_id, and episodes() gives that book's episodes sorted by id; the details, the directory
 * and episodeDetail build on both, with row() and bought() deciding per user whether an episode is
 * free or bought, and the Base64 file is filled in only then. buy() charges the whole batch
 * against user_gold2 or throws before any change, then adds one listen_purchases row and one
 * wallet_logs entry per episode. Switches live in listen_settings, which only setFlag creates;
 * episodeDetail keeps the user's listen_read_logs entry, whose episode it opens when no id is
 * given.
 */
final class ListenBookApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        ColumnApi.merge(s.store, "listen.json");
        r.put("api/listenDeatil", q -> detail(q, listen(q)));
        r.put("api/changeRecommendList", q -> {
            // each call on a slot hands out the next batch of audio books ("换一批")
            JsonObject turns = q.store.root.has("listen_rec_turns") ? q.store.obj("listen_rec_turns") : new JsonObject();
            q.store.root.add("listen_rec_turns", turns);
            String slot = q.str("ad_sn", "");
            int turn = turns.has(slot) ? turns.get(slot).getAsInt() : 0;
            turns.addProperty(slot, turn + 1);
            JsonArray all = q.store.list("listens"), out = new JsonArray();
            for (int i = 0; i < Math.min(all.size(), q.num("pageSize", 3)); i++) out.add(all.get((turn + i) % all.size()));
            return out;
        });
        r.put("api/listenDirectory", q -> {
            JsonObject b = listen(q), u = q.user();
            List<JsonElement> parts = new ArrayList<>();
            int count = 0;
            for (JsonElement e : q.store.list("listen_parts")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("listen_id").getAsInt() != b.get("id").getAsInt()) continue;
                List<JsonElement> eps = new ArrayList<>();
                for (JsonObject ep : episodes(q, b)) if (ep.get("part_id").getAsInt() == p.get("id").getAsInt()) eps.add(row(q, u, ep));
                if ("desc".equals(q.str("orderBy", "asc"))) java.util.Collections.reverse(eps);
                JsonObject o = p.deepCopy();
                JsonArray list = new JsonArray();
                eps.forEach(list::add);
                o.add("episode_list", list);
                count += eps.size();
                parts.add(o);
            }
            if ("desc".equals(q.str("orderBy", "asc"))) java.util.Collections.reverse(parts);
            JsonObject o = new JsonObject();
            JsonArray data = new JsonArray();
            parts.forEach(data::add);
            o.add("data", data);
            o.addProperty("total", parts.size());
            o.addProperty("episode_num", count);
            o.addProperty("is_notrace", flag(q, u, b, "notrace"));
            return o;
        });
        r.put("api/episodeDetail", q -> {
            JsonObject b = listen(q), u = q.user();
            List<JsonObject> eps = episodes(q, b);
            if (eps.isEmpty()) throw new Fail(404, "暂无剧集");
            int id = q.num("episode_id", 0);
            JsonObject log = u == null ? null : readLog(q, u, b);
            if (id == 0 && log != null && log.has("episode_id")) id = log.get("episode_id").getAsInt();
            JsonObject ep = eps.get(0);
            for (JsonObject e : eps) if (e.get("id").getAsInt() == id) ep = e;
            if (id != 0 && ep.get("id").getAsInt() != id) throw new Fail(404, "剧集不存在");
            // no-trace subscription buys a paid episode on opening it, when the balance covers it
            if (u != null && !bought(q, u, ep) && flag(q, u, b, "notrace") && gold(u) >= price(ep)) buy(q, u, b, List.of(ep));
            JsonObject o = row(q, u, ep);
            int at = eps.indexOf(ep);
            o.addProperty("duration", ep.get("duration").getAsInt());
            o.addProperty("file", bought(q, u, ep) ? java.util.Base64.getEncoder().encodeToString(ep.get("file").getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8)) : "");
            o.addProperty("price", price(ep) % 1 == 0 ? String.valueOf((long) price(ep)) : String.valueOf(price(ep)));
            JsonObject author = q.store.find("users", "author_id", b.get("author_id").getAsInt());
            o.addProperty("author_id", author == null ? 0 : author.get("user_id").getAsInt());
            o.addProperty("is_shelf", u != null && ShelfApi.listenShelved(q.store, u.get("user_id").getAsInt(), b.get("id").getAsInt()) != null);
            o.addProperty("is_mark", u != null && mark(q, u, ep.get("id").getAsInt()) != null);
            o.addProperty("is_notrace", flag(q, u, b, "notrace"));
            o.addProperty("is_automatic", flag(q, u, b, "automatic"));
            o.addProperty("prev_id", at > 0 ? eps.get(at - 1).get("id").getAsInt() : 0);
            o.addProperty("next_id", at < eps.size() - 1 ? eps.get(at + 1).get("id").getAsInt() : 0);
            JsonObject l = b.deepCopy();
            l.addProperty("last_title", eps.get(eps.size() - 1).get("title").getAsString());
            l.add("second_type_name", b.get("first_type_name"));
            o.add("listen", l);
            if (u != null) {
                // the listening history keeps the episode last opened
                if (log == null) {
                    log = new JsonObject();
                    log.addProperty("user_id", u.get("user_id").getAsInt());
                    log.add("listen_id", b.get("id"));
                    q.store.list("listen_read_logs").add(log);
                }
                log.add("episode_id", ep.get("id"));
                log.addProperty("read_time", System.currentTimeMillis() / 1000);
                log.addProperty("updated_at", java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 16));
            }
            return o;
        });
        r.put("api/listenSubscribe", q -> {
            JsonObject u = q.login(), b = listen(q);
            List<JsonObject> eps = episodes(q, b), buying = new ArrayList<>();
            for (String id : q.str("episode_ids", "").split(",")) {
                if (id.isBlank()) continue;
                JsonObject ep = null;
                for (JsonObject e : eps) if (e.get("id").getAsString().equals(id.trim())) ep = e;
                if (ep == null) throw new Fail(404, "剧集不存在");
                if (!bought(q, u, ep) && !buying.contains(ep)) buying.add(ep);
            }
            if (buying.isEmpty()) throw new Fail(400, "没有可订阅剧集");
            buy(q, u, b, buying);
            return u.get("user_gold2").getAsString();
        });
        r.put("api/updateListenNotrace", q -> setFlag(q, "notrace"));
        r.put("api/updateListenAutomatic", q -> setFlag(q, "automatic"));
        r.put("api/listenNotraceList", q -> flagged(q, "notrace"));
        r.put("api/listenAutomaticList", q -> flagged(q, "automatic"));
        r.put("api/addListenMark", q -> {
            JsonObject u = q.login(), ep = q.store.find("listen_episodes", "id", q.num("episode_id", 0));
            if (ep == null) throw new Fail(404, "剧集不存在");
            if (mark(q, u, ep.get("id").getAsInt()) != null) throw new Fail(400, "已添加书签");
            JsonObject m = new JsonObject();
            m.addProperty("id", q.store.nextId("listen_marks", "id"));
            m.add("user_id", u.get("user_id"));
            m.add("listen_id", ep.get("listen_id"));
            m.add("episode_id", ep.get("id"));
            m.addProperty("create_time", System.currentTimeMillis() / 1000);
            q.store.list("listen_marks").add(m);
            return "已添加书签";
        });
        r.put("api/listenMarkList", q -> {
            JsonObject u = q.login(), b = listen(q);
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : q.store.list("listen_marks")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.get("user_id").equals(u.get("user_id")) || !m.get("listen_id").equals(b.get("id"))) continue;
                JsonObject o = m.deepCopy();
                o.add("episode", row(q, u, q.store.find("listen_episodes", "id", m.get("episode_id").getAsInt())));
                out.add(0, o);
            }
            return Store.page(out, q);
        });
        r.put("api/delListenMark", q -> {
            JsonObject u = q.login();
            List<String> ids = List.of(q.str("mark_id", "").replace(" ", "").split(","));
            if (!q.store.list("listen_marks").asList().removeIf(e -> e.getAsJsonObject().get("user_id").equals(u.get("user_id"))
                    && ids.contains(e.getAsJsonObject().get("id").getAsString()))) throw new Fail(400, "书签不存在");
            return "ok";
        });
        r.put("api/hotListenList", q -> Store.page(listens(q, o -> true, "hot"), q));
        r.put("api/bestListenList", q -> Store.page(listens(q, o -> o.has("is_best") && o.get("is_best").getAsInt() == 1, "hot"), q));
        r.put("api/lastUpdateListenList", q -> Store.page(listens(q, o -> true, "update_time"), q));
        r.put("api/categoryListenList", q -> {
            int type = q.num("first_type_id", 0);
            return Store.page(listens(q, o -> o.get("first_type_id").getAsInt() == type, "hot"), q);
        });
        r.put("api/listenTypeList", q -> {
            JsonArray out = new JsonArray();
            List<Integer> seen = new ArrayList<>();
            for (JsonElement e : q.store.list("listens")) {
                JsonObject o = e.getAsJsonObject();
                if (seen.contains(o.get("first_type_id").getAsInt())) continue;
                seen.add(o.get("first_type_id").getAsInt());
                JsonObject t = new JsonObject();
                t.addProperty("type_id", o.get("first_type_id").getAsInt());
                t.addProperty("type_name", o.get("first_type_name").getAsString());
                t.addProperty("type_ico", "");
                out.add(t);
            }
            return out;
        });
    }

    /** The audio books that keep passes, highest key first. */
    private static List<JsonElement> listens(Req q, Predicate<JsonObject> keep, String key) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : q.store.list("listens")) if (keep.test(e.getAsJsonObject())) l.add(e);
        l.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get(key).getAsLong()).reversed());
        return l;
    }

    private static JsonObject listen(Req q) {
        JsonObject b = q.store.find("listens", "id", q.num("listen_id", 0));
        if (b == null) throw new Fail(404, "有声书不存在");
        return b;
    }

    /** The audio book's episodes, in order. */
    static List<JsonObject> episodes(Req q, JsonObject b) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : q.store.list("listen_episodes")) if (e.getAsJsonObject().get("listen_id").equals(b.get("id"))) l.add(e.getAsJsonObject());
        l.sort(Comparator.comparingInt(e -> e.get("id").getAsInt()));
        return l;
    }

    /** An episode as the directory lists it, with whether user (null: nobody signed in) has it. */
    private static JsonObject row(Req q, JsonObject u, JsonObject ep) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "price", "create_time", "update_time"}) o.add(k, ep.get(k));
        o.addProperty("is_pay", ep.get("is_pay").getAsInt() == 1);
        o.addProperty("is_subscribe", ep.get("is_pay").getAsInt() == 1 && u != null && bought(q, u, ep));
        o.addProperty("episode_post_num", 0);
        return o;
    }

    private static double price(JsonObject ep) { return ep.get("price").getAsDouble(); }

    private static double gold(JsonObject u) { return u.has("user_gold2") ? Double.parseDouble(u.get("user_gold2").getAsString()) : 0; }

    private static boolean bought(Req q, JsonObject u, JsonObject ep) {
        if (ep.get("is_pay").getAsInt() == 0) return true;
        if (u == null) return false;
        for (JsonElement e : q.store.list("listen_purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("user_id").equals(u.get("user_id")) && p.get("episode_id").equals(ep.get("id"))) return true;
        }
        return false;
    }

    /** Spends the balance on all of eps at once, or refuses (nothing bought) when it does not cover them. */
    private static void buy(Req q, JsonObject u, JsonObject b, List<JsonObject> eps) {
        double total = 0;
        for (JsonObject ep : eps) total += price(ep);
        if (gold(u) < total) throw new Fail(400, "书币余额不足");
        u.addProperty("user_gold2", String.valueOf((long) (gold(u) - total)));
        for (JsonObject ep : eps) {
            JsonObject p = new JsonObject();
            p.add("user_id", u.get("user_id"));
            p.add("listen_id", b.get("id"));
            p.add("episode_id", ep.get("id"));
            p.addProperty("price", price(ep));
            q.store.list("listen_purchases").add(p);
            JsonObject l = new JsonObject();
            l.addProperty("log_id", q.store.nextId("wallet_logs", "log_id"));
            l.addProperty("kind", "listen_sublog");
            l.add("user_id", u.get("user_id"));
            l.add("listen_title", b.get("title"));
            l.add("episode_title", ep.get("title"));
            l.addProperty("log_gold2", String.valueOf((long) price(ep)));
            l.addProperty("log_date", java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
            l.addProperty("log_time", System.currentTimeMillis() / 1000);
            q.store.list("wallet_logs").add(l);
        }
    }

    /** The user's no-trace or auto-subscribe switch (key notrace / automatic) on the audio book. */
    static boolean flag(Req q, JsonObject u, JsonObject b, String key) {
        JsonObject st = u == null ? null : setting(q, u.get("user_id").getAsInt(), b.get("id").getAsInt(), false);
        return st != null && st.has(key) && st.get(key).getAsBoolean();
    }

    private static JsonObject setting(Req q, int user, int listen, boolean create) {
        for (JsonElement e : q.store.list("listen_settings")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("user_id").getAsInt() == user && st.get("listen_id").getAsInt() == listen) return st;
        }
        if (!create) return null;
        JsonObject st = new JsonObject();
        st.addProperty("user_id", user);
        st.addProperty("listen_id", listen);
        q.store.list("listen_settings").add(st);
        return st;
    }

    /** Turns the switch on (type 1) or off (type 0) for each of the listen_id list. */
    private static Object setFlag(Req q, String key) {
        JsonObject u = q.login();
        int type = q.num("type", 0);
        if (type != 0 && type != 1) throw new Fail(400, "参数错误 type");
        for (String id : q.str("listen_id", "").split(",")) {
            if (id.isBlank()) continue;
            JsonObject b = q.store.find("listens", "id", id.trim());
            if (b == null) throw new Fail(404, "有声书不存在");
            setting(q, u.get("user_id").getAsInt(), b.get("id").getAsInt(), true).addProperty(key, type == 1);
        }
        return type == 1 ? "已开启" : "已关闭";
    }

    /** The audio books on which the user has the switch on. */
    private static JsonObject flagged(Req q, String key) {
        JsonObject u = q.login();
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : q.store.list("listens")) {
            if (!flag(q, u, e.getAsJsonObject(), key)) continue;
            JsonObject o = e.getAsJsonObject().deepCopy();
            List<JsonObject> eps = episodes(q, e.getAsJsonObject());
            if (!eps.isEmpty()) o.add("last_title", eps.get(eps.size() - 1).get("title"));
            JsonObject log = readLog(q, u, e.getAsJsonObject());
            JsonObject read = log == null || !log.has("episode_id") ? null : q.store.find("listen_episodes", "id", log.get("episode_id").getAsInt());
            if (read != null) o.add("read_title", read.get("title"));
            out.add(o);
        }
        return Store.page(out, q);
    }

    private static JsonObject mark(Req q, JsonObject u, int episode) {
        for (JsonElement e : q.store.list("listen_marks")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("user_id").equals(u.get("user_id")) && m.get("episode_id").getAsInt() == episode) return m;
        }
        return null;
    }

    static JsonObject readLog(Req q, JsonObject u, JsonObject b) {
        for (JsonElement e : q.store.list("listen_read_logs")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("user_id").equals(u.get("user_id")) && l.get("listen_id").equals(b.get("id"))) return l;
        }
        return null;
    }

    /** The audio book's details page: its episodes' count, length and latest, the user's shelf and switches, the original novel, reviews, recommendations. */
    private static JsonObject detail(Req q, JsonObject b) {
        JsonObject u = q.user(), o = b.deepCopy();
        List<JsonObject> eps = episodes(q, b);
        int duration = 0;
        for (JsonObject ep : eps) duration += ep.get("duration").getAsInt();
        o.addProperty("episode_num", eps.size());
        o.addProperty("duration", duration);
        if (!eps.isEmpty()) {
            JsonObject last = eps.get(eps.size() - 1);
            o.add("last_episode_id", last.get("id"));
            o.add("last_episode_title", last.get("title"));
            o.add("last_episode_time", last.get("update_time"));
            o.add("start_episode_id", eps.get(0).get("id"));
            o.add("start_episode_title", eps.get(0).get("title"));
        }
        o.add("second_type_name", b.get("first_type_name"));
        o.addProperty("third_type_name", "有声");
        o.addProperty("is_best", b.has("is_best") && b.get("is_best").getAsInt() == 1);
        o.addProperty("is_shelf", u != null && ShelfApi.listenShelved(q.store, u.get("user_id").getAsInt(), b.get("id").getAsInt()) != null);
        o.addProperty("is_notrace", flag(q, u, b, "notrace"));
        o.addProperty("is_automatic", flag(q, u, b, "automatic"));
        JsonObject novel = q.store.find("novels", "novel_id", b.get("novel_id").getAsInt());
        if (novel != null) o.add("novel", novel);
        JsonArray posts = new JsonArray();
        for (JsonElement e : q.store.list("listen_posts")) if (e.getAsJsonObject().get("listen_id").equals(b.get("id"))) posts.add(e);
        o.add("post", posts);
        o.addProperty("listen_post_num", posts.size());
        int props = 0, urges = 0;
        for (JsonElement e : q.store.list("interactions")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("listen_id") || !m.get("listen_id").equals(b.get("id"))) continue;
            if (m.get("kind").getAsString().endsWith("urge")) urges++; else props++;
        }
        o.addProperty("props_count", props);
        o.addProperty("urge_count", urges);
        JsonArray others = new JsonArray();
        for (JsonElement e : q.store.list("listens")) if (!e.getAsJsonObject().get("id").equals(b.get("id"))) others.add(e);
        o.add("tltj", others);
        o.add("tgcs", others);
        return o;
    }
}
