/* Part of the stub server (see StubServer): the interaction sheet of modulenovel NovelApi and
 * app/api/ListenApi: its options (recommendation and monthly ticket counts, coin rewards, urge
 * tickets, props), voting tickets, rewarding, urging and giving props to a novel or an audio book,
 * and the month's urgers of one.
 * Each spends the caller's tickets or coins (user_gold2) and is refused, with nothing spent, when
 * they are short; what was given is kept in "interactions". Data: stubserver/interact.json (the
 * options and props, and more users: 13800000008 / 333333 for the interaction tests, 13800000028 / 282828 for the urge list test). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

/**
 * Registers the interaction routes on the shared store. At setup it merges interact.json, appends
 * interact_users to users, and turns each seed interaction's days_ago into a create_time counted
 * back from now. Every vote, reward, urge and prop first checks the target and the caller's
 * balance, then deducts and appends one record to interactions; an audio-book target is passed as
 * a negative id, so record stores it under listen_id. The fans rank, the urge ranks and the
 * past-month ticket rank are all summed from that list. The monthTicketListNew route wraps the
 * handler already in the map, so that route must be registered first; a non-empty year switches to
 * the history.
 */
final class InteractApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        ColumnApi.merge(s.store, "interact.json");
        for (JsonElement u : s.store.list("interact_users")) s.store.list("users").add(u);
        // seed records with days_ago are dated that many days before the server starts
        for (JsonElement e : s.store.list("interactions")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("days_ago")) m.addProperty("create_time", System.currentTimeMillis() / 1000 - m.remove("days_ago").getAsLong() * 86400);
        }
        r.put("api/novelInteractionList", q -> {
            JsonObject o = q.store.obj("novel_interaction").deepCopy();
            o.add("props", props(q, "novel_gift"));
            return o;
        });
        r.put("api/listenPropsList", q -> props(q, q.str("type")));
        r.put("api/recTicket", q -> tickets(q, "ticket_rec", "推荐票不足"));
        r.put("api/monthTicket", q -> tickets(q, "ticket_month", "月票不足"));
        Handler monthRank = r.get("api/monthTicketListNew");
        r.put("api/monthTicketListNew", q -> q.str("year", "").isEmpty() ? monthRank.handle(q) : monthHistory(q));
        r.put("api/reward", q -> {
            JsonObject u = q.login();
            int novel = novel(q);
            JsonObject option = option(q, "reward", "number", q.num("reward_type", 0));
            spend(q, u, option.get("price").getAsDouble(), novel, "reward");
            return null;
        });
        r.put("api/urge", q -> {
            JsonObject u = q.login();
            int novel = novel(q);
            JsonObject option = option(q, "urge", "id", q.num("urgetype", 0));
            spend(q, u, option.get("price").getAsDouble(), novel, "urge");
            return null;
        });
        r.put("api/novelurge", q -> urgers(q, "novel_id", q.num("novel_id", 0)));
        r.put("api/listenUrgeRank", q -> urgers(q, "listen_id", q.num("listen_id", 0)));
        r.put("api/listenFansRank", q -> {
            // an audio book's fans: the coins each reader spent on it (gifts, rewards, urges) as fan experience, most first
            int listen = q.num("listen_id", 0);
            java.util.Map<Long, Long> gave = new java.util.HashMap<>();
            for (JsonElement e : q.store.list("interactions")) {
                JsonObject m = e.getAsJsonObject();
                if (m.has("listen_id") && m.get("listen_id").getAsInt() == listen)
                    gave.merge(m.get("user_id").getAsLong(), m.get("amount").getAsLong(), Long::sum);
            }
            java.util.List<JsonElement> l = new java.util.ArrayList<>();
            gave.entrySet().stream().sorted(java.util.Map.Entry.<Long, Long>comparingByValue().reversed())
                    .forEach(f -> l.add(NovelDiscoveryApi.fan(q, f.getKey(), f.getValue())));
            return Store.page(l, q);
        });
        r.put("api/novelProps", q -> {
            JsonObject u = q.login();
            int novel = novel(q);
            JsonObject p = prop(q, q.num("props_id", 0));
            spend(q, u, p.get("props_gold2").getAsDouble(), novel, "props");
            return null;
        });
        r.put("api/listenInteract", q -> {
            JsonObject u = q.login();
            int listen = q.num("listen_id", 0);
            if (q.store.find("listens", "id", listen) == null) throw new Fail(404, "有声书不存在");
            JsonObject p = prop(q, q.num("props_id", 0));
            spend(q, u, p.get("props_gold2").getAsDouble(), -listen, p.get("props_type").getAsString());
            return null;
        });
    }

    /** Votes number tickets of kind (the user's field) for the novel; refused when the user holds fewer. */
    private static Object tickets(Req q, String kind, String shortMsg) {
        JsonObject u = q.login();
        int novel = novel(q);
        int number = q.num("number", 0);
        if (number <= 0) throw new Fail(400, "请选择票数");
        int held = u.get(kind).getAsInt();
        if (held < number) throw new Fail(400, shortMsg);
        u.addProperty(kind, held - number);
        record(q, u, novel, kind, number);
        return null;
    }

    private static void spend(Req q, JsonObject u, double price, int target, String kind) {
        double gold = Double.parseDouble(u.get("user_gold2").getAsString());
        if (gold < price) throw new Fail(400, "书币余额不足");
        u.addProperty("user_gold2", String.valueOf((long) (gold - price)));
        record(q, u, target, kind, price);
    }

    /** target: a novel id, or minus an audio book's id */
    private static void record(Req q, JsonObject u, int target, String kind, Number amount) {
        JsonObject m = new JsonObject();
        m.addProperty("user_id", u.get("user_id").getAsInt());
        m.addProperty(target < 0 ? "listen_id" : "novel_id", Math.abs(target));
        m.addProperty("kind", kind);
        m.addProperty("amount", amount);
        m.addProperty("create_time", System.currentTimeMillis() / 1000);
        q.store.list("interactions").add(m);
    }

    /** A past month's (year, month) monthly-ticket rank of a channel (novel_sex): the tickets each novel got that month. */
    private static JsonObject monthHistory(Req q) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(q.num("year", 0), q.num("month", 1) - 1, 1);
        long start = c.getTimeInMillis() / 1000;
        c.add(java.util.Calendar.MONTH, 1);
        long end = c.getTimeInMillis() / 1000;
        Map<Integer, Integer> got = new java.util.HashMap<>();
        for (JsonElement e : q.store.list("interactions")) {
            JsonObject m = e.getAsJsonObject();
            long t = m.get("create_time").getAsLong();
            if (m.has("novel_id") && m.get("kind").getAsString().equals("ticket_month") && t >= start && t < end)
                got.merge(m.get("novel_id").getAsInt(), m.get("amount").getAsInt(), Integer::sum);
        }
        java.util.List<JsonElement> rows = new java.util.ArrayList<>();
        for (JsonElement e : q.store.list("novels")) {
            JsonObject n = e.getAsJsonObject();
            Integer count = got.get(n.get("novel_id").getAsInt());
            if (count == null || n.get("novel_sex").getAsInt() != q.num("novel_sex", 1)) continue;
            JsonObject o = n.deepCopy();
            o.remove("chapters");
            o.addProperty("month_number", count);
            rows.add(o);
        }
        rows.sort(java.util.Comparator.comparingInt((JsonElement e) -> e.getAsJsonObject().get("month_number").getAsInt()).reversed());
        return Store.page(rows, q);
    }

    /** This month's urgers of a novel or audio book (key novel_id / listen_id), most urges first, with the month's urge count. */
    static JsonObject urgers(Req q, String key, int id) {
        java.util.Map<Integer, JsonObject> by = new java.util.LinkedHashMap<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        long monthStart = c.getTimeInMillis() / 1000 - 86400;
        int count = 0;
        for (JsonElement e : q.store.list("interactions")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has(key) || m.get(key).getAsInt() != id || !m.get("kind").getAsString().equals("urge")
                    || m.get("create_time").getAsLong() < monthStart) continue;
            JsonObject u = q.store.find("users", "user_id", m.get("user_id").getAsInt());
            JsonObject f = by.computeIfAbsent(m.get("user_id").getAsInt(), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("user_id", k);
                o.addProperty("user_nickname", u == null || !u.has("user_nickname") ? "" : u.get("user_nickname").getAsString());
                o.addProperty("user_head", u == null || !u.has("user_head") ? "" : u.get("user_head").getAsString());
                o.addProperty("month_urge_number", 0);
                o.addProperty("fans_exp", 0);
                o.addProperty("level_name", "");
                o.addProperty("fans_level", 0);
                return o;
            });
            f.addProperty("month_urge_number", f.get("month_urge_number").getAsInt() + 1);
            count++;
        }
        java.util.List<JsonElement> list = new java.util.ArrayList<>(by.values());
        list.sort((a, b) -> b.getAsJsonObject().get("month_urge_number").getAsInt() - a.getAsJsonObject().get("month_urge_number").getAsInt());
        JsonObject o = Store.page(list, q);
        o.addProperty("total_month_urge_num", String.valueOf(count));
        o.addProperty("month_vip_episode_num", 0);
        return o;
    }

    private static int novel(Req q) {
        int id = q.num("novel_id", 0);
        if (q.store.find("novels", "novel_id", id) == null) throw new Fail(404, "作品不存在");
        return id;
    }

    private static JsonObject option(Req q, String list, String key, int value) {
        for (JsonElement e : q.store.obj("novel_interaction").getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) return e.getAsJsonObject();
        }
        throw new Fail(400, "选项不存在");
    }

    private static JsonObject prop(Req q, int id) {
        JsonObject p = q.store.find("props", "props_id", id);
        if (p == null) throw new Fail(404, "道具不存在");
        return p;
    }

    private static JsonArray props(Req q, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : q.store.list("props")) if (e.getAsJsonObject().get("props_type").getAsString().equals(type)) out.add(e);
        return out;
    }
}
