// Stand-in for the service's database: named collections of rows (users, and whatever the
// handlers need), loaded from the data files in stubs/server/data (all but the Solr seeds
// goods.json and shop.json; each area seeds its own file) and kept in memory; handlers change
// the live lists, so a change is seen by the next request. Handlers run one at a time.
package stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {
    private final Map<String, List<Map<String, Object>>> data = new LinkedHashMap<>();
    private final AtomicLong seq = new AtomicLong(1000);

    @SuppressWarnings("unchecked")
    static Store load(Path dir) throws IOException {
        Store s = new Store();
        try (var files = java.nio.file.Files.list(dir)) {
            for (Path file : files.sorted().toList()) {
                String n = file.getFileName().toString();
                if (!n.endsWith(".json") || n.equals("goods.json") || n.equals("shop.json")) continue;
                Map<String, Object> json = new ObjectMapper().readValue(file.toFile(), Map.class);
                json.forEach((name, v) -> { if (v instanceof List<?> l) s.list(name).addAll((List<Map<String, Object>>) l); });
            }
        }
        return s;
    }

    /** The live rows of a collection (an empty one is made if absent). */
    public List<Map<String, Object>> list(String name) {
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows whose field equals value (compared as strings). */
    public List<Map<String, Object>> findAll(String name, String field, Object value) {
        return list(name).stream().filter(r -> Objects.equals(str(r.get(field)), str(value))).toList();
    }

    /** The first row whose field equals value, or null. */
    public Map<String, Object> find(String name, String field, Object value) {
        List<Map<String, Object>> all = findAll(name, field, value);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Appends a row (copied into a mutable map) and returns it. */
    public Map<String, Object> add(String name, Map<String, ?> row) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        list(name).add(copy);
        return copy;
    }

    /** Removes rows whose field equals value; returns how many. */
    public int remove(String name, String field, Object value) {
        List<Map<String, Object>> l = list(name);
        int before = l.size();
        l.removeIf(r -> Objects.equals(str(r.get(field)), str(value)));
        return before - l.size();
    }

    /** A new unique key, e.g. newKey("C") -> "C1001". */
    public String newKey(String prefix) { return prefix + seq.incrementAndGet(); }

    private static String str(Object o) { return o == null ? null : String.valueOf(o); }
}
