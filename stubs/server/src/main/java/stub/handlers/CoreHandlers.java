// Stand-in for the service's calls shared by many screens: the unread-message count of a user,
// answered from the store's "messages" collection (seeded in data/core.json).
package stub.handlers;

import java.util.*;
import stub.*;

public final class CoreHandlers {
    public static void register(Routes r) {
        r.json.put("message/queryMesNoReadNum", CoreHandlers::queryMesNoReadNum);
    }

    /** /message/queryMesNoReadNum/{userkey}/{region codes}.html -> {"count":"n"}: the user's messages with isread "0". */
    static Object queryMesNoReadNum(Request r) {
        long n = r.store().findAll("messages", "userkey", r.arg(0)).stream()
                .filter(m -> "0".equals(String.valueOf(m.get("isread")))).count();
        return Map.of("count", String.valueOf(n));
    }
}
