/* Part of the stub server (see StubServer): the mall home, a product's page, favourites and the cart
 * (modulemall ShopApi). Its data,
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
        r.put("api/shop/product/detail", q -> {
            JsonObject p = product(q), d = new JsonObject(), me = q.user();
            d.addProperty("id", p.get("id").getAsInt());
            d.addProperty("title", p.get("title").getAsString());
            d.addProperty("subtitle", p.get("desc").getAsString());
            d.addProperty("posterUrl", p.get("poster").getAsString());
            d.addProperty("nowPrice", p.get("price").getAsString());
            d.addProperty("pastPrice", p.get("pastPrice").getAsString());
            JsonArray images = new JsonArray();
            if (p.has("images")) for (JsonElement i : p.getAsJsonArray("images")) {
                JsonObject o = new JsonObject();
                o.add("imageUrl", i);
                images.add(o);
            }
            d.add("images", images);
            d.add("typeList", p.has("types") ? p.get("types") : new JsonArray());
            d.add("specList", p.has("specs") ? p.get("specs") : new JsonArray());
            d.addProperty("isCollect", me != null && collected(q.store, me, p) >= 0 ? 1 : 0);
            return d;
        });
        r.put("api/shop/product/collect", q -> {
            JsonObject me = q.login(), p = product(q);
            int at = collected(q.store, me, p);
            if (q.num("status", 1) == 1 && at < 0) {
                JsonObject c = new JsonObject();
                c.addProperty("user_id", me.get("user_id").getAsInt());
                c.addProperty("product_id", p.get("id").getAsInt());
                q.store.list("product_collects").add(c);
            } else if (q.num("status", 1) == 2 && at >= 0) q.store.list("product_collects").remove(at);
            return null;
        });
        // a spec of a product on sale; the same spec again adds to its line, up to the stock
        r.put("api/shop/cart/add", q -> {
            int me = q.login().get("user_id").getAsInt(), sku = q.num("sku_id", 0), num = q.num("num", 1);
            JsonObject p = product(q), spec = null;
            if (p.has("specs")) for (JsonElement e : p.getAsJsonArray("specs")) if (e.getAsJsonObject().get("id").getAsInt() == sku) spec = e.getAsJsonObject();
            if (spec == null) throw new StubServer.Fail(400, "请选择规格");
            JsonObject line = null;
            for (JsonElement e : q.store.list("carts")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("user_id").getAsInt() == me && c.get("sku_id").getAsInt() == sku) line = c;
            }
            int total = num + (line == null ? 0 : line.get("num").getAsInt());
            if (num < 1 || total > spec.get("stock").getAsInt()) throw new StubServer.Fail(400, "库存不足");
            if (line == null) {
                line = new JsonObject();
                line.addProperty("cart_id", q.store.nextId("carts", "cart_id"));
                line.addProperty("user_id", me);
                line.addProperty("product_id", p.get("id").getAsInt());
                line.addProperty("sku_id", sku);
                q.store.list("carts").add(line);
            }
            line.addProperty("num", total);
            return null;
        });
    }

    /** The product on sale that product_id names (else 404). */
    private static JsonObject product(Req q) {
        JsonObject p = q.store.find("products", "id", q.num("product_id", 0));
        if (p == null || p.get("status").getAsInt() != 1) throw new StubServer.Fail(404, "商品不存在或已下架");
        return p;
    }

    /** Where the user's favourite of the product stands in product_collects, or -1. */
    private static int collected(Store store, JsonObject me, JsonObject p) {
        JsonArray l = store.list("product_collects");
        for (int i = 0; i < l.size(); i++) {
            JsonObject c = l.get(i).getAsJsonObject();
            if (c.get("user_id").getAsInt() == me.get("user_id").getAsInt() && c.get("product_id").getAsInt() == p.get("id").getAsInt()) return i;
        }
        return -1;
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
