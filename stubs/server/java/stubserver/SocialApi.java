/* Part of the stub server (see StubServer): QQ, WeChat and Weibo accounts of the users (api/UserAuthApi
 * thirdLogin, thirdRegister; api/ApiService isBindThirdAccount, bindThirdAccount, unbindThirdAccount).
 * No platform is asked: the credential the app sends (QQ/Weibo access_token, WeChat code) names the
 * social account; a user's accounts are kept in its "social" object. And logging in on a web page by
 * scanning its QR code (api/UserAuthApi userAuthorizedLogin; the page's calls webLoginQrCode, webLoginStatus). */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class SocialApi implements StubServer.Api {
    private static final Set<String> TYPES = Set.of("qq", "weixin", "weibo");

    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        r.put("api/isBindThirdAccount", q -> {
            JsonObject social = social(q.login());
            JsonObject o = new JsonObject();
            o.addProperty("apple", false);
            for (String t : TYPES) o.addProperty(t, social.has(t));
            return o;
        });
        r.put("api/bindThirdAccount", q -> {
            JsonObject me = q.login();
            String type = type(q), id = credential(q);
            JsonObject owner = owner(q, type, id);
            if (owner != null) throw new Fail(400, owner == me ? "已绑定" : "该账号已绑定其他用户");
            if (social(me).has(type)) throw new Fail(400, "请先解绑当前账号");
            social(me).addProperty(type, id);
            return null;
        });
        r.put("api/unbindThirdAccount", q -> {
            JsonObject social = social(q.login());
            if (social.remove(type(q)) == null) throw new Fail(400, "未绑定该账号");
            return null;
        });
        // a web or PC page asks for a QR code to log in with, then asks whether a user confirmed it (then: a token)
        r.put("api/webLoginQrCode", q -> {
            JsonObject code = new JsonObject();
            code.addProperty("uuid", UUID.randomUUID().toString());
            code.addProperty("platform", q.str("platform", "网页"));
            code.addProperty("expire", System.currentTimeMillis() / 1000 + 300);
            q.store.list("web_logins").add(code.deepCopy());
            return code;
        });
        r.put("api/webLoginStatus", q -> {
            JsonObject code = q.store.find("web_logins", "uuid", q.str("uuid"));
            if (code == null) throw new Fail(404, "二维码不存在");
            JsonObject o = new JsonObject();
            o.addProperty("confirmed", code.has("token"));
            if (code.has("token")) o.add("token", code.get("token"));
            return o;
        });
        r.put("api/userAuthorizedLogin", q -> {
            JsonObject me = q.login();
            JsonObject code = q.store.find("web_logins", "uuid", q.str("uuid"));
            if (code == null || code.has("token")) throw new Fail(400, "二维码已失效");
            if (code.get("expire").getAsLong() < System.currentTimeMillis() / 1000) throw new Fail(400, "二维码已过期");
            code.addProperty("token", AuthApi.session(q, me).get("token").getAsString());
            return null;
        });
        // a bound account logs its user in; else the app gets a token to register it with a phone
        r.put("api/thirdLogin", q -> {
            String type = type(q), id = credential(q);
            JsonObject owner = owner(q, type, id);
            if (owner != null) return AuthApi.session(q, owner);
            String token = UUID.randomUUID().toString().replace("-", "");
            JsonObject pending = new JsonObject();
            pending.addProperty("type", type);
            pending.addProperty("id", id);
            pending.addProperty("token", token);
            q.store.list("social_pending").add(pending);
            JsonObject o = new JsonObject();
            o.addProperty("social_access_token", token);
            return o;
        });
        // the social account of thirdLogin's token joins the phone's user (a new one if the phone is new)
        r.put("api/thirdRegister", q -> {
            JsonObject pending = q.store.find("social_pending", "token", q.str("access_token"));
            if (pending == null || !pending.get("type").getAsString().equals(type(q))) throw new Fail(400, "授权已失效，请重新登录");
            String phone = q.str("mobile");
            AuthApi.checkCode(q, phone, q.str("verify"));
            JsonObject u = q.store.find("users", "user_tel", phone);
            if (u == null) {
                u = q.store.obj("new_user").deepCopy();
                int id = q.store.nextId("users", "user_id");
                u.addProperty("user_id", id);
                u.addProperty("user_name", phone);
                u.addProperty("user_tel", phone);
                u.addProperty("user_nickname", "书友" + id);
                u.addProperty("user_password", UUID.randomUUID().toString());
                u.getAsJsonObject("settings").addProperty("user_id", id);
                q.store.list("users").add(u);
            }
            if (social(u).has(type(q))) throw new Fail(400, "该手机号已绑定其他账号");
            social(u).addProperty(type(q), pending.get("id").getAsString());
            q.store.list("social_pending").remove(pending);
            return AuthApi.session(q, u);
        });
    }

    private static String type(Req q) {
        String type = q.str("social_type");
        if (!TYPES.contains(type)) throw new Fail(400, "参数错误 social_type");
        return type;
    }

    /** what names the social account: the access token, or WeChat's code */
    private static String credential(Req q) {
        String id = q.str("access_token", q.str("code", null));
        if (id == null) throw new Fail(400, "授权失败");
        return id;
    }

    private static JsonObject social(JsonObject u) {
        if (!u.has("social")) u.add("social", new JsonObject());
        return u.getAsJsonObject("social");
    }

    /** the user the social account is bound to, or null */
    private static JsonObject owner(Req q, String type, String id) {
        for (JsonElement e : q.store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("social") && u.getAsJsonObject("social").has(type)
                    && u.getAsJsonObject("social").get(type).getAsString().equals(id)) return u;
        }
        return null;
    }
}
