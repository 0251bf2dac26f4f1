/* Part of the stub server (see StubServer): the calls of the app's start path: ad platform and
 * open-screen ad (modulehome HomeApi), home ad, global config, version check; and the box drop
 * that sends a box notice to the connected apps. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubserver.StubServer.Handler;

final class StartApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        r.put("api/getAdPlatformType", q -> {
            JsonObject o = new JsonObject();
            JsonElement p = q.store.obj("ad_platforms").get(q.str("position"));
            o.addProperty("platform", p == null ? "self" : p.getAsString());
            return o;
        });
        r.put("api/getOpenScreenAd", q -> ad(q, "open_screen"));
        r.put("api/homeAd", q -> ad(q, "home"));
        r.put("api/globalData", q -> q.store.obj("config"));
        r.put("api/checkVersion", q -> {
            // a package kept on this server (files/...) is offered from this server's address
            JsonObject v = q.store.obj("version").deepCopy();
            if (v.get("downloadHost").getAsString().isEmpty()) v.addProperty("downloadHost", s.baseUrl.replaceFirst("/$", ""));
            return v;
        });
        r.put("api/dropBox", q -> {
            JsonObject u = q.login();
            JsonObject box = new JsonObject();
            box.addProperty("box_id", q.store.nextId("boxes", "box_id"));
            box.addProperty("user_id", u.get("user_id").getAsInt());
            box.add("avatar", u.get("user_head"));
            box.addProperty("content", q.str("content", u.get("user_nickname").getAsString() + " 投放了一个宝箱"));
            box.addProperty("duration", q.num("duration", 15));
            q.store.list("boxes").add(box);
            s.notifyBox(box);
            return box;
        });
    }

    /** The first shown ad of the position, or null when there is none. */
    private static JsonObject ad(Req q, String position) {
        for (JsonElement e : q.store.list("ads")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("position").getAsString().equals(position) && a.get("status").getAsInt() == 1) return a;
        }
        return null;
    }
}
