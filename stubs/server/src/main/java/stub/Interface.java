// Stand-in for the service's XML interface (interface.citylife.example/xtwl_interface/service) and
// its JSON URLs (gaopin/huancun.citylife.example): parses the call, runs the registered Handler
// under the store's lock and serialises its answer.
package stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;
import org.xml.sax.InputSource;

final class Interface {
    private final Routes routes;
    private final Store store;
    private final Search search;

    Interface(Routes routes, Store store, Search search) { this.routes = routes; this.store = store; this.search = search; }

    /** POSTed &lt;root&gt;&lt;head&gt;&lt;interface&gt;..&lt;/head&gt;&lt;body&gt;&lt;params&gt;..&lt;/params&gt;&lt;from/&gt;&lt;to/&gt;&lt;/body&gt;&lt;/root&gt;. */
    StandIn.Reply xml(StandIn.Http http) {
        String text = new String(http.body(), StandardCharsets.UTF_8).trim();
        if (!text.startsWith("<")) // tolerate a form-encoded body carrying the XML as a value
            for (String[] kv : StandIn.parseQuery(text)) if (kv[1].trim().startsWith("<")) text = kv[1].trim();
        String name = "?";
        Result res;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element root = f.newDocumentBuilder().parse(new InputSource(new StringReader(text))).getDocumentElement();
            Element head = child(root, "head"), body = child(root, "body"), params = child(body, "params");
            name = text(child(head, "interface"), "");
            Map<String, String> p = new LinkedHashMap<>();
            for (Node n = params == null ? null : params.getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof Element e) p.put(e.getTagName(), e.getTextContent());
            int from = num(text(child(body, "from"), ""), 1), to = num(text(child(body, "to"), ""), Integer.MAX_VALUE);
            Handler h = routes.xml.get(name);
            res = h == null ? Result.fail("9999", "unknown interface " + name)
                    : call(h, new Request(p, List.of(), from, to, store, search));
        } catch (Exception e) {
            res = Result.fail("9998", "bad request: " + e.getMessage());
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<root><head><resultcode>")
                .append(esc(res.code())).append("</resultcode><resultdesc>").append(esc(res.desc()))
                .append("</resultdesc></head><body>");
        if (res.body() instanceof List<?> l) { sb.append("<list>"); write(sb, l); sb.append("</list>"); }
        else write(sb, res.body());
        sb.append("</body></root>");
        return StandIn.Reply.text(200, "text/xml; charset=UTF-8", sb.toString(), name + " -> " + res.code());
    }

    /** GET/POST on a JSON URL; rest is the path after the prefix, e.g. "praise/queryPraiseNum/1/K3.html". */
    StandIn.Reply json(StandIn.Http http, String rest) throws Exception {
        List<String> seg = new ArrayList<>(Arrays.stream(rest.split("/")).filter(s -> !s.isEmpty()).toList());
        if (!seg.isEmpty()) seg.set(seg.size() - 1, seg.get(seg.size() - 1).replaceFirst("\\.[A-Za-z]+$", ""));
        for (int n = seg.size(); n > 0; n--) {
            String key = String.join("/", seg.subList(0, n));
            Handler h = routes.json.get(key);
            if (h == null) continue;
            Map<String, String> p = new LinkedHashMap<>();
            for (String[] kv : StandIn.parseQuery(http.query())) p.putIfAbsent(kv[0], kv[1]);
            if (http.header("content-type").startsWith("application/x-www-form-urlencoded"))
                for (String[] kv : StandIn.parseQuery(new String(http.body(), StandardCharsets.UTF_8))) p.putIfAbsent(kv[0], kv[1]);
            int from = num(p.get("from"), 1), to = num(p.get("to"), Integer.MAX_VALUE);
            Result res = call(h, new Request(p, List.copyOf(seg.subList(n, seg.size())), from, to, store, search));
            Object body = res.body();
            String out = body instanceof String s ? s : new ObjectMapper().writeValueAsString(body);
            return StandIn.Reply.text(200, "application/json; charset=UTF-8", out, key + " -> " + res.code());
        }
        return StandIn.Reply.notFound();
    }

    private Result call(Handler h, Request r) throws Exception {
        synchronized (store) {
            try {
                Object o = h.handle(r);
                return o instanceof Result res ? res : Result.ok(o);
            } catch (Result.Fail f) {
                return Result.fail(f.code, f.getMessage());
            }
        }
    }

    /** Map -> element per key; List -> &lt;item&gt; per element; other -> escaped text. */
    private static void write(StringBuilder sb, Object v) {
        if (v instanceof Map<?, ?> m)
            m.forEach((k, x) -> { sb.append('<').append(k).append('>'); write(sb, x); sb.append("</").append(k).append('>'); });
        else if (v instanceof Collection<?> l)
            for (Object x : l) { sb.append("<item>"); write(sb, x); sb.append("</item>"); }
        else if (v != null) sb.append(esc(String.valueOf(v)));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Element child(Element parent, String tag) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e && e.getTagName().equals(tag)) return e;
        return null;
    }

    private static int num(String s, int dflt) { return s == null || s.isBlank() ? dflt : Integer.parseInt(s.trim()); }

    private static String text(Element e, String dflt) { return e == null ? dflt : e.getTextContent(); }
}
