/* Part of the stub server (see StubServer): the mall home (modulemall ShopApi). Its data,
 * stubserver/mall.json, joins the store on start. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubserver.StubServer.Handler;

final class MallApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        ColumnApi.merge(s.store, "mall.json");
        r.put("api/shop/home", q -> {
            JsonObject o = new JsonObject();
            o.add("banner", q.store.list("mall_banners"));
            for (String group : new String[]{"recommend", "hot", "news", "editors"}) o.add(group, products(q.store, group));
            return o;
        });
    }

    /** The products on sale that are in the home group, in store order. */
    private static JsonArray products(Store store, String group) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("status").getAsInt() == 1 && p.getAsJsonArray("groups").contains(new com.google.gson.JsonPrimitive(group))) out.add(p);
        }
        return out;
    }
}
