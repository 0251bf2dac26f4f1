/* Part of the stub server (see StubServer): the community feeds, thread lists and collected threads,
 * a thread's detail, its comments and replies, likes and deletes (moduleforum ForumApi). Its data,
 * stubserver/forum.json, joins the store on start. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Handler;

/**
 * Serves the forum routes over the shared store, whose forum.json data is merged in at start, with
 * forum_users appended to users. Handlers read request values through Req and read or change the
 * store lists directly: forum_threads, forum_posts, forum_likes, forum_collects, follows and
 * forum_tags. thread() and post() build the replies from deep copies, adding author names, tag
 * name, up to two child replies, counts and the caller's like state; list routes filter, sort and
 * then page through Store.page. A comment has parent_id 0, while a reply stores its top-level
 * comment as parent_id and the post it answers as reply_post_id. Deleting a comment also removes
 * its replies and lowers the thread's reply_count by the number removed. A like first looks up the
 * id among posts, then among threads, refuses a repeat of the current state, and moves like_count
 * by one.
 */
final class ForumApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        ColumnApi.merge(s.store, "forum.json");
        for (JsonElement u : s.store.list("forum_users")) s.store.list("users").add(u);
        collects(r);
        posts(r);
        mine(r);
        r.put("api/forum/thread/search", q -> {
            int category = q.num("category_id", 0), user = q.num("user_id", 0);
            boolean sticky = q.num("is_sticky", 0) == 1, essence = q.num("is_essence", 0) == 1;
            boolean hot = q.num("is_hot", 0) == 1, follow = q.num("is_follow", 0) == 1;
            String title = q.str("title", "");
            List<Integer> followed = new ArrayList<>();
            if (follow) {
                int me = q.login().get("user_id").getAsInt();
                for (JsonElement e : q.store.list("follows")) {
                    JsonObject f = e.getAsJsonObject();
                    if (f.get("user_id").getAsInt() == me) followed.add(f.get("to_user_id").getAsInt());
                }
            }
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("forum_threads")) {
                JsonObject t = e.getAsJsonObject();
                if ((category == 0 || t.get("category_id").getAsInt() == category)
                        && (user == 0 || t.get("user_id").getAsInt() == user)
                        && (!sticky || t.get("is_sticky").getAsInt() == 1)
                        && (!essence || t.get("is_essence").getAsInt() == 1)
                        && (!follow || followed.contains(t.get("user_id").getAsInt()))
                        && t.get("title").getAsString().contains(title)) l.add(thread(q.store, t));
            }
            String key = hot || "reply_count".equals(q.str("sort_field", "")) ? "reply_count" : "create_time";
            l.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get(key).getAsLong()).reversed());
            return Store.page(l, q);
        });
    }

    /** The threads the user collected, last collected first (collectThread: status 1 adds, 2 removes). */
    private static void collects(Map<String, Handler> r) {
        r.put("api/forum/thread/collect", q -> {
            int me = q.login().get("user_id").getAsInt(), thread = q.num("thread_id", 0);
            if (q.store.find("forum_threads", "thread_id", thread) == null) throw new StubServer.Fail(404, "帖子不存在");
            JsonArray list = q.store.list("forum_collects");
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject c = list.get(i).getAsJsonObject();
                if (c.get("user_id").getAsInt() == me && c.get("thread_id").getAsInt() == thread) list.remove(i);
            }
            if (q.num("status", 1) == 1) {
                JsonObject c = new JsonObject();
                c.addProperty("user_id", me);
                c.addProperty("thread_id", thread);
                list.add(c);
            }
            return null;
        });
        r.put("api/forum/my/collect/list", q -> {
            int me = q.login().get("user_id").getAsInt();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("forum_collects")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject t = q.store.find("forum_threads", "thread_id", c.get("thread_id").getAsInt());
                if (c.get("user_id").getAsInt() == me && t != null) l.add(0, thread(q.store, t));
            }
            return Store.page(l, q);
        });
    }

    /** A thread's detail for its reader; comments (parent 0) and replies are forum_posts, ids from 1001. */
    private static void posts(Map<String, Handler> r) {
        r.put("api/forum/thread/detail", q -> {
            JsonObject t = q.store.find("forum_threads", "thread_id", q.num("thread_id", 0));
            if (t == null) throw new StubServer.Fail(404, "帖子不存在");
            JsonObject me = q.user(), u = q.store.find("users", "user_id", t.get("user_id").getAsInt());
            int uid = me == null ? 0 : me.get("user_id").getAsInt(), id = t.get("thread_id").getAsInt();
            JsonObject d = new JsonObject(), a = new JsonObject(), c = new JsonObject(), tag = new JsonObject();
            d.addProperty("userId", t.get("user_id").getAsInt());
            d.addProperty("title", t.get("title").getAsString());
            d.addProperty("categoryId", t.get("category_id").getAsInt());
            tag.addProperty("name", thread(q.store, t).get("category_name").getAsString());
            d.add("category", tag);
            a.addProperty("userId", u.get("user_id").getAsInt());
            a.addProperty("nickname", u.get("user_nickname").getAsString());
            a.addProperty("avatar", u.get("user_head").getAsString());
            a.addProperty("level", Integer.parseInt("0" + u.get("level").getAsString().replaceAll("\\D", "")));
            d.add("author", a);
            c.addProperty("id", id);
            c.addProperty("text", t.get("content").getAsString());
            c.addProperty("html", "<p>" + t.get("content").getAsString() + "</p>");
            d.add("content", c);
            d.addProperty("createdAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(t.get("create_time").getAsLong() * 1000));
            d.addProperty("likeCount", t.get("like_count").getAsInt());
            d.addProperty("commentCount", t.get("reply_count").getAsInt());
            d.addProperty("collectCount", count(q.store, "forum_collects", "thread_id", id, 0));
            d.addProperty("isLiked", uid > 0 && count(q.store, "forum_likes", "post_id", id, uid) > 0);
            d.addProperty("isCollected", uid > 0 && count(q.store, "forum_collects", "thread_id", id, uid) > 0);
            d.addProperty("isFollowed", uid > 0 && count(q.store, "follows", "to_user_id", u.get("user_id").getAsInt(), uid) > 0);
            JsonObject o = new JsonObject();
            o.add("detail", d);
            return o;
        });
        r.put("api/forum/thread/comment/list", q -> posts(q, q.num("thread_id", 0), 0,
                q.str("sort_field", "created_at"), "asc".equals(q.str("sort_value", "desc"))));
        r.put("api/forum/thread/reply/list", q -> {
            JsonObject p = posts(q, q.num("thread_id", 0), q.num("post_id", 0), "created_at", true);
            p.add("comment", post(q, q.store.find("forum_posts", "id", q.num("post_id", 0))));
            return p;
        });
        r.put("api/forum/thread/reply", q -> {
            int me = q.login().get("user_id").getAsInt(), id = q.num("id", 0), parent = q.num("reply_post_id", 0);
            String content = q.str("content").trim();
            if (content.length() < 2) throw new StubServer.Fail(400, "内容至少2个字");
            JsonObject t = q.store.find("forum_threads", "thread_id", q.num("thread_id", 0));
            if (t == null) throw new StubServer.Fail(404, "帖子不存在");
            JsonObject p = id == 0 ? new JsonObject() : q.store.find("forum_posts", "id", id);
            if (p == null || (id != 0 && p.get("user_id").getAsInt() != me)) throw new StubServer.Fail(403, "不能编辑");
            if (id == 0) {
                JsonObject parentPost = q.store.find("forum_posts", "id", parent);
                p.addProperty("id", Math.max(1001, q.store.nextId("forum_posts", "id")));
                p.addProperty("thread_id", t.get("thread_id").getAsInt());
                p.addProperty("user_id", me);
                p.addProperty("parent_id", parentPost == null ? 0 : parentPost.get("parent_id").getAsInt() == 0 ? parent : parentPost.get("parent_id").getAsInt());
                p.addProperty("reply_post_id", parentPost == null ? 0 : parent);
                p.addProperty("like_count", 0);
                p.addProperty("create_time", System.currentTimeMillis() / 1000);
                q.store.list("forum_posts").add(p);
                t.addProperty("reply_count", t.get("reply_count").getAsInt() + 1);
            }
            p.addProperty("content", content);
            p.addProperty("images", q.str("images", ""));
            return post(q, p);
        });
        r.put("api/forum/thread/reply/delete", q -> {
            int me = q.login().get("user_id").getAsInt();
            JsonObject p = q.store.find("forum_posts", "id", q.num("post_id", 0));
            if (p == null) throw new StubServer.Fail(404, "评论不存在");
            if (p.get("user_id").getAsInt() != me) throw new StubServer.Fail(403, "只能删除自己的评论");
            JsonArray l = q.store.list("forum_posts");
            int id = p.get("id").getAsInt(), n = 0;
            for (int i = l.size() - 1; i >= 0; i--) {
                JsonObject o = l.get(i).getAsJsonObject();
                if (o.get("id").getAsInt() == id || o.get("parent_id").getAsInt() == id) { l.remove(i); n++; }
            }
            JsonObject t = q.store.find("forum_threads", "thread_id", p.get("thread_id").getAsInt());
            t.addProperty("reply_count", Math.max(0, t.get("reply_count").getAsInt() - n));
            return null;
        });
        r.put("api/forum/thread/delete", q -> {
            int me = q.login().get("user_id").getAsInt();
            JsonObject t = q.store.find("forum_threads", "thread_id", q.num("thread_id", 0));
            if (t == null) throw new StubServer.Fail(404, "帖子不存在");
            if (t.get("user_id").getAsInt() != me) throw new StubServer.Fail(403, "只能删除自己的帖子");
            q.store.list("forum_threads").remove(t);
            return null;
        });
        // post_id: a thread's id, or a comment's or reply's (from 1001); status 1 likes, 2 takes it back
        r.put("api/forum/thread/like", q -> {
            int me = q.login().get("user_id").getAsInt(), id = q.num("post_id", 0), status = q.num("status", 1);
            JsonObject o = q.store.find("forum_posts", "id", id);
            if (o == null) o = q.store.find("forum_threads", "thread_id", id);
            if (o == null) throw new StubServer.Fail(404, "内容不存在");
            boolean liked = count(q.store, "forum_likes", "post_id", id, me) > 0;
            if (liked == (status == 1)) throw new StubServer.Fail(400, liked ? "已点赞" : "未点赞");
            JsonArray l = q.store.list("forum_likes");
            if (status == 1) {
                JsonObject k = new JsonObject();
                k.addProperty("user_id", me);
                k.addProperty("post_id", id);
                l.add(k);
            } else {
                for (int i = l.size() - 1; i >= 0; i--) {
                    JsonObject k = l.get(i).getAsJsonObject();
                    if (k.get("user_id").getAsInt() == me && k.get("post_id").getAsInt() == id) l.remove(i);
                }
            }
            o.addProperty("like_count", o.get("like_count").getAsInt() + (status == 1 ? 1 : -1));
            return null;
        });
    }

    /** The tags, posting or editing a thread, and my threads and my comments. */
    private static void mine(Map<String, Handler> r) {
        r.put("api/forum/tag/list", q -> q.store.list("forum_tags"));
        // id 0 (or none) posts a new thread; else it edits my thread id
        r.put("api/forum/thread/publish", q -> {
            int me = q.login().get("user_id").getAsInt(), id = q.num("id", 0), category = q.num("category_id", 0);
            String title = q.str("title", "").trim(), content = q.str("content", "").trim();
            if (title.length() < 2 || title.length() > 30) throw new StubServer.Fail(400, "请输入2-30字的标题");
            if (content.isEmpty()) throw new StubServer.Fail(400, "请输入内容");
            JsonObject t = id == 0 ? new JsonObject() : q.store.find("forum_threads", "thread_id", id);
            if (t == null) throw new StubServer.Fail(404, "帖子不存在");
            if (id != 0 && t.get("user_id").getAsInt() != me) throw new StubServer.Fail(403, "只能编辑自己的帖子");
            if (q.store.find("forum_tags", "id", category) == null) {
                if (id == 0) throw new StubServer.Fail(400, "请选择标签");
                category = t.get("category_id").getAsInt();
            }
            if (id == 0) {
                t.addProperty("thread_id", q.store.nextId("forum_threads", "thread_id"));
                t.addProperty("user_id", me);
                t.add("images", new JsonArray());
                for (String k : new String[]{"like_count", "reply_count", "is_sticky", "is_essence"}) t.addProperty(k, 0);
                t.addProperty("create_time", System.currentTimeMillis() / 1000);
                q.store.list("forum_threads").add(t);
            }
            t.addProperty("category_id", category);
            t.addProperty("title", title);
            t.addProperty("content", content);
            return thread(q.store, t);
        });
        r.put("api/userReleaseForumThread", q -> {
            int me = q.login().get("user_id").getAsInt();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("forum_threads")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == me) l.add(0, thread(q.store, e.getAsJsonObject()));
            }
            return Store.page(l, q);
        });
        // my comments and replies, newest first, each with its thread's title and what it replies to
        r.put("api/userReleaseForumThreadPost", q -> {
            int me = q.login().get("user_id").getAsInt();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("forum_posts")) {
                JsonObject p = e.getAsJsonObject(), o = new JsonObject(), th = new JsonObject();
                JsonObject t = q.store.find("forum_threads", "thread_id", p.get("thread_id").getAsInt());
                if (p.get("user_id").getAsInt() != me || t == null) continue;
                JsonObject to = q.store.find("forum_posts", "id", p.get("reply_post_id").getAsInt());
                o.addProperty("commentId", p.get("id").getAsInt());
                o.addProperty("threadId", t.get("thread_id").getAsInt());
                o.addProperty("parentCommentId", p.get("parent_id").getAsInt());
                o.addProperty("postId", p.get("reply_post_id").getAsInt());
                o.addProperty("type", to == null ? "comment" : "reply");
                o.addProperty("content", p.get("content").getAsString());
                o.add("imageList", post(q, p).get("images"));
                o.addProperty("createTime", p.get("create_time").getAsLong());
                o.addProperty("likeCount", p.get("like_count").getAsInt());
                o.addProperty("replyCount", post(q, p).get("reply_count").getAsInt());
                th.addProperty("title", t.get("title").getAsString());
                o.add("thread", th);
                if (to != null) {
                    JsonObject rc = new JsonObject(), u = q.store.find("users", "user_id", to.get("user_id").getAsInt());
                    rc.addProperty("content", to.get("content").getAsString());
                    rc.addProperty("nickname", u.get("user_nickname").getAsString());
                    rc.addProperty("userId", to.get("user_id").getAsInt());
                    o.add("replyComment", rc);
                }
                l.add(0, o);
            }
            return Store.page(l, q);
        });
    }

    /** The comments (parent 0) or replies of a thread, sorted; {list, total, ...}. */
    private static JsonObject posts(Req q, int thread, int parent, String sort, boolean asc) {
        String key = "reply_count".equals(sort) ? "reply_count" : "create_time";
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : q.store.list("forum_posts")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("thread_id").getAsInt() == thread && p.get("parent_id").getAsInt() == parent) l.add(post(q, p));
        }
        Comparator<JsonElement> c = Comparator.comparingLong(e -> e.getAsJsonObject().get(key).getAsLong());
        l.sort(asc ? c.thenComparingInt(e -> e.getAsJsonObject().get("id").getAsInt())
                : c.reversed().thenComparing(Comparator.comparingInt((JsonElement e) -> e.getAsJsonObject().get("id").getAsInt()).reversed()));
        return Store.page(l, q);
    }

    /** One comment or reply as the app's comment bean reads it. */
    private static JsonObject post(Req q, JsonObject p) {
        if (p == null) return null;
        JsonObject o = p.deepCopy(), me = q.user();
        int id = p.get("id").getAsInt(), replies = 0;
        JsonArray child = new JsonArray();
        for (JsonElement e : q.store.list("forum_posts")) {
            if (e.getAsJsonObject().get("parent_id").getAsInt() == id && replies++ < 2) child.add(post(q, e.getAsJsonObject()));
        }
        JsonObject u = q.store.find("users", "user_id", p.get("user_id").getAsInt());
        o.addProperty("user_nickname", u.get("user_nickname").getAsString());
        o.addProperty("user_head", u.get("user_head").getAsString());
        o.addProperty("reply_count", replies);
        o.addProperty("html_content", p.get("content").getAsString());
        o.addProperty("reply_type", p.get("reply_post_id").getAsInt() != 0 && p.get("reply_post_id").getAsInt() != p.get("parent_id").getAsInt() ? 1 : 0);
        JsonObject to = q.store.find("forum_posts", "id", p.get("reply_post_id").getAsInt());
        if (to != null) {
            o.addProperty("to_uid", to.get("user_id").getAsInt());
            o.addProperty("touser_nickname", q.store.find("users", "user_id", to.get("user_id").getAsInt()).get("user_nickname").getAsString());
        }
        o.add("child_reply", child);
        o.add("images", new JsonArray());
        if (!p.get("images").getAsString().isEmpty()) for (String i : p.get("images").getAsString().split(",")) o.getAsJsonArray("images").add(i);
        o.addProperty("is_like", me != null && count(q.store, "forum_likes", "post_id", id, me.get("user_id").getAsInt()) > 0);
        o.addProperty("updated_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(p.get("create_time").getAsLong() * 1000));
        return o;
    }

    /** How many items of list have key == value (and user_id == user when user is not 0). */
    private static int count(Store store, String list, String key, int value, int user) {
        int n = 0;
        for (JsonElement e : store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(key).getAsInt() == value && (user == 0 || o.get("user_id").getAsInt() == user)) n++;
        }
        return n;
    }

    /** A thread with its author's name and avatar and its tag's name. */
    static JsonObject thread(Store store, JsonObject thread) {
        JsonObject t = thread.deepCopy();
        JsonObject u = store.find("users", "user_id", t.get("user_id").getAsInt());
        t.addProperty("user_nickname", u == null ? "" : u.get("user_nickname").getAsString());
        t.addProperty("user_head", u == null ? "" : u.get("user_head").getAsString());
        JsonObject tag = store.find("forum_tags", "id", t.get("category_id").getAsInt());
        t.addProperty("category_name", tag == null ? "" : tag.get("name").getAsString());
        return t;
    }
}
