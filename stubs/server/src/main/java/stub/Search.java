// Stand-in for the service's search server (search.citylife.example/solr/{goods,shop}): real Apache
// Solr embedded in this JVM. Cores are made in a temp dir from stubs/server/solr/ and seeded from
// stubs/server/data/{goods,shop}.json; /select answers are Solr's own response writer output.
package stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.ByteArrayOutputStream;
import java.nio.file.*;
import java.util.*;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.embedded.EmbeddedSolrServer;
import org.apache.solr.common.SolrException;
import org.apache.solr.common.SolrInputDocument;
import org.apache.solr.common.params.ModifiableSolrParams;
import org.apache.solr.common.util.SimpleOrderedMap;
import org.apache.solr.core.*;
import org.apache.solr.request.*;
import org.apache.solr.response.*;

public final class Search {
    public static final List<String> CORES = List.of("goods", "shop");
    private final Path solrHome;
    private final CoreContainer container;
    private final Map<String, SolrClient> clients = new HashMap<>();

    Search(Path stubHome) throws Exception {
        solrHome = Files.createTempDirectory("standin-solr");
        Files.writeString(solrHome.resolve("solr.xml"), "<solr/>");
        for (String core : CORES) {
            Path conf = Files.createDirectories(solrHome.resolve(core + "/conf"));
            Files.copy(stubHome.resolve("solr/solrconfig.xml"), conf.resolve("solrconfig.xml"));
            Files.copy(stubHome.resolve("solr/" + core + "-schema.xml"), conf.resolve("schema.xml"));
            Files.writeString(solrHome.resolve(core + "/core.properties"), "name=" + core + "\n");
        }
        container = CoreContainer.createAndLoad(solrHome);
        for (String core : CORES) {
            SolrClient client = new EmbeddedSolrServer(container, core);
            clients.put(core, client);
            Map<?, ?> data = new ObjectMapper().readValue(stubHome.resolve("data/" + core + ".json").toFile(), Map.class);
            for (Object d : (List<?>) data.get("docs")) {
                SolrInputDocument doc = new SolrInputDocument();
                ((Map<?, ?>) d).forEach((k, v) -> doc.addField((String) k, v));
                client.add(doc);
            }
            client.commit();
        }
    }

    /** SolrJ client on a core ("goods" or "shop"), for handlers that read or change the index. */
    public SolrClient client(String core) { return clients.get(core); }

    /** Runs the core's /select handler with these params and writes the answer with Solr's response writer. */
    StandIn.Reply select(String coreName, List<String[]> query) throws Exception {
        ModifiableSolrParams params = new ModifiableSolrParams();
        for (String[] kv : query) params.add(kv[0], kv[1]);
        try (SolrCore core = container.getCore(coreName);
             SolrQueryRequest req = new LocalSolrQueryRequest(core, params)) {
            SolrQueryResponse rsp = new SolrQueryResponse();
            SolrRequestInfo.setRequestInfo(new SolrRequestInfo(req, rsp));
            try {
                core.execute(core.getRequestHandler("/select"), req, rsp);
                int status = 200;
                if (rsp.getException() != null) {
                    Exception e = rsp.getException();
                    status = e instanceof SolrException se ? se.code() : 500;
                    SimpleOrderedMap<Object> err = new SimpleOrderedMap<>();
                    err.add("msg", String.valueOf(e.getMessage()));
                    err.add("code", status);
                    rsp.add("error", err);
                }
                QueryResponseWriter writer = core.getQueryResponseWriter(req);
                String type = writer.getContentType(req, rsp);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                QueryResponseWriterUtil.writeQueryResponse(out, writer, req, rsp, type);
                return new StandIn.Reply(status, type, out.toByteArray(), null);
            } finally {
                SolrRequestInfo.clearRequestInfo();
            }
        }
    }

    /**
     * The cores live in a temp dir that is built and seeded afresh at start and deleted here.
     * Documents added or changed through client() therefore last only for this run, unlike a
     * standalone Solr, whose index stays on disk across restarts.
     */
    void close() {
        container.shutdown();
        Pictures.deleteTree(solrHome);
    }
}
