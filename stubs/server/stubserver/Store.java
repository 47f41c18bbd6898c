// Stand-in server for the app's APIs: the in-memory store, seeded from stubs/server/seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Named lists of JSON objects (the seed's array values) and single values (the seed's other
 * values, under conf). Uploaded files are kept as bytes by key. All access goes through the
 * server's lock, so tests read it with the synchronized query methods here.
 */
public final class Store {
    final Map<String, JsonArray> lists = new HashMap<>();
    final JsonObject conf = new JsonObject();
    final Map<String, byte[]> files = new HashMap<>();
    private int seq = 5000;

    static Store load(Path seed, String base) {
        try {
            String text = Files.readString(seed, StandardCharsets.UTF_8).replace("{server}", base);
            Store s = new Store();
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) s.lists.put(e.getKey(), e.getValue().getAsJsonArray());
                else s.conf.add(e.getKey(), e.getValue());
            }
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed " + seed, e);
        }
    }

    /** The named list (created empty when absent). */
    public synchronized JsonArray list(String name) {
        return lists.computeIfAbsent(name, k -> new JsonArray());
    }

    /** Objects of a list, as a java list. */
    public synchronized List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Objects of a list whose field equals value (compared as strings). */
    public synchronized List<JsonObject> where(String name, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) if (J.eq(o, field, value)) out.add(o);
        return out;
    }

    /** First object of a list whose field equals value, or null. */
    public synchronized JsonObject find(String name, String field, Object value) {
        for (JsonObject o : all(name)) if (J.eq(o, field, value)) return o;
        return null;
    }

    /** Empties the named list. */
    public synchronized void clear(String name) {
        lists.put(name, new JsonArray());
    }

    public synchronized JsonObject add(String name, JsonObject o) {
        list(name).add(o);
        return o;
    }

    /** Removes every object whose field equals value; returns how many went. */
    public synchronized int remove(String name, String field, Object value) {
        JsonArray a = list(name);
        int n = 0;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (J.eq(a.get(i).getAsJsonObject(), field, value)) {
                a.remove(i);
                n++;
            }
        }
        return n;
    }

    public synchronized JsonElement conf(String key) {
        return conf.get(key);
    }

    public synchronized int nextId() {
        return ++seq;
    }

    /** A new order number: a letter for the kind, the date and a running number. */
    public synchronized String nextOrderNo(String prefix) {
        return prefix + java.time.LocalDate.now().toString().replace("-", "") + (++seq);
    }

    /** The member with this union id, or null. */
    public synchronized JsonObject user(String wxUnionId) {
        return wxUnionId == null ? null : find("users", "wxUnionId", wxUnionId);
    }

    /** The member with this community token, or null. */
    public synchronized JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }

    /** The order (any product, goods included) with this number, or null. */
    public synchronized JsonObject order(String masterOrderNumber) {
        JsonObject o = find("orders", "masterOrderNumber", masterOrderNumber);
        return o != null ? o : find("goodsOrders", "masterOrderNumber", masterOrderNumber);
    }
}
