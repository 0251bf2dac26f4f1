/* Part of the stub server (see StubServer): the my module's calls of api/ApiService: the Mine tab's
 * ads, the unread message count, following and blocking users and their lists, the push id,
 * deleting the account, the running events, the user's invite code and invitees, and news articles with their comments and the replies
 * to those (NoticeApi; data "events", "articles", "notice_comments", "notice_replies" of user.json). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class MyApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        r.put("api/personalCenterAd", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : q.store.list("ads")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("position").getAsString().equals("personal_center") && a.get("status").getAsInt() == 1) out.add(a);
            }
            return out;
        });
        r.put("api/myMessageNotice", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("message_count", MessageApi.unread(q, q.login()));
            return o;
        });
        r.put("api/forum/follow/user", q -> {
            JsonObject me = q.login();
            JsonObject to = other(q, "to_user_id", me);
            boolean follow = q.num("status", 1) == 1;
            if (follow == (link(q, "follows", me, to) != null)) throw new Fail(400, follow ? "已关注" : "未关注");
            relate(q, "follows", me, to, follow);
            count(me, "follow_count", follow);
            count(to, "fans_count", follow);
            return null;
        });
        r.put("api/toUserStatus", q -> {
            JsonObject me = q.login();
            JsonObject to = other(q, "user_id", null);
            JsonObject o = new JsonObject();
            o.addProperty("is_follow", link(q, "follows", me, to) != null);
            o.addProperty("is_black", link(q, "blacklist", me, to) != null);
            return o;
        });
        r.put("api/forum/my/follow/list", q -> related(q, "follows", true));
        r.put("api/forum/my/fans/list", q -> related(q, "follows", false));
        r.put("api/forum/my/blacklist/list", q -> related(q, "blacklist", true));
        // users to @-mention: by nickname, else those I follow
        r.put("api/atSearchUser", q -> {
            JsonObject me = q.login();
            String value = q.str("search_value", "").trim();
            if (value.isEmpty()) return related(q, "follows", true);
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : q.store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (!u.get("user_id").equals(me.get("user_id")) && u.get("user_nickname").getAsString().contains(value)) found.add(AuthApi.view(u));
            }
            return Store.page(found, q);
        });
        r.put("api/forum/my/blacklist/add", q -> block(q, true));
        r.put("api/forum/my/blacklist/delete", q -> block(q, false));
        // deleting the account: the user and every session of theirs are gone
        r.put("api/logoff", q -> {
            JsonObject me = q.login();
            q.store.list("users").remove(me);
            q.store.tokens.values().removeIf(id -> id == me.get("user_id").getAsInt());
            return null;
        });
        // the events not yet ended, a page of them
        r.put("api/activityList", q -> {
            List<JsonElement> running = new ArrayList<>();
            for (JsonElement e : q.store.list("events")) {
                if (e.getAsJsonObject().get("end_time").getAsLong() > System.currentTimeMillis() / 1000) running.add(e);
            }
            return Store.page(running, q).get("list");
        });
        // the user's invite code (made on first ask and kept), the users who signed up with it, the link to share
        r.put("api/getMyInviteData", q -> {
            JsonObject me = q.login();
            while (!me.has("invite_code")) {
                String code = Integer.toString(100000 + ThreadLocalRandom.current().nextInt(900000), 36).toUpperCase();
                if (q.store.find("users", "invite_code", code) == null) me.addProperty("invite_code", code);
            }
            JsonArray invited = new JsonArray();
            for (JsonElement e : q.store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (!me.get("user_id").equals(u.get("invited_by"))) continue;
                JsonObject i = new JsonObject();
                for (String k : new String[]{"user_id", "user_nickname", "user_head"}) i.add(k, u.get(k));
                i.addProperty("is_follow", link(q, "follows", me, u) != null);
                long since = System.currentTimeMillis() / 1000 - u.getAsJsonObject("settings").get("create_time").getAsLong();
                i.addProperty("register_day", since / 86400);
                invited.add(i);
            }
            JsonObject o = new JsonObject();
            for (String k : new String[]{"invite_code", "user_id", "user_nickname", "user_head"}) o.add(k, me.get(k));
            o.add("invite_list", invited);
            o.addProperty("invite_user_count", invited.size());
            o.addProperty("reward_gold", me.has("invite_gold") ? me.get("invite_gold").getAsInt() : 0);
            o.addProperty("invite_url", s.baseUrl + "invite?code=" + me.get("invite_code").getAsString());
            return o;
        });
        r.put("api/articleinfo", q -> {
            JsonObject a = article(q, q.num("article_id", 0)).deepCopy();
            a.addProperty("comment_count", comments(q, a.get("article_id").getAsInt()).size());
            return a;
        });
        r.put("api/noticecomment", q -> Store.page(comments(q, article(q, q.num("notice_id", 0)).get("article_id").getAsInt()), q));
        // a new comment on an article, or with id a change of one's own
        r.put("api/addnoticecomment", q -> {
            JsonObject me = q.login();
            String text = q.str("comment_content", "").trim();
            if (text.isEmpty()) throw new Fail(400, "评论内容不能为空");
            JsonObject c;
            if (q.num("id", 0) != 0) {
                c = own(q, "notice_comments", me);
            } else {
                c = new JsonObject();
                c.addProperty("id", q.store.nextId("notice_comments", "id"));
                c.addProperty("notice_id", article(q, q.num("notice_id", 0)).get("article_id").getAsInt());
                c.add("form_uid", me.get("user_id"));
                c.addProperty("create_time", System.currentTimeMillis() / 1000);
                c.addProperty("like_num", 0);
                c.addProperty("count", 0);
                c.addProperty("is_delete", 0);
                q.store.list("notice_comments").add(c);
            }
            c.addProperty("comment_content", text);
            return c;
        });
        r.put("api/delNoticeComment", q -> {
            q.store.list("notice_comments").remove(own(q, "notice_comments", q.login()));
            return null;
        });
        // the replies to a news comment, oldest first, under the comment itself
        r.put("api/noticereply", q -> {
            JsonObject c = find(q, "notice_comments", q.num("comment_id", 0), "评论不存在");
            List<JsonElement> replies = new ArrayList<>();
            for (JsonElement e : q.store.list("notice_replies")) {
                if (e.getAsJsonObject().get("comment_id").equals(c.get("id"))) replies.add(withWriter(q, e.getAsJsonObject()));
            }
            JsonObject first = withWriter(q, c);
            first.add("commentContent", c.get("comment_content"));
            first.addProperty("replyCount", replies.size());
            first.add("likeNum", c.get("like_num"));
            JsonObject page = Store.page(replies, q);
            page.add("firstComment", first);
            return page;
        });
        // a reply to a comment (reply_rid 0) or to one of its replies, or with id a change of one's own
        r.put("api/addnoticereply", q -> {
            JsonObject me = q.login();
            String text = q.str("reply_content", "").trim();
            if (text.isEmpty()) throw new Fail(400, "回复内容不能为空");
            if (q.num("id", 0) != 0) {
                JsonObject r0 = own(q, "notice_replies", me);
                r0.addProperty("reply_content", text);
                return r0;
            }
            JsonObject c = find(q, "notice_comments", q.num("comment_id", 0), "评论不存在");
            JsonObject to = q.num("reply_rid", 0) == 0 ? c : find(q, "notice_replies", q.num("reply_rid", 0), "回复不存在");
            JsonObject r0 = new JsonObject();
            r0.addProperty("id", q.store.nextId("notice_replies", "id"));
            r0.add("comment_id", c.get("id"));
            r0.add("form_uid", me.get("user_id"));
            r0.addProperty("reply_content", text);
            r0.addProperty("reply_type", to == c ? 0 : 1);
            r0.add("to_uid", to.get("form_uid"));
            JsonObject toUser = q.store.find("users", "user_id", to.get("form_uid").getAsInt());
            if (toUser != null) r0.add("to_user_nickname", toUser.get("user_nickname"));
            r0.addProperty("create_time", System.currentTimeMillis() / 1000);
            r0.addProperty("like_num", 0);
            r0.addProperty("is_delete", 0);
            q.store.list("notice_replies").add(r0);
            c.addProperty("count", c.get("count").getAsInt() + 1);
            return r0;
        });
        r.put("api/delNoticeReply", q -> {
            JsonObject r0 = own(q, "notice_replies", q.login());
            q.store.list("notice_replies").remove(r0);
            JsonObject c = q.store.find("notice_comments", "id", r0.get("comment_id").getAsInt());
            if (c != null) c.addProperty("count", Math.max(0, c.get("count").getAsInt() - 1));
            return null;
        });
        r.put("api/bindPushPlatform", q -> {
            JsonObject me = q.login();
            me.addProperty("push_id", q.str("push_id", ""));
            me.addProperty("push_type", q.str("push_type", "jg"));
            return null;
        });
    }

    private static JsonObject article(Req q, int id) {
        JsonObject a = q.store.find("articles", "article_id", id);
        if (a == null) throw new Fail(404, "资讯不存在");
        return a;
    }

    /** The comments on an article, newest first, each with its writer's name and avatar. */
    private static List<JsonElement> comments(Req q, int articleId) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : q.store.list("notice_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("notice_id").getAsInt() == articleId) out.add(0, withWriter(q, c));
        }
        return out;
    }

    /** The comment or reply in list named by the parameter id, which must be me's. */
    private static JsonObject own(Req q, String list, JsonObject me) {
        JsonObject c = find(q, list, q.num("id", 0), "评论不存在");
        if (!c.get("form_uid").equals(me.get("user_id"))) throw new Fail(403, "只能操作自己的评论");
        return c;
    }

    private static JsonObject find(Req q, String list, int id, String missing) {
        JsonObject o = q.store.find(list, "id", id);
        if (o == null) throw new Fail(404, missing);
        return o;
    }

    /** A copy of a comment or reply with its writer's name and avatar. */
    private static JsonObject withWriter(Req q, JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonObject u = q.store.find("users", "user_id", c.get("form_uid").getAsInt());
        v.add("user_nickname", u == null ? null : u.get("user_nickname"));
        v.add("user_head", u == null ? null : u.get("user_head"));
        return v;
    }

    private static Object block(Req q, boolean add) {
        JsonObject me = q.login();
        JsonObject to = other(q, "to_user_id", me);
        if (add == (link(q, "blacklist", me, to) != null)) throw new Fail(400, add ? "已拉黑" : "未拉黑");
        relate(q, "blacklist", me, to, add);
        return null;
    }

    /** A page of the users list links me to (mine: me -> them, else them -> me), each with whether I follow them. */
    private static Object related(Req q, String list, boolean mine) {
        JsonObject me = q.login();
        List<JsonElement> users = new ArrayList<>();
        for (JsonElement e : q.store.list(list)) {
            JsonObject l = e.getAsJsonObject();
            if (!l.get(mine ? "user_id" : "to_user_id").equals(me.get("user_id"))) continue;
            JsonObject u = q.store.find("users", "user_id", l.get(mine ? "to_user_id" : "user_id").getAsInt());
            if (u == null) continue;
            JsonObject v = AuthApi.view(u);
            v.addProperty("is_follow", link(q, "follows", me, u) != null);
            users.add(v);
        }
        return Store.page(users, q);
    }

    /** The user named by the parameter; not me when me is given. */
    private static JsonObject other(Req q, String param, JsonObject me) {
        JsonObject to = q.store.find("users", "user_id", q.num(param, 0));
        if (to == null) throw new Fail(404, "用户不存在");
        if (me != null && to.get("user_id").equals(me.get("user_id"))) throw new Fail(400, "不能对自己操作");
        return to;
    }

    /** The {user_id, to_user_id} entry of list from me to to, or null. */
    static JsonObject link(Req q, String list, JsonObject me, JsonObject to) {
        for (JsonElement e : q.store.list(list)) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("user_id").equals(me.get("user_id")) && l.get("to_user_id").equals(to.get("user_id"))) return l;
        }
        return null;
    }

    private static void relate(Req q, String list, JsonObject me, JsonObject to, boolean add) {
        if (add) {
            JsonObject l = new JsonObject();
            l.add("user_id", me.get("user_id"));
            l.add("to_user_id", to.get("user_id"));
            q.store.list(list).add(l);
        } else {
            q.store.list(list).remove(link(q, list, me, to));
        }
    }

    private static void count(JsonObject u, String field, boolean up) {
        int n = u.has(field) ? u.get(field).getAsInt() : 0;
        u.addProperty(field, Math.max(0, n + (up ? 1 : -1)));
    }
}
