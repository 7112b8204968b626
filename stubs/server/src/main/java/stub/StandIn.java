// Stand-in for all of the shopping app's servers (search.citylife.example Solr, the XML interface,
// the JSON URLs, file uploads and pictures): one process on 127.0.0.1 that the app reaches as its
// HTTP proxy, so requests arrive in proxy form ("GET http://host/path?query HTTP/1.1") and are
// dispatched by host and path. Port: -Dstub.port (default 18080); data: -Dstub.home (stubs/server).
package stub;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

public final class StandIn {
    /** One HTTP request; path is percent-decoded, query is raw (see {@link #parseQuery}). */
    public record Http(String method, String host, String path, String query, Map<String, String> headers, byte[] body) {
        public String header(String name) { return headers.getOrDefault(name, ""); }
    }

    /** One HTTP answer; note is added to the log line. */
    public record Reply(int status, String type, byte[] body, String note) {
        static Reply text(int status, String type, String s, String note) {
            return new Reply(status, type, s.getBytes(StandardCharsets.UTF_8), note);
        }
        static Reply notFound() { return text(404, "text/plain; charset=UTF-8", "not found", null); }
    }

    static Search search;
    static Pictures pictures;
    static Interface iface;
    private static final Pattern SOLR = Pattern.compile("/solr/(goods|shop)/select/?");

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        int port = Integer.getInteger("stub.port", 18080);
        Path home = Path.of(System.getProperty("stub.home",
                Files.isDirectory(Path.of("data")) ? "." : "stubs/server"));
        long t0 = System.currentTimeMillis();
        try {
            Store store = Store.load(home.resolve("data"));
            search = new Search(home);
            pictures = new Pictures();
            iface = new Interface(Routes.all(), store, search);
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { search.close(); pictures.close(); }));
        ServerSocket server = new ServerSocket(port, 100, InetAddress.getLoopbackAddress());
        System.err.println("stand-in ready on 127.0.0.1:" + port + " in " + (System.currentTimeMillis() - t0) + " ms");
        ExecutorService pool = Executors.newCachedThreadPool();
        while (true) {
            Socket s = server.accept();
            pool.execute(() -> serve(s));
        }
    }

    static Reply route(Http r) throws Exception {
        String host = r.host(), path = r.path();
        if (host.equals("stub.citylife.example") && path.equals("/ping"))
            return Reply.text(200, "text/plain", "pong", null);
        if (path.endsWith("/fileUpload/file_upload") && r.method().equals("POST")) return pictures.upload(r);
        switch (host) {
            case "search.citylife.example" -> {
                Matcher m = SOLR.matcher(path);
                if (m.matches()) return search.select(m.group(1), parseQuery(r.query()));
            }
            case "img.citylife.example" -> { return pictures.get(path); }
            case "interface.citylife.example" -> {
                if (path.equals("/xtwl_interface/service") && r.method().equals("POST")) return iface.xml(r);
            }
            case "gaopin.citylife.example", "huancun.citylife.example" -> {
                for (String prefix : List.of("/xtwl_interface_json/", "/xtwl_cache_interface/"))
                    if (path.startsWith(prefix)) return iface.json(r, path.substring(prefix.length()));
            }
            default -> { }
        }
        return Reply.notFound();
    }

    static void serve(Socket s) {
        try (s) {
            s.setSoTimeout(60_000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String line = readLine(in);
            if (line == null || line.isBlank()) return;
            long t0 = System.nanoTime();
            int a = line.indexOf(' '), b = line.lastIndexOf(' ');
            if (a < 0) return;
            String method = line.substring(0, a);
            // the target is everything between method and version: it may hold raw spaces
            String target = b > a && line.startsWith("HTTP/", b + 1) ? line.substring(a + 1, b) : line.substring(a + 1);
            Map<String, String> h = new HashMap<>();
            for (String l; (l = readLine(in)) != null && !l.isEmpty(); ) {
                int c = l.indexOf(':');
                if (c > 0) h.put(l.substring(0, c).trim().toLowerCase(Locale.ROOT), l.substring(c + 1).trim());
            }
            String host = h.getOrDefault("host", "");
            if (target.regionMatches(true, 0, "http://", 0, 7)) {
                int p = target.indexOf('/', 7);
                host = target.substring(7, p < 0 ? target.length() : p);
                target = p < 0 ? "/" : target.substring(p);
            }
            host = host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q), query = q < 0 ? "" : target.substring(q + 1);
            if ("100-continue".equalsIgnoreCase(h.get("expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            byte[] body = readBody(in, h);
            Reply r;
            try {
                r = route(new Http(method, host, decode(path, false), query, h, body));
            } catch (Exception e) {
                e.printStackTrace();
                r = Reply.text(500, "text/plain; charset=UTF-8", String.valueOf(e), null);
            }
            // Only 200, 400 and 404 get their standard HTTP reason phrase here; every other
            // status, 500 included, goes out as "Error". Clients are expected to ignore the
            // phrase, so only the number carries meaning.
            String reason = switch (r.status()) { case 200 -> "OK"; case 400 -> "Bad Request"; case 404 -> "Not Found"; default -> "Error"; };
            // Each connection carries exactly one request and one answer, and "Connection: close"
            // says so, whereas HTTP/1.1 keeps a connection open by default. A client has to open a
            // new connection for every call.
            String head = "HTTP/1.1 " + r.status() + " " + reason + "\r\nContent-Type: " + r.type()
                    + "\r\nContent-Length: " + r.body().length + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(r.body());
            out.flush();
            String url = new String((path + (query.isEmpty() ? "" : "?" + query)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            System.err.printf("%s http://%s%s -> %d %dB %dms%s%n", method, host, url,
                    r.status(), r.body().length, (System.nanoTime() - t0) / 1_000_000, r.note() == null ? "" : " " + r.note());
        } catch (IOException e) {
            System.err.println("connection error: " + e);
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) return b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    static byte[] readBody(InputStream in, Map<String, String> h) throws IOException {
        if ("chunked".equalsIgnoreCase(h.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(readLine(in).replaceFirst(";.*", "").trim(), 16)) > 0; readLine(in))
                b.write(in.readNBytes(n));
            while (!Objects.requireNonNullElse(readLine(in), "").isEmpty()) { } // trailers
            return b.toByteArray();
        }
        String len = h.get("content-length");
        return len == null ? new byte[0] : in.readNBytes(Integer.parseInt(len.trim()));
    }

    /** Splits a raw query string into (name, value) pairs in order, keeping duplicates, skipping empty pieces. */
    public static List<String[]> parseQuery(String query) {
        List<String[]> out = new ArrayList<>();
        for (String part : query.split("&")) {
            if (part.isEmpty()) continue;
            int e = part.indexOf('=');
            out.add(new String[] { decode(e < 0 ? part : part.substring(0, e), true), e < 0 ? "" : decode(part.substring(e + 1), true) });
        }
        return out;
    }

    /** Percent-decodes as UTF-8, tolerant of raw spaces, raw UTF-8 bytes and stray '%'. */
    public static String decode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && hex(s.charAt(i + 1)) >= 0 && hex(s.charAt(i + 2)) >= 0) {
                b.write(hex(s.charAt(i + 1)) * 16 + hex(s.charAt(i + 2)));
                i += 2;
            } else if (c == '+' && plusIsSpace) b.write(' ');
            else if (c < 256) b.write(c);
            else b.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    private static int hex(char c) { return Character.digit(c, 16); }
}
