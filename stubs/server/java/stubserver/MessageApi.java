/* Part of the stub server (see StubServer): the message centre (api/ApiService userMsgPage, setAllRead)
 * and the notices of api/NoticeApi: likes of and replies to the user's comments, and system messages
 * (a list the user opens is read from then on); feedback and its conversations, and reports. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class MessageApi implements StubServer.Api {
    /** the kinds of message: type, its name, the store list that holds them, the key of their user */
    private static final String[][] KINDS = {
            {"reply", "评论回复", "notices", "to_user_id"},
            {"like", "点赞", "notices", "to_user_id"},
            {"system", "系统消息", "system_messages", "user_id"},
            {"feedback", "意见反馈", "feedback_replies", "to_user_id"}};
    /** the feedback types by their status code (1 ...), as the feedback screen lists them */
    private static final String[] FEEDBACK_TYPES = {"商城咨询", "写作咨询", "操作咨询", "bug提交", "发展建议", "投诉举报"};

    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        r.put("api/userMsgPage", q -> {
            JsonObject me = q.login();
            JsonArray list = new JsonArray();
            int total = 0;
            for (String[] k : KINDS) {
                List<JsonObject> mine = mine(q, me, k);
                int unread = 0;
                for (JsonObject m : mine) if (m.get("is_read").getAsInt() == 0) unread++;
                JsonObject last = mine.isEmpty() ? null : mine.get(0);
                JsonObject o = new JsonObject();
                o.addProperty("type", k[0]);
                o.addProperty("type_name", k[1]);
                o.addProperty("content", last == null ? "暂无消息" : text(q, last, k[0]));
                o.addProperty("date", last == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(last.get("create_time").getAsLong() * 1000)));
                o.addProperty("new_msg_num", unread);
                list.add(o);
                total += unread;
            }
            JsonObject page = new JsonObject();
            page.add("message_list", list);
            page.addProperty("new_message_total", total);
            return page;
        });
        r.put("api/setAllRead", q -> {
            JsonObject me = q.login();
            for (String[] k : KINDS) for (JsonObject m : mine(q, me, k)) m.addProperty("is_read", 1);
            return null;
        });
        r.put("api/myGetNoticeReply", q -> notices(q, KINDS[0]));
        r.put("api/myGetNoticeLike", q -> notices(q, KINDS[1]));
        r.put("api/listReportReason", q -> Store.page(Store.all(q.store.list("report_reasons")), q));
        r.put("api/v2/report", q -> {
            JsonObject me = q.login();
            String reason = q.str("reason");
            boolean known = false;
            for (JsonElement e : q.store.list("report_reasons")) known |= e.getAsString().equals(reason);
            if (!known) throw new Fail(400, "请选择举报类型");
            if (q.str("content").trim().length() < 12) throw new Fail(400, "请填写至少12字的举报原因");
            JsonObject rep = new JsonObject();
            rep.addProperty("feedback_id", q.store.nextId("reports", "feedback_id"));
            rep.add("user_id", me.get("user_id"));
            for (String k : new String[]{"obj_type", "obj_id", "obj_content", "content", "reason", "image", "obj_user_id"}) rep.addProperty(k, q.str(k, ""));
            q.store.list("reports").add(rep);
            return rep;
        });
        // a new feedback (parent_feedback_id 0, status: its type) or one more message of the user's own conversation
        r.put("api/addUserFeedback", q -> {
            JsonObject me = q.login();
            int parent = q.num("parent_feedback_id", 0), type = q.num("status", 0);
            JsonObject first = parent == 0 ? null : q.store.find("feedbacks", "feedback_id", parent);
            if (parent != 0 && (first == null || !first.get("user_id").equals(me.get("user_id")))) throw new Fail(404, "反馈不存在");
            if (parent == 0 && (type < 1 || type > FEEDBACK_TYPES.length)) throw new Fail(400, "请选择反馈类型");
            if (q.str("remark", "").trim().isEmpty()) throw new Fail(400, "请填写反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("feedback_id", q.store.nextId("feedbacks", "feedback_id"));
            f.addProperty("parent_feedback_id", parent);
            f.add("user_id", me.get("user_id"));
            f.addProperty("status", parent == 0 ? type : first.get("status").getAsInt());
            f.addProperty("status_name", FEEDBACK_TYPES[f.get("status").getAsInt() - 1]);
            f.addProperty("remark", q.str("remark"));
            f.addProperty("img", q.str("img", ""));
            f.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            f.addProperty("reply_status", 0);
            f.addProperty("like_status", 1);
            q.store.list("feedbacks").add(f);
            return f;
        });
        // the staff's answer in a conversation (an operator's call)
        r.put("api/answerFeedback", q -> {
            JsonObject first = q.store.find("feedbacks", "feedback_id", q.num("feedback_id", 0));
            if (first == null || first.get("parent_feedback_id").getAsInt() != 0) throw new Fail(404, "反馈不存在");
            JsonObject f = first.deepCopy();
            f.addProperty("feedback_id", q.store.nextId("feedbacks", "feedback_id"));
            f.add("parent_feedback_id", first.get("feedback_id"));
            f.addProperty("remark", q.str("remark"));
            f.addProperty("img", "");
            f.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            f.addProperty("like_status", 0);
            q.store.list("feedbacks").add(f);
            first.addProperty("reply_status", 1);
            JsonObject notice = new JsonObject();
            notice.add("to_user_id", first.get("user_id"));
            notice.add("feedback_id", first.get("feedback_id"));
            notice.addProperty("content", "客服回复了你的反馈：" + q.str("remark"));
            notice.addProperty("create_time", System.currentTimeMillis() / 1000);
            notice.addProperty("is_read", 0);
            q.store.list("feedback_replies").add(notice);
            return f;
        });
        r.put("api/userFeedbackList", q -> {
            JsonObject me = q.login();
            if (q.num("parent_feedback_id", 0) == 0) for (JsonObject m : mine(q, me, KINDS[3])) m.addProperty("is_read", 1);
            int parent = q.num("parent_feedback_id", 0);
            JsonObject first = parent == 0 ? null : q.store.find("feedbacks", "feedback_id", parent);
            if (parent != 0 && (first == null || !first.get("user_id").equals(me.get("user_id")))) throw new Fail(404, "反馈不存在");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : q.store.list("feedbacks")) {
                JsonObject f = e.getAsJsonObject();
                boolean mine = f.get("user_id").equals(me.get("user_id"));
                if (parent == 0 ? mine && f.get("parent_feedback_id").getAsInt() == 0
                        : f == first || f.get("parent_feedback_id").getAsInt() == parent) out.add(f);
            }
            return Store.page(out, q);
        });
        r.put("api/myGetSystemMsg", q -> {
            int type = q.num("type", 0);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : mine(q, q.login(), KINDS[2])) {
                if (type != 0 && m.get("type").getAsInt() != type) continue;
                m.addProperty("is_read", 1);
                out.add(m);
            }
            return Store.page(out, q);
        });
    }

    /** How many messages of me are unread. */
    static int unread(Req q, JsonObject me) {
        int n = 0;
        for (String[] k : KINDS) for (JsonObject m : mine(q, me, k)) if (m.get("is_read").getAsInt() == 0) n++;
        return n;
    }

    /** The messages of kind k to me, newest first. */
    private static List<JsonObject> mine(Req q, JsonObject me, String[] k) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : q.store.list(k[2])) {
            JsonObject m = e.getAsJsonObject();
            if (m.get(k[3]).equals(me.get("user_id")) && (!m.has("type") || k[2].equals("system_messages") || m.get("type").getAsString().equals(k[0]))) out.add(m);
        }
        out.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        return out;
    }

    private static String text(Req q, JsonObject m, String type) {
        if (!type.equals("reply") && !type.equals("like")) return m.get("content").getAsString();
        JsonObject from = q.store.find("users", "user_id", m.get("from_user_id").getAsInt());
        String who = from == null ? "" : from.get("user_nickname").getAsString();
        return type.equals("like") ? who + " 点赞了我的评论" : who + "：" + m.get("content").getAsString();
    }

    /** A page of me's notices of kind k as the app shows them; they are read from then on. */
    private static Object notices(Req q, String[] k) {
        JsonObject me = q.login();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject m : mine(q, me, k)) {
            m.addProperty("is_read", 1);
            JsonObject from = q.store.find("users", "user_id", m.get("from_user_id").getAsInt());
            JsonObject n = new JsonObject();
            JsonObject info = new JsonObject();
            info.add("user_id", from.get("user_id"));
            info.add("user_head", from.get("user_head"));
            info.add("nickname", from.get("user_nickname"));
            info.addProperty("level", Integer.parseInt(from.get("level").getAsString().replaceAll("\\D", "")));
            info.add("level_name", from.get("userlevel"));
            n.add("user_info", info);
            n.add("content", m.get("content"));
            n.add("comment", m.get("comment"));
            JsonObject to = new JsonObject();
            to.add("user_id", me.get("user_id"));
            to.add("nickname", me.get("user_nickname"));
            n.add("reply_user", to);
            JsonObject work = new JsonObject();
            work.add("name", m.get("work_name"));
            n.add("work", work);
            n.add("create_time", m.get("create_time"));
            JsonObject article = new JsonObject();
            article.add("article_id", m.get("article_id"));
            n.add("article", article);
            out.add(n);
        }
        return Store.page(out, q);
    }
}
