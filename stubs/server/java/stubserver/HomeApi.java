/* Part of the stub server (see StubServer): the home module's calls: the search page's start
 * content (modulehome HomeApi.searchIndex: the most searched keywords and the recommended entries),
 * the search over every kind of content (api/searchAll; search_type picks the kind), and
 * publishing a new app version (an operator's call: what the version check offers from then on). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class HomeApi implements StubServer.Api {
    /** search_type -> the store collection, then the fields a keyword is looked for in */
    private static final Map<String, String[]> KINDS = Map.of(
            "novel", new String[]{"novels", "novel_name", "novel_author"},
            "novel_tag", new String[]{"novels", "novel_tags"},
            "column_article", new String[]{"column_articles", "article_title", "article_content"},
            "column", new String[]{"columns", "title", "intro"},
            "thread", new String[]{"forum_threads", "title", "content"},
            "user", new String[]{"users", "user_nickname"},
            "author", new String[]{"users", "author_nickname"},
            "booklist", new String[]{"booklists", "title", "info"},
            "listen", new String[]{"listens", "title", "author_nickname"});

    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        r.put("api/searchIndex", q -> {
            List<JsonElement> hot = Store.all(q.store.list("hot_searches"));
            hot.sort((a, b) -> b.getAsJsonObject().get("count").getAsInt() - a.getAsJsonObject().get("count").getAsInt());
            JsonObject o = new JsonObject();
            JsonArray top = new JsonArray();
            hot.stream().limit(10).forEach(top::add);
            o.add("hotSearchList", top);
            JsonArray recommend = new JsonArray();
            for (JsonElement e : q.store.list("ads")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("position").getAsString().equals("search") && a.get("status").getAsInt() == 1) recommend.add(a);
            }
            o.add("recommendList", recommend);
            return o;
        });
        r.put("api/searchAll", q -> {
            String[] kind = KINDS.get(q.str("search_type"));
            if (kind == null) throw new Fail(400, "参数错误 search_type");
            String keyword = q.str("search_value").trim().toLowerCase();
            count(q.store, q.str("search_value").trim());
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : q.store.list(kind[0])) {
                JsonObject o = e.getAsJsonObject();
                for (int i = 1; i < kind.length; i++) {
                    if (o.has(kind[i]) && o.get(kind[i]).getAsString().toLowerCase().contains(keyword)) {
                        found.add(kind[0].equals("users") ? writer(q, o) : kind[0].equals("booklists") ? BookListApi.view(q, o) : o);
                        break;
                    }
                }
            }
            return Store.page(found, q);
        });
        r.put("api/publishVersion", q -> {
            JsonObject v = q.store.obj("version");
            v.addProperty("versionCode", Integer.parseInt(q.str("versionCode")));
            v.addProperty("versionName", q.str("versionName"));
            v.addProperty("updateContent", q.str("updateContent", ""));
            v.addProperty("forceUpdate", q.num("forceUpdate", 0));
            return v;
        });
    }

    /** A user as the search's user and writer rows read it: with the novels they wrote and their fans counted. */
    private static JsonObject writer(Req q, JsonObject u) {
        JsonObject v = AuthApi.view(u);
        int works = 0, author = u.has("author_id") ? u.get("author_id").getAsInt() : 0;
        for (JsonElement e : q.store.list("novels")) if (author > 0 && e.getAsJsonObject().get("author_id").getAsInt() == author) works++;
        v.addProperty("novel_number", works);
        v.addProperty("fans_number", u.has("fans_count") ? u.get("fans_count").getAsInt() : 0);
        return v;
    }

    /** One more search for keyword: the hot keywords are the most searched ones. */
    private static void count(Store store, String keyword) {
        JsonObject hot = store.find("hot_searches", "keyword", keyword);
        if (hot == null) {
            hot = new JsonObject();
            hot.addProperty("keyword", keyword);
            hot.addProperty("count", 0);
            store.list("hot_searches").add(hot);
        }
        hot.addProperty("count", hot.get("count").getAsInt() + 1);
    }
}
