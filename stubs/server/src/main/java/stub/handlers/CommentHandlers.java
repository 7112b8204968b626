// Stand-in for the service's comment and consultation operations, answered from the store's
// "comments" and "consults" collections (seeded from data/comments.json).
package stub.handlers;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import stub.*;

public final class CommentHandlers {
    public static void register(Routes r) {
        r.xml.put("queryCommentList", CommentHandlers::queryCommentList);
        r.xml.put("addComment", CommentHandlers::addComment);
        r.xml.put("u_QueryShopMessage", CommentHandlers::queryConsults);
        r.xml.put("delConsultInfo", CommentHandlers::deleteConsult);
    }

    /** params shopkey, goodskey -> the comments on the goods (or, without one, on the shop), newest first;
     *  an anonymous review (isanonymity "0") carries no reviewer's name. */
    static Object queryCommentList(Request r) {
        String key = blank(r.param("goodskey")) ? r.param("shopkey") : r.param("goodskey");
        List<Map<String, Object>> rows = new ArrayList<>(r.store().findAll("comments", "commentobjectkey", key));
        Collections.reverse(rows);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : r.page(rows)) {
            Map<String, Object> user = r.store().find("users", "userkey", c.get("commentuser"));
            Map<String, Object> item = pick(c, "commentkey", "commentcontent", "grade", "commenttime", "affixurl");
            item.put("nickname", user == null || "0".equals(c.get("isanonymity")) ? "匿名用户" : user.get("nickname"));
            out.add(item);
        }
        return out;
    }

    /** params type, commentcontent, commentuser, commentobjectkey, grade, affixurl ("u1,u2,") -> {commentkey}. */
    static Object addComment(Request r) {
        if (blank(r.param("commentobjectkey")) || blank(r.param("commentcontent")))
            return Result.fail("1", "commentobjectkey and commentcontent are required");
        Map<String, Object> row = new LinkedHashMap<>(pick(r.params(), "type", "commentcontent", "commentuser",
                "commentobjectkey", "grade", "affixurl"));
        row.put("commentkey", r.store().newKey("C"));
        row.put("commenttime", now());
        r.store().add("comments", row);
        return Map.of("commentkey", row.get("commentkey"));
    }

    /** params userkey, shopkey (either may be empty) -> the consultations of that user and/or shop, newest first. */
    static Object queryConsults(Request r) {
        String user = r.param("userkey"), shop = r.param("shopkey");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : r.store().list("consults"))
            if ((blank(user) || user.equals(c.get("userkey"))) && (blank(shop) || shop.equals(c.get("shopkey"))))
                rows.add(0, c);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : r.page(rows))
            out.add(pick(c, "consultkey", "goodskey", "goodsname", "content", "addtime", "replycontent", "replystatus"));
        return out;
    }

    /** param consultkey -> removes that consultation; an unknown key -> resultcode 1. */
    static Object deleteConsult(Request r) {
        if (r.store().remove("consults", "consultkey", r.param("consultkey")) == 0)
            return Result.fail("1", "no such consultation");
        return Map.of();
    }

    private static Map<String, Object> pick(Map<String, ?> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, row.get(k) == null ? "" : row.get(k));
        return m;
    }

    /** The time as the app shows it, "yyyy-MM-dd HH:mm:ss". */
    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    /** The app sends an unset value as the text "null". */
    private static boolean blank(String s) { return s == null || s.isBlank() || s.equals("null"); }
}
