/* Part of the stub server (see StubServer): the reader's calls of modulenovel NovelApi and CommentApi:
 * a novel's reader details and directory, chapter text, buying chapters (one, a list, or all that
 * are left) against the user's balance, the no-trace (buy as you read) and auto-subscribe switches,
 * reading records, chapter / paragraph comments, paragraph tips (chip-ins) and the reader's fonts
 * (files/fonts: a copy of the machine's DejaVu Sans ExtraLight). A paid chapter's text is served whole only once
 * its purchase is recorded; until then readNew answers its first paragraph with is_subscribe 0.
 * Its data, stubserver/reader.json (chapter texts, purchases, settings, tips, fonts), joins the store on start. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class ReaderApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        ColumnApi.merge(s.store, "reader.json");
        for (JsonElement u : s.store.list("reader_users")) s.store.list("users").add(u); // 13800000009 / 999999 and 13800000010 / 101010: the reader tests' users
        r.put("api/readNovelDetail", q -> {
            JsonObject n = novel(q, q.num("novel_id", 0));
            JsonObject u = q.user();
            JsonObject o = new JsonObject();
            o.addProperty("novel_id", n.get("novel_id").getAsInt());
            o.addProperty("novel_name", n.get("novel_name").getAsString());
            o.addProperty("novel_author", n.get("novel_author").getAsString());
            o.add("novel_cover", n.get("novel_cover"));
            o.addProperty("total_chapter_num", chapters(n).size());
            o.add("novel_wordnumber", n.get("novel_wordnumber"));
            JsonObject rec = u == null ? null : record(q, u, n);
            o.addProperty("dur_chapter_id", rec == null ? 0 : rec.get("chapter_id").getAsInt());
            o.addProperty("dur_chapter_name", rec == null ? "" : rec.get("chapter_name").getAsString());
            JsonObject set = u == null ? null : setting(q, u, n, false);
            o.addProperty("is_popup", set == null ? 1 : set.get("is_popup").getAsInt());
            o.addProperty("auto_subscribe", set == null ? 0 : set.get("auto_subscribe").getAsInt());
            boolean shelved = false;
            for (JsonElement e : q.store.list("novel_shelf")) {
                JsonObject m = e.getAsJsonObject();
                if (u != null && m.get("user_id").getAsInt() == u.get("user_id").getAsInt() && m.get("novel_id").getAsInt() == n.get("novel_id").getAsInt()) shelved = true;
            }
            o.addProperty("self", shelved ? 1 : 0); // on the user's shelf
            return o;
        });
        r.put("api/novelDirectory", q -> {
            JsonObject n = novel(q, q.num("nid", 0));
            JsonObject u = q.user();
            List<JsonElement> list = Store.all(chapters(n));
            if ("desc".equals(q.str("orderBy", "asc"))) java.util.Collections.reverse(list);
            JsonArray out = new JsonArray();
            for (JsonElement e : list) out.add(chapterRow(q, u, n, e.getAsJsonObject()));
            JsonObject volume = new JsonObject();
            volume.addProperty("volume_id", n.get("novel_id").getAsInt());
            volume.addProperty("volume_name", "正文");
            volume.addProperty("volume_desc", "");
            volume.addProperty("volume_nid", n.get("novel_id").getAsInt());
            volume.addProperty("count", out.size());
            volume.add("chapter_list", out);
            JsonArray volumes = new JsonArray();
            volumes.add(volume);
            return volumes;
        });
        r.put("api/readNew", q -> {
            JsonObject n = novel(q, q.num("nid", 0));
            JsonObject c = chapter(n, q.num("chapter_id", 0));
            JsonObject u = q.user();
            if (paid(c) && u != null && !bought(q, u, c) && q.num("preload", 0) == 0
                    && setting(q, u, n, false) != null && setting(q, u, n, false).get("is_popup").getAsInt() == 0
                    && gold(u) >= price(c)) {
                buy(q, u, n, List.of(c));
            }
            boolean readable = !paid(c) || (u != null && bought(q, u, c));
            String text = text(q, c);
            JsonObject o = chapterRow(q, u, n, c);
            o.addProperty("content", readable ? text : text.split("\n")[0]);
            o.addProperty("chapter_say", "");
            o.addProperty("user_gold2", u == null ? 0 : gold(u));
            o.addProperty("is_gold_full", u != null && gold(u) >= price(c));
            return o;
        });
        r.put("api/batchBuyss", q -> {
            JsonObject u = q.login();
            JsonObject n = novel(q, q.num("novel_id", 0));
            String ids = q.str("novel_chapters", "");
            List<JsonObject> want = new ArrayList<>();
            for (JsonElement e : chapters(n)) {
                JsonObject c = e.getAsJsonObject();
                boolean chosen = ("," + ids.replace(" ", "") + ",").contains("," + c.get("chapter_id").getAsInt() + ",");
                if (chosen && paid(c) && !bought(q, u, c)) want.add(c);
            }
            if (want.isEmpty()) throw new Fail(400, "没有需要订阅的章节");
            buy(q, u, n, want);
            return String.valueOf((long) gold(u));
        });
        r.put("api/changePopup", q -> {
            JsonObject u = q.login();
            setting(q, u, novel(q, Integer.parseInt(q.str("novel_id"))), true).addProperty("is_popup", q.num("is_popup", 1));
            return String.valueOf((long) gold(u));
        });
        r.put("api/changeNovelAutoSubcribe", q -> {
            JsonObject u = q.login();
            setting(q, u, novel(q, Integer.parseInt(q.str("novel_id"))), true).addProperty("auto_subscribe", q.num("auto_subscribe", 0));
            return null;
        });
        r.put("api/preloadUpdateReadRecord", q -> {
            JsonObject u = q.login();
            JsonObject n = novel(q, q.num("novel_id", 0));
            JsonObject rec = record(q, u, n);
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("user_id", u.get("user_id").getAsInt());
                rec.addProperty("novel_id", n.get("novel_id").getAsInt());
                q.store.list("read_records").add(rec);
            }
            rec.addProperty("chapter_id", q.num("chapter_id", 0));
            rec.addProperty("chapter_name", q.str("chapter_name", ""));
            rec.addProperty("segment_id", q.num("segment_id", 0));
            return null;
        });
        r.put("api/saveUserOnlineDuration", q -> {
            q.login();
            return null;
        });
        r.put("api/chapterChipInList", q -> { // the tips on each paragraph of a chapter (stored in "chip_ins")
            int chapter = chapter(novel(q, q.num("novel_id", 0)), q.num("chapter_id", 0)).get("chapter_id").getAsInt();
            return segmentCounts(q, "chip_ins", chapter, false);
        });
        r.put("api/chipInDetail", q -> { // id: the novel; its tips by chapter and paragraph, with who gave them
            JsonObject n = novel(q, q.num("id", 0));
            StringBuilder html = new StringBuilder();
            double total = 0;
            for (JsonElement e : q.store.list("chip_ins")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("novel_id").getAsInt() != n.get("novel_id").getAsInt()) continue;
                JsonObject u = q.store.find("users", "user_id", m.get("user_id").getAsInt());
                total += m.get("gold").getAsDouble();
                html.append("<p>").append(chapter(n, m.get("chapter_id").getAsInt()).get("chapter_name").getAsString())
                        .append(" 第").append(m.get("segment_id").getAsInt() + 1).append("段：")
                        .append(u == null ? "读者" : u.get("user_nickname").getAsString()).append(" 打赏 ")
                        .append((long) m.get("gold").getAsDouble()).append(" 书币</p>");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", n.get("novel_id").getAsInt());
            o.addProperty("title", n.get("novel_name").getAsString() + " 段落打赏");
            o.addProperty("content", "<h3>共 " + (long) total + " 书币</h3>" + html);
            return o;
        });
        r.put("api/segmentcount", q -> {
            return segmentCounts(q, "segment_comments", q.num("chapter_id", 0), true);
        });
        r.put("api/chaptercomment", q -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : q.store.list("chapter_comments")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("chapter_id").getAsInt() == q.num("chapter_id", 0)) items.add(m);
            }
            java.util.Collections.reverse(items);
            return Store.page(items, q);
        });
        r.put("api/novelMarkList", q -> {
            JsonObject u = q.login();
            JsonObject n = novel(q, q.num("novel_id", 0));
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : q.store.list("novel_marks")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("user_id").getAsInt() != u.get("user_id").getAsInt() || m.get("novel_id").getAsInt() != n.get("novel_id").getAsInt()) continue;
                JsonObject o = m.deepCopy();
                o.add("chapter", chapterRow(q, u, n, chapter(n, m.get("chapter_id").getAsInt())));
                items.add(0, o);
            }
            return Store.page(items, q);
        });
        r.put("api/addNovelMark", q -> {
            JsonObject u = q.login();
            JsonObject n = novel(q, q.num("novel_id", 0));
            JsonObject c = chapter(n, q.num("chapter_id", 0));
            int segment = q.num("segment_id", 0);
            for (JsonElement e : q.store.list("novel_marks")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("user_id").getAsInt() == u.get("user_id").getAsInt() && m.get("chapter_id").getAsInt() == c.get("chapter_id").getAsInt()
                        && m.get("segment_id").getAsInt() == segment) throw new Fail(400, "已添加书签");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", q.store.nextId("novel_marks", "id"));
            m.addProperty("user_id", u.get("user_id").getAsInt());
            m.addProperty("novel_id", n.get("novel_id").getAsInt());
            m.addProperty("chapter_id", c.get("chapter_id").getAsInt());
            m.addProperty("segment_id", segment);
            m.addProperty("word", q.str("word", ""));
            m.addProperty("create_time", System.currentTimeMillis() / 1000);
            q.store.list("novel_marks").add(m);
            return m;
        });
        r.put("api/delNovelMark", q -> {
            JsonObject u = q.login();
            java.util.Set<String> ids = new java.util.HashSet<>();
            for (String id : q.str("ids").split(",")) ids.add(id.trim());
            boolean removed = false;
            JsonArray marks = q.store.list("novel_marks");
            for (int i = marks.size() - 1; i >= 0; i--) {
                JsonObject m = marks.get(i).getAsJsonObject();
                if (ids.contains(m.get("id").getAsString()) && m.get("user_id").getAsInt() == u.get("user_id").getAsInt()) {
                    marks.remove(i);
                    removed = true;
                }
            }
            if (!removed) throw new Fail(400, "书签不存在");
            return "ok";
        });
        r.put("api/share", q -> {
            JsonObject n = novel(q, q.num("novel_id", 0));
            JsonObject o = new JsonObject();
            o.addProperty("title", "《" + n.get("novel_name").getAsString() + "》");
            o.addProperty("content", n.get("novel_author").getAsString() + " 著");
            o.addProperty("link", s.baseUrl + "share/novel/" + n.get("novel_id").getAsInt());
            o.add("image", n.get("novel_cover"));
            return o;
        });
        r.put("api/getAndroidListenConfigByZhishu", q -> {
            JsonObject o = new JsonObject();
            o.add("speakers", q.store.list("listen_speakers"));
            return o;
        });
        r.put("api/getAndroidFontListByZhishu", q -> { // the reader's fonts: each one's title and the path its file is served at
            JsonObject o = new JsonObject();
            o.add("fonts", q.store.list("reader_fonts"));
            return o;
        });
        r.put("api/addchaptercomment", q -> comment(q, "chapter_comments", -1));
        r.put("api/addsegmentcomment", q -> comment(q, "segment_comments", q.num("segment_id", 0)));
    }

    private static JsonObject comment(Req q, String list, int segment) {
        JsonObject u = q.login();
        String text = q.str("comment_content", "").trim();
        String audio = q.str("audio", "");
        if (text.isEmpty() && audio.isEmpty()) throw new Fail(400, "评论内容不能为空"); // a dubbing is its recording alone
        JsonObject m = new JsonObject();
        m.addProperty("id", q.store.nextId(list, "id"));
        m.addProperty("commentId", m.get("id").getAsInt());
        m.addProperty("novel_id", q.num("novel_id", 0));
        m.addProperty("chapter_id", q.num("chapter_id", 0));
        m.addProperty("segment_id", segment);
        m.addProperty("commentContent", text);
        if (!audio.isEmpty()) m.addProperty("audio", audio);
        if (!audio.isEmpty()) m.addProperty("audio_time", q.num("audio_time", 0));
        m.addProperty("user_id", u.get("user_id").getAsInt());
        m.addProperty("user_nickname", u.get("user_nickname").getAsString());
        m.add("user_head", u.get("user_head"));
        m.addProperty("likeNum", 0);
        m.addProperty("create_time", System.currentTimeMillis() / 1000);
        q.store.list(list).add(m);
        return m;
    }

    private static JsonObject novel(Req q, int id) {
        JsonObject n = q.store.find("novels", "novel_id", id);
        if (n == null) throw new Fail(404, "作品不存在");
        return n;
    }

    private static JsonArray chapters(JsonObject n) {
        return n.has("chapters") ? n.getAsJsonArray("chapters") : new JsonArray();
    }

    private static JsonObject chapter(JsonObject n, int id) {
        for (JsonElement e : chapters(n)) if (e.getAsJsonObject().get("chapter_id").getAsInt() == id) return e.getAsJsonObject();
        throw new Fail(404, "章节不存在");
    }

    private static boolean paid(JsonObject c) { return c.has("is_vip") && c.get("is_vip").getAsInt() == 1; }

    private static double price(JsonObject c) { return c.has("price") ? c.get("price").getAsDouble() : 0; }

    private static double gold(JsonObject u) { return Double.parseDouble(u.get("user_gold2").getAsString()); }

    static String text(Req q, JsonObject c) {
        JsonObject texts = q.store.obj("chapter_texts");
        String id = c.get("chapter_id").getAsString();
        return texts != null && texts.has(id) ? texts.get(id).getAsString() : c.get("content").getAsString();
    }

    private static boolean bought(Req q, JsonObject u, JsonObject c) {
        for (JsonElement e : q.store.list("chapter_purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("user_id").getAsInt() == u.get("user_id").getAsInt() && p.get("chapter_id").getAsInt() == c.get("chapter_id").getAsInt()) return true;
        }
        return false;
    }

    /** Spends the balance on all of chapters at once, or refuses (nothing bought) when it does not cover them. */
    private static void buy(Req q, JsonObject u, JsonObject n, List<JsonObject> chapters) {
        double total = 0;
        for (JsonObject c : chapters) total += price(c);
        if (gold(u) < total) throw new Fail(400, "书币余额不足");
        u.addProperty("user_gold2", String.valueOf((long) (gold(u) - total)));
        for (JsonObject c : chapters) {
            JsonObject p = new JsonObject();
            p.addProperty("user_id", u.get("user_id").getAsInt());
            p.addProperty("novel_id", n.get("novel_id").getAsInt());
            p.addProperty("chapter_id", c.get("chapter_id").getAsInt());
            p.addProperty("price", price(c));
            q.store.list("chapter_purchases").add(p);
        }
    }

    private static JsonObject record(Req q, JsonObject u, JsonObject n) {
        for (JsonElement e : q.store.list("read_records")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("user_id").getAsInt() == u.get("user_id").getAsInt() && m.get("novel_id").getAsInt() == n.get("novel_id").getAsInt()) return m;
        }
        return null;
    }

    /** The user's reader switches for novel n (is_popup 1: ask before buying; 0: no-trace, buy as you read). */
    private static JsonObject setting(Req q, JsonObject u, JsonObject n, boolean create) {
        for (JsonElement e : q.store.list("novel_reader_settings")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("user_id").getAsInt() == u.get("user_id").getAsInt() && m.get("novel_id").getAsInt() == n.get("novel_id").getAsInt()) return m;
        }
        if (!create) return null;
        JsonObject m = new JsonObject();
        m.addProperty("user_id", u.get("user_id").getAsInt());
        m.addProperty("novel_id", n.get("novel_id").getAsInt());
        m.addProperty("is_popup", 1);
        m.addProperty("auto_subscribe", 0);
        q.store.list("novel_reader_settings").add(m);
        return m;
    }

    private static JsonObject chapterRow(Req q, JsonObject u, JsonObject n, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("chapter_id", c.get("chapter_id").getAsInt());
        o.addProperty("chapter_nid", n.get("novel_id").getAsInt());
        o.addProperty("chapter_name", c.get("chapter_name").getAsString());
        o.addProperty("chapter_order", c.get("chapter_order").getAsInt());
        o.addProperty("chapter_ispay", paid(c) ? 1 : 0);
        o.addProperty("is_subscribe", paid(c) && u != null && bought(q, u, c) ? 1 : 0);
        o.addProperty("price", price(c));
        o.addProperty("chapter_number", text(q, c).length());
        int segments = 0, comments = 0;
        for (JsonElement e : q.store.list("segment_comments")) if (e.getAsJsonObject().get("chapter_id").getAsInt() == c.get("chapter_id").getAsInt()) segments++;
        for (JsonElement e : q.store.list("chapter_comments")) if (e.getAsJsonObject().get("chapter_id").getAsInt() == c.get("chapter_id").getAsInt()) comments++;
        o.addProperty("segment_comment_number", segments);
        o.addProperty("chapter_comment_number", comments);
        o.addProperty("chapter_uptime", 1700000000);
        o.addProperty("chapter_time", 1700000000 + 86400 * c.get("chapter_order").getAsInt());
        return o;
    }

    /** The entries of list on each paragraph of chapter, counted per paragraph (with a "state" 0 when withState). */
    private static JsonArray segmentCounts(Req q, String list, int chapter, boolean withState) {
        Map<Integer, Integer> counts = new java.util.TreeMap<>();
        for (JsonElement e : q.store.list(list)) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("chapter_id").getAsInt() == chapter) counts.merge(m.get("segment_id").getAsInt(), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        counts.forEach((seg, n) -> {
            JsonObject o = new JsonObject();
            o.addProperty("chapterId", chapter);
            o.addProperty("nid", q.num("novel_id", 0));
            o.addProperty("segmentId", seg);
            o.addProperty("index", seg);
            o.addProperty("count", n);
            if (withState) o.addProperty("state", 0);
            out.add(o);
        });
        return out;
    }
}
