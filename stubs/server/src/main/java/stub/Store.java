// Stand-in for the service's database: named collections of rows (users, and whatever the
// handlers need), loaded from stubs/server/data/store.json and the areas' data/*.json and kept in
// memory; handlers change the live lists, so a change is seen by the next request. Handlers run one at a time.
package stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {
    private final Map<String, List<Map<String, Object>>> data = new LinkedHashMap<>();
    private final AtomicLong seq = new AtomicLong(1000);

    /** Loads file (store.json), then each other *.json beside it but the search cores' goods.json
     *  and shop.json (one per area, e.g. user.json); collections of the same name are joined. */
    @SuppressWarnings("unchecked")
    static Store load(Path file) throws IOException {
        Store s = new Store();
        List<Path> files = new ArrayList<>(List.of(file));
        try (var dir = Files.list(file.getParent())) {
            dir.filter(f -> f.toString().endsWith(".json") && !f.equals(file)
                    && !List.of("goods.json", "shop.json").contains(f.getFileName().toString())).sorted().forEach(files::add);
        }
        for (Path f : files) {
            Map<String, Object> json = new ObjectMapper().readValue(f.toFile(), Map.class);
            json.forEach((name, v) -> { if (v instanceof List<?> l) s.list(name).addAll((List<Map<String, Object>>) l); });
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
