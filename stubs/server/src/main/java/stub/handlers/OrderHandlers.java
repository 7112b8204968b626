// Stand-in for the service's order, review, forum-topic and points operations, answered from the
// store's "orders", "comments", "topics", "point_rules" and "points_log" collections.
package stub.handlers;

import java.time.LocalDate;
import java.util.*;
import stub.*;

public final class OrderHandlers {
    public static void register(Routes r) {
        r.xml.put("queryOrderToPayList", OrderHandlers::queryOrderToPayList);
        r.xml.put("closeOrder", OrderHandlers::closeOrder);
        r.xml.put("addCommentInfo", OrderHandlers::addCommentInfo);
        r.xml.put("addTopicInfo", OrderHandlers::addTopicInfo);
        r.xml.put("queryMyTopicList", OrderHandlers::queryMyTopicList);
        r.json.put("bbsPoints", OrderHandlers::bbsPoints);
    }

    /** params userkey -> one row per goods of each of the user's orders awaiting payment (orderstatus "0"),
     *  carrying its order's fields; the client groups the rows by ordercode. */
    static Object queryOrderToPayList(Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : r.store().findAll("orders", "userkey", r.param("userkey"))) {
            if (!"0".equals(o.get("orderstatus"))) continue;
            for (Object g : (List<?>) o.get("goods")) {
                Map<String, Object> row = new LinkedHashMap<>(o);
                row.remove("goods");
                row.putAll((Map<String, ?>) g);
                rows.add(row);
            }
        }
        return r.page(rows);
    }

    /** params ordercode, userkey -> "000000" and the order is closed (orderstatus "4"); an order marked
     *  not cancelable -> "900010"; one whose payment is being processed -> "900015". */
    static Object closeOrder(Request r) {
        Map<String, Object> o = r.store().find("orders", "ordercode", r.param("ordercode"));
        if (o == null || !Objects.equals(o.get("userkey"), r.param("userkey")) || !"0".equals(o.get("orderstatus")))
            return Result.fail("900001", "no such order awaiting payment");
        if ("0".equals(o.get("cancelable"))) return Result.fail("900010", "cancel refused");
        if ("1".equals(o.get("paystate"))) return Result.fail("900015", "payment being processed");
        o.put("orderstatus", "4");
        return new Result("000000", "ok", null);
    }

    /** A review of one goods of the user's order, with its four ratings and its pictures' addresses
     *  (affixurl "u1,u2,"), kept with the goods' comments (CommentHandlers lists them). */
    static Object addCommentInfo(Request r) {
        Map<String, Object> o = r.store().find("orders", "ordercode", r.param("ordercode"));
        if (o == null || !Objects.equals(o.get("userkey"), r.param("userkey")) || isBlank(r.param("content")))
            return Result.fail("1", "no such order of this user, or empty review");
        Map<String, Object> c = new LinkedHashMap<>(r.params());
        c.put("commentkey", r.store().newKey("C"));
        c.put("commentobjectkey", r.param("goodskey"));
        c.put("commentuser", r.param("userkey"));
        c.put("commentcontent", r.param("content"));
        c.put("grade", r.param("score"));
        c.put("commenttime", CommentHandlers.now());
        r.store().add("comments", c);
        return Map.of("commentkey", c.get("commentkey"));
    }

    /** A forum topic with its pictures' addresses (topicpic "u1,u2,"). */
    static Object addTopicInfo(Request r) {
        if (user(r, r.param("userkey")) == null || isBlank(r.param("title")) || isBlank(r.param("topiccontent")))
            return Result.fail("1", "unknown user, or empty title or content");
        Map<String, Object> t = new LinkedHashMap<>(r.params());
        t.put("topickey", r.store().newKey("TP"));
        t.put("addtime", CommentHandlers.now());
        r.store().add("topics", t);
        return Map.of("topickey", t.get("topickey"));
    }

    /** params userkey -> the user's topics, newest first. */
    static Object queryMyTopicList(Request r) {
        List<Map<String, Object>> l = new ArrayList<>(r.store().findAll("topics", "userkey", r.param("userkey")));
        Collections.reverse(l);
        return r.page(l);
    }

    /** GET bbsPoints/creditKey/userId/source/creditContent/secret -> JSON {resultcode, points}: the rule
     *  named by creditKey awards its points until the user's awards under it today reach its daymax;
     *  past that, resultcode "020012". */
    static Object bbsPoints(Request r) {
        Map<String, Object> rule = r.store().find("point_rules", "creditkey", r.arg(0));
        Map<String, Object> u = user(r, r.arg(1));
        if (rule == null || u == null) return Map.of("resultcode", "1", "resultdesc", "unknown rule or user");
        int points = num(rule.get("points")), today = 0;
        String day = LocalDate.now().toString();
        for (Map<String, Object> p : r.store().findAll("points_log", "userkey", r.arg(1)))
            if (Objects.equals(p.get("creditkey"), r.arg(0)) && day.equals(p.get("day"))) today += num(p.get("points"));
        if (today + points > num(rule.get("daymax"))) return Map.of("resultcode", "020012", "resultdesc", "daily limit reached");
        r.store().add("points_log", Map.of("userkey", r.arg(1), "creditkey", r.arg(0), "source", r.arg(2),
                "points", points, "day", day));
        u.put("points", num(u.get("points")) + points);
        return Map.of("resultcode", "0", "points", String.valueOf(points));
    }

    private static Map<String, Object> user(Request r, String userkey) {
        return r.store().find("users", "userkey", userkey);
    }

    private static boolean isBlank(String s) { return s == null || s.isBlank(); }

    private static int num(Object o) { return o == null ? 0 : Integer.parseInt(String.valueOf(o)); }
}
