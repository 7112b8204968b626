// Stand-in for the service's browsing operations: the discount kinds and the sale properties of a
// goods type (store collections "activities" and "sale_scales", seeded from data/browse.json), and
// one shop's goods of one type, read from the goods search index like the Solr queries.
package stub.handlers;

import java.util.*;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.util.ClientUtils;
import org.apache.solr.common.SolrDocument;
import stub.*;

public final class BrowseHandlers {
    public static void register(Routes r) {
        r.xml.put("queryActivities", BrowseHandlers::activities);
        r.xml.put("queryGoodsSaleType", BrowseHandlers::saleTypes);
        r.xml.put("queryGoodsInfoList", BrowseHandlers::goodsInfoList);
    }

    /** -> the discount kinds {activityTypeSign, activityName}. */
    static Object activities(Request r) { return r.store().list("activities"); }

    /** param typekey -> one row per property value {pkey, pname, vkey, vname} of that goods type. */
    static Object saleTypes(Request r) { return r.store().findAll("sale_scales", "type_key", r.param("typekey")); }

    /** params shopkey, typekey, goodsname (may be empty), sortstr (0 price, 1 sales), sort (0 ascending, 1 descending)
     *  -> rows from..to of the shop's goods {goodsKey, shopKey, goodsName, goodsPics, priceLow}. */
    static Object goodsInfoList(Request r) throws Exception {
        SolrQuery q = new SolrQuery("shop_key:" + ClientUtils.escapeQueryChars(r.param("shopkey", "")));
        if (!r.param("typekey", "").isEmpty()) q.addFilterQuery("goods_type:" + ClientUtils.escapeQueryChars(r.param("typekey")));
        if (!r.param("goodsname", "").isEmpty()) q.addFilterQuery("goods_name:" + ClientUtils.escapeQueryChars(r.param("goodsname")));
        q.setSort("1".equals(r.param("sortstr")) ? "sale_number" : "price_sort", "1".equals(r.param("sort")) ? SolrQuery.ORDER.desc : SolrQuery.ORDER.asc);
        q.setStart(r.from() - 1);
        q.setRows(Math.max(0, r.to() - r.from() + 1));
        List<Object> out = new ArrayList<>();
        for (SolrDocument d : r.solr("goods").query(q).getResults()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goodsKey", d.get("goods_key"));
            item.put("shopKey", d.get("shop_key"));
            item.put("goodsName", d.get("goods_name"));
            item.put("goodsPics", d.get("goods_pic"));
            item.put("priceLow", d.get("price"));
            out.add(item);
        }
        return out;
    }
}
