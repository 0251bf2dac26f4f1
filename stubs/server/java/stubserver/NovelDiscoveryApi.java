/* Part of the stub server (see StubServer): the novel module's discovery lists beyond the homes
 * (NovelSortService: a category's index, its section lists, the filtered category list, the
 * channel's categories with sub-categories, a category's tag wall, the hot-search rank; NovelApi
 * moreRec, specialDetail, specialLike, everydayRecommend, newNovelUpdateList, newVipChapter,
 * finishNovelRecommend, novelfans, novelAllMedalList, appNovelGrowRoad). It works on the store's novels and categories; novel.json adds the sub-categories
 * (novel_sub_types), the novels' sub-category and VIP fields, the special topics, their likes
 * (special_likes), the novels' fans (novel_fans), medals (novel_medals) and milestones (novel_grow). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class NovelDiscoveryApi implements StubServer.Api {
    /** the string fields a novel list item carries, "" where the novel has none */
    private static final String[] TEXT = {"channel_name", "first_type_name", "novel_author", "novel_copyright_name", "remark",
            "novel_cover", "editor_review", "novel_tags", "novel_info", "user_head", "novel_name", "novel_newcname",
            "novel_process_name", "scan_rank_status_name", "second_type_name", "novel_startcname", "sell_name", "sign_name",
            "third_type_name", "type_name"};

    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        more(r);
        r.put("api/sortIndex", q -> {
            int type = category(q).get("type_id").getAsInt();
            Predicate<JsonObject> of = n -> num(n, "type_id") == type;
            JsonObject o = new JsonObject();
            o.add("zxsj", items(q, of, "update_time"));
            o.add("flqt", items(q, of, "hot"));
            o.add("jxtj", items(q, of, "rec_ticket"));
            o.add("bjlj", items(q, of, "collect_number"));
            o.add("rqlz", items(q, of.and(n -> num(n, "novel_process") == 1), "hot"));
            o.add("zjgx", items(q, of, "update_time"));
            o.add("xstj", items(q, of, "novel_id"));
            return o;
        });
        r.put("api/sortNovels", q -> {
            int type = category(q).get("type_id").getAsInt();
            Predicate<JsonObject> of = n -> num(n, "type_id") == type;
            String tag = q.str("tag", "");
            switch (q.str("recommend_type")) {
                case "jxtj": return items(q, of, "rec_ticket");
                case "bjlj": return items(q, of, "collect_number");
                case "rqlz": return items(q, of.and(n -> num(n, "novel_process") == 1), "hot");
                case "xstj": case "xsb": return items(q, of, "novel_id");
                case "vipgx": return items(q, of.and(n -> num(n, "novel_sell") == 1), "update_time");
                case "tag": return items(q, of.and(n -> tag.isEmpty() || tags(n).contains(tag)), "hot");
                default: throw new Fail(400, "未知的推荐位");
            }
        });
        r.put("api/typeNovels", q -> {
            int sex = q.num("novel_sex", 0), second = q.num("second_type", 0), third = q.num("type_id", 0);
            String process = q.str("novel_process", ""), sell = q.str("novel_sell", ""), sign = q.str("novel_sign_id", "");
            String tag = q.str("tag", "");
            long now = System.currentTimeMillis() / 1000;
            int[] days = {0, 3, 7, 30};
            long[][] words = {{0, Long.MAX_VALUE}, {0, 200000}, {200000, 500000}, {500000, 1000000}, {1000000, 3000000}, {3000000, Long.MAX_VALUE}};
            int time = q.num("time_type", 0), word = q.num("word_type", 0);
            if (time < 0 || time > 3 || word < 0 || word > 5) throw new Fail(400, "筛选条件错误");
            Predicate<JsonObject> keep = n -> (sex == 0 || num(n, "novel_sex") == sex)
                    && (second == 0 || num(n, "type_id") == second)
                    && (third == 0 || num(n, "third_type_id") == third)
                    && (process.isEmpty() || String.valueOf(num(n, "novel_process")).equals(process))
                    && (sell.isEmpty() || String.valueOf(num(n, "novel_sell")).equals(sell))
                    && (sign.isEmpty() || String.valueOf(num(n, "novel_sign_id") > 0 ? 1 : 0).equals(sign))
                    && (time == 0 || now - num(n, "update_time") <= days[time] * 86400L)
                    && num(n, "novel_wordnumber") >= words[word][0] && num(n, "novel_wordnumber") < words[word][1]
                    && (tag.isEmpty() || tags(n).contains(tag));
            String order = q.str("order", "novel_hotvalue");
            JsonArray l;
            if (order.equals("random")) {
                l = items(q, keep, "hot");
                List<JsonElement> c = Store.all(l);
                Collections.shuffle(c);
                l = new JsonArray();
                c.forEach(l::add);
            } else {
                Map<String, String> keys = Map.of("novel_hotvalue", "hot", "novel_allcoll", "collect_number",
                        "novel_wordnumber", "novel_wordnumber", "novel_replay", "comment_number");
                if (!keys.containsKey(order)) throw new Fail(400, "未知的排序");
                l = items(q, keep, keys.get(order));
            }
            return Store.page(Store.all(l), q);
        });
        r.put("api/hotSearchRank", q -> Store.page(Store.all(items(q, n -> true, "hot")), q));
        r.put("api/sortTags", q -> {
            int parent = q.num("novel_sex", 1) == 2 ? 10 : 85;
            JsonArray types = new JsonArray();
            for (JsonElement e : q.store.list("novel_types")) {
                JsonObject t = e.getAsJsonObject();
                if (num(t, "parent_id") != parent) continue;
                JsonObject o = new JsonObject();
                o.add("type_id", t.get("type_id"));
                o.add("type_name", t.get("type_name"));
                JsonArray son = new JsonArray();
                for (JsonElement c : q.store.list("novel_sub_types")) {
                    if (num(c.getAsJsonObject(), "parent_id") == num(t, "type_id")) son.add(c);
                }
                o.add("son", son);
                types.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("type", types);
            return o;
        });
        r.put("api/sortTagWall", q -> {
            // the tags of the category's novels (type_id 0: every novel), most used first
            int type = q.num("type_id", 0);
            Map<String, Integer> count = new LinkedHashMap<>();
            for (JsonElement e : q.store.list("novels")) {
                JsonObject n = e.getAsJsonObject();
                if (type == 0 || num(n, "type_id") == type) for (String t : tags(n)) count.merge(t, 1, Integer::sum);
            }
            List<String> l = new ArrayList<>(count.keySet());
            l.sort(Comparator.comparingInt((String t) -> count.get(t)).reversed());
            JsonArray out = new JsonArray();
            for (String t : l.subList(0, Math.min(l.size(), Math.max(0, q.num("size", 100))))) {
                JsonObject o = new JsonObject();
                o.addProperty("tag_tag", t);
                out.add(o);
            }
            return out;
        });
        r.put("api/moreRec", q -> {
            // a home recommendation slot: 100 * channel + 1..4 (1, 2 most popular; 3, 4 latest updates);
            // a home category block (fltj) is numbered with its category's type_id: that category's most popular
            int rec = q.num("rec_type", 0), sex = rec / 100, slot = rec % 100;
            JsonArray type = rec < 100 ? items(q, n -> num(n, "type_id") == rec, "hot") : new JsonArray();
            if (type.size() > 0) return type;
            if (sex < 1 || sex > 2 || slot < 1 || slot > 4) throw new Fail(404, "推荐位不存在");
            return items(q, n -> num(n, "novel_sex") == sex, slot <= 2 ? "hot" : "update_time");
        });
    }

    /** Special topics, the daily recommendation, the update lists, finished picks and a novel's fans. */
    private static void more(Map<String, Handler> r) {
        r.put("api/specialDetail", q -> {
            JsonObject sp = special(q);
            List<Integer> ids = new ArrayList<>();
            for (String id : sp.get("novels").getAsString().split(",")) if (!id.isEmpty()) ids.add(Integer.parseInt(id.trim()));
            List<JsonElement> l = Store.all(items(q, n -> ids.contains((int) num(n, "novel_id")), "hot"));
            l.sort(Comparator.comparingInt(e -> ids.indexOf((int) num(e.getAsJsonObject(), "novel_id"))));
            JsonObject o = Store.page(l, q), d = sp.deepCopy();
            JsonObject u = q.user();
            d.addProperty("isding", u != null && liked(q, u, sp) != null ? 1 : 0);
            o.add("detail", d);
            return o;
        });
        r.put("api/specialLike", q -> {
            // like_type 1 likes the topic, 2 takes the like back
            JsonObject u = q.login(), sp = special(q), like = liked(q, u, sp);
            int type = q.num("like_type", 1);
            if (type == 1) {
                if (like != null) throw new Fail(400, "已经点过赞了");
                like = new JsonObject();
                like.addProperty("user_id", num(u, "user_id"));
                like.addProperty("special_id", num(sp, "id"));
                q.store.list("special_likes").add(like);
            } else {
                if (like == null) throw new Fail(400, "还没有点赞");
                q.store.list("special_likes").remove(like);
            }
            sp.addProperty("like_num", num(sp, "like_num") + (type == 1 ? 1 : -1));
            return sp.get("like_num").getAsInt();
        });
        r.put("api/everydayRecommend", q -> {
            JsonArray l = items(q, n -> num(n, "novel_id") == q.num("novel_id", 0), "hot");
            if (l.isEmpty()) throw new Fail(404, "作品不存在");
            return l.get(0);
        });
        r.put("api/newNovelUpdateList", q -> Store.page(Store.all(items(q, n -> num(n, "novel_sex") == q.num("novel_sex", 1)
                && num(n, "novel_sign_id") == 0, "update_time")), q));
        r.put("api/newVipChapter", q -> Store.page(Store.all(items(q, n -> num(n, "novel_sex") == q.num("type", 1)
                && num(n, "novel_sell") == 1, "update_time")), q));
        r.put("api/finishNovelRecommend", q -> items(q, n -> num(n, "novel_sex") == q.num("novel_sex", 1) && num(n, "novel_process") == 2, "hot"));
        r.put("api/novelAllMedalList", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : q.store.list("novel_medals")) if (num(e.getAsJsonObject(), "novel_id") == q.num("novel_id", 0)) out.add(e);
            return out;
        });
        r.put("api/appNovelGrowRoad", q -> {
            // the novel's milestones grouped by day, newest day first
            Map<String, JsonArray> days = new LinkedHashMap<>();
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : q.store.list("novel_grow")) if (num(e.getAsJsonObject(), "novel_id") == q.num("novel_id", 0)) l.add(e.getAsJsonObject());
            l.sort(Comparator.comparingLong((JsonObject g) -> num(g, "create_time")).reversed());
            for (JsonObject g : l) days.computeIfAbsent(g.get("date").getAsString(), k -> new JsonArray()).add(g);
            JsonArray out = new JsonArray();
            days.forEach((date, list) -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", date);
                o.add("list", list);
                out.add(o);
            });
            return out;
        });
        r.put("api/novelfans", q -> {
            // the novel's readers by fan experience (the seeded one, plus the coins spent on rewards, gifts and urges), each with the fan level it gives
            int id = q.num("novel_id", 0);
            if (q.store.find("novels", "novel_id", id) == null) throw new Fail(404, "作品不存在");
            Map<Long, Long> fans = new LinkedHashMap<>();
            for (JsonElement e : q.store.list("novel_fans")) if (num(e.getAsJsonObject(), "novel_id") == id) fans.merge(num(e.getAsJsonObject(), "user_id"), num(e.getAsJsonObject(), "fans_exp"), Long::sum);
            for (JsonElement e : q.store.list("interactions")) {
                JsonObject m = e.getAsJsonObject();
                if (num(m, "novel_id") == id && List.of("reward", "props", "urge").contains(m.get("kind").getAsString())) fans.merge(num(m, "user_id"), num(m, "amount"), Long::sum);
            }
            List<JsonElement> l = new ArrayList<>();
            fans.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).forEach(f -> l.add(fan(q, f.getKey(), f.getValue())));
            return Store.page(l, q);
        });
    }

    /** a fan's row: the reader, the fan experience and the fan level it gives */
    static JsonObject fan(Req q, long userId, long exp) {
        String[] names = {"见习", "学徒", "弟子", "执事", "舵主", "堂主", "护法", "长老", "掌门", "盟主"};
        long[] need = {0, 100, 500, 1000, 2000, 5000, 10000, 20000, 50000, 100000};
        JsonObject u = q.store.find("users", "user_id", userId), o = new JsonObject();
        int level = 0;
        while (level + 1 < need.length && exp >= need[level + 1]) level++;
        o.addProperty("user_id", userId);
        o.addProperty("fans_exp", exp);
        o.addProperty("fans_level", level + 1);
        o.addProperty("level_name", names[level]);
        o.addProperty("user_nickname", u == null ? "" : u.get("user_nickname").getAsString());
        o.addProperty("user_head", u == null || !u.has("user_head") ? "" : u.get("user_head").getAsString());
        o.addProperty("urgeNumber", 0);
        return o;
    }

    private static JsonObject special(Req q) {
        JsonObject sp = q.store.find("specials", "id", q.num("special_id", 0));
        if (sp == null) throw new Fail(404, "专题不存在");
        return sp;
    }

    private static JsonObject liked(Req q, JsonObject u, JsonObject sp) {
        for (JsonElement e : q.store.list("special_likes")) {
            JsonObject l = e.getAsJsonObject();
            if (num(l, "user_id") == num(u, "user_id") && num(l, "special_id") == num(sp, "id")) return l;
        }
        return null;
    }

    /** The category (a second-level type) that type_id names. */
    private static JsonObject category(Req q) {
        JsonObject t = q.store.find("novel_types", "type_id", q.num("type_id", 0));
        if (t == null || num(t, "parent_id") != 85 && num(t, "parent_id") != 10) throw new Fail(404, "分类不存在");
        return t;
    }

    /** The novels that pass keep, highest key first, as list items. */
    static JsonArray items(Req q, Predicate<JsonObject> keep, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : q.store.list("novels")) if (keep.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        l.sort(Comparator.comparingLong((JsonObject n) -> num(n, key)).reversed());
        JsonObject u = q.user();
        JsonArray out = new JsonArray();
        for (JsonObject n : l) {
            JsonObject o = n.deepCopy();
            o.remove("chapters");
            for (String f : TEXT) if (!o.has(f) || o.get(f).isJsonNull()) o.addProperty(f, "");
            if (o.get("second_type_name").getAsString().isEmpty()) o.add("second_type_name", o.get("type_name"));
            o.addProperty("is_shelf", u != null && NovelShelfApi.shelved(q.store, (int) num(u, "user_id"), (int) num(n, "novel_id")) != null ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private static List<String> tags(JsonObject n) {
        String t = n.has("novel_tags") ? n.get("novel_tags").getAsString() : "";
        return t.isEmpty() ? List.of() : List.of(t.split(","));
    }

    static long num(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }
}
