/* Part of the stub server (see StubServer): book lists (app/api BooklistApi): a user's lists, the
 * lists a user collected, collecting and un-collecting one, a list's detail, its novels' notes
 * (remarks) and likes (booklist_novel_likes), picking novels to add, adding a list's novels to the
 * shelf, the caller's own lists and deleting one. Lists are the store's booklists (novel.json); collections are kept in booklist_colls. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class BookListApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        r.put("api/userBooklist", q -> {
            int user = q.num("user_id", 0);
            NovelShelfApi.privacy(q, user, "booklist_privacy_set", "已开启书单隐私");
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("booklists")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == user) l.add(view(q, e.getAsJsonObject()));
            }
            return Store.page(l, q);
        });
        // the caller's own lists (my book lists), newest first
        r.put("api/userReleaseBooklist", q -> {
            int user = q.login().get("user_id").getAsInt();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("booklists")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == user) l.add(0, view(q, e.getAsJsonObject()));
            }
            return Store.page(l, q);
        });
        // the owner deletes a list; its collections go with it
        r.put("api/deleteBooklist", q -> {
            JsonObject b = own(q);
            q.store.list("booklists").remove(b);
            q.store.list("booklist_colls").asList().removeIf(e -> e.getAsJsonObject().get("booklist_id").equals(b.get("id")));
            return "删除成功";
        });
        r.put("api/userCollBooklist", q -> {
            int user = q.login().get("user_id").getAsInt();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("booklist_colls")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("user_id").getAsInt() != user) continue;
                JsonObject b = q.store.find("booklists", "id", c.get("booklist_id").getAsInt());
                if (b != null) l.add(view(q, b));
            }
            return Store.page(l, q);
        });
        r.put("api/collBooklist", q -> {
            int user = q.login().get("user_id").getAsInt();
            JsonObject b = booklist(q);
            if (coll(q, user, b) != null) throw new Fail(400, "已收藏");
            JsonObject c = new JsonObject();
            c.addProperty("user_id", user);
            c.addProperty("booklist_id", b.get("id").getAsInt());
            q.store.list("booklist_colls").add(c);
            b.addProperty("coll_num", b.get("coll_num").getAsInt() + 1);
            return "收藏成功";
        });
        r.put("api/createBooklist", q -> {
            int user = q.login().get("user_id").getAsInt();
            String title = q.str("title").trim(), info = q.str("info").trim();
            if (title.isEmpty()) throw new Fail(400, "请输入书单名");
            if (info.length() < 50) throw new Fail(400, "请输入至少50字的书单简介");
            int n = 0;
            for (JsonElement e : q.store.list("booklists")) if (e.getAsJsonObject().get("user_id").getAsInt() == user) n++;
            if (n >= 10) throw new Fail(400, "最多创建10个书单");
            JsonObject b = new JsonObject();
            b.addProperty("id", q.store.nextId("booklists", "id"));
            b.addProperty("user_id", user);
            b.addProperty("title", title);
            b.addProperty("info", info);
            b.add("novel_ids", new com.google.gson.JsonArray());
            for (String k : new String[]{"coll_num", "like_num", "comment_num"}) b.addProperty(k, 0);
            b.addProperty("create_time", System.currentTimeMillis() / 1000);
            b.addProperty("status", 1);
            q.store.list("booklists").add(b);
            return view(q, b);
        });
        r.put("api/updateBooklist", q -> {
            JsonObject b = booklist(q);
            if (b.get("user_id").getAsInt() != q.login().get("user_id").getAsInt()) throw new Fail(403, "只能修改自己的书单");
            String info = q.str("info").trim();
            if (info.length() < 50) throw new Fail(400, "请输入至少50字的书单简介");
            b.addProperty("info", info);
            return "修改成功";
        });
        r.put("api/cancelCollBooklist", q -> {
            int user = q.login().get("user_id").getAsInt();
            JsonObject b = booklist(q);
            JsonObject c = coll(q, user, b);
            if (c == null) throw new Fail(400, "未收藏");
            q.store.list("booklist_colls").remove(c);
            b.addProperty("coll_num", Math.max(0, b.get("coll_num").getAsInt() - 1));
            return "取消收藏成功";
        });
        // a list's novels (each with its note, likes and is_shelf for the caller) and the list itself
        r.put("api/booklistDetail", q -> {
            JsonObject b = booklist(q);
            JsonObject u = q.user();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement id : b.getAsJsonArray("novel_ids")) {
                JsonObject n = q.store.find("novels", "novel_id", id.getAsInt());
                if (n == null) continue;
                JsonObject o = novel(q, n, b);
                o.addProperty("remark", remarks(b).has(id.getAsString()) ? remarks(b).get(id.getAsString()).getAsString() : "");
                int likes = 0, mine = 0;
                for (JsonElement e : q.store.list("booklist_novel_likes")) {
                    JsonObject k = e.getAsJsonObject();
                    if (k.get("booklist_id").getAsInt() != b.get("id").getAsInt() || k.get("novel_id").getAsInt() != id.getAsInt()) continue;
                    likes++;
                    if (u != null && k.get("user_id").getAsInt() == u.get("user_id").getAsInt()) mine = 1;
                }
                o.addProperty("like_num", likes);
                o.addProperty("isding", mine);
                l.add(o);
            }
            JsonObject page = Store.page(l, q);
            page.add("detail", view(q, b));
            return page;
        });
        // type 3: a novel in a list; like_type 1 likes, 2 takes the like back
        r.put("api/booklistLike", q -> {
            int user = q.login().get("user_id").getAsInt();
            if (q.num("type", 0) != 3) throw new Fail(400, "不支持的点赞类型");
            JsonObject b = booklist(q);
            int novel = q.num("novel_id", 0);
            if (!has(b, novel)) throw new Fail(404, "书单中没有这本书");
            com.google.gson.JsonArray likes = q.store.list("booklist_novel_likes");
            JsonObject mine = null;
            for (JsonElement e : likes) {
                JsonObject k = e.getAsJsonObject();
                if (k.get("booklist_id").getAsInt() == b.get("id").getAsInt() && k.get("novel_id").getAsInt() == novel && k.get("user_id").getAsInt() == user) mine = k;
            }
            if (q.num("like_type", 1) == 2) {
                if (mine == null) throw new Fail(400, "未点赞");
                likes.remove(mine);
                return "取消点赞成功";
            }
            if (mine != null) throw new Fail(400, "已点赞");
            JsonObject k = new JsonObject();
            k.addProperty("booklist_id", b.get("id").getAsInt());
            k.addProperty("novel_id", novel);
            k.addProperty("user_id", user);
            likes.add(k);
            return "点赞成功";
        });
        r.put("api/addNovelToBooklist", q -> {
            JsonObject b = own(q);
            int novel = q.num("novel_id", 0);
            if (q.store.find("novels", "novel_id", novel) == null) throw new Fail(404, "小说不存在");
            if (has(b, novel)) throw new Fail(400, "书单中已有这本书");
            String remark = q.str("remark", "").trim();
            if (remark.isEmpty()) throw new Fail(400, "请输入推荐语");
            b.getAsJsonArray("novel_ids").add(novel);
            remarks(b).addProperty(String.valueOf(novel), remark);
            return "添加成功";
        });
        r.put("api/updateNovelToBooklist", q -> {
            JsonObject b = own(q);
            int novel = q.num("novel_id", 0);
            if (!has(b, novel)) throw new Fail(404, "书单中没有这本书");
            String remark = q.str("remark", "").trim();
            if (remark.isEmpty()) throw new Fail(400, "请输入推荐语");
            remarks(b).addProperty(String.valueOf(novel), remark);
            return "修改成功";
        });
        r.put("api/deleteNovelToBooklist", q -> {
            JsonObject b = own(q);
            int novel = q.num("novel_id", 0);
            if (!has(b, novel)) throw new Fail(404, "书单中没有这本书");
            b.getAsJsonArray("novel_ids").asList().removeIf(e -> e.getAsInt() == novel);
            remarks(b).remove(String.valueOf(novel));
            return "删除成功";
        });
        // novels to pick from: the caller's shelf, a list's novels, or a search by name or author; is_add when already in the list
        r.put("api/booklistMyShelf", q -> {
            int user = q.login().get("user_id").getAsInt();
            JsonObject b = booklist(q);
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("novel_shelf")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject n = q.store.find("novels", "novel_id", c.get("novel_id").getAsInt());
                if (c.get("user_id").getAsInt() == user && n != null) l.add(novel(q, n, b));
            }
            return Store.page(l, q);
        });
        r.put("api/userCollBooklistDetail", q -> {
            JsonObject b = booklist(q);
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement id : b.getAsJsonArray("novel_ids")) {
                JsonObject n = q.store.find("novels", "novel_id", id.getAsInt());
                if (n != null) l.add(novel(q, n, null));
            }
            return Store.page(l, q);
        });
        r.put("api/booklistSearchNovel", q -> {
            JsonObject b = booklist(q);
            String field = q.str("field", "novel_name"), value = q.str("value", "");
            if (!field.equals("novel_name") && !field.equals("novel_author")) throw new Fail(400, "参数错误 field");
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("novels")) {
                JsonObject n = e.getAsJsonObject();
                if (n.has(field) && n.get(field).getAsString().contains(value)) l.add(novel(q, n, b));
            }
            return Store.page(l, q);
        });
        r.put("api/booklistOneClickAddBookshelf", q -> {
            int user = q.login().get("user_id").getAsInt();
            int added = 0;
            for (JsonElement id : booklist(q).getAsJsonArray("novel_ids")) {
                if (q.store.find("novels", "novel_id", id.getAsInt()) == null || NovelShelfApi.shelved(q.store, user, id.getAsInt()) != null) continue;
                NovelShelfApi.add(q.store, user, id.getAsInt());
                added++;
            }
            if (added == 0) throw new Fail(400, "书单中的书都已在书架");
            return "成功加入" + added + "本";
        });
    }

    /** The caller's own list (403 for another's). */
    private static JsonObject own(Req q) {
        JsonObject b = booklist(q);
        if (b.get("user_id").getAsInt() != q.login().get("user_id").getAsInt()) throw new Fail(403, "只能修改自己的书单");
        return b;
    }

    private static boolean has(JsonObject b, int novel) {
        for (JsonElement e : b.getAsJsonArray("novel_ids")) if (e.getAsInt() == novel) return true;
        return false;
    }

    /** novel id -> its recommendation note in the list */
    private static JsonObject remarks(JsonObject b) {
        if (!b.has("remarks")) b.add("remarks", new JsonObject());
        return b.getAsJsonObject("remarks");
    }

    /** A novel as the list screens read it: is_shelf for the caller, is_add when list b holds it. */
    private static JsonObject novel(Req q, JsonObject n, JsonObject b) {
        JsonObject o = n.deepCopy();
        JsonObject u = q.user();
        o.addProperty("is_shelf", u != null && NovelShelfApi.shelved(q.store, u.get("user_id").getAsInt(), n.get("novel_id").getAsInt()) != null ? 1 : 0);
        o.addProperty("is_add", b != null && has(b, n.get("novel_id").getAsInt()) ? 1 : 0);
        return o;
    }

    private static JsonObject booklist(Req q) {
        JsonObject b = q.store.find("booklists", "id", q.num("booklist_id", 0));
        if (b == null) throw new Fail(404, "书单不存在");
        return b;
    }

    private static JsonObject coll(Req q, int user, JsonObject b) {
        for (JsonElement e : q.store.list("booklist_colls")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() == user && c.get("booklist_id").getAsInt() == b.get("id").getAsInt()) return c;
        }
        return null;
    }

    /** A book list as the app reads it, with is_coll for the caller. */
    static JsonObject view(Req q, JsonObject b) {
        JsonObject o = NovelHomeApi.booklist(q.store, b);
        JsonObject u = q.user();
        o.addProperty("is_coll", u != null && coll(q, u.get("user_id").getAsInt(), b) != null ? 1 : 0);
        return o;
    }
}
