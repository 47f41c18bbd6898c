// Stand-in server for the app's APIs: one parsed request (path values, query, JSON or form body, files).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Values are looked up by name without regard to case, first in the path, then the body, then the
 * query: the client sends the same value as "wxunionid" in a path, "wxUnionId" in a JSON body and
 * "DriveDate" in a query.
 */
final class Req {
    final String method;
    final String path;
    final String host;
    final Store store;
    final Map<String, String> vars = new HashMap<>();
    final Map<String, String> query = new HashMap<>();
    final String rawQuery;
    final JsonObject body = new JsonObject();
    final Map<String, byte[]> files = new HashMap<>();

    Req(String method, String path, String host, String rawQuery, Store store) {
        this.method = method;
        this.path = path;
        this.host = host == null ? "" : host;
        this.rawQuery = rawQuery == null ? "" : rawQuery;
        this.store = store;
    }

    /** The value named k (path, body, query), or null. */
    String s(String k) {
        for (var e : vars.entrySet()) if (e.getKey().equalsIgnoreCase(k)) return e.getValue();
        for (var e : body.entrySet()) {
            if (e.getKey().equalsIgnoreCase(k)) return J.s(body, e.getKey());
        }
        for (var e : query.entrySet()) if (e.getKey().equalsIgnoreCase(k)) return e.getValue();
        return null;
    }

    String s(String k, String def) {
        String v = s(k);
        return v == null || v.isEmpty() || "null".equals(v) ? def : v;
    }

    int i(String k, int def) {
        return (int) J.num(s(k), def);
    }

    double d(String k) {
        return J.num(s(k), 0);
    }

    boolean has(String k) {
        return s(k, null) != null;
    }

    /** An array of the JSON body (empty when absent). */
    JsonArray arr(String k) {
        for (var e : body.entrySet()) {
            if (e.getKey().equalsIgnoreCase(k) && e.getValue().isJsonArray()) return e.getValue().getAsJsonArray();
        }
        return new JsonArray();
    }

    /** Authorization header value without "Bearer ", or "". */
    String auth = "";

    /** The member named by wxUnionId (path, body or query), else by the access token of account/login, or null. */
    JsonObject user() {
        JsonObject u = store.user(s("wxunionid"));
        return u != null || auth.isEmpty() ? u : store.find("users", "accessToken", auth);
    }

    /** The member whose community token the request carries, or null. */
    JsonObject tokenUser() {
        return store.userByToken(s("token"));
    }

    boolean hostIs(String part) {
        return host.contains(part);
    }
}
