/* Part of the stub server (see StubServer): the column home tab and its article lists
 * (module_column ColumnApi). Its data, stubserver/column.json, joins the store on start. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Handler;

final class ColumnApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        merge(s.store, "column.json");
        r.put("api/columnIndex", q -> {
            JsonObject o = new JsonObject();
            o.add("notices", q.store.list("column_notices"));
            o.add("columnBanner", recommends(q.store, "banner"));
            o.add("standardColumns", recommends(q.store, "standard"));
            o.add("editorRecommends", recommends(q.store, "editor"));
            o.add("specialSubjects", q.store.list("column_topics"));
            return o;
        });
        r.put("api/homeColumnArticleSection", q -> q.store.list("column_sections"));
        r.put("api/homeColumnArticleList", q -> {
            int section = q.num("section_id", 0);
            return Store.page(articles(q.store, a -> a.get("section_id").getAsInt() == section, null), q);
        });
        r.put("api/columnArticleList", q -> {
            int section = q.num("section_id", 0), column = q.num("column_id", 0), user = q.num("user_id", 0);
            int hours = q.num("hours_limit", 0);
            long since = System.currentTimeMillis() / 1000 - hours * 3600L;
            return Store.page(articles(q.store, a -> (section == 0 || a.get("section_id").getAsInt() == section)
                    && (column == 0 || a.get("column_id").getAsInt() == column)
                    && (user == 0 || a.get("user_id").getAsInt() == user)
                    && (hours == 0 || a.get("start_time").getAsLong() >= since), q.str("order", null)), q);
        });
    }

    interface Filter { boolean test(JsonObject article); }

    /** The articles that pass filter, each with its author's name and avatar, by order (a count) or newest first. */
    static List<JsonElement> articles(Store store, Filter filter, String order) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : store.list("column_articles")) {
            JsonObject a = e.getAsJsonObject();
            if (filter.test(a)) l.add(withAuthor(store, a));
        }
        String key = order != null && l.size() > 0 && l.get(0).getAsJsonObject().has(order) ? order : "start_time";
        l.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get(key).getAsLong()).reversed());
        return l;
    }

    static JsonObject withAuthor(Store store, JsonObject article) {
        JsonObject a = article.deepCopy();
        JsonObject u = store.find("users", "user_id", a.get("user_id").getAsInt());
        a.addProperty("user_nickname", u == null ? "" : u.get("user_nickname").getAsString());
        a.addProperty("user_avatar", u == null ? "" : u.get("user_head").getAsString());
        return a;
    }

    /** The recommendation slots of one kind, each with its column and article. */
    private static JsonArray recommends(Store store, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("column_recommends")) {
            JsonObject slot = e.getAsJsonObject();
            if (!slot.get("kind").getAsString().equals(kind)) continue;
            JsonObject o = slot.deepCopy();
            JsonObject column = store.find("columns", "columnId", o.get("column_id").getAsInt());
            if (column != null) o.add("column", column);
            JsonObject article = store.find("column_articles", "article_id", o.get("article_id").getAsInt());
            if (article != null) {
                o.add("article", withAuthor(store, article));
                o.add("start_time", article.get("start_time"));
            }
            out.add(o);
        }
        return out;
    }

    /** Adds the collections of a data file that the store does not hold yet. */
    static void merge(Store store, String file) {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                if (!store.root.has(e.getKey())) store.root.add(e.getKey(), e.getValue());
            }
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/" + file, e);
        }
    }
}
