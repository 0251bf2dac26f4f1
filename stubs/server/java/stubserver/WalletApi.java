/* Part of the stub server (see StubServer): the my module's wallet and engagement calls of
 * api/ApiService: the gift box (detail, open), daily sign-in (calendar, sign in, make-up sign-in),
 * the spending and ticket records, and coupons. Data: wallet.json. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

final class WalletApi implements StubServer.Api {
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final java.util.Random RANDOM = new java.util.Random();

    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        ColumnApi.merge(s.store, "wallet.json");
        // this area's own users (their wallets, sign-ins and boxes), beside the shared ones
        for (JsonElement u : s.store.list("wallet_users")) s.store.list("users").add(u);
        for (JsonElement b : s.store.list("wallet_boxes")) s.store.list("boxes").add(b);
        // the seed records are dated days_ago days before the server starts
        for (JsonElement e : s.store.list("wallet_logs")) {
            JsonObject l = e.getAsJsonObject();
            java.time.LocalDateTime t = java.time.LocalDateTime.now(ZONE).minusDays(l.remove("days_ago").getAsInt());
            l.addProperty("log_date", t.toString().replace('T', ' ').substring(0, 19));
            l.addProperty("log_time", t.atZone(ZONE).toEpochSecond());
        }
        r.put("api/getBoxDetail", q -> {
            JsonObject me = q.login(), box = box(q);
            JsonObject giver = q.store.find("users", "user_id", box.get("user_id").getAsInt());
            JsonObject novel = q.store.find("novels", "novel_id", box.has("novel_id") ? box.get("novel_id").getAsInt() : q.store.list("novels").get(0).getAsJsonObject().get("novel_id").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("end_time", endTime(box));
            o.addProperty("is_follow", followed(q, me, giver));
            o.addProperty("is_open", opened(q, me, box) != null);
            o.add("novel_author", novel.get("novel_author"));
            o.add("novel_cover", novel.get("novel_cover"));
            o.addProperty("gold2", box.has("gold2") ? box.get("gold2").getAsString() : "100");
            o.add("novel_id", novel.get("novel_id"));
            o.add("novel_name", novel.get("novel_name"));
            JsonArray prizes = new JsonArray();
            for (JsonElement p : q.store.list("box_prizes")) {
                JsonObject c = p.getAsJsonObject().deepCopy();
                c.add("novel_id", novel.get("novel_id"));
                prizes.add(c);
            }
            o.add("prize_list", prizes);
            o.add("user_head", giver.get("user_head"));
            o.add("user_id", giver.get("user_id"));
            o.add("user_nickname", giver.get("user_nickname"));
            return o;
        });
        r.put("api/openBox", q -> {
            JsonObject me = q.login(), box = box(q);
            if (opened(q, me, box) != null) throw new Fail(400, "已领取过该宝箱");
            if (endTime(box) < now()) throw new Fail(400, "宝箱已过期");
            JsonArray prizes = q.store.list("box_prizes");
            // each user draws one of the box's prizes: the next one after those already drawn
            int drawn = 0;
            for (JsonElement e : q.store.list("box_opens")) if (e.getAsJsonObject().get("box_id").equals(box.get("box_id"))) drawn++;
            JsonObject prize = prizes.get((drawn + me.get("user_id").getAsInt()) % prizes.size()).getAsJsonObject().deepCopy();
            if (box.has("novel_id")) prize.add("novel_id", box.get("novel_id"));
            else prize.add("novel_id", q.store.list("novels").get(0).getAsJsonObject().get("novel_id"));
            JsonObject open = new JsonObject();
            open.add("box_id", box.get("box_id"));
            open.add("user_id", me.get("user_id"));
            open.add("prize", prize);
            q.store.list("box_opens").add(open);
            // the prize is credited to the opener: coins (kept as text), tickets or experience
            for (String f : new String[]{"user_gold2", "ticket_rec", "ticket_month", "user_exp"}) {
                if (!prize.has(f)) continue;
                int held = num(me, f) + num(prize, f);
                if (f.equals("user_gold2")) me.addProperty(f, String.valueOf(held)); else me.addProperty(f, held);
            }
            return prize;
        });
        r.put("api/userSignCalendarAll", q -> {
            JsonObject me = q.login();
            LocalDate today = LocalDate.now(ZONE), first = today.withDayOfMonth(1);
            JsonArray out = new JsonArray();
            // leading days of the previous month fill the first week (Sunday first)
            for (LocalDate d = first.minusDays(first.getDayOfWeek().getValue() % 7); !d.isAfter(today.withDayOfMonth(today.lengthOfMonth())); d = d.plusDays(1)) {
                JsonObject c = new JsonObject();
                c.addProperty("date", d.toString());
                int status = signs(me).contains(new com.google.gson.JsonPrimitive(d.toString())) ? 1 : d.isBefore(today) && !d.isBefore(first) ? 2 : 0;
                c.addProperty("sign_status", status);
                c.addProperty("is_read_ad", false);
                c.addProperty("is_can_read_ad", false);
                out.add(c);
            }
            return out;
        });
        r.put("api/v2/userSignIn", q -> sign(q, q.login(), LocalDate.now(ZONE), false));
        r.put("api/v2/userReissue", q -> {
            JsonObject me = q.login();
            LocalDate d;
            try { d = LocalDate.parse(q.str("reissue_date")); } catch (java.time.format.DateTimeParseException e) { throw new Fail(400, "日期错误"); }
            LocalDate today = LocalDate.now(ZONE);
            if (!d.isBefore(today) || d.isBefore(today.withDayOfMonth(1))) throw new Fail(400, "只能补签本月之前的日子");
            if (num(me, "reissue_number") <= 0) throw new Fail(400, "补签卡不足");
            return sign(q, me, d, true);
        });
        logs(r, "api/sublogList", "sublog");
        logs(r, "api/columnSublog", "column_sublog");
        logs(r, "api/listenSublog", "listen_sublog");
        logs(r, "api/rewardlogList", "rewardlog");
        logs(r, "api/propslogList", "propslog");
        logs(r, "api/urgelogList", "urgelog");
        logs(r, "api/shop/user/gold/record", "shop_gold");
        logs(r, "api/orderlist", "order");
        logs(r, "api/getGiveGoldLogList", "give_gold");
        logs(r, "api/getLotteryLogList", "lottery");
        logs(r, "api/userMonthTicketLogList", "ticket_month");
        logs(r, "api/userRecTicketLogList", "ticket_rec");
        logs(r, "api/userUrgeTicketLogList", "ticket_urge");
        logs(r, "api/userSelectionTicketLogList", "ticket_selection");
        r.put("api/getLotteryDetail", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("lottery_chance", num(q.login(), "lottery_chance"));
            o.add("prize_list", q.store.list("lottery_prizes"));
            return o;
        });
        r.put("api/userLottery", q -> {
            JsonObject me = q.login();
            if (num(me, "lottery_chance") <= 0) throw new Fail(400, "抽奖次数不足");
            JsonArray prizes = q.store.list("lottery_prizes");
            JsonObject prize = prizes.get(RANDOM.nextInt(prizes.size())).getAsJsonObject();
            int gold = num(prize, "gold");
            me.addProperty("user_gold2", String.valueOf(Integer.parseInt(me.get("user_gold2").getAsString()) + gold));
            me.addProperty("lottery_chance", num(me, "lottery_chance") - 1);
            JsonObject log = new JsonObject();
            log.addProperty("log_id", q.store.nextId("wallet_logs", "log_id"));
            log.addProperty("kind", "lottery");
            log.add("user_id", me.get("user_id"));
            log.addProperty("title", "抽中 " + prize.get("prize_name").getAsString());
            log.addProperty("content", String.valueOf(gold));
            log.addProperty("log_date", java.time.LocalDateTime.now(ZONE).toString().replace('T', ' ').substring(0, 19));
            log.addProperty("log_time", now());
            q.store.list("wallet_logs").add(log);
            return prize;
        });
        r.put("api/rechargeTypeList", q -> q.store.list("recharge_types"));
        r.put("api/rechargeTypeListByPayPal", q -> q.store.list("paypal_recharge_types"));
        r.put("api/getUserCouponReceiveListByRecharge", q -> {
            JsonObject me = q.login();
            int type = q.num("type", 0);
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : q.store.list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("user_id").equals(me.get("user_id"))) mine.add(coupon(c, type));
            }
            return Store.page(mine, q);
        });
        // an order is opened unpaid; the billing services' stand-ins never pay it, so no coins are credited
        r.put("api/appPay", q -> "order_sn=" + order(q, "recharge_types", true).get("order_sn").getAsString());
        r.put("api/WeChatPay", q -> order(q, "recharge_types", true).toString());
        r.put("api/appPaypalPay", q -> {
            JsonObject o = new JsonObject();
            o.add("order_id", order(q, "paypal_recharge_types", false).get("order_sn"));
            return o;
        });
        r.put("api/paypal/app/result", q -> {
            JsonObject me = q.login();
            JsonObject order = q.store.find("orders", "order_sn", q.str("paymentId"));
            if (order == null || !order.get("user_id").equals(me.get("user_id"))) throw new Fail(404, "订单不存在");
            if (order.get("status").getAsInt() != 1) throw new Fail(400, "支付未完成");
            return null;
        });
        r.put("api/userCouponReceiveList", q -> {
            JsonObject me = q.login();
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : q.store.list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("user_id").equals(me.get("user_id"))) mine.add(coupon(c, 0));
            }
            return Store.page(mine, q);
        });
    }

    /** A new unpaid order of the caller for the price type (of list), with an available coupon that applies to it when given. */
    private static JsonObject order(Req q, String list, boolean coupons) {
        JsonObject me = q.login();
        int type = q.num("type", 0);
        JsonObject price = null;
        for (JsonElement e : q.store.list(list)) if (e.getAsJsonObject().get("type").getAsInt() == type) price = e.getAsJsonObject();
        if (price == null) throw new Fail(400, "充值金额错误");
        int couponId = coupons ? q.num("coupon_receive_id", 0) : 0;
        if (couponId != 0) {
            JsonObject c = q.store.find("coupons", "coupon_receive_id", couponId);
            if (c == null || !c.get("user_id").equals(me.get("user_id")) || !coupon(c, type).get("usable").getAsBoolean()) throw new Fail(400, "当前优惠劵不可用");
        }
        JsonObject o = new JsonObject();
        o.addProperty("order_sn", "R" + (100000 + q.store.list("orders").size() + 1));
        o.add("user_id", me.get("user_id"));
        o.addProperty("type", type);
        o.add("total", price.get("total"));
        o.add("price", price.get("price"));
        o.addProperty("coupon_receive_id", couponId);
        o.addProperty("status", 0);
        q.store.list("orders").add(o);
        return o;
    }

    /** A coupon as the app reads it; for a recharge price type (type > 0), usable when available and type is at least min_type. */
    static JsonObject coupon(JsonObject c, int type) {
        JsonObject o = c.deepCopy();
        boolean expired = LocalDate.parse(c.get("end_time").getAsString().substring(0, 10)).isBefore(LocalDate.now(ZONE));
        if (expired && c.get("status").getAsInt() == 0) o.addProperty("status", 2);
        boolean available = o.get("status").getAsInt() == 0;
        o.addProperty("is_available", available);
        if (type > 0) o.addProperty("usable", available && type >= c.get("min_type").getAsInt());
        return o;
    }

    /** The user's entries of kind in "wallet_logs", newest first, of the month date (yyyy-MM) when given (by their log_date). */
    private static void logs(Map<String, Handler> r, String path, String kind) {
        r.put(path, q -> {
            JsonObject me = q.login();
            String month = q.str("date", "");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : q.store.list("wallet_logs")) {
                JsonObject l = e.getAsJsonObject();
                if (!l.get("kind").getAsString().equals(kind) || !l.get("user_id").equals(me.get("user_id"))) continue;
                if (!month.isEmpty() && !l.get("log_date").getAsString().startsWith(month)) continue;
                // tickets show their date as create_time; spending records carry only log_time
                JsonObject o = l.deepCopy();
                if (kind.startsWith("ticket_")) o.add("create_time", o.get("log_date"));
                o.remove("log_date");
                out.add(0, o);
            }
            return Store.page(out, q);
        });
    }

    private static JsonObject sign(Req q, JsonObject me, LocalDate d, boolean reissue) {
        JsonArray signs = signs(me);
        if (signs.contains(new com.google.gson.JsonPrimitive(d.toString()))) throw new Fail(400, reissue ? "该日已签到" : "今日已签到");
        signs.add(d.toString());
        int exp = q.store.obj("config").has("sign_exp") ? q.store.obj("config").get("sign_exp").getAsInt() : 10;
        me.addProperty("user_exp", num(me, "user_exp") + exp);
        me.addProperty("sign_sum", num(me, "sign_sum") + 1);
        me.addProperty("lottery_chance", num(me, "lottery_chance") + 1);
        if (reissue) me.addProperty("reissue_number", num(me, "reissue_number") - 1);
        else me.addProperty("signstatus", 1);
        LocalDate monday = LocalDate.now(ZONE).minusDays(LocalDate.now(ZONE).getDayOfWeek().getValue() - 1);
        int week = 0;
        for (JsonElement e : signs) if (!LocalDate.parse(e.getAsString()).isBefore(monday)) week++;
        JsonObject o = new JsonObject();
        o.addProperty("lottery_chance", num(me, "lottery_chance"));
        o.addProperty("reissue_number", num(me, "reissue_number"));
        o.addProperty("sign_sum", num(me, "sign_sum"));
        o.addProperty("week_sign_count", week);
        o.addProperty("sign_time", now());
        o.addProperty("user_exp", exp);
        o.add("user_id", me.get("user_id"));
        return o;
    }

    private static JsonArray signs(JsonObject me) {
        if (!me.has("sign_dates")) me.add("sign_dates", new JsonArray());
        return me.getAsJsonArray("sign_dates");
    }

    private static int num(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static JsonObject box(Req q) {
        JsonObject box = q.store.find("boxes", "box_id", q.num("box_id", 0));
        if (box == null) throw new Fail(404, "宝箱不存在");
        return box;
    }

    /** The box's end (seconds): its end_time, or duration minutes from when it is first looked at. */
    private static long endTime(JsonObject box) {
        if (!box.has("end_time")) box.addProperty("end_time", now() + 60L * (box.has("duration") ? box.get("duration").getAsInt() : 15));
        return box.get("end_time").getAsLong();
    }

    private static JsonObject opened(Req q, JsonObject me, JsonObject box) {
        for (JsonElement e : q.store.list("box_opens")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("box_id").equals(box.get("box_id")) && o.get("user_id").equals(me.get("user_id"))) return o;
        }
        return null;
    }

    private static boolean followed(Req q, JsonObject me, JsonObject to) {
        for (JsonElement e : q.store.list("follows")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("user_id").equals(me.get("user_id")) && l.get("to_user_id").equals(to.get("user_id"))) return true;
        }
        return false;
    }
}
