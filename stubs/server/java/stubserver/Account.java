// Local stand-in for the cinema REST API (/api/v2/mobile/): accounts - sign-in with the sessionId cookie,
// session refresh, profile, ranks, OTP and email codes, sign-up, address lists and password changes.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Account {
    private Account() {}

    static void register(StubServer s) {
        Store st = s.st;
        for (JsonElement e : Store.load("users").getAsJsonArray("accounts")) {
            JsonObject u = (JsonObject) e;
            Store.Acc a = new Store.Acc();
            a.password = J.s(u, "password");
            a.active = J.b(u, "active", true);
            a.locked = J.b(u, "locked", false);
            a.p = J.without(u, "password", "active", "locked", "vouchers", "history");
            a.p.addProperty("avatar", "");
            a.p.addProperty("nationalId", "");
            st.accounts.put(Store.key(a.email()), a);
        }
        s.on("POST", "user/session/refresh", r -> {
            String token = r.s("token");
            for (Store.Sess x : st.sessions.values())
                if (token != null && token.equals(x.token())) return st.user(st.accounts.get(x.email()), token);
            throw new ApiError(401, 61001, "Your session has expired. Please sign in again.");
        });
    }
}
