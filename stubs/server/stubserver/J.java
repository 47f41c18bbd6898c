// Stand-in server for the app's APIs: JSON helpers and the response envelopes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;

final class J {
    private J() {
    }

    // ---- envelopes (the fields com.bratetix.app.bean.ResponseResult reads) ----

    /** Success: statusCode and code "200", the value under data. */
    static JsonObject ok(Object data) {
        JsonObject o = status("200", "");
        o.add("data", el(data));
        return o;
    }

    /** Success with extras (cart: totalCount/totalPage; guide comments: totalCount). */
    static JsonObject ok(Object data, JsonObject extras) {
        JsonObject o = ok(data);
        o.add("extras", extras);
        return o;
    }

    /** Business error: HTTP 200 with statusCode "400" and the text in errors and api_msg. */
    static JsonObject fail(String msg) {
        return status("400", msg);
    }

    /** Community-host success: the object's own fields at top level next to the status. */
    static JsonObject flat(JsonObject fields) {
        JsonObject o = fields.deepCopy();
        for (var e : status("200", "").entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonObject status(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("code", code);
        o.addProperty("api_code", code);
        o.addProperty("errors", msg);
        o.addProperty("api_msg", msg);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    // ---- building ----

    /** An object from key/value pairs: obj("a", 1, "b", "x"). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) return arr(c);
        return new JsonPrimitive(v.toString());
    }

    /** A copy of o holding only the named fields (absent ones stay absent). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k));
        return r;
    }

    // ---- reading ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return (int) num(s(o, k), 0);
    }

    static double d(JsonObject o, String k) {
        return num(s(o, k), 0);
    }

    /** The number a text holds; def when it is absent, empty or no number. */
    static double num(String v, double def) {
        try {
            return v == null || v.isEmpty() ? def : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return "true".equals(v) || "1".equals(v);
    }

    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Field equals value, both compared as strings (so 3, 3.0 and "3" match). */
    static boolean eq(JsonObject o, String field, Object value) {
        String v = s(o, field);
        if (v == null || value == null) return v == null && value == null;
        String w = value.toString();
        if (v.equals(w)) return true;
        try {
            return Double.parseDouble(v) == Double.parseDouble(w);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static void inc(JsonObject o, String k, int by) {
        o.addProperty(k, i(o, k) + by);
    }

    // ---- lists ----

    /** One page of a list; first is the number of the first page (1 on the main API, 0 on the community hosts). */
    static <T> List<T> page(List<T> all, int page, int size, int first) {
        if (size <= 0) size = 10;
        int from = Math.max(0, (page - first) * size);
        if (from >= all.size()) return List.of();
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static boolean contains(String hay, String needle) {
        return needle == null || needle.isEmpty() || (hay != null && hay.contains(needle));
    }

    // ---- time ----

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String today(int plusDays) {
        return LocalDate.now().plusDays(plusDays).toString();
    }

    /** Yuan amount as the client formats it: no decimals when whole ("245", "24.8"). */
    static String yuan(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(Math.round(v * 100) / 100.0);
    }
}
