// Stand-in for the service's user-centre operations: favourite goods and shops (listed in pages,
// deleted), the user's profile (read, updated, head picture). Rows: "goods_collect", "shop_collect"
// and "customers" (data/user.json), nickname/sex/head_pic in "users" (data/store.json).
package stub.handlers;

import java.util.*;
import stub.*;

public final class UserCenterHandlers {
    public static void register(Routes r) {
        r.xml.put("queryCollectGoods", q -> favourites(q, "goods_collect"));
        r.xml.put("u_QueryShopCollect", q -> favourites(q, "shop_collect"));
        r.xml.put("u_DelGoodsCol", q -> delete(q, "goods_collect", "goodskey"));
        r.xml.put("u_DeleteShopCollect", q -> delete(q, "shop_collect", "shopkey"));
        r.xml.put("queryCustomer", UserCenterHandlers::queryCustomer);
        r.xml.put("updateUserInfo", UserCenterHandlers::updateUserInfo);
        r.xml.put("updateUserHeadPic", UserCenterHandlers::updateUserHeadPic);
    }

    /** userkey, from/to -> the user's rows of that page, without the userkey. */
    static Object favourites(Request r, String table) {
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> row : r.page(r.store().findAll(table, "userkey", r.param("userkey")))) {
            Map<String, Object> item = new LinkedHashMap<>(row);
            item.remove("userkey");
            page.add(item);
        }
        return page;
    }

    /** userkey and the row's key -> removed; resultcode 1 when the user has no such favourite. */
    static Object delete(Request r, String table, String key) {
        boolean gone = r.store().list(table).removeIf(row -> Objects.equals(row.get("userkey"), r.param("userkey"))
                && Objects.equals(row.get(key), r.param(key)));
        return gone ? Map.of() : Result.fail("1", "no such favourite");
    }

    static Map<String, Object> user(Request r) {
        Map<String, Object> u = r.store().find("users", "userkey", r.param("userkey"));
        if (u == null) throw new Result.Fail("1", "unknown user");
        return u;
    }

    /** userkey -> nickname, sex, headportrait, realname, idcard, birthday, address (absent when unset). */
    static Object queryCustomer(Request r) {
        Map<String, Object> u = user(r), body = new LinkedHashMap<>();
        Map<String, Object> c = Objects.requireNonNullElse(r.store().find("customers", "userkey", r.param("userkey")), Map.of());
        body.put("nickname", u.get("nickname"));
        body.put("sex", u.get("sex"));
        body.put("headportrait", u.get("head_pic"));
        for (String k : List.of("realname", "idcard", "birthday", "address")) body.put(k, c.get(k));
        body.values().removeIf(Objects::isNull);
        return body;
    }

    /** userkey, sex (1/0; -1 keeps it) and any of nickname, realname, idcard, birthday, address -> stored. */
    static Object updateUserInfo(Request r) {
        Map<String, Object> u = user(r), c = r.store().find("customers", "userkey", r.param("userkey"));
        if (c == null) c = r.store().add("customers", Map.of("userkey", r.param("userkey")));
        if (r.param("nickname") != null) u.put("nickname", r.param("nickname"));
        if (r.param("sex") != null && !r.param("sex").equals("-1")) u.put("sex", r.param("sex"));
        for (String k : List.of("realname", "idcard", "birthday", "address"))
            if (r.param(k) != null) c.put(k, r.param(k));
        return Map.of();
    }

    /** userkey, headportrait (an uploaded picture's address) -> stored as the user's head picture. */
    static Object updateUserHeadPic(Request r) {
        user(r).put("head_pic", r.param("headportrait"));
        return Map.of();
    }
}
