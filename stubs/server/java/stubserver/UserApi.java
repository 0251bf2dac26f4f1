/* Part of the stub server (see StubServer): the my module's profile calls of api/ApiService: default
 * avatars and changing the avatar, changing the nickname (free chances, then a fee from the balance),
 * becoming an author, what the user has posted, the medals and fan titles of users and authors, and a
 * user's or author's home page. Its data, stubserver/user.json, joins the store on start. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class UserApi implements StubServer.Api {
    /** what a nickname change costs in book coins once the free chances are used */
    static final int NICKNAME_FEE = 9999;

    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        ColumnApi.merge(s.store, "user.json");
        r.put("api/defaultAvatar", q -> q.store.list("default_avatars"));
        // a new avatar waits for review (an operator's job) before it shows
        r.put("api/v2/changeAvatar", q -> {
            JsonObject me = q.login();
            if (flag(me, "avatar_is_applying")) throw new Fail(400, "头像正在审核中");
            me.addProperty("avatar_pending", q.str("avatar"));
            me.addProperty("avatar_is_applying", true);
            return null;
        });
        r.put("api/v2/updateNickname", q -> {
            JsonObject me = q.login();
            String name = q.str("nickname").trim();
            if (name.length() < 2) throw new Fail(400, "昵称不得少于2位");
            if (flag(me, "nickname_is_applying")) throw new Fail(400, "昵称正在审核中");
            if (q.store.find("users", "user_nickname", name) != null) throw new Fail(400, "昵称已被使用");
            int chances = me.has("user_nickchance") ? me.get("user_nickchance").getAsInt() : 0;
            if (chances > 0) {
                me.addProperty("user_nickchance", chances - 1);
            } else {
                int gold = me.has("user_gold2") ? me.get("user_gold2").getAsInt() : 0;
                if (gold < NICKNAME_FEE) throw new Fail(400, "书币不足");
                me.addProperty("user_gold2", String.valueOf(gold - NICKNAME_FEE));
            }
            me.addProperty("nickname_pending", name);
            me.addProperty("nickname_is_applying", true);
            return null;
        });
        // the operators' review (an operator's call): the user's pending nickname and avatar take effect
        r.put("api/approveProfile", q -> {
            JsonObject u = q.store.find("users", "user_id", q.num("user_id", 0));
            if (u == null) throw new Fail(404, "用户不存在");
            if (flag(u, "nickname_is_applying")) u.add("user_nickname", u.remove("nickname_pending"));
            if (flag(u, "avatar_is_applying")) u.add("user_head", u.remove("avatar_pending"));
            u.addProperty("nickname_is_applying", false);
            u.addProperty("avatar_is_applying", false);
            return null;
        });
        r.put("api/addAuthor", q -> {
            JsonObject me = q.login();
            String name = q.str("author_nickname").trim();
            if (me.get("author_id").getAsInt() != 0) throw new Fail(400, "您已是作家");
            if (name.length() < 2) throw new Fail(400, "笔名不得少于2位");
            if (q.store.find("users", "author_nickname", name) != null) throw new Fail(400, "笔名已被使用");
            int id = 0;
            for (JsonElement e : q.store.list("users")) id = Math.max(id, e.getAsJsonObject().get("author_id").getAsInt());
            me.addProperty("author_id", id + 1);
            me.addProperty("author", id + 1);
            me.addProperty("author_nickname", name);
            JsonObject o = new JsonObject();
            o.addProperty("author_id", id + 1);
            return o;
        });
        // a user's home page: the profile, my relation to them and, for an author, the author page's figures
        r.put("api/forum/userinfo", q -> {
            JsonObject u = q.store.find("users", "user_id", q.num("user_id", 0));
            if (u == null) throw new Fail(404, "用户不存在");
            JsonObject me = q.user(), v = AuthApi.view(u);
            v.addProperty("is_follow", me != null && MyApi.link(q, "follows", me, u) != null);
            v.addProperty("is_black", me != null && MyApi.link(q, "blacklist", me, u) != null);
            v.add("user_medal", medal(q, "user_id", u.get("user_id").getAsInt()));
            v.remove("author");
            int authorId = u.get("author_id").getAsInt();
            if (authorId == 0) return v;
            JsonObject a = new JsonObject();
            for (String k : new String[]{"author_id", "author_nickname", "user_id", "user_head", "level"}) a.add(k, u.get(k));
            a.add("follow_count", u.get("fans_count"));
            a.addProperty("author_info", u.has("author_info") ? u.get("author_info").getAsString() : "");
            int works = 0, words = 0;
            for (JsonElement e : q.store.list("novels")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("author_id").getAsInt() != authorId) continue;
                works++;
                words += n.get("novel_wordnumber").getAsInt();
            }
            a.addProperty("novelsum", works);
            a.addProperty("wordersum", words);
            long since = u.has("author_time") ? u.get("author_time").getAsLong() : System.currentTimeMillis() / 1000;
            a.addProperty("days", 1 + (System.currentTimeMillis() / 1000 - since) / 86400);
            a.add("fans_number", u.get("fans_count"));
            a.add("author_medal", medal(q, "author_id", authorId));
            v.add("author", a);
            return v;
        });
        r.put("api/userAllMedalList", q -> of(q, "medals", "user_id"));
        r.put("api/authorAllMedalList", q -> of(q, "medals", "author_id"));
        r.put("api/myFansTitle", q -> of(q, "fans_titles", "user_id"));
        r.put("api/userCenterReleaseDirectory", q -> {
            JsonObject me = q.login();
            JsonArray out = new JsonArray();
            out.add(posted(q, me, "novel", "小说评论", "create_time", "novel_comments", "novel_replies", "chapter_comments", "chapter_replies", "segment_comments", "segment_replies"));
            out.add(posted(q, me, "forum", "论坛帖子", "create_time", "forum_threads", "forum_posts"));
            out.add(posted(q, me, "column", "专栏文章", "start_time", "column_articles"));
            out.add(posted(q, me, "booklist", "书单", "create_time", "booklists", "booklist_comments", "booklist_replies"));
            out.add(posted(q, me, "listen", "有声书评", "create_time", "listen_posts", "listen_replies", "listen_episode_posts", "listen_episode_replies"));
            out.add(posted(q, me, "special", "专题评论", "create_time", "special_comments", "special_replies"));
            out.add(posted(q, me, "information", "公告新闻评论", "create_time", "notice_comments", "notice_replies"));
            // a kind with nothing posted is left out: it has no time to show
            out.asList().removeIf(p -> p.getAsJsonObject().get("number").getAsInt() == 0);
            return out;
        });
    }

    /** The items of list whose key is the parameter of that name. */
    private static JsonArray of(Req q, String list, String key) {
        int id = q.num(key, 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : q.store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsInt() == id) out.add(o);
        }
        return out;
    }

    /** The medals of the one whose key is id, summed up: the first one's name and image and how many there are; null when none. */
    private static JsonObject medal(Req q, String key, int id) {
        JsonObject m = null;
        int count = 0;
        for (JsonElement e : q.store.list("medals")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has(key) || o.get(key).getAsInt() != id) continue;
            if (m == null) m = o.deepCopy();
            count += o.get("number").getAsInt();
        }
        if (m != null) m.addProperty("medal_count", count);
        return m;
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    /** One module of what me posted: the count of me's items in lists (by user_id, or form_uid for notice comments) and the time of the latest. */
    private static JsonObject posted(Req q, JsonObject me, String module, String title, String timeKey, String... lists) {
        int n = 0;
        long last = 0;
        for (String list : lists) for (JsonElement e : q.store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (!me.get("user_id").equals(o.has("user_id") ? o.get("user_id") : o.get("form_uid"))) continue;
            n++;
            if (o.has(timeKey) && o.get(timeKey).getAsJsonPrimitive().isNumber()) last = Math.max(last, o.get(timeKey).getAsLong());
        }
        JsonObject p = new JsonObject();
        p.addProperty("module", module);
        p.addProperty("title", title);
        p.addProperty("cover", "images/cover.png");
        p.addProperty("content", "");
        p.addProperty("number", n);
        p.addProperty("last_time", last);
        return p;
    }
}
