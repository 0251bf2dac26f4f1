/* Part of the stub server (see StubServer): the in-memory data, loaded from stubserver/store.json. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    /** Top-level collections and objects of store.json: users, novels, ads, config, version, boxes ... */
    public final JsonObject root;
    /** login token -> user_id */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** phone -> the last SMS code the server issued for it */
    public final Map<String, String> smsCodes = new HashMap<>();

    Store() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("store.json"), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/store.json", e);
        }
    }

    public JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    public JsonObject obj(String name) { return root.getAsJsonObject(name); }

    /** The first item of collection name whose key equals value (compared as text), or null. */
    public JsonObject find(String name, String key, Object value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    /** One more than the largest key in collection name. */
    public int nextId(String name, String key) {
        int max = 0;
        for (JsonElement e : list(name)) max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        return max + 1;
    }

    /** One page of items: page (from 1) and pageSize or size (20) from q; {list, data, total, page, pages}. */
    public static JsonObject page(List<JsonElement> items, Req q) {
        int page = Math.max(1, q.num("page", 1));
        int size = Math.max(1, q.num("pageSize", q.num("size", 20)));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) slice.add(items.get(i));
        JsonObject o = new JsonObject();
        o.add("list", slice);
        o.add("data", slice);
        o.addProperty("total", items.size());
        o.addProperty("page", page);
        o.addProperty("pages", (items.size() + size - 1) / size);
        return o;
    }

    public static List<JsonElement> all(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }
}
