// Stand-in service: the one place where handler classes are registered. To add an area, write
// stub/handlers/XxxHandlers.java with `public static void register(Routes r)` and call it here.
package stub;

import java.util.*;
import stub.handlers.*;

public final class Routes {
    /** XML interface handlers by &lt;interface&gt; name. */
    public final Map<String, Handler> xml = new HashMap<>();
    /** JSON URL handlers by route key: path after /xtwl_interface_json/ or /xtwl_cache_interface/,
     *  e.g. "praise/queryPraiseNum"; the longest matching key wins, the rest become args. */
    public final Map<String, Handler> json = new HashMap<>();

    static Routes all() {
        Routes r = new Routes();
        UserHandlers.register(r);
        OrderHandlers.register(r);
        BrowseHandlers.register(r);
        CoreHandlers.register(r);
        UserCenterHandlers.register(r);
        CommentHandlers.register(r);
        HomeHandlers.register(r);
        return r;
    }
}
