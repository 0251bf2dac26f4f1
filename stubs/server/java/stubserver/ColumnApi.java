/* Part of the stub server (see StubServer): the column module (module_column ColumnApi): the home
 * tab, article lists (also those of the columns whose authors the caller follows), column lists,
 * search, ranks, a column's page with its fans and urge ranks, an
 * article (a paid one shows its first paragraph until the reader buys it with book coins, or the
 * no-trace subscription buys it on opening), rewards, gifts and urges paid from the coins, likes,
 * collects, comments and replies. Its data, stubserver/column.json, joins the store on start, with
 * this area's test user (column_users). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class ColumnApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        merge(s.store, "column.json");
        for (JsonElement u : s.store.list("column_users")) s.store.list("users").add(u);
        // the articles keep their spacing, dated so that the newest one comes out at the server's start
        long newest = 0;
        for (JsonElement e : s.store.list("column_articles")) newest = Math.max(newest, e.getAsJsonObject().get("start_time").getAsLong());
        for (JsonElement e : s.store.list("column_articles")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("start_time", a.get("start_time").getAsLong() + System.currentTimeMillis() / 1000 - newest);
        }
        r.put("api/columnIndex", q -> {
            JsonObject o = new JsonObject();
            o.add("notices", q.store.list("column_notices"));
            o.add("columnBanner", recommends(q.store, "banner"));
            o.add("standardColumns", recommends(q.store, "standard"));
            o.add("editorRecommends", recommends(q.store, "editor"));
            o.add("specialSubjects", q.store.list("column_topics"));
            return o;
        });
        r.put("api/homeColumnArticleSection", q -> q.store.list("column_sections"));
        r.put("api/columnArticleSection", q -> q.store.list("column_sections"));
        r.put("api/homeColumnArticleList", q -> {
            int section = q.num("section_id", 0);
            return Store.page(articles(q.store, a -> a.get("section_id").getAsInt() == section, null), q);
        });
        r.put("api/columnArticleList", q -> {
            int section = q.num("section_id", 0), column = q.num("column_id", 0), user = q.num("user_id", 0);
            int hours = q.num("hours_limit", 0);
            long since = System.currentTimeMillis() / 1000 - hours * 3600L;
            return Store.page(articles(q.store, a -> (section == 0 || a.get("section_id").getAsInt() == section)
                    && (column == 0 || a.get("column_id").getAsInt() == column)
                    && (q.num("group_id", 0) == 0 || a.has("group_id") && a.get("group_id").getAsInt() == q.num("group_id", 0))
                    && (user == 0 || a.get("user_id").getAsInt() == user)
                    && (hours == 0 || a.get("start_time").getAsLong() >= since), q.str("order", null)), q);
        });
        r.put("api/columnList", q -> {
            String cats = "," + q.str("category_ids", "") + ",", value = q.str("search_value", "");
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("columns")) {
                JsonObject c = e.getAsJsonObject();
                if ((cats.equals(",,") || cats.contains("," + c.get("category_id").getAsString() + ","))
                        && c.get("title").getAsString().contains(value)) l.add(c);
            }
            String field = q.str("sort_field", null);
            if (field != null && !l.isEmpty() && l.get(0).getAsJsonObject().has(field)) {
                Comparator<JsonElement> by = Comparator.comparingDouble(e -> e.getAsJsonObject().get(field).getAsDouble());
                l.sort("asc".equals(q.str("sort_value", "desc")) ? by : by.reversed());
            }
            return Store.page(l, q);
        });
        r.put("api/columnRecommend", q -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : recommends(q.store, null)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("ad_sn") && o.get("ad_sn").getAsString().equals(q.str("ad_sn"))) l.add(o);
            }
            return Store.page(l, q);
        });
        r.put("api/columnRankList", q -> rank(q));
        r.put("api/columnDetail", q -> {
            JsonObject c = column(q.store, q.num("column_id", 0)), me = q.user();
            JsonObject u = q.store.find("users", "user_id", c.get("user_id").getAsInt());
            JsonObject o = new JsonObject();
            o.add("columnId", c.get("columnId"));
            o.add("userId", c.get("user_id"));
            o.add("userName", u.get("user_nickname"));
            o.add("userAvatar", u.get("user_head"));
            o.add("coverImage", c.get("cover"));
            o.add("columnTitle", c.get("title"));
            o.add("columnDesc", c.get("intro"));
            o.addProperty("articleCount", articles(q.store, a -> a.get("column_id").equals(c.get("columnId")), null).size());
            o.addProperty("fansCount", fans(q.store, c.get("columnId").getAsInt(), false).size());
            boolean follows = false;
            for (JsonElement e : q.store.list("follows")) {
                JsonObject f = e.getAsJsonObject();
                follows |= me != null && f.get("user_id").equals(me.get("user_id")) && f.get("to_user_id").equals(c.get("user_id"));
            }
            o.addProperty("followStatus", follows ? 1 : 0);
            o.add("tags", c.get("tags"));
            JsonArray tabs = new JsonArray();
            tabs.add(tab("全部", c.get("columnId").getAsInt(), 0));
            for (JsonElement g : c.getAsJsonArray("groups")) tabs.add(tab(g.getAsJsonObject().get("name").getAsString(), c.get("columnId").getAsInt(), g.getAsJsonObject().get("id").getAsInt()));
            o.add("tabList", tabs);
            return o;
        });
        r.put("api/columnFansList", q -> Store.page(fans(q.store, q.num("column_id", 0), false), q));
        r.put("api/columnUrgeList", q -> {
            List<JsonElement> urgers = fans(q.store, q.num("column_id", 0), true);
            int count = 0;
            for (JsonElement e : urgers) count += e.getAsJsonObject().get("urge_count").getAsInt();
            JsonObject o = Store.page(urgers, q);
            o.addProperty("urge_count", count);
            return o;
        });
        r.put("api/columnArticleDetail", q -> detail(q, q.num("article_id", 0)));
        r.put("api/columnArticleSubscribe", q -> {
            buy(q, q.login(), article(q.store, q.num("article_id", 0)));
            return null;
        });
        r.put("api/columnAutomaticSubscribe", q -> {
            JsonObject me = q.login();
            for (String id : q.str("column_id").split(",")) {
                column(q.store, Integer.parseInt(id.trim()));
                JsonObject sub = mark(q.store, "column_autosubs", me, "column_id", Integer.parseInt(id.trim()));
                if (q.num("type", 1) == 1 && sub == null) add(q.store, "column_autosubs", me, "column_id", Integer.parseInt(id.trim()));
                if (q.num("type", 1) != 1 && sub != null) q.store.list("column_autosubs").remove(sub);
            }
            return null;
        });
        r.put("api/myAutomaticColumn", q -> {
            JsonObject me = q.login();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("column_autosubs")) {
                JsonObject sub = e.getAsJsonObject().deepCopy();
                if (!sub.get("user_id").equals(me.get("user_id"))) continue;
                sub.add("column", column(q.store, sub.get("column_id").getAsInt()));
                l.add(sub);
            }
            return Store.page(l, q);
        });
        r.put("api/allColumnPropsList", q -> q.store.obj("column_props"));
        r.put("api/columnArticleReward", q -> {
            JsonObject me = q.login(), a = article(q.store, q.num("article_id", 0));
            for (Map.Entry<String, JsonElement> kind : q.store.obj("column_props").entrySet()) {
                for (JsonElement e : kind.getValue().getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("props_id").getAsInt() == q.num("props_id", 0)) {
                        spend(q.store, me, a, kind.getKey(), p.get("props_gold2").getAsInt());
                        return null;
                    }
                }
            }
            throw new Fail(404, "道具不存在");
        });
        r.put("api/articleRewardList", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : q.store.list("column_spends")) {
                JsonObject sp = e.getAsJsonObject();
                if (sp.get("article_id").getAsInt() != q.num("article_id", 0) || sp.get("kind").getAsString().equals("buy")) continue;
                JsonObject u = q.store.find("users", "user_id", sp.get("user_id").getAsInt()), o = new JsonObject(), who = new JsonObject();
                o.add("userId", sp.get("user_id"));
                o.add("amount", sp.get("amount"));
                who.add("userNickname", u.get("user_nickname"));
                who.add("userAvatar", u.get("user_head"));
                o.add("user", who);
                out.add(o);
            }
            return out;
        });
        r.put("api/columnLikes", q -> {
            JsonObject me = q.login();
            boolean post = "post".equals(q.str("type"));
            int id = post ? q.num("post_id", 0) : article(q.store, q.num("article_id", 0)).get("article_id").getAsInt();
            if (post && q.store.find("column_posts", "id", id) == null) throw new Fail(404, "评论不存在");
            toggle(q, "column_likes_" + (post ? "post" : "article"), me, "id", id, q.num("like_type", 1) == 1, "已经点过赞了", "还没有点赞");
            return null;
        });
        r.put("api/collColumn", q -> {
            JsonObject me = q.login();
            article(q.store, q.num("article_id", 0));
            toggle(q, "column_collects", me, "id", q.num("article_id", 0), q.num("status", 1) == 1, "已收藏", "未收藏");
            return null;
        });
        r.put("api/collArticleList", q -> {
            JsonObject me = q.login();
            return Store.page(articles(q.store, a -> mark(q.store, "column_collects", me, "id", a.get("article_id").getAsInt()) != null, null), q);
        });
        r.put("api/followColumnArticleList", q -> {
            JsonObject me = q.login();
            return Store.page(articles(q.store, a -> {
                JsonObject c = column(q.store, a.get("column_id").getAsInt());
                for (JsonElement e : q.store.list("follows")) {
                    JsonObject f = e.getAsJsonObject();
                    if (f.get("user_id").equals(me.get("user_id")) && f.get("to_user_id").equals(c.get("user_id"))) return true;
                }
                return false;
            }, null), q);
        });
        r.put("api/columnPostList", q -> {
            article(q.store, q.num("article_id", 0));
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("column_posts")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("article_id").getAsInt() == q.num("article_id", 0) && m.get("reply_post_id").getAsInt() == 0) l.add(post(q, m));
            }
            String field = "reply_count".equals(q.str("sort_field", "")) ? "replyCount" : "create_time";
            Comparator<JsonElement> by = Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get(field).getAsLong())
                    .thenComparingInt(e -> e.getAsJsonObject().get("id").getAsInt());
            l.sort("asc".equals(q.str("sort_value", "desc")) ? by : by.reversed());
            return Store.page(l, q);
        });
        r.put("api/columnPostReply", q -> {
            JsonObject parent = q.store.find("column_posts", "id", q.num("post_id", 0));
            if (parent == null) throw new Fail(404, "评论不存在");
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("column_posts")) {
                if (e.getAsJsonObject().get("reply_post_id").getAsInt() == parent.get("id").getAsInt()) l.add(post(q, e.getAsJsonObject()));
            }
            JsonObject o = Store.page(l, q);
            o.add("comment", post(q, parent));
            return o;
        });
        r.put("api/addColumnPost", q -> {
            JsonObject me = q.login(), a = article(q.store, q.num("article_id", 0));
            String text = q.str("content", "").trim();
            if (text.isEmpty()) throw new Fail(400, "评论内容不能为空");
            JsonArray images = new JsonArray();
            for (String img : q.str("img", "").split(",")) if (!img.isBlank()) images.add(img.trim());
            JsonObject m;
            if (q.num("id", 0) > 0) {
                m = own(q, me);
            } else {
                int parent = q.num("reply_post_id", 0);
                if (parent > 0 && q.store.find("column_posts", "id", parent) == null) throw new Fail(404, "评论不存在");
                m = new JsonObject();
                m.addProperty("id", q.store.nextId("column_posts", "id"));
                m.add("article_id", a.get("article_id"));
                m.add("user_id", me.get("user_id"));
                m.addProperty("reply_post_id", parent);
                m.addProperty("create_time", System.currentTimeMillis() / 1000);
                q.store.list("column_posts").add(m);
            }
            m.addProperty("commentContent", text);
            m.add("images", images);
            return post(q, m);
        });
        r.put("api/userColumnPostDirectory", q -> {
            JsonObject me = q.login();
            Map<Integer, JsonObject> by = new java.util.LinkedHashMap<>();
            for (JsonElement e : q.store.list("column_posts")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.get("user_id").equals(me.get("user_id"))) continue;
                JsonObject c = column(q.store, article(q.store, m.get("article_id").getAsInt()).get("column_id").getAsInt());
                JsonObject d = by.computeIfAbsent(c.get("columnId").getAsInt(), id -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("column_id", id);
                    o.add("title", c.get("title"));
                    o.add("cover", c.get("cover"));
                    o.addProperty("post_count", 0);
                    return o;
                });
                d.addProperty("post_count", d.get("post_count").getAsInt() + 1);
            }
            return Store.page(new ArrayList<>(by.values()), q);
        });
        r.put("api/userReleaseColumnPost", q -> {
            JsonObject me = q.login();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : q.store.list("column_posts")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject a = article(q.store, m.get("article_id").getAsInt());
                if (!m.get("user_id").equals(me.get("user_id")) || a.get("column_id").getAsInt() != q.num("column_id", 0)) continue;
                JsonObject o = post(q, m), parent = q.store.find("column_posts", "id", m.get("reply_post_id").getAsInt());
                o.add("article_title", a.get("article_title"));
                o.addProperty("reply_content", parent == null ? "" : parent.get("commentContent").getAsString());
                l.add(0, o);
            }
            return Store.page(l, q);
        });
        r.put("api/delColumnPost", q -> {
            JsonObject m = own(q, q.login());
            q.store.list("column_posts").asList().removeIf(e -> e.equals(m) || e.getAsJsonObject().get("reply_post_id").getAsInt() == m.get("id").getAsInt());
            return null;
        });
    }

    /** An article as its page shows it to the caller; a paid one not bought keeps only its first paragraph. */
    private static JsonObject detail(Req q, int id) {
        JsonObject a = article(q.store, id), me = q.user(), c = column(q.store, a.get("column_id").getAsInt());
        JsonObject u = q.store.find("users", "user_id", a.get("user_id").getAsInt());
        int price = a.has("price") ? a.get("price").getAsInt() : 0;
        boolean bought = me != null && bought(q.store, me, id);
        if (price > 0 && !bought && me != null && mark(q.store, "column_autosubs", me, "column_id", c.get("columnId").getAsInt()) != null
                && Long.parseLong(me.get("user_gold2").getAsString()) >= price) {
            buy(q, me, a);
            bought = true;
        }
        String content = a.get("content").getAsString();
        if (price > 0 && !bought && content.contains("</p>")) content = content.substring(0, content.indexOf("</p>") + 4);
        JsonObject o = new JsonObject();
        o.addProperty("articleId", id);
        o.add("columnId", c.get("columnId"));
        o.add("userId", a.get("user_id"));
        o.add("userNickname", u.get("user_nickname"));
        o.add("userAvatar", u.get("user_head"));
        o.add("title", a.get("article_title"));
        o.add("cover", a.get("article_cover"));
        o.addProperty("content", content);
        o.add("createdTime", a.get("start_time"));
        o.addProperty("articleCount", articles(q.store, x -> x.get("column_id").equals(c.get("columnId")), null).size());
        o.addProperty("followCount", fans(q.store, c.get("columnId").getAsInt(), false).size());
        int rewards = 0, comments = 0;
        for (JsonElement e : q.store.list("column_spends")) {
            JsonObject sp = e.getAsJsonObject();
            if (sp.get("article_id").getAsInt() == id && sp.get("kind").getAsString().equals("reward")) rewards++;
        }
        for (JsonElement e : q.store.list("column_posts")) if (e.getAsJsonObject().get("article_id").getAsInt() == id) comments++;
        o.addProperty("rewardCount", rewards);
        o.addProperty("commentCount", comments);
        o.addProperty("likeCount", count(q.store, "column_likes_article", id));
        o.addProperty("likeStatus", me != null && mark(q.store, "column_likes_article", me, "id", id) != null ? 1 : 0);
        o.addProperty("collectCount", count(q.store, "column_collects", id));
        o.addProperty("collectStatus", me != null && mark(q.store, "column_collects", me, "id", id) != null ? 1 : 0);
        o.addProperty("followStatus", 0);
        o.addProperty("chargeStatus", price > 0 ? 1 : 0);
        o.addProperty("buyStatus", bought ? 1 : 0);
        o.addProperty("price", String.valueOf(price));
        o.addProperty("wordCount", a.get("content").getAsString().replaceAll("<[^>]*>", "").length());
        o.addProperty("imageCount", 0);
        o.add("relation", a.has("relation") ? a.get("relation").deepCopy() : new JsonObject());
        return o;
    }

    /** Buys the paid article a for me with my book coins; refused when bought already or short of coins. */
    private static void buy(Req q, JsonObject me, JsonObject a) {
        if (!a.has("price") || a.get("price").getAsInt() <= 0) throw new Fail(400, "该文章免费");
        if (bought(q.store, me, a.get("article_id").getAsInt())) throw new Fail(400, "已购买");
        spend(q.store, me, a, "buy", a.get("price").getAsInt());
    }

    private static boolean bought(Store store, JsonObject me, int article) {
        for (JsonElement e : store.list("column_spends")) {
            JsonObject sp = e.getAsJsonObject();
            if (sp.get("user_id").equals(me.get("user_id")) && sp.get("article_id").getAsInt() == article && sp.get("kind").getAsString().equals("buy")) return true;
        }
        return false;
    }

    /** Pays amount book coins of me for the article (kind: buy, reward, gift, urge); refused when short. */
    private static void spend(Store store, JsonObject me, JsonObject a, String kind, int amount) {
        long gold = Long.parseLong(me.get("user_gold2").getAsString());
        if (gold < amount) throw new Fail(400, "书币余额不足");
        me.addProperty("user_gold2", String.valueOf(gold - amount));
        JsonObject sp = new JsonObject();
        sp.add("user_id", me.get("user_id"));
        sp.add("article_id", a.get("article_id"));
        sp.add("column_id", a.get("column_id"));
        sp.addProperty("kind", kind);
        sp.addProperty("amount", amount);
        sp.addProperty("time", System.currentTimeMillis() / 1000);
        store.list("column_spends").add(sp);
    }

    /** A column's readers by the coins they spent on it (fans), or by how often they urged it (urge). */
    private static List<JsonElement> fans(Store store, int column, boolean urge) {
        Map<Integer, JsonObject> by = new java.util.LinkedHashMap<>();
        for (JsonElement e : store.list("column_spends")) {
            JsonObject sp = e.getAsJsonObject();
            if (sp.get("column_id").getAsInt() != column || urge && !sp.get("kind").getAsString().equals("urge")) continue;
            JsonObject f = by.computeIfAbsent(sp.get("user_id").getAsInt(), id -> {
                JsonObject u = store.find("users", "user_id", id), o = new JsonObject();
                o.addProperty("user_id", id);
                o.add("user_nickname", u.get("user_nickname"));
                o.add("user_head", u.get("user_head"));
                o.addProperty("fans_value", 0);
                o.addProperty("urge_count", 0);
                return o;
            });
            f.addProperty("fans_value", f.get("fans_value").getAsInt() + sp.get("amount").getAsInt());
            f.addProperty("urge_count", f.get("urge_count").getAsInt() + 1);
        }
        List<JsonElement> l = new ArrayList<>(by.values());
        for (JsonElement e : l) {
            int level = Math.min(13, 1 + e.getAsJsonObject().get("fans_value").getAsInt() / 500);
            e.getAsJsonObject().addProperty("fans_level", level);
            e.getAsJsonObject().addProperty("fans_level_name", "粉丝" + level + "级");
        }
        String key = urge ? "urge_count" : "fans_value";
        l.sort(Comparator.comparingInt((JsonElement e) -> e.getAsJsonObject().get(key).getAsInt()).reversed());
        return l;
    }

    /** rank: hotsale (articles sold), reward_/update_ + day, week or month (coins given, articles published in that time). */
    private static Object rank(Req q) {
        String rank = q.str("rank");
        String kind = rank.contains("_") ? rank.substring(0, rank.indexOf('_')) : rank;
        long days = rank.endsWith("_month") ? 30 : rank.endsWith("_week") ? 7 : 1;
        long since = "hotsale".equals(kind) ? 0 : System.currentTimeMillis() / 1000 - days * 86400;
        if (!List.of("hotsale", "reward", "update").contains(kind)) throw new Fail(400, "参数错误 rank");
        Map<Integer, long[]> score = new java.util.HashMap<>();
        for (JsonElement e : q.store.list("columns")) score.put(e.getAsJsonObject().get("columnId").getAsInt(), new long[]{0, 0});
        if (kind.equals("update")) {
            for (JsonElement e : q.store.list("column_articles")) {
                JsonObject a = e.getAsJsonObject();
                long[] s = score.get(a.get("column_id").getAsInt());
                if (a.get("start_time").getAsLong() >= since) s[0]++;
                s[1] = Math.max(s[1], a.get("start_time").getAsLong());
            }
        } else {
            for (JsonElement e : q.store.list("column_spends")) {
                JsonObject sp = e.getAsJsonObject();
                boolean counts = kind.equals("hotsale") ? sp.get("kind").getAsString().equals("buy")
                        : !sp.get("kind").getAsString().equals("buy") && sp.get("time").getAsLong() >= since;
                if (counts) score.get(sp.get("column_id").getAsInt())[0] += kind.equals("hotsale") ? 1 : sp.get("amount").getAsInt();
            }
        }
        List<JsonElement> l = new ArrayList<>(Store.all(q.store.list("columns")));
        l.sort(Comparator.comparingLong((JsonElement e) -> score.get(e.getAsJsonObject().get("columnId").getAsInt())[0])
                .thenComparingLong(e -> score.get(e.getAsJsonObject().get("columnId").getAsInt())[1]).reversed());
        return Store.page(l, q);
    }

    /** A comment or reply as the app reads it (CommentItemBean): its writer, likes and first replies. */
    private static JsonObject post(Req q, JsonObject m) {
        JsonObject o = m.deepCopy(), u = q.store.find("users", "user_id", m.get("user_id").getAsInt()), me = q.user();
        o.add("user_nickname", u.get("user_nickname"));
        o.add("user_head", u.get("user_head"));
        JsonObject to = q.store.find("column_posts", "id", m.get("reply_post_id").getAsInt());
        if (to != null) { // a reply names the writer of the comment it answers
            o.add("to_uid", to.get("user_id"));
            o.add("touser_nickname", q.store.find("users", "user_id", to.get("user_id").getAsInt()).get("user_nickname"));
        }
        int id = m.get("id").getAsInt();
        o.addProperty("likeNum", count(q.store, "column_likes_post", id));
        o.addProperty("islike", me != null && mark(q.store, "column_likes_post", me, "id", id) != null ? 1 : 0);
        JsonArray replies = new JsonArray();
        for (JsonElement e : q.store.list("column_posts")) if (e.getAsJsonObject().get("reply_post_id").getAsInt() == id) replies.add(e);
        o.addProperty("replyCount", replies.size());
        JsonArray first = new JsonArray();
        for (int i = 0; i < Math.min(2, replies.size()); i++) {
            JsonObject r = replies.get(i).getAsJsonObject().deepCopy();
            r.add("user_nickname", q.store.find("users", "user_id", r.get("user_id").getAsInt()).get("user_nickname"));
            first.add(r);
        }
        o.add("childReply", first);
        return o;
    }

    /** The caller's own comment or reply q.id. */
    private static JsonObject own(Req q, JsonObject me) {
        JsonObject m = q.store.find("column_posts", "id", q.num("id", 0));
        if (m == null) throw new Fail(404, "评论不存在");
        if (!m.get("user_id").equals(me.get("user_id"))) throw new Fail(403, "只能修改自己的评论");
        return m;
    }

    /** Adds (on) or removes my mark on id in list; refused when it is already so. */
    private static void toggle(Req q, String list, JsonObject me, String key, int id, boolean on, String already, String notYet) {
        JsonObject m = mark(q.store, list, me, key, id);
        if (on == (m != null)) throw new Fail(400, on ? already : notYet);
        if (on) add(q.store, list, me, key, id);
        else q.store.list(list).remove(m);
    }

    private static JsonObject mark(Store store, String list, JsonObject me, String key, int id) {
        for (JsonElement e : store.list(list)) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("user_id").equals(me.get("user_id")) && m.get(key).getAsInt() == id) return m;
        }
        return null;
    }

    private static void add(Store store, String list, JsonObject me, String key, int id) {
        JsonObject m = new JsonObject();
        m.add("user_id", me.get("user_id"));
        m.addProperty(key, id);
        store.list(list).add(m);
    }

    private static int count(Store store, String list, int id) {
        int n = 0;
        for (JsonElement e : store.list(list)) if (e.getAsJsonObject().get("id").getAsInt() == id) n++;
        return n;
    }

    private static JsonObject tab(String name, int column, int group) {
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("needContent", column);
        t.addProperty("isHidden", group);
        return t;
    }

    private static JsonObject column(Store store, int id) {
        JsonObject c = store.find("columns", "columnId", id);
        if (c == null) throw new Fail(404, "专栏不存在");
        return c;
    }

    private static JsonObject article(Store store, int id) {
        JsonObject a = store.find("column_articles", "article_id", id);
        if (a == null) throw new Fail(404, "文章不存在");
        return a;
    }

    interface Filter { boolean test(JsonObject article); }

    /** The articles that pass filter, each with its author's name and avatar, by order (a count) or newest first. */
    static List<JsonElement> articles(Store store, Filter filter, String order) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : store.list("column_articles")) {
            JsonObject a = e.getAsJsonObject();
            if (filter.test(a)) l.add(withAuthor(store, a));
        }
        String key = order != null && l.size() > 0 && l.get(0).getAsJsonObject().has(order) ? order : "start_time";
        l.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get(key).getAsLong()).reversed());
        return l;
    }

    static JsonObject withAuthor(Store store, JsonObject article) {
        JsonObject a = article.deepCopy();
        JsonObject u = store.find("users", "user_id", a.get("user_id").getAsInt());
        a.addProperty("user_nickname", u == null ? "" : u.get("user_nickname").getAsString());
        a.addProperty("user_avatar", u == null ? "" : u.get("user_head").getAsString());
        return a;
    }

    /** The recommendation slots of one kind, each with its column and article. */
    private static JsonArray recommends(Store store, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("column_recommends")) {
            JsonObject slot = e.getAsJsonObject();
            if (kind != null && !slot.get("kind").getAsString().equals(kind)) continue;
            JsonObject o = slot.deepCopy();
            JsonObject column = store.find("columns", "columnId", o.get("column_id").getAsInt());
            if (column != null) o.add("column", column);
            JsonObject article = store.find("column_articles", "article_id", o.get("article_id").getAsInt());
            if (article != null) {
                o.add("article", withAuthor(store, article));
                o.add("start_time", article.get("start_time"));
            }
            out.add(o);
        }
        return out;
    }

    /** Adds the collections of a data file that the store does not hold yet. */
    static void merge(Store store, String file) {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                if (!store.root.has(e.getKey())) store.root.add(e.getKey(), e.getValue());
            }
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/" + file, e);
        }
    }
}
