/* Part of the stub server (see StubServer): the comment calls of modulenovel CommentApi for novels,
 * chapters, paragraphs (segments), specials and book lists: comment lists (newest first, with each
 * comment's reply count, first replies, likes and whether the caller liked it), posting and editing
 * (id: the caller's own comment), replies and reply lists, deleting one's own comment or reply, and
 * liking / unliking, and the caller's directory of commented novels; audio-book posts (listen_posts) are
 * posted, listed and deleted here too, with the directory of the audio books the caller posted on. Chapter and paragraph comments are the ones ReaderApi stores ("chapter_comments",
 * "segment_comments"); its handlers are kept and their replies completed here, so this group is
 * registered after ReaderApi. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class CommentsApi implements StubServer.Api {
    /** One kind of comment: its store lists and the fields its lists are filtered by. */
    private record Kind(String name, String comments, String replies, String... keys) {}

    private static final Kind NOVEL = new Kind("novel", "novel_comments", "novel_replies", "novel_id");
    private static final Kind CHAPTER = new Kind("chapter", "chapter_comments", "chapter_replies", "novel_id", "chapter_id");
    private static final Kind SEGMENT = new Kind("segment", "segment_comments", "segment_replies", "novel_id", "chapter_id", "segment_id");
    private static final Kind SPECIAL = new Kind("special", "special_comments", "special_replies", "special_id");
    private static final Kind BOOKLIST = new Kind("booklist", "booklist_comments", "booklist_replies", "booklist_id");
    /** audio-book posts and episode posts, where the audio-book calls keep them */
    private static final Kind LISTEN = new Kind("listen", "listen_posts", "listen_replies", "listen_id");
    private static final Kind EPISODE = new Kind("episode", "listen_episode_posts", "listen_episode_replies", "listen_id", "episode_id");

    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        Handler chapterList = r.get("api/chaptercomment"), addChapter = r.get("api/addchaptercomment"), addSegment = r.get("api/addsegmentcomment");
        r.put("api/chaptercomment", q -> decoratePage(q, CHAPTER, (JsonObject) chapterList.handle(q), null));
        r.put("api/addchaptercomment", q -> q.str("id", null) != null ? edit(q, CHAPTER) : decorate(q, CHAPTER, (JsonObject) addChapter.handle(q), true));
        r.put("api/addsegmentcomment", q -> q.str("id", null) != null ? edit(q, SEGMENT) : decorate(q, SEGMENT, (JsonObject) addSegment.handle(q), true));
        r.put("api/segmentcomment", q -> list(q, SEGMENT));
        r.put("api/novelCommentList", q -> list(q, NOVEL));
        r.put("api/addnovelcomment", q -> q.str("id", null) != null ? edit(q, NOVEL) : add(q, NOVEL));
        r.put("api/specialCommentList", q -> list(q, SPECIAL));
        r.put("api/addSpecialComment", q -> q.str("id", null) != null ? edit(q, SPECIAL) : add(q, SPECIAL));
        r.put("api/booklistCommentList", q -> list(q, BOOKLIST));
        r.put("api/userNovelPostDirectory", CommentsApi::novelDirectory);
        r.put("api/addBooklistComment", q -> q.str("id", null) != null ? edit(q, BOOKLIST) : add(q, BOOKLIST));
        r.put("api/userReleaseNovelPost", q -> released(q, NOVEL, "novel_id"));
        r.put("api/userReleaseNovelChapterPost", q -> released(q, CHAPTER, "novel_id"));
        r.put("api/userReleaseNovelSegmentPost", q -> released(q, SEGMENT, "novel_id"));
        r.put("api/userReleaseSpecialPost", q -> released(q, SPECIAL, q.str("special_id", null) != null ? "special_id" : null));
        r.put("api/userReleaseListenPost", q -> released(q, LISTEN, "listen_id"));
        r.put("api/userReleaseListenEpisodePost", q -> released(q, EPISODE, "listen_id"));
        r.put("api/userReleaseList", CommentsApi::releaseList);
        // an audio book's posts: a post, an edit (id) or a reply to a post (reply_post_id), its list, deleting one's own
        r.put("api/addListenPost", q -> {
            if (q.str("id", null) != null) return edit(q, LISTEN);
            if (q.str("reply_post_id", null) == null) return add(q, LISTEN);
            q.params.put("comment_id", q.str("reply_post_id"));
            return reply(q, LISTEN);
        });
        r.put("api/listenPostsList", q -> list(q, LISTEN));
        r.put("api/delListenPost", q -> delete(q, LISTEN, LISTEN.comments()));
        r.put("api/userListenPostDirectory", CommentsApi::listenDirectory);
        for (Kind k : List.of(NOVEL, CHAPTER, SEGMENT, SPECIAL, BOOKLIST)) {
            String n = k.name(), cap = Character.toUpperCase(n.charAt(0)) + n.substring(1);
            String replyList = switch (n) { case "novel" -> "novelReplyList"; case "special" -> "specialReplyList"; case "booklist" -> "booklistReplyList"; default -> n + "reply"; };
            String addReply = switch (n) { case "special" -> "addSpecialReply"; case "booklist" -> "addBooklistReply"; default -> "add" + n + "reply"; };
            r.put("api/" + replyList, q -> replies(q, k));
            r.put("api/" + addReply, q -> reply(q, k));
            r.put("api/del" + cap + "Comment", q -> delete(q, k, k.comments()));
            r.put("api/del" + cap + "Reply", q -> delete(q, k, k.replies()));
            if (k == NOVEL || k == CHAPTER || k == SEGMENT) r.put("api/" + n + "like", q -> like(q, k));
        }
    }

    /** The novels the caller commented on, with their comment counts by kind. */
    private static JsonObject novelDirectory(Req q) {
        int me = q.login().get("user_id").getAsInt();
        java.util.Map<Integer, JsonObject> by = new java.util.LinkedHashMap<>();
        for (Kind k : List.of(SEGMENT, CHAPTER, NOVEL)) {
            for (JsonElement e : q.store.list(k.comments())) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("user_id").getAsInt() != me) continue;
                JsonObject o = by.computeIfAbsent(m.get("novel_id").getAsInt(), id -> {
                    JsonObject n = q.store.find("novels", "novel_id", id), d = new JsonObject();
                    d.addProperty("novel_id", id);
                    for (String f : new String[]{"novel_name", "novel_cover", "novel_author"}) d.addProperty(f, n == null ? "" : n.get(f).getAsString());
                    for (String f : new String[]{"novel", "chapter", "segment", "total"}) d.addProperty(f + "_post_number", 0);
                    return d;
                });
                for (String f : new String[]{k.name(), "total"}) o.addProperty(f + "_post_number", o.get(f + "_post_number").getAsInt() + 1);
            }
        }
        List<JsonElement> items = new ArrayList<>(by.values());
        return Store.page(items, q);
    }

    /** The audio books the caller posted on, with their post counts (book posts, episode posts). */
    private static JsonObject listenDirectory(Req q) {
        int me = q.login().get("user_id").getAsInt();
        java.util.Map<Integer, JsonObject> by = new java.util.LinkedHashMap<>();
        for (Kind k : List.of(LISTEN, EPISODE)) {
            for (String list : new String[]{k.comments(), k.replies()}) for (JsonElement e : q.store.list(list)) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("user_id").getAsInt() != me || !m.has("listen_id")) continue;
                JsonObject o = by.computeIfAbsent(m.get("listen_id").getAsInt(), id -> {
                    JsonObject b = q.store.find("listens", "id", id), d = new JsonObject();
                    d.addProperty("listen_id", id);
                    for (String f : new String[]{"title", "cover", "author_nickname"}) d.addProperty(f, b == null ? "" : b.get(f).getAsString());
                    for (String f : new String[]{"listen_post_number", "episode_post_number", "total_number"}) d.addProperty(f, 0);
                    return d;
                });
                String f = k == LISTEN ? "listen_post_number" : "episode_post_number";
                o.addProperty(f, o.get(f).getAsInt() + 1);
                o.addProperty("total_number", o.get("total_number").getAsInt() + 1);
            }
        }
        return Store.page(new ArrayList<>(by.values()), q);
    }

    /**
     * The caller's own comments and replies of kind k (on the object whose key is given, else on all), newest first,
     * as the my-post lists read them: action "comment" or "reply" ("reply_comment" for paragraphs), action_id (the
     * row), comment_id (its thread), the replied-to text (reply), the chapter, episode or special it is on.
     */
    private static JsonObject released(Req q, Kind k, String key) {
        int me = q.login().get("user_id").getAsInt();
        List<JsonElement> items = new ArrayList<>();
        for (String list : new String[]{k.comments(), k.replies()}) {
            boolean comment = list.equals(k.comments());
            for (JsonElement e : q.store.list(list)) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("user_id").getAsInt() != me || key != null && (!m.has(key) || m.get(key).getAsInt() != q.num(key, 0))) continue;
                JsonObject d = decorate(q, k, m, comment), o = new JsonObject();
                o.addProperty("action", comment ? "comment" : k == SEGMENT ? "reply_comment" : "reply");
                o.addProperty("action_id", m.get("id").getAsInt());
                o.addProperty("comment_id", m.has("commentId") ? m.get("commentId").getAsInt() : m.get("id").getAsInt());
                o.addProperty("content", m.get("commentContent").getAsString());
                o.add("create_time", m.get("create_time"));
                o.add("img", new JsonArray());
                o.addProperty("like_num", d.get("likeNum").getAsInt());
                o.addProperty("reply_count", d.get("replyCount").getAsInt());
                o.addProperty("audio", d.get("audio").getAsString());
                o.addProperty("audio_time", m.has("audio_time") ? m.get("audio_time").getAsInt() : 0);
                o.addProperty("user_id", me);
                for (String f : new String[]{"novel_id", "chapter_id", "segment_id", "listen_id", "special_id", "replyPid", "replyRid"}) if (m.has(f)) o.add(f, m.get(f));
                if (m.has("replyRid")) o.add("reply_rid", m.get("replyRid"));
                if (!comment) {
                    int rid = m.get("replyRid").getAsInt();
                    JsonObject to = rid > 0 ? q.store.find(k.replies(), "id", rid) : q.store.find(k.comments(), "id", m.get("commentId").getAsInt());
                    if (to != null) {
                        JsonObject reply = new JsonObject();
                        reply.add("content", to.get("commentContent"));
                        reply.add("user_id", to.get("user_id"));
                        reply.add("user_nickname", to.get("user_nickname"));
                        o.add("reply", reply);
                    }
                }
                if (m.has("chapter_id") && k != SPECIAL) {
                    JsonObject n = q.store.find("novels", "novel_id", m.get("novel_id").getAsInt());
                    if (n != null && n.has("chapters")) for (JsonElement c : n.getAsJsonArray("chapters"))
                        if (c.getAsJsonObject().get("chapter_id").equals(m.get("chapter_id"))) {
                            JsonObject ch = new JsonObject();
                            ch.add("chapter_name", c.getAsJsonObject().get("chapter_name"));
                            o.add("chapter", ch);
                        }
                }
                if (k == SPECIAL) {
                    JsonObject sp = q.store.find("specials", "id", m.get("special_id").getAsInt()), t = new JsonObject();
                    t.add("special_id", m.get("special_id"));
                    t.addProperty("title", sp == null || !sp.has("title") ? "" : sp.get("title").getAsString());
                    o.add("special", t);
                }
                items.add(o);
            }
        }
        items.sort(java.util.Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get("create_time").getAsLong()).reversed());
        return Store.page(items, q);
    }

    /** The caller's comments and replies on notices (article type 1) or news (2), as MyApi keeps them, newest first. */
    private static JsonObject information(Req q, int articleType) {
        JsonObject me = q.login();
        List<JsonElement> rows = new ArrayList<>();
        for (String list : new String[]{"notice_comments", "notice_replies"}) {
            for (JsonElement e : q.store.list(list)) {
                JsonObject m = e.getAsJsonObject(), o = new JsonObject();
                if (!m.get("form_uid").equals(me.get("user_id"))) continue;
                boolean reply = list.equals("notice_replies");
                JsonObject c = reply ? q.store.find("notice_comments", "id", m.get("comment_id").getAsInt()) : m;
                JsonObject article = c == null ? null : q.store.find("articles", "article_id", c.get("notice_id").getAsInt());
                if (article == null || article.get("type_id").getAsInt() != articleType) continue;
                o.addProperty("type", reply ? "reply" : "comment");
                o.add("comment_id", c.get("id"));
                o.add("title", article.get("article_title"));
                o.add("content", m.get(reply ? "reply_content" : "comment_content"));
                o.add("create_time", m.has("create_time") ? m.get("create_time") : c.get("create_time"));
                o.addProperty("like_number", m.has("like_num") ? m.get("like_num").getAsInt() : 0);
                o.addProperty("reply_number", m.has("count") ? m.get("count").getAsInt() : 0);
                if (reply) {
                    JsonObject to = q.store.find("users", "user_id", m.get("to_uid").getAsInt()), u = new JsonObject();
                    o.add("reply_content", c.get("comment_content"));
                    u.add("user_id", m.get("to_uid"));
                    u.addProperty("user_nickname", to == null ? "" : to.get("user_nickname").getAsString());
                    o.add("user", u);
                }
                rows.add(o);
            }
        }
        rows.sort(java.util.Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get("create_time").getAsLong()).reversed());
        return Store.page(rows, q);
    }

    /** The caller's comments and replies by module (booklist; information: notice_post / news_post), newest first. */
    private static JsonObject releaseList(Req q) {
        String module = q.str("module", ""), type = q.str("type", "");
        if (module.equals("information")) return information(q, type.equals("news_post") ? 2 : 1);
        Kind k = BOOKLIST;
        JsonObject page = released(q, k, null);
        JsonArray rows = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject m = e.getAsJsonObject(), o = new JsonObject();
            boolean reply = m.get("action").getAsString().equals("reply");
            o.addProperty("type", reply ? "reply" : "comment");
            o.add("comment_id", m.get("comment_id"));
            o.add("content", m.get("content"));
            o.add("create_time", m.get("create_time"));
            o.add("like_number", m.get("like_num"));
            o.add("reply_number", m.get("reply_count"));
            JsonObject on = k == BOOKLIST && m.has("booklist_id") ? q.store.find("booklists", "id", m.get("booklist_id").getAsInt()) : null;
            o.addProperty("title", on != null && on.has("title") ? on.get("title").getAsString() : "");
            JsonObject b = new JsonObject();
            b.addProperty("booklist_id", m.has("booklist_id") ? m.get("booklist_id").getAsInt() : 0);
            b.add("reply_id", m.get("action_id"));
            if (reply && m.has("reply")) {
                JsonObject to = m.getAsJsonObject("reply"), u = new JsonObject();
                o.add("reply_content", to.get("content"));
                u.add("user_id", to.get("user_id"));
                u.add("user_nickname", to.get("user_nickname"));
                o.add("user", u);
                b.add("to_uid", to.get("user_id"));
            }
            o.add("booklist", b);
            rows.add(o);
        }
        page.add("list", rows);
        page.add("data", rows);
        return page;
    }

    private static JsonObject list(Req q, Kind k) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : q.store.list(k.comments())) {
            JsonObject m = e.getAsJsonObject();
            boolean match = true;
            for (String key : k.keys()) if (q.str(key, null) != null && m.has(key) && m.get(key).getAsInt() != q.num(key, 0)) match = false;
            if (k == SEGMENT && q.str("type", null) != null && type(m) != q.num("type", 1)) match = false;
            // a book's review hub: isbest 1 only the picked ones, is_author 1 only its author's
            if (q.num("isbest", 0) == 1 && !(m.has("is_best") && m.get("is_best").getAsInt() == 1)) match = false;
            if (q.num("is_author", 0) == 1 && !byAuthor(q, m)) match = false;
            if (match) items.add(m);
        }
        java.util.Collections.reverse(items);
        if (q.str("sort_field", "").equals("last_reply_time")) // the latest replied to first
            items.sort(java.util.Comparator.comparingLong((JsonElement e) -> lastReply(q, k, e.getAsJsonObject())).reversed());
        return decoratePage(q, k, Store.page(items, q), null);
    }

    /** A novel's reviews as its review list pages them (q: novel_id, page, pageSize). */
    static JsonObject novelComments(Req q) { return list(q, NOVEL); }

    /** whether the comment's writer is the author of the novel it is on */
    static boolean byAuthor(Req q, JsonObject m) {
        JsonObject u = q.store.find("users", "user_id", m.get("user_id").getAsInt());
        JsonObject n = m.has("novel_id") ? q.store.find("novels", "novel_id", m.get("novel_id").getAsInt()) : null;
        return u != null && n != null && u.has("author_id") && n.has("author_id") && u.get("author_id").getAsInt() > 0
                && u.get("author_id").getAsInt() == n.get("author_id").getAsInt();
    }

    /** when the comment last got a reply (else when it was written) */
    private static long lastReply(Req q, Kind k, JsonObject m) {
        long t = m.get("create_time").getAsLong();
        for (JsonElement e : q.store.list(k.replies())) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("commentId").getAsInt() == m.get("id").getAsInt()) t = Math.max(t, r.get("create_time").getAsLong());
        }
        return t;
    }

    private static JsonObject replies(Req q, Kind k) {
        JsonObject parent = find(q, k.comments(), q.num("comment_id", 0));
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : q.store.list(k.replies())) if (e.getAsJsonObject().get("commentId").getAsInt() == parent.get("id").getAsInt()) items.add(e);
        return decoratePage(q, k, Store.page(items, q), decorate(q, k, parent, true));
    }

    private static JsonObject add(Req q, Kind k) {
        JsonObject u = q.login();
        JsonObject m = row(q, u, q.store.nextId(k.comments(), "id"), content(q));
        for (String key : k.keys()) m.addProperty(key, q.num(key, 0));
        m.addProperty("commentId", m.get("id").getAsInt());
        q.store.list(k.comments()).add(m);
        return decorate(q, k, m, true);
    }

    private static JsonObject reply(Req q, Kind k) {
        JsonObject u = q.login();
        JsonObject parent = find(q, k.comments(), q.num("comment_id", 0));
        if (q.str("id", null) != null) return editRow(q, k, k.replies());
        int rid = q.num("reply_rid", 0);
        JsonObject to = rid > 0 ? find(q, k.replies(), rid) : parent;
        JsonObject m = row(q, u, q.store.nextId(k.replies(), "id"), content(q));
        m.addProperty("commentId", parent.get("id").getAsInt());
        m.addProperty("replyPid", parent.get("id").getAsInt());
        m.addProperty("replyRid", rid);
        m.addProperty("to_uid", to.get("user_id").getAsInt());
        m.addProperty("touser_nickname", to.get("user_nickname").getAsString());
        for (String key : k.keys()) if (parent.has(key)) m.add(key, parent.get(key));
        q.store.list(k.replies()).add(m);
        return decorate(q, k, m, false);
    }

    private static JsonObject edit(Req q, Kind k) { return editRow(q, k, k.comments()); }

    private static JsonObject editRow(Req q, Kind k, String list) {
        JsonObject m = own(q, list, q.num("id", 0));
        m.addProperty("commentContent", content(q));
        return decorate(q, k, m, list.equals(k.comments()));
    }

    private static Object delete(Req q, Kind k, String list) {
        JsonObject m = own(q, list, q.num("id", 0));
        q.store.list(list).remove(m);
        if (list.equals(k.comments())) q.store.list(k.replies()).asList().removeIf(e -> e.getAsJsonObject().get("commentId").getAsInt() == m.get("id").getAsInt());
        return null;
    }

    /** type 1: a comment, 2: a reply; like_type 1: like, 2: take the like back. */
    private static Object like(Req q, Kind k) {
        JsonObject u = q.login();
        int type = q.num("type", 1), id = q.num("id", 0);
        find(q, type == 2 ? k.replies() : k.comments(), id);
        JsonObject mine = myLike(q, u, k, type, id);
        if (q.num("like_type", 1) == 1) {
            if (mine != null) throw new Fail(400, "已经点过赞了");
            JsonObject l = new JsonObject();
            l.addProperty("user_id", u.get("user_id").getAsInt());
            l.addProperty("kind", k.name() + type);
            l.addProperty("id", id);
            q.store.list("comment_likes").add(l);
        } else {
            if (mine == null) throw new Fail(400, "还没有点赞");
            q.store.list("comment_likes").remove(mine);
        }
        return null;
    }

    private static JsonObject myLike(Req q, JsonObject u, Kind k, int type, int id) {
        for (JsonElement e : q.store.list("comment_likes")) {
            JsonObject l = e.getAsJsonObject();
            if (u != null && l.get("user_id").getAsInt() == u.get("user_id").getAsInt() && l.get("kind").getAsString().equals(k.name() + type) && l.get("id").getAsInt() == id) return l;
        }
        return null;
    }

    private static JsonObject decoratePage(Req q, Kind k, JsonObject page, JsonObject parent) {
        JsonArray list = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) list.add(decorate(q, k, e.getAsJsonObject(), parent == null));
        page.add("list", list);
        page.add("data", list);
        if (parent != null) page.add("comment", parent);
        return page;
    }

    /** A copy of comment (or reply) m as the app reads it: likes, the caller's like, replies. */
    private static JsonObject decorate(Req q, Kind k, JsonObject m, boolean comment) {
        JsonObject o = m.deepCopy();
        int type = comment ? 1 : 2, id = m.get("id").getAsInt(), likes = 0;
        for (JsonElement e : q.store.list("comment_likes")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("kind").getAsString().equals(k.name() + type) && l.get("id").getAsInt() == id) likes++;
        }
        o.addProperty("likeNum", likes);
        o.addProperty("islike", myLike(q, q.user(), k, type, id) != null ? 1 : 0);
        JsonArray child = new JsonArray();
        if (comment) for (JsonElement e : q.store.list(k.replies())) if (e.getAsJsonObject().get("commentId").getAsInt() == id) child.add(e);
        o.addProperty("replyCount", child.size());
        JsonArray firstTwo = new JsonArray();
        for (int i = 0; i < Math.min(2, child.size()); i++) firstTwo.add(decorate(q, k, child.get(i).getAsJsonObject(), false));
        o.add("childReply", firstTwo);
        o.addProperty("type", type(m));
        for (String key : new String[]{"audio", "touser_nickname", "user_head"}) if (!o.has(key) || o.get(key).isJsonNull()) o.addProperty(key, "");
        return o;
    }

    private static int type(JsonObject m) {
        return m.has("audio") && !m.get("audio").isJsonNull() && !m.get("audio").getAsString().isEmpty() ? 2 : 1;
    }

    private static JsonObject row(Req q, JsonObject u, int id, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("commentContent", content);
        m.addProperty("user_id", u.get("user_id").getAsInt());
        m.addProperty("user_nickname", u.get("user_nickname").getAsString());
        m.add("user_head", u.get("user_head"));
        m.addProperty("create_time", System.currentTimeMillis() / 1000);
        return m;
    }

    private static String content(Req q) {
        String text = q.str("comment_content", q.str("reply_content", q.str("content", ""))).trim();
        if (text.isEmpty()) throw new Fail(400, "评论内容不能为空");
        return text;
    }

    private static JsonObject find(Req q, String list, int id) {
        JsonObject m = q.store.find(list, "id", id);
        if (m == null) throw new Fail(404, "评论不存在");
        return m;
    }

    /** The caller's own comment or reply id in list (else 403). */
    private static JsonObject own(Req q, String list, int id) {
        JsonObject u = q.login();
        JsonObject m = find(q, list, id);
        if (m.get("user_id").getAsInt() != u.get("user_id").getAsInt()) throw new Fail(403, "只能修改自己的评论");
        return m;
    }
}
