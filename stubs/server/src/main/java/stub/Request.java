// Stand-in service: what a handler gets — the call's params, row range, path args, the store and search.
package stub;

import java.util.*;
import org.apache.solr.client.solrj.SolrClient;

public final class Request {
    private final Map<String, String> params;
    private final List<String> args;
    private final int from, to;
    private final Store store;
    private final Search search;

    Request(Map<String, String> params, List<String> args, int from, int to, Store store, Search search) {
        this.params = params; this.args = args; this.from = from; this.to = to;
        this.store = store; this.search = search;
    }

    /** A param: XML &lt;params&gt; child, or JSON query-string/form value; null if absent. */
    public String param(String n) { return params.get(n); }
    public String param(String n, String dflt) { return params.getOrDefault(n, dflt); }
    public Map<String, String> params() { return params; }
    /** JSON URL path segments after the route key (extension of the last one removed). */
    public String arg(int i) { return i < args.size() ? args.get(i) : null; }
    /** 1-based inclusive row range from &lt;from&gt;/&lt;to&gt; (defaults 1 and Integer.MAX_VALUE). */
    public int from() { return from; }
    public int to() { return to; }
    /** The rows from()..to() of a list. */
    public <T> List<T> page(List<T> all) {
        int a = Math.min(Math.max(from, 1) - 1, all.size()), b = Math.max(a, Math.min(to, all.size()));
        return new ArrayList<>(all.subList(a, b));
    }
    public Store store() { return store; }
    /** SolrJ client on the "goods" or "shop" core. */
    public SolrClient solr(String core) { return search.client(core); }
}
