// Stand-in for the picture host (img.citylife.example) and the upload service (any host,
// .../fileUpload/file_upload): uploads are kept in a temp dir and served back byte-for-byte;
// named pictures that were never uploaded are generated as small solid-colour PNGs.
package stub;

import java.awt.image.*;
import java.io.*;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.*;
import javax.imageio.ImageIO;

final class Pictures {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\""), FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private final Path dir = Files.createTempDirectory("standin-upload");
    private final AtomicInteger counter = new AtomicInteger();

    Pictures() throws IOException { }

    /** GET /upload/<file> (stored uploads) and /pic/<name>.png (stored or generated). */
    StandIn.Reply get(String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (!(path.startsWith("/upload/") || path.startsWith("/pic/")) || name.isEmpty() || name.startsWith("."))
            return StandIn.Reply.notFound();
        Path f = dir.resolve(name);
        if (Files.isRegularFile(f))
            return new StandIn.Reply(200, Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(name),
                    "application/octet-stream"), Files.readAllBytes(f), null);
        if (!path.startsWith("/pic/") || !name.endsWith(".png")) return StandIn.Reply.notFound();
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(), name.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new StandIn.Reply(200, "image/png", out.toByteArray(), "generated");
    }

    /** Multipart POST: stores the first file part (or the part named img). */
    StandIn.Reply upload(StandIn.Http r) throws IOException {
        Matcher m = BOUNDARY.matcher(r.header("content-type"));
        if (m.find()) {
            byte[] delim = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] b = new byte[r.body().length + 2];
            b[0] = '\r'; b[1] = '\n';
            System.arraycopy(r.body(), 0, b, 2, r.body().length);
            for (int pos = indexOf(b, delim, 0); pos >= 0; ) {
                int start = pos + delim.length;
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = headEnd < 0 ? -1 : indexOf(b, delim, headEnd);
                if (next < 0) break;
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                Matcher fn = FILENAME.matcher(head), nm = NAME.matcher(head);
                String original = fn.find() ? fn.group(1).replaceAll(".*[/\\\\]", "") : null;
                if (original != null ? !original.isEmpty() : nm.find() && nm.group(1).equals("img")) {
                    String stored = counter.incrementAndGet() + "_"
                            + (original == null ? "file" : original.replaceAll("[^A-Za-z0-9._-]", "_"));
                    Files.write(dir.resolve(stored), Arrays.copyOfRange(b, headEnd + 4, next));
                    return json("{\"resultcode\":\"0\",\"url\":\"http://img.citylife.example/upload/" + stored + "\"}", stored);
                }
                pos = next;
            }
        }
        return json("{\"resultcode\":\"1\"}", "no file part");
    }

    private static StandIn.Reply json(String s, String note) {
        return StandIn.Reply.text(200, "application/json; charset=UTF-8", s, note);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    void close() { deleteTree(dir); }

    static void deleteTree(Path root) {
        try (var walk = Files.walk(root)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) { }
    }
}
