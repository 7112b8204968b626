// Stand-in for the service's home-page operations (carousel, pictures, 3x3 promotions, deals,
// categories, modules shown, goods types, recommended shops and home-page goods in pages),
// answered from the store's "home_*" collections (seed: data/home.json) and "goods_types".
package stub.handlers;

import java.util.*;
import stub.*;

public final class HomeHandlers {
    public static void register(Routes r) {
        r.xml.put("u_QueryCampaignList", q -> q.store().list("home_activities"));
        r.xml.put("queryAppNews", q -> q.store().list("home_pics"));
        r.xml.put("u_QueryHomeCommend", q -> q.store().list("home_commends"));
        r.xml.put("querySpecialGoods", q -> q.store().list("home_specials"));
        r.xml.put("queryMainClassifyList", q -> q.store().list("home_classifies"));
        r.xml.put("queryConfigurationList", HomeHandlers::modules);
        r.xml.put("queryHPGoodsTypeList", HomeHandlers::goodsTypes);
        r.xml.put("u_RecommendShop", q -> q.page(q.store().list("home_shops")));
        r.xml.put("queryHomePageGoods", q -> q.page(q.store().list("home_goods")));
    }

    /** param moduleKey: that module only; empty or absent: all modules. */
    static Object modules(Request q) {
        String key = q.param("moduleKey", "");
        return key.isEmpty() ? q.store().list("home_modules") : q.store().findAll("home_modules", "moduleKey", key);
    }

    /** The store's goods types as {typeKey, isend}. */
    static Object goodsTypes(Request q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : q.store().list("goods_types"))
            out.add(Map.of("typeKey", t.get("type_key"), "isend", t.getOrDefault("isend", "1")));
        return out;
    }
}
