// Stand-in for the service's user operations, answered from the store's "users" collection.
package stub.handlers;

import java.util.*;
import stub.*;

public final class UserHandlers {
    public static void register(Routes r) {
        r.xml.put("userLogin", UserHandlers::userLogin);
    }

    /** params username, password -> {userkey, username, secretkey, shopkey (empty without a shop)}; wrong password -> resultcode 1. */
    static Object userLogin(Request r) {
        Map<String, Object> u = r.store().find("users", "username", r.param("username"));
        if (u == null || !Objects.equals(String.valueOf(u.get("password")), r.param("password")))
            return Result.fail("1", "wrong username or password");
        u.put("secretkey", UUID.randomUUID().toString().replace("-", ""));
        Map<String, Object> body = new LinkedHashMap<>();
        for (String k : List.of("userkey", "username", "secretkey", "shopkey")) body.put(k, u.get(k));
        return body;
    }
}
