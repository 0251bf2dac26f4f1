/* Part of the stub server (see StubServer): the recommendation homes of the novel module (NovelApi:
 * male and female home, rank blocks, "guess you like"), the audio home (ListenApi.listenIndex) and
 * the book-list square (BooklistApi.booklistIndex, create check, CommonApi forum ad banner). It works
 * on the store's novels, listens, booklists and ads; its data joins from novel.json. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class NovelHomeApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        r.put("api/v1/appBoyIndex", q -> home(q, 1));
        r.put("api/v1/appGirlIndex", q -> home(q, 2));
        r.put("api/hotSaleListNew", q -> Store.page(rank(q, "hot"), q));
        r.put("api/monthTicketListNew", q -> Store.page(rank(q, "month_number"), q));
        r.put("api/wordsListNew", q -> Store.page(rank(q, "update_time"), q));
        r.put("api/homeLikeChange", q -> {
            JsonArray like = like(q, q.num("novel_sex", 1));
            List<JsonElement> l = Store.all(like);
            Collections.shuffle(l);
            JsonArray out = new JsonArray();
            l.forEach(out::add);
            return out;
        });
        r.put("api/listenIndex", q -> {
            JsonArray all = q.store.list("listens");
            JsonObject o = new JsonObject();
            o.add("ft", all);
            o.add("zbtj", sorted(Store.all(all), "hot"));
            o.add("dtlj", sorted(Store.all(all), "update_time"));
            o.add("bzqt", sorted(Store.all(all), "hot"));
            o.add("gonggao", q.store.list("announcements"));
            return o;
        });
        r.put("api/booklistIndex", q -> {
            List<JsonElement> l = new ArrayList<>();
            int user = q.num("user_id", 0);
            for (JsonElement e : q.store.list("booklists")) {
                JsonObject b = e.getAsJsonObject();
                if (user != 0 && b.get("user_id").getAsInt() != user) continue;
                l.add(booklist(q.store, b));
            }
            // order 1: newest first; 2: most collected first
            String key = q.num("order", 1) == 2 ? "coll_num" : "create_time";
            l.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get(key).getAsLong()).reversed());
            return Store.page(l, q);
        });
        r.put("api/checkUserCreateBooklistAuthority", q -> {
            int me = q.login().get("user_id").getAsInt(), n = 0;
            for (JsonElement e : q.store.list("booklists")) if (e.getAsJsonObject().get("user_id").getAsInt() == me) n++;
            if (n >= 10) throw new Fail(400, "最多创建10个书单");
            return "可以创建";
        });
        r.put("api/forumAd", q -> {
            JsonArray out = new JsonArray();
            String slot = "forum_" + q.num("position", 1);
            for (JsonElement e : q.store.list("ads")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("position").getAsString().equals(slot) && a.get("status").getAsInt() == 1) out.add(a);
            }
            return out;
        });
    }

    /** The novels of a channel (novel_sex), most popular first. */
    private static List<JsonElement> novels(Req q, int sex) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : q.store.list("novels")) {
            if (e.getAsJsonObject().get("novel_sex").getAsInt() == sex) l.add(e);
        }
        return Store.all(sorted(l, "hot"));
    }

    private static JsonArray sorted(List<JsonElement> l, String key) {
        List<JsonElement> c = new ArrayList<>(l);
        c.sort(Comparator.comparingLong((JsonElement e) -> num(e, key)).reversed());
        JsonArray a = new JsonArray();
        c.forEach(a::add);
        return a;
    }

    private static long num(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }

    /** A rank list: the channel's novels (second_types: type ids to keep, comma separated) by key, highest first. */
    private static List<JsonElement> rank(Req q, String key) {
        String types = q.str("second_types", "");
        List<String> keep = types.isEmpty() ? null : Arrays.asList(types.replace(" ", "").split(","));
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : novels(q, q.num("novel_sex", 1))) {
            if (keep == null || keep.contains(e.getAsJsonObject().get("type_id").getAsString())) l.add(e);
        }
        return Store.all(sorted(l, key));
    }

    private static JsonObject indexData(String name, int type, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("type", type);
        o.add("data", data);
        return o;
    }

    /** The channel's novels that are not on the user's shelf, each with why it is suggested. */
    private static JsonArray like(Req q, int sex) {
        JsonObject u = q.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : novels(q, sex)) {
            JsonObject n = e.getAsJsonObject();
            if (u != null && NovelShelfApi.shelved(q.store, u.get("user_id").getAsInt(), n.get("novel_id").getAsInt()) != null) continue;
            JsonObject l = new JsonObject();
            l.add("data", n);
            l.addProperty("name", "喜欢" + n.get("type_name").getAsString() + "的读者都在看");
            l.addProperty("type", "novel");
            out.add(l);
        }
        return out;
    }

    /** The channel's home: banner, notices, recommendation blocks (type: 100 * channel + slot, see moreRec), one block per category, specials, likes. */
    private static JsonObject home(Req q, int sex) {
        List<JsonElement> l = novels(q, sex);
        JsonArray byHot = sorted(l, "hot"), byUpdate = sorted(l, "update_time");
        JsonObject o = new JsonObject();
        o.add("lunbo", byHot);
        o.add("gonggao", q.store.list("announcements"));
        o.add("zbtj", indexData("主编推荐", sex * 100 + 1, byHot));
        o.add("rdtj", indexData("热点推荐", sex * 100 + 2, byHot));
        o.add("zblj", indexData("主编力荐", sex * 100 + 3, byUpdate));
        o.add("bzqt", indexData("本周强推", sex * 100 + 4, byUpdate));
        o.add("fhjx", byUpdate);
        Map<String, JsonArray> types = new LinkedHashMap<>();
        for (JsonElement e : byHot) types.computeIfAbsent(e.getAsJsonObject().get("type_name").getAsString(), k -> new JsonArray()).add(e);
        JsonArray fltj = new JsonArray();
        for (Map.Entry<String, JsonArray> t : types.entrySet()) {
            fltj.add(indexData(t.getKey(), t.getValue().get(0).getAsJsonObject().get("type_id").getAsInt(), t.getValue()));
        }
        o.add("fltj", fltj);
        o.add("last_special", q.store.list("specials"));
        o.add("like", like(q, sex));
        return o;
    }

    /** A book list as the square shows it: its novels' covers, its owner's name. */
    static JsonObject booklist(Store store, JsonObject b) {
        JsonObject o = b.deepCopy();
        JsonArray novels = new JsonArray();
        for (JsonElement id : b.getAsJsonArray("novel_ids")) {
            JsonObject n = store.find("novels", "novel_id", id.getAsInt());
            if (n != null) novels.add(n);
        }
        o.add("novelss", novels);
        o.addProperty("novel_num", novels.size());
        int comments = 0; // counted from its comments, as its comment page lists them
        for (JsonElement c : store.list("booklist_comments")) if (c.getAsJsonObject().get("booklist_id").equals(b.get("id"))) comments++;
        o.addProperty("comment_num", comments);
        JsonObject u = store.find("users", "user_id", b.get("user_id").getAsInt());
        o.addProperty("user_nickname", u == null ? "" : u.get("user_nickname").getAsString());
        o.addProperty("booklist_id", b.get("id").getAsInt());
        return o;
    }
}
