/* Part of the stub server (see StubServer): the mall (modulemall ShopApi): home, product lists, search,
 * a product's page, favourites, the cart, addresses, orders (paid only through the billing services,
 * which are not rebuilt: an order stays unpaid), cancelling, the logistics trace and after-sales requests (cancelling one, a return's parcel number). Its data,
 * stubserver/mall.json, joins the store on start. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Handler;

final class MallApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        ColumnApi.merge(s.store, "mall.json");
        for (JsonElement u : s.store.list("mall_users")) s.store.list("users").add(u);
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
        r.put("api/shop/product/list_by_tag", q -> Store.page(Store.all(products(q.store, q.str("ad_sn"))), q));
        r.put("api/shop/product/search", q -> {
            String k = q.str("keyword", "");
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : q.store.list("products")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("status").getAsInt() == 1 && (p.get("title").getAsString().contains(k) || p.get("desc").getAsString().contains(k))) found.add(p);
            }
            return Store.page(found, q);
        });
        r.put("api/shop/product/collect/list", q -> {
            JsonObject me = q.login();
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : q.store.list("product_collects")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject p = q.store.find("products", "id", c.get("product_id").getAsInt());
                if (c.get("user_id").equals(me.get("user_id")) && p != null) mine.add(p);
            }
            return Store.page(mine, q);
        });
        r.put("api/shop/cart/list", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : mine(q, "carts")) out.add(line(q.store, c.get("product_id").getAsInt(), c.get("sku_id").getAsInt(), c.get("num").getAsInt(), c.get("cart_id").getAsInt()));
            return out;
        });
        r.put("api/shop/cart/update", q -> {
            JsonObject c = own(q, "carts", "cart_id", q.num("cart_id", 0), "购物车商品不存在");
            int num = q.num("num", 0);
            if (num < 1 || num > spec(q.store, c.get("product_id").getAsInt(), c.get("sku_id").getAsInt()).get("stock").getAsInt()) throw new StubServer.Fail(400, "库存不足");
            c.addProperty("num", num);
            return null;
        });
        r.put("api/shop/cart/delete", q -> {
            List<String> ids = Arrays.asList(q.str("cart_ids").split(","));
            for (JsonObject c : mine(q, "carts")) if (ids.contains(c.get("cart_id").getAsString())) q.store.list("carts").remove(c);
            return null;
        });
        r.put("api/shop/address/list", q -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject a : mine(q, "mall_addresses")) l.add(a.get("is_default").getAsInt() == 1 ? 0 : l.size(), a);
            return Store.page(l, q);
        });
        r.put("api/shop/address/add", q -> {
            JsonObject a = new JsonObject();
            a.addProperty("address_id", q.store.nextId("mall_addresses", "address_id"));
            a.add("user_id", q.login().get("user_id"));
            q.store.list("mall_addresses").add(address(q, a));
            return null;
        });
        r.put("api/shop/address/update", q -> {
            address(q, own(q, "mall_addresses", "address_id", q.num("address_id", 0), "地址不存在"));
            return null;
        });
        r.put("api/shop/address/delete", q -> {
            q.store.list("mall_addresses").remove(own(q, "mall_addresses", "address_id", q.num("address_id", 0), "地址不存在"));
            return null;
        });
        r.put("api/shop/order/create", q -> {
            List<String> ids = Arrays.asList(q.str("cart_ids").split(","));
            JsonArray lines = new JsonArray();
            for (JsonObject c : mine(q, "carts")) if (ids.contains(c.get("cart_id").getAsString())) lines.add(c);
            if (lines.size() == 0) throw new StubServer.Fail(400, "请选择商品");
            JsonObject o = order(q, lines);
            for (JsonElement c : lines) q.store.list("carts").remove(c);
            return o;
        });
        r.put("api/shop/order/buy", q -> {
            JsonObject c = new JsonObject();
            c.addProperty("product_id", q.num("product_id", 0));
            c.addProperty("sku_id", q.num("sku_id", 0));
            c.addProperty("num", q.num("num", 1));
            JsonArray lines = new JsonArray();
            lines.add(c);
            return order(q, lines);
        });
        r.put("api/shop/order/list", q -> {
            int status = q.num("status", -1);
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject o : mine(q, "mall_orders")) if (status < 0 || o.get("state").getAsInt() == status) l.add(0, o);
            return Store.page(l, q);
        });
        r.put("api/shop/order/detail", q -> myOrder(q));
        // what the billing services would be handed; the order stays unpaid until they report a payment
        r.put("api/shop/order/pay", q -> {
            JsonObject o = myOrder(q);
            String payment = q.str("payment");
            if (o.get("state").getAsInt() != 0) throw new StubServer.Fail(400, "订单无需支付");
            if (!payment.equals("weixin") && !payment.equals("alipay")) throw new StubServer.Fail(400, "不支持的支付方式");
            return "order_sn=" + o.get("orderSn").getAsString() + "&payment=" + payment + "&amount=" + o.get("price").getAsString();
        });
        // an unpaid order only: its coins and stock go back
        r.put("api/shop/order/cancel", q -> {
            JsonObject o = myOrder(q), me = q.login();
            if (o.get("state").getAsInt() != 0) throw new StubServer.Fail(400, "该订单不能取消");
            state(o, 40);
            me.addProperty("user_gold2", String.valueOf(Integer.parseInt(me.get("user_gold2").getAsString()) + o.get("deductCoins").getAsInt()));
            for (JsonElement e : o.getAsJsonArray("lines")) {
                JsonObject c = e.getAsJsonObject(), sp = spec(q.store, c.get("product_id").getAsInt(), c.get("sku_id").getAsInt());
                sp.addProperty("stock", sp.get("stock").getAsInt() + c.get("num").getAsInt());
            }
            return null;
        });
        r.put("api/shop/order/express_info", q -> {
            JsonObject o = myOrder(q);
            if (!o.has("trace") || !o.get("shippingCode").getAsString().equals(q.str("shipping_code"))) throw new StubServer.Fail(404, "暂无物流信息");
            JsonObject e = new JsonObject();
            e.add("express", o.get("express"));
            e.add("shippingCode", o.get("shippingCode"));
            e.add("list", o.get("trace"));
            return e;
        });
        // a paid order's after-sales request: its money and coins, the order waits on it (state 50)
        r.put("api/shop/order/refund", q -> {
            JsonObject o = myOrder(q);
            int state = o.get("state").getAsInt();
            if (state < 10 || state > 30) throw new StubServer.Fail(400, "该订单不能申请售后");
            String reason = q.str("reason", "");
            if (reason.isEmpty()) throw new StubServer.Fail(400, "请选择退款原因");
            JsonObject f = new JsonObject(), sku = o.getAsJsonArray("skus").get(0).getAsJsonObject(), product = new JsonObject();
            f.addProperty("refundSn", "RF" + (100000 + q.store.list("mall_refunds").size() + 1));
            f.add("orderSn", o.get("orderSn"));
            f.add("user_id", o.get("user_id"));
            f.addProperty("status", 0);
            f.add("money", o.get("price"));
            f.add("coin", o.get("deductCoins"));
            f.addProperty("reason", reason);
            f.addProperty("refundType", q.str("refund_type", "1"));
            f.addProperty("order_state", state);
            product.add("poster", sku.get("poster"));
            product.add("title", sku.get("title"));
            product.add("attr", sku.get("attrs"));
            f.add("product", product);
            q.store.list("mall_refunds").add(f);
            state(o, 50);
            return null;
        });
        r.put("api/shop/refund/list", q -> {
            String sn = q.str("order_sn", "");
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject f : mine(q, "mall_refunds")) if (sn.isEmpty() || f.get("orderSn").getAsString().equals(sn)) l.add(0, f);
            return Store.page(l, q);
        });
        r.put("api/shop/refund/detail", q -> myRefund(q));
        // an applied request only; its order goes back to where it was
        r.put("api/shop/refund/cancel", q -> {
            JsonObject f = myRefund(q);
            if (f.get("status").getAsInt() != 0) throw new StubServer.Fail(400, "该售后不能撤销");
            f.addProperty("status", 4);
            for (JsonObject o : mine(q, "mall_orders")) if (o.get("orderSn").equals(f.get("orderSn"))) state(o, f.get("order_state").getAsInt());
            return null;
        });
        // the parcel that sends a return's goods back, once the request is approved
        r.put("api/shop/refund/express", q -> {
            JsonObject f = myRefund(q);
            if (!f.get("refundType").getAsString().equals("2") || f.get("status").getAsInt() != 1 || f.has("shippingCode"))
                throw new StubServer.Fail(400, "该售后无需寄回商品");
            String express = q.str("express", ""), code = q.str("shipping_code", "");
            if (express.isEmpty() || code.isEmpty()) throw new StubServer.Fail(400, "请填写快递公司和运单号");
            f.addProperty("express", express);
            f.addProperty("shippingCode", code);
            return null;
        });
    }

    private static JsonObject myRefund(Req q) {
        for (JsonObject f : mine(q, "mall_refunds")) if (f.get("refundSn").getAsString().equals(q.str("refund_sn"))) return f;
        throw new StubServer.Fail(404, "售后不存在");
    }

    private static final String[] STATES = {"待支付", "待发货", "待收货", "已完成", "已取消", "售后中"};

    private static void state(JsonObject o, int state) {
        o.addProperty("state", state);
        o.addProperty("status", STATES[state / 10]);
    }

    /** The caller's rows of the list. */
    private static List<JsonObject> mine(Req q, String list) {
        JsonObject me = q.login();
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : q.store.list(list)) if (e.getAsJsonObject().get("user_id").equals(me.get("user_id"))) l.add(e.getAsJsonObject());
        return l;
    }

    /** The caller's row of the list whose key is id (else 404 with missing). */
    private static JsonObject own(Req q, String list, String key, int id, String missing) {
        for (JsonObject o : mine(q, list)) if (o.get(key).getAsInt() == id) return o;
        throw new StubServer.Fail(404, missing);
    }

    private static JsonObject myOrder(Req q) {
        for (JsonObject o : mine(q, "mall_orders")) if (o.get("orderSn").getAsString().equals(q.str("order_sn"))) return o;
        throw new StubServer.Fail(404, "订单不存在");
    }

    /** The spec sku_id of a product on sale (else 400). */
    private static JsonObject spec(Store store, int productId, int sku) {
        JsonObject p = store.find("products", "id", productId);
        if (p != null && p.get("status").getAsInt() == 1 && p.has("specs")) for (JsonElement e : p.getAsJsonArray("specs")) if (e.getAsJsonObject().get("id").getAsInt() == sku) return e.getAsJsonObject();
        throw new StubServer.Fail(400, "请选择规格");
    }

    /** A cart line as the app reads it (CartItem). */
    private static JsonObject line(Store store, int productId, int sku, int num, int cartId) {
        JsonObject p = store.find("products", "id", productId), sp = spec(store, productId, sku), c = new JsonObject();
        c.addProperty("id", cartId);
        c.addProperty("productId", productId);
        c.addProperty("productTypeId", sku);
        c.add("productTypeName", sp.get("name"));
        c.add("price", sp.get("nowPrice"));
        c.addProperty("number", num);
        c.add("stock", sp.get("stock"));
        c.add("productName", p.get("title"));
        c.add("productDesc", p.get("desc"));
        c.add("imagepath", p.get("poster"));
        return c;
    }

    /** Sets the address's fields from the request: receiver, mobile and detail must be given; a default one makes the caller's others not default. */
    private static JsonObject address(Req q, JsonObject a) {
        for (String f : new String[]{"receiver_realname", "receiver_mobile", "province", "city", "county", "province_code", "city_code", "county_code", "address"}) a.addProperty(f, q.str(f, ""));
        if (a.get("receiver_realname").getAsString().isEmpty() || a.get("receiver_mobile").getAsString().isEmpty() || a.get("address").getAsString().isEmpty()) throw new StubServer.Fail(400, "请填写完整的收货信息");
        int isDefault = q.num("is_default", 0);
        if (isDefault == 1) for (JsonObject o : mine(q, "mall_addresses")) o.addProperty("is_default", 0);
        a.addProperty("is_default", isDefault);
        return a;
    }

    /** A new unpaid order of the lines (product_id, sku_id, num) to the caller's address_id: stock is taken, and with use_gold the caller's coins pay up to the whole sum (100 to the yuan). */
    private static JsonObject order(Req q, JsonArray lines) {
        JsonObject me = q.login();
        JsonObject a = own(q, "mall_addresses", "address_id", q.num("address_id", 0), "请选择收货地址");
        BigDecimal total = BigDecimal.ZERO;
        JsonArray skus = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject c = e.getAsJsonObject(), sp = spec(q.store, c.get("product_id").getAsInt(), c.get("sku_id").getAsInt());
            int num = c.get("num").getAsInt();
            if (num < 1 || num > sp.get("stock").getAsInt()) throw new StubServer.Fail(400, "库存不足");
        }
        for (JsonElement e : lines) {
            JsonObject c = e.getAsJsonObject(), sp = spec(q.store, c.get("product_id").getAsInt(), c.get("sku_id").getAsInt());
            int num = c.get("num").getAsInt();
            sp.addProperty("stock", sp.get("stock").getAsInt() - num);
            total = total.add(new BigDecimal(sp.get("nowPrice").getAsString()).multiply(BigDecimal.valueOf(num)));
            JsonObject p = q.store.find("products", "id", c.get("product_id").getAsInt()), item = new JsonObject();
            item.add("id", p.get("id"));
            item.add("title", p.get("title"));
            item.add("poster", p.get("poster"));
            item.add("price", sp.get("nowPrice"));
            item.add("attrs", sp.get("name"));
            item.addProperty("count", num);
            skus.add(item);
        }
        int gold = Integer.parseInt(me.get("user_gold2").getAsString());
        int coins = q.num("use_gold", 0) == 1 ? Math.min(gold, total.movePointRight(2).intValue()) : 0;
        me.addProperty("user_gold2", String.valueOf(gold - coins));
        JsonObject o = new JsonObject();
        o.addProperty("orderSn", "M" + (100000 + q.store.list("mall_orders").size() + 1));
        o.add("user_id", me.get("user_id"));
        state(o, 0);
        o.addProperty("total", total.setScale(2).toPlainString());
        o.addProperty("price", total.subtract(BigDecimal.valueOf(coins, 2)).setScale(2).toPlainString());
        o.addProperty("deductCoins", coins);
        o.addProperty("payType", 0);
        o.add("skus", skus);
        o.add("lines", lines);
        o.add("name", a.get("receiver_realname"));
        o.add("phone", a.get("receiver_mobile"));
        o.addProperty("address", a.get("province").getAsString() + " " + a.get("city").getAsString() + " " + a.get("county").getAsString() + " " + a.get("address").getAsString());
        o.addProperty("remark", q.str("remark", ""));
        o.addProperty("express", "");
        o.addProperty("shippingCode", "");
        q.store.list("mall_orders").add(o);
        return o;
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
