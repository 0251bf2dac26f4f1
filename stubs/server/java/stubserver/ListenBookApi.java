/* Part of the stub server (see StubServer): audio books (app/api ListenApi): the category, hot,
 * best and latest-update lists and the audio categories. Audio books are the store's listens
 * (novel.json). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.StubServer.Handler;

final class ListenBookApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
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
}
