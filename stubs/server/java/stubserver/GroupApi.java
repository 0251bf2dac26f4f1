/* Part of the stub server (see StubServer): the user's shelf groups, for novels (NovelApi
 * shelfGroupListNew, addShelfGroupNew, updateGroupNameNew, updateShelfGroupNew, groupNovelListNew,
 * delShelfGroupNew over shelf_groups and novel_shelf's group_id) and for audio books (ListenApi
 * listenShelfGroupList, addListenGroup, updateListenGroup, removeListenGroup, delListenGroup over
 * listen_groups and listen_shelf's group_id). Group 0 is the shelf itself. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

/**
 * Lets a logged-in user create, rename, list and dissolve named groups and move shelf entries
 * between them, with the same helpers serving novel groups over shelf_groups and novel_shelf and
 * audio groups over listen_groups and listen_shelf. Membership lives only in each shelf entry's
 * group_id, and 0 means ungrouped. own() rejects a group that is not the caller's, name() requires
 * a non-blank name of at most ten characters, and dissolving resets group_id to 0 before removing
 * the group.
 */
final class GroupApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        r.put("api/shelfGroupListNew", q -> Store.page(groups(q, "shelf_groups", "novel_shelf"), q));
        r.put("api/addShelfGroupNew", q -> add(q, "shelf_groups", q.str("group_name")));
        r.put("api/updateGroupNameNew", q -> {
            own(q, "shelf_groups", q.num("coll_id", 0)).addProperty("group_name", name(q.str("group_name")));
            return "修改成功";
        });
        r.put("api/updateShelfGroupNew", q -> move(q, "shelf_groups", "novel_shelf", "coll_id", q.str("coll_id"), q.num("new_group_id", 0)));
        r.put("api/groupNovelListNew", q -> {
            int user = q.login().get("user_id").getAsInt(), group = q.num("coll_id", 0);
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("novel_shelf")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("user_id").getAsInt() == user && c.get("group_id").getAsInt() == group) l.add(NovelShelfApi.entry(q.store, c));
            }
            return Store.page(l, q);
        });
        r.put("api/delShelfGroupNew", q -> dissolve(q, "shelf_groups", "novel_shelf", q.num("coll_id", 0)));
        r.put("api/listenShelfGroupList", q -> Store.page(groups(q, "listen_groups", "listen_shelf"), q));
        r.put("api/addListenGroup", q -> add(q, "listen_groups", q.str("title")));
        r.put("api/updateListenGroup", q -> {
            JsonObject g = own(q, "listen_groups", q.num("group_id", 0));
            g.addProperty("group_name", name(q.str("title")));
            return g;
        });
        r.put("api/removeListenGroup", q -> move(q, "listen_groups", "listen_shelf", "listen_id", q.str("listen_ids"), q.num("group_id", 0)));
        r.put("api/delListenGroup", q -> dissolve(q, "listen_groups", "listen_shelf", q.num("group_id", 0)));
    }

    private static String name(String n) {
        if (n.trim().isEmpty() || n.length() > 10) throw new Fail(400, "分组名为1到10个字");
        return n.trim();
    }

    /** The caller's groups, each with how many books it holds. */
    static List<JsonElement> groups(Req q, String groups, String shelf) {
        int user = q.login().get("user_id").getAsInt();
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : q.store.list(groups)) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("user_id").getAsInt() != user) continue;
            JsonObject o = g.deepCopy();
            o.addProperty("number", count(q.store, shelf, user, g.get("id").getAsInt()));
            l.add(o);
        }
        return l;
    }

    static int count(Store store, String shelf, int user, int group) {
        int n = 0;
        for (JsonElement e : store.list(shelf)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() == user && c.get("group_id").getAsInt() == group) n++;
        }
        return n;
    }

    private static JsonObject add(Req q, String groups, String title) {
        int user = q.login().get("user_id").getAsInt();
        String n = name(title);
        for (JsonElement e : q.store.list(groups)) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("user_id").getAsInt() == user && g.get("group_name").getAsString().equals(n)) throw new Fail(400, "分组已存在");
        }
        JsonObject g = new JsonObject();
        int id = q.store.nextId(groups, "id");
        g.addProperty("id", id);
        g.addProperty("coll_id", id);
        g.addProperty("user_id", user);
        g.addProperty("group_name", n);
        g.addProperty("number", 0);
        q.store.list(groups).add(g);
        return g;
    }

    /** The caller's group id (404 when it is not theirs). */
    private static JsonObject own(Req q, String groups, int id) {
        JsonObject g = q.store.find(groups, "id", id);
        if (g == null || g.get("user_id").getAsInt() != q.login().get("user_id").getAsInt()) throw new Fail(404, "分组不存在");
        return g;
    }

    /** Puts the caller's books whose key is in ids (comma separated) into group (0: back on the shelf). */
    private static Object move(Req q, String groups, String shelf, String key, String ids, int group) {
        int user = q.login().get("user_id").getAsInt();
        if (group != 0) own(q, groups, group);
        List<String> keep = List.of(ids.replace(" ", "").split(","));
        for (JsonElement e : q.store.list(shelf)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() == user && keep.contains(c.get(key).getAsString())) c.addProperty("group_id", group);
        }
        return "移动成功";
    }

    /** Removes the group; its books go back on the shelf. */
    private static Object dissolve(Req q, String groups, String shelf, int id) {
        JsonObject g = own(q, groups, id);
        int user = g.get("user_id").getAsInt();
        for (JsonElement e : q.store.list(shelf)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() == user && c.get("group_id").getAsInt() == id) c.addProperty("group_id", 0);
        }
        q.store.list(groups).remove(g);
        return "解散成功";
    }
}
