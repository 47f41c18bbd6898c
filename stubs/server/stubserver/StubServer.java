// Stand-in server for the app's APIs: a loopback HTTP server (the JDK's com.sun.net.httpserver) that every host
// the app names (main API, community hosts, upload, the sign-in provider's API) is pointed at under test.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Requests arrive with the original host in the header X-Original-Host and the path and query as
 * the app built them. Paths are routed with their leading "/v1/" taken off (main API and community
 * hosts both use it); the route table maps (method, path pattern) to a handler that reads and
 * changes the {@link Store}. Image fields of the seed point at this server's /img/ path, which
 * answers with a small PNG.
 */
public final class StubServer {
    private static HttpServer server;
    private static String base;
    private static Store store;
    private static final List<Route> ROUTES = new ArrayList<>();
    private static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());
    private static final java.util.Map<String, String> REFUSED = new java.util.HashMap<>();

    interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** Bytes with their content type, for non-JSON answers. */
    record Raw(String type, byte[] bytes) {
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {
    }

    private StubServer() {
    }

    /** Starts the server once per JVM on a free loopback port, sets app.server, returns the base URL. */
    public static synchronized String start() {
        if (server != null) return base;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        if (ROUTES.isEmpty()) {
            Account.register();
            Member.register();
            Travel.register();
            Goods.register();
            Community.register();
        }
        store = Store.load(seedPath(), base);
        server.createContext("/", StubServer::serve);
        server.start();
        System.setProperty("app.server", base);
        return base;
    }

    /**
     * Reloads the seed: every change made since is gone. It also points app.server back at this
     * server, as each Robolectric sandbox loads a server of its own.
     */
    public static synchronized void reset() {
        if (server == null) start();
        store = Store.load(seedPath(), base);
        System.setProperty("app.server", base);
        LOG.clear();
        REFUSED.clear();
    }

    /** Until the next reset, requests to the path (as routed, e.g. "member/users") get status "500" and the message. */
    public static synchronized void refuse(String path, String message) {
        REFUSED.put(path, message);
    }

    /** What the server holds now. */
    public static synchronized Store store() {
        if (server == null) start();
        return store;
    }

    /** Sets a single value of the seed (e.g. "noticeWindow", "appVersion") for the next reads. */
    public static synchronized void setConf(String key, Object value) {
        store().conf.add(key, J.el(value));
    }

    /** Marks an order paid, the way the payment provider's notice would; false when there is no such unpaid order. */
    public static synchronized boolean markPaid(String masterOrderNumber) {
        return Member.pay(store(), masterOrderNumber);
    }

    /** "METHOD path?query" of every request since the last reset, in order. */
    public static List<String> requests() {
        synchronized (LOG) {
            return new ArrayList<>(LOG);
        }
    }

    // ---- routing ----

    /** Adds a route; method null matches any; {name} in the pattern matches one path segment. */
    static void on(String method, String pattern, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]*)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(pattern.substring(last))).append("/?");
        ROUTES.add(new Route(method, Pattern.compile(re.toString()), names, h));
    }

    static void get(String pattern, Handler h) {
        on("GET", pattern, h);
    }

    static void post(String pattern, Handler h) {
        on("POST", pattern, h);
    }

    private static void serve(HttpExchange ex) throws IOException {
        Object out;
        int code = 200;
        try {
            out = dispatch(ex);
            if (out == null) {
                code = 404;
                out = J.fail("no route for " + ex.getRequestURI().getRawPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = J.status("500", String.valueOf(e));
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw r) {
            bytes = r.bytes();
            type = r.type();
        } else {
            bytes = out.toString().getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {  // the size of what a GET would send, without the body
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(code, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static synchronized Object dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        LOG.add(method + " " + rawPath + (rawQuery == null ? "" : "?" + rawQuery));
        String path = rawPath.replaceFirst("^/+", "").replaceFirst("^v1/", "");
        byte[] in = ex.getRequestBody().readAllBytes();
        if (REFUSED.containsKey(path)) return J.status("500", REFUSED.get(path));
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Req q = new Req(method, path, ex.getRequestHeaders().getFirst("X-Original-Host"), rawQuery, store);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) q.auth = auth.replaceFirst("(?i)^bearer\\s+", "");
        parseQuery(rawQuery, q.query, false);
        if (ctype.startsWith("application/json") && in.length > 0) {
            JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
            if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> q.body.add(x.getKey(), x.getValue()));
        } else if (ctype.startsWith("application/x-www-form-urlencoded")) {
            java.util.Map<String, String> form = new java.util.HashMap<>();
            parseQuery(new String(in, StandardCharsets.UTF_8), form, true);
            form.forEach(q.body::addProperty);
        } else if (ctype.startsWith("multipart/")) {
            parseMultipart(in, ctype, q);
        }
        Object files = serveFiles(q, in);
        if (files != null) return files;
        for (Route r : ROUTES) {
            if (r.method() != null && !r.method().equals(method)) continue;
            Matcher m = r.pattern().matcher(path);
            if (!m.matches()) continue;
            for (int i = 0; i < r.names().size(); i++) {
                q.vars.put(r.names().get(i), decode(m.group(i + 1), false));
            }
            return r.handler().handle(q);
        }
        return null;
    }

    /** Images, uploaded files, the upload target, and small web pages / documents the data links to. */
    private static Object serveFiles(Req q, byte[] in) {
        String p = q.path;
        if (p.startsWith("img/")) return new Raw("image/png", png(p.hashCode()));
        if (p.replaceAll("/+$", "").equals("upload") && q.method.equals("POST")) {
            String key = q.s("key", "uploads/" + store.nextId());
            byte[] data = q.files.values().stream().findFirst().orElse(new byte[0]);
            store.files.put(key, data);
            return J.ok(base + "/files/" + key);
        }
        if (p.startsWith("files/")) {
            byte[] b = store.files.get(p.substring(6));
            if (b == null) return null;
            return new Raw(p.matches("(?i).*\\.(jpe?g|png|gif|webp)$") ? "image/" + p.replaceAll(".*\\.", "") : "application/octet-stream", b);
        }
        if (p.startsWith("h5/") || p.endsWith(".html")) {
            String html = "<html><head><meta charset=\"utf-8\"><title>" + p + "</title></head><body><h3>" + p + "</h3><p>" + q.rawQuery + "</p></body></html>";
            return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        if (p.startsWith("static/") && p.endsWith(".apk")) return new Raw("application/vnd.android.package-archive", apk());
        if (p.startsWith("static/")) {
            String text = p.endsWith(".pdf") ? "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Count 0/Kids[]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n" : "stand-in file " + p;
            return new Raw(p.endsWith(".pdf") ? "application/pdf" : "application/octet-stream", text.getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    private static byte[] apk;

    /** An update package: a zip with a manifest entry and 6 MB of stored (uncompressed) payload, the size of a small app. */
    private static byte[] apk() {
        if (apk != null) return apk;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(out)) {
                z.setLevel(java.util.zip.Deflater.NO_COMPRESSION);
                z.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
                z.write("stand-in manifest".getBytes(StandardCharsets.UTF_8));
                z.putNextEntry(new java.util.zip.ZipEntry("classes.dex"));
                z.write(new byte[6 << 20]);
            }
            return apk = out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- parsing ----

    /** name=value pairs; values are percent-decoded, and "+" means a space only in forms. */
    private static void parseQuery(String raw, java.util.Map<String, String> into, boolean form) {
        if (raw == null || raw.isEmpty()) return;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            into.put(decode(k, form), decode(v, form));
        }
    }

    /** Percent-decoded ("+" is a space only in forms); as it came when it is no valid encoding. */
    private static String decode(String s, boolean form) {
        try {
            return URLDecoder.decode(form ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Text parts go into the body, file parts into files (and their file name into the body). */
    private static void parseMultipart(byte[] in, String ctype, Req q) throws IOException {
        try (MultipartReader parts = new MultipartReader(ResponseBody.create(in, MediaType.get(ctype)))) {
            for (MultipartReader.Part part; (part = parts.nextPart()) != null; ) {
                String head = String.valueOf(part.headers().get("Content-Disposition"));
                byte[] data = part.body().readByteArray();
                String name = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    q.files.put(name, data);
                    q.body.addProperty(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
                } else {
                    q.body.addProperty(name, new String(data, StandardCharsets.UTF_8));
                }
            }
        }
    }

    // ---- seed and images ----

    private static Path seedPath() {
        String prop = System.getProperty("stubserver.seed");
        return prop != null ? Paths.get(prop) : projectFile("stubs/server/seed.json");
    }

    /** A string setting the app ships (src/main/res/values/wechat.xml), such as its WeChat keys. */
    static String appSetting(String name) throws IOException {
        String xml = Files.readString(projectFile("src/main/res/values/wechat.xml"), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<string name=\"" + name + "\"[^>]*>([^<]*)</string>").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /** A file of the project, found from the working directory or from where the server's classes are. */
    private static Path projectFile(String name) {
        Path p = Paths.get(name);
        if (Files.exists(p)) return p;
        try {
            Path dir = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParent()) {
                if (Files.exists(dir.resolve(name))) return dir.resolve(name);
            }
        } catch (Exception ignored) {
            // fall through to the working-directory path
        }
        return p;
    }

    /** A 48x48 PNG of one colour (picked from the path), written by hand so no AWT is needed. */
    static byte[] png(int seed) {
        int w = 48, h = 48;
        int rgb = 0x404040 | (seed & 0xBFBFBF);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    static String base() {
        return base;
    }
}
