/* Part of the stub server (see StubServer): account calls of api/UserAuthApi and the user's own
 * record and settings (api/ApiService getUserInfo, userSetDetail, userPrivacySet, userSetPushStatus). */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class AuthApi implements StubServer.Api {
    private final SecureRandom random = new SecureRandom();

    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        r.put("api/v3/sendSms", this::sendSms);
        r.put("api/register", q -> {
            String phone = q.str("user_phone");
            if (q.store.find("users", "user_tel", phone) != null) throw new Fail(400, "该手机号已注册");
            checkCode(q, phone, q.str("code"));
            JsonObject u = q.store.obj("new_user").deepCopy();
            int id = q.store.nextId("users", "user_id");
            u.addProperty("user_id", id);
            u.addProperty("user_name", phone);
            u.addProperty("user_tel", phone);
            u.addProperty("user_nickname", "书友" + id);
            u.addProperty("user_password", q.str("password"));
            u.getAsJsonObject("settings").addProperty("user_id", id);
            q.store.list("users").add(u);
            return session(q, u);
        });
        r.put("api/v3/login", q -> {
            String name = q.str("user_name");
            JsonObject u = q.store.find("users", "user_name", name);
            if (u == null) u = q.store.find("users", "user_tel", name);
            if (u == null || !u.get("user_password").getAsString().equals(q.str("user_password"))) {
                throw new Fail(400, "账号或密码错误");
            }
            return session(q, u);
        });
        r.put("api/forgetPassword", q -> {
            String phone = q.str("user_phone");
            JsonObject u = q.store.find("users", "user_tel", phone);
            if (u == null) throw new Fail(400, "该手机号未注册");
            checkCode(q, phone, q.str("verify"));
            u.addProperty("user_password", q.str("user_password"));
            return "密码已重置";
        });
        r.put("api/updateMobile", q -> {
            JsonObject u = q.login();
            String phone = q.str("user_phone");
            if (q.store.find("users", "user_tel", phone) != null) throw new Fail(400, "该手机号已绑定其他账号");
            checkCode(q, phone, q.str("verify"));
            u.addProperty("user_tel", phone);
            return null;
        });
        r.put("api/getUserInfo", q -> view(q.login()));
        r.put("api/userSetDetail", q -> settings(q));
        r.put("api/userPrivacySet", q -> {
            String field = q.str("set_field");
            JsonObject set = settings(q);
            if (!field.endsWith("_set") || !set.has(field)) throw new Fail(400, "没有这项设置");
            if (set.get(field).getAsJsonPrimitive().isNumber()) set.addProperty(field, q.num("set_value", 0));
            else set.addProperty(field, q.str("set_value", ""));
            if (field.equals("second_type_set")) q.login().addProperty("like_set_status", !q.str("set_value", "").isEmpty());
            return "设置成功";
        });
        r.put("api/userSetPushStatus", q -> {
            settings(q).addProperty("push_status", q.num("status", 0));
            return null;
        });
    }

    /** Issues a 6-digit code for the phone (type 1 register, 2 reset password, 3/4 bind phone); no SMS gateway: printed. */
    private Object sendSms(Req q) {
        String phone = q.str("user_phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        int type = q.num("type", 1);
        boolean known = q.store.find("users", "user_tel", phone) != null;
        if (type == 1 && known) throw new Fail(400, "该手机号已注册");
        if (type == 2 && !known) throw new Fail(400, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        q.store.smsCodes.put(phone, code);
        System.out.println("[stub server] SMS code for " + phone + ": " + code);
        return null;
    }

    /** A code is good once, for the phone it was issued to. */
    static void checkCode(Req q, String phone, String code) {
        if (!code.equals(q.store.smsCodes.get(phone))) throw new Fail(400, "验证码错误");
        q.store.smsCodes.remove(phone);
    }

    /** Logs u in: a new token, and u as the app sees it. */
    static JsonObject session(Req q, JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        q.store.tokens.put(token, u.get("user_id").getAsInt());
        u.addProperty("user_logintime", System.currentTimeMillis() / 1000); // the profile's last login (seconds)
        JsonObject v = view(u);
        v.addProperty("token", token);
        v.addProperty("access_token", token);
        return v;
    }

    /** The user's settings; a user who never changed one gets the defaults of a new user. */
    private static JsonObject settings(Req q) {
        JsonObject u = q.login();
        if (!u.has("settings")) {
            JsonObject set = q.store.obj("new_user").getAsJsonObject("settings").deepCopy();
            set.add("user_id", u.get("user_id"));
            u.add("settings", set);
        }
        return u.getAsJsonObject("settings");
    }

    /** The exp at which each level (LV1 first) ends, and each level's name. */
    private static final int[] LEVEL_END = {100, 500, 1000, 2000, 5000, 10000, 20000, 50000, 100000, 1000000, 9999999, 99999999};
    private static final String[] LEVEL_NAME = {"白丁", "童生", "学子", "书生", "秀才", "贡生", "监生", "举人", "贡士", "进士", "探花", "状元"};

    /** The user record without what stays on the server. */
    static JsonObject view(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("user_password");
        v.remove("settings");
        // a reader who has not chosen categories yet (like_set_status false) is asked for them after logging in
        if (!v.has("like_set_status")) v.addProperty("like_set_status", true);
        // where the user's level ends, and the next level's name
        int level = Math.max(1, Math.min(LEVEL_END.length, Integer.parseInt("0" + v.get("level").getAsString().replaceAll("\\D", ""))));
        v.addProperty("level", String.valueOf(level)); // the number alone: the app writes "LV." before it
        if (!v.has("userlevel_end")) v.addProperty("userlevel_end", LEVEL_END[level - 1]);
        if (!v.has("next_level_name")) v.addProperty("next_level_name", LEVEL_NAME[Math.min(level, LEVEL_NAME.length - 1)]);
        return v;
    }
}
