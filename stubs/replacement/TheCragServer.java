// Small replacement for TheCrag's API (OAuth 1.0a, accounts, node index, search, map, configs, topos, images), which can't be had here.
package replacement;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves a node tree from thecrag-data.json (class path). Signed calls are checked against
 * "https://www.thecrag.com" + path, the URL the app signs. Start alone with
 * {@code java -cp <classes>:gson.jar replacement.TheCragServer [port]} (default 8082) and run the
 * app with {@code -Dthecrag.base_url=http://127.0.0.1:<port>/}; or in-process with start(port).
 */
public class TheCragServer {

    private static final String SIGNED_HOST = "https://www.thecrag.com";
    private static HttpServer server;

    private final JsonObject data;
    private final Map<Long, JsonObject> nodes = new LinkedHashMap<>();
    private final Map<Long, List<Long>> children = new HashMap<>();
    /** token -> [secret, verifier, accountId, "request"|"access"] */
    private final Map<String, String[]> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    TheCragServer() {
        data = JsonParser.parseReader(new InputStreamReader(TheCragServer.class.getResourceAsStream("thecrag-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("nodes")) {
            JsonObject n = e.getAsJsonObject();
            nodes.put(n.get("id").getAsLong(), n);
            children.computeIfAbsent(n.get("parent").getAsLong(), k -> new ArrayList<>()).add(n.get("id").getAsLong());
        }
    }

    public static synchronized void start(int port) throws IOException {
        TheCragServer s = new TheCragServer();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", s::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8082;
        start(port);
        System.out.println("TheCrag replacement listening on http://127.0.0.1:" + port + "/");
    }

    // ---- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, List<String>> q = params(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).forEach((k, v) -> q.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
            }
            route(ex, path, q);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Map<String, List<String>> params(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                m.computeIfAbsent(dec(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? dec(kv[1]) : "");
            }
        }
        return m;
    }

    private static String first(Map<String, List<String>> q, String key, String def) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() ? def : v.get(0);
    }

    private static int intParam(Map<String, List<String>> q, String key, int def) {
        try {
            return Integer.parseInt(first(q, key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Same escaping as the app's signer (form escaping: space as '+', '*' kept, '~' escaped). */
    private static String esc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private void json(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, 200, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void ok(HttpExchange ex, JsonElement dataValue) throws IOException {
        JsonObject o = new JsonObject();
        o.add("data", dataValue);
        json(ex, o);
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        send(ex, code, "application/json", ("{\"error\":\"" + message + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    private static void text(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "application/x-www-form-urlencoded", body.getBytes(StandardCharsets.UTF_8));
    }

    // ---- routes

    private void route(HttpExchange ex, String path, Map<String, List<String>> q) throws IOException {
        Matcher m;
        if (path.equals("/oauth/request_token")) {
            if (verify(ex, path, null) == null) return;
            String token = newToken(), secret = newToken();
            tokens.put(token, new String[]{secret, null, null, "request"});
            text(ex, "oauth_token=" + token + "&oauth_token_secret=" + secret + "&oauth_callback_confirmed=true");
        } else if (path.equals("/oauth/authorize")) {
            String[] t = tokens.get(first(q, "oauth_token", ""));
            JsonObject account = accountByLogin(first(q, "login", ""), first(q, "password", ""));
            if (t == null || !"request".equals(t[3]) || account == null) {
                error(ex, 401, "login failed");
                return;
            }
            t[1] = newToken();
            t[2] = account.get("id").getAsString();
            ex.getResponseHeaders().set("Location", "?oauth_token=" + first(q, "oauth_token", "") + "&oauth_verifier=" + t[1] + "&accountID=" + t[2]);
            send(ex, 302, "text/plain", new byte[0]);
        } else if (path.equals("/oauth/access_token")) {
            String[] t = verify(ex, path, "request");
            if (t == null) return;
            String token = newToken(), secret = newToken();
            tokens.put(token, new String[]{secret, null, t[2], "access"});
            text(ex, "oauth_token=" + token + "&oauth_token_secret=" + secret + "&account_id=" + t[2]);
        } else if (path.equals("/oauth/validate_token")) {
            String[] t = verify(ex, path, "access");
            if (t == null) return;
            JsonObject a = account(Long.parseLong(t[2])), v = new JsonObject();
            v.addProperty("accountID", a.get("id").getAsLong());
            for (String k : new String[]{"login", "name", "email", "emailStatus"}) v.add(k, a.get(k));
            json(ex, v);
        } else if ((m = Pattern.compile("/api/(?:account|climber)/id/(\\d+)(/\\w+)?").matcher(path)).matches()) {
            if (verify(ex, path, "access") == null) return;
            JsonObject a = account(Long.parseLong(m.group(1)));
            if (a == null) {
                error(ex, 404, "no such account");
            } else if (m.group(2) == null) {
                ok(ex, publicAccount(a));
            } else if (m.group(2).equals("/shortcuts")) {
                JsonArray out = new JsonArray();
                for (JsonElement id : a.getAsJsonArray("shortcuts")) out.add(node(id.getAsLong(), true));
                ok(ex, out);
            } else {
                boolean to = m.group(2).equals("/linkedto");
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("accounts")) {
                    JsonObject o = e.getAsJsonObject();
                    if (to ? contains(a.getAsJsonArray("linkedTo"), o.get("id")) : contains(o.getAsJsonArray("linkedTo"), a.get("id"))) out.add(publicAccount(o));
                }
                ok(ex, out);
            }
        } else if ((m = Pattern.compile("/api/index/detail/(\\d+)").matcher(path)).matches()) {
            indexDetail(ex, Long.parseLong(m.group(1)), q);
        } else if ((m = Pattern.compile("/api/node/id/(\\d+)").matcher(path)).matches()) {
            long id = Long.parseLong(m.group(1));
            if (!nodes.containsKey(id)) {
                error(ex, 404, "no such node");
                return;
            }
            List<String> show = q.getOrDefault("show", new ArrayList<>());
            JsonObject o = new JsonObject();
            o.add("data", node(id, show.contains("ancestors")));
            if (show.contains("children")) {
                JsonArray c = new JsonArray();
                for (long child : children.getOrDefault(id, new ArrayList<>())) c.add(node(child, false));
                o.add("children", c);
            }
            json(ex, o);
        } else if (path.equals("/api/node/ids")) {
            JsonArray out = new JsonArray();
            for (String id : q.getOrDefault("id", new ArrayList<>())) {
                if (nodes.containsKey(Long.parseLong(id))) out.add(node(Long.parseLong(id), q.getOrDefault("show", new ArrayList<>()).contains("ancestors")));
            }
            ok(ex, out);
        } else if ((m = Pattern.compile("/api/node/id/(\\d+)/photos").matcher(path)).matches()) {
            long id = Long.parseLong(m.group(1));
            int size = intParam(q, "pageSize", 100), start = intParam(q, "start", 0);
            List<JsonObject> photos = photosIn(id);
            JsonObject o = new JsonObject(), query = new JsonObject();
            o.add("data", page(photos, start, size));
            query.addProperty("id", id);
            query.addProperty("pageSize", size);
            query.addProperty("queryPageCount", (photos.size() + size - 1) / Math.max(size, 1));
            query.addProperty("start", start);
            query.addProperty("entity", "photo");
            query.addProperty("request", path);
            o.add("query", query);
            json(ex, o);
        } else if ((m = Pattern.compile("/api/facet/photos/at/(\\d+)").matcher(path)).matches()) {
            List<JsonObject> photos = photosIn(Long.parseLong(m.group(1)));
            JsonObject o = facet(q, photos.size(), "numberTopos");
            o.add("photos", page(photos, (o.get("page").getAsInt() - 1) * o.get("perPage").getAsInt(), o.get("perPage").getAsInt()));
            ok(ex, o);
        } else if ((m = Pattern.compile("/api/facet/(areas|nodes)(?:/at/(\\d+))?(?:/of-(?:area|node)-type/([\\w-]+))?/search/([^/]*)").matcher(path)).matches()) {
            boolean areas = m.group(1).equals("areas");
            long at = m.group(2) == null ? 7546063L : Long.parseLong(m.group(2));
            String type = m.group(3), key = dec(m.group(4)).toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (long id : subtree(at, Integer.MAX_VALUE)) {
                JsonObject n = nodes.get(id);
                boolean typeOk = areas ? "area".equals(str(n, "type")) && (type == null || type.equalsIgnoreCase(str(n, "areaType")))
                        : type == null || type.equalsIgnoreCase(str(n, "type"));
                if (id != at && typeOk && str(n, "name").toLowerCase(Locale.ROOT).contains(key)) found.add(node(id, true));
            }
            JsonObject o = facet(q, found.size(), areas ? "numberAreas" : "numberNodes");
            o.add(areas ? "areas" : "nodes", page(found, (o.get("page").getAsInt() - 1) * o.get("perPage").getAsInt(), o.get("perPage").getAsInt()));
            ok(ex, o);
        } else if (path.equals("/api/map/bbox")) {
            double[] s = bbox(first(q, "s", ""));
            JsonArray ids = new JsonArray();
            for (long id : nodes.keySet()) {
                JsonObject n = nodes.get(id);
                double[] p = point(id);
                if (n.has("tlc") && p != null && p[0] >= s[0] && p[1] >= s[1] && p[0] <= s[2] && p[1] <= s[3]) ids.add(id);
            }
            JsonObject o = new JsonObject();
            o.add("mapto", ids);
            ok(ex, o);
        } else if (path.equals("/api/map/bbox/heirachy")) {
            JsonObject o = new JsonObject();
            o.add("visible", mapItems(7546063L, bbox(first(q, "s", ""))));
            ok(ex, o);
        } else if (path.equals("/api/map/summary/ids")) {
            JsonArray out = new JsonArray();
            for (String id : q.getOrDefault("id", new ArrayList<>())) {
                long nodeId = Long.parseLong(id);
                if (!nodes.containsKey(nodeId)) continue;
                JsonArray locations = new JsonArray();
                for (long a : subtree(nodeId, Integer.MAX_VALUE)) {
                    double[] p = point(a);
                    if (p == null || !"area".equals(str(nodes.get(a), "type"))) continue;
                    locations.add(gson.toJsonTree(new long[]{a, Math.round(p[0] * 1e6), Math.round(p[1] * 1e6), routeCount(a), depth(a) - depth(nodeId)}));
                }
                JsonObject s = new JsonObject();
                s.addProperty("id", nodeId);
                s.add("location", locations);
                out.add(s);
            }
            ok(ex, out);
        } else if (path.equals("/api/country/list")) {
            ok(ex, data.get("countries"));
        } else if (path.equals("/api/config/grade/system")) {
            ok(ex, data.get("gradeSystems"));
        } else if (path.equals("/api/config/grade/context")) {
            ok(ex, data.get("gradeContexts"));
        } else if (path.equals("/api/config/grade/type")) {
            ok(ex, data.get("gradeTypes"));
        } else if (path.equals("/api/config/structured-tags")) {
            ok(ex, data.get("tags"));
        } else if ((m = Pattern.compile("/topo/(\\d+)/(svg|png)").matcher(path)).matches()) {
            JsonObject topo = topo(Long.parseLong(m.group(1)));
            if (topo == null) error(ex, 404, "no such topo");
            else if (m.group(2).equals("svg")) send(ex, 200, "image/svg+xml", topo.get("svg").getAsString().getBytes(StandardCharsets.UTF_8));
            else image(ex, topo.get("hashID").getAsString());
        } else {
            // image host: [fit-in/WxH/][filters:rotate(r)/]hh/hh/{hash}
            image(ex, path.substring(path.lastIndexOf('/') + 1));
        }
    }

    private void image(HttpExchange ex, String hash) throws IOException {
        JsonElement img = data.getAsJsonObject("images").get(hash);
        if (img == null) error(ex, 404, "not found");
        else send(ex, 200, "image/png", Base64.getDecoder().decode(img.getAsString()));
    }

    // ---- OAuth 1.0a

    /** Checks the HMAC-SHA1 signature; answers 401 and returns null when it fails. */
    private String[] verify(HttpExchange ex, String path, String tokenKind) throws IOException {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        Map<String, String> oauth = new TreeMap<>();
        if (header != null && header.startsWith("OAuth ")) {
            Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(header);
            while (m.find()) oauth.put(m.group(1), m.group(2));
        }
        String secret = oauth.containsKey("oauth_consumer_key") && data.getAsJsonObject("consumers").has(dec(oauth.get("oauth_consumer_key")))
                ? data.getAsJsonObject("consumers").get(dec(oauth.get("oauth_consumer_key"))).getAsString() : null;
        String[] token = tokenKind == null ? new String[0] : tokens.get(dec(oauth.getOrDefault("oauth_token", "")));
        String signature = oauth.remove("oauth_signature");
        // The stub signs with HMAC-SHA1 whatever oauth_signature_method the header names. It does
        // not check oauth_nonce or oauth_timestamp. RFC 5849 also defines PLAINTEXT and RSA-SHA1,
        // and has an HMAC-SHA1 server refuse a nonce, timestamp and token combination it has
        // already seen.
        boolean valid = secret != null && signature != null && token != null && (tokenKind == null || tokenKind.equals(token[3]))
                && (!"request".equals(tokenKind) || (token[1] != null && token[1].equals(dec(oauth.getOrDefault("oauth_verifier", "")))));
        if (valid) {
            Map<String, String> all = new TreeMap<>(oauth);
            // The base string here takes the header's oauth values plus only the first value of
            // each query name. RFC 5849 also adds form-encoded body parameters, signs every value
            // of a repeated name sorted by value, and leaves out realm, which this stub would sign
            // if the header carried one.
            params(ex.getRequestURI().getRawQuery()).forEach((k, v) -> all.put(esc(k), esc(v.get(0))));
            String base = ex.getRequestMethod() + "&" + esc(SIGNED_HOST + path) + "&"
                    + esc(all.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")));
            String key = esc(secret) + "&" + (tokenKind == null ? "" : esc(token[0]));
            valid = hmac(key, base).equals(dec(signature));
        }
        if (!valid) {
            error(ex, 401, "invalid signature");
            return null;
        }
        if ("request".equals(tokenKind)) tokens.remove(dec(oauth.get("oauth_token")));
        return token;
    }

    private static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- accounts

    private JsonObject account(long id) {
        for (JsonElement e : data.getAsJsonArray("accounts")) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject accountByLogin(String login, String password) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("login").getAsString().equalsIgnoreCase(login) && a.get("password").getAsString().equals(password)) return a;
        }
        return null;
    }

    private static JsonObject publicAccount(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("password");
        o.remove("shortcuts");
        o.remove("linkedTo");
        return o;
    }

    private static boolean contains(JsonArray array, JsonElement value) {
        for (JsonElement e : array) if (e.getAsLong() == value.getAsLong()) return true;
        return false;
    }

    // ---- the node tree

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private long parent(long id) {
        return nodes.get(id).get("parent").getAsLong();
    }

    private int depth(long id) {
        int d = 0;
        for (long p = id; nodes.containsKey(parent(p)); p = parent(p)) d++;
        return d;
    }

    /** The node's ancestors, root first. */
    private List<Long> ancestors(long id) {
        List<Long> out = new ArrayList<>();
        for (long p = parent(id); nodes.containsKey(p); p = parent(p)) out.add(0, p);
        return out;
    }

    /** The node and its descendants, preorder, at most maxDepth levels below it. */
    private List<Long> subtree(long id, int maxDepth) {
        List<Long> out = new ArrayList<>();
        out.add(id);
        if (maxDepth > 0) for (long c : children.getOrDefault(id, new ArrayList<>())) out.addAll(subtree(c, maxDepth - 1));
        return out;
    }

    private Long ancestorWith(long id, String key) {
        for (long p = id; nodes.containsKey(p); p = parent(p)) if (nodes.get(p).has(key)) return p;
        return null;
    }

    private int routeCount(long id) {
        return (int) subtree(id, Integer.MAX_VALUE).stream().filter(n -> "route".equals(str(nodes.get(n), "type"))).count();
    }

    /** [lonMin, latMin, lonMax, latMax] over the points in the subtree, or null. */
    private double[] boundingBox(long id) {
        double[] b = null;
        for (long n : subtree(id, Integer.MAX_VALUE)) {
            JsonArray p = nodes.get(n).getAsJsonArray("point");
            if (p == null) continue;
            double lon = p.get(0).getAsDouble(), lat = p.get(1).getAsDouble();
            b = b == null ? new double[]{lon, lat, lon, lat} : new double[]{Math.min(b[0], lon), Math.min(b[1], lat), Math.max(b[2], lon), Math.max(b[3], lat)};
        }
        return b;
    }

    /** The node's own point, else the centre of its bounding box. */
    private double[] point(long id) {
        JsonArray p = nodes.get(id).getAsJsonArray("point");
        if (p != null) return new double[]{p.get(0).getAsDouble(), p.get(1).getAsDouble()};
        double[] b = boundingBox(id);
        return b == null ? null : new double[]{(b[0] + b[2]) / 2, (b[1] + b[3]) / 2};
    }

    private static double[] bbox(String s) {
        String[] parts = s.split(",");
        double[] b = {-180, -90, 180, 90};
        for (int i = 0; i < 4 && parts.length == 4; i++) b[i] = Double.parseDouble(parts[i]);
        return b;
    }

    private String url(long id) {
        StringBuilder sb = new StringBuilder("/climbing");
        for (long a : ancestors(id)) if (a != 7546063L) sb.append('/').append(stub(a));
        return sb.append('/').append(stub(id)).toString();
    }

    private String stub(long id) {
        return str(nodes.get(id), "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    private JsonObject styles(long id, boolean mapKeys) {
        JsonObject s = new JsonObject();
        String[] keys = mapKeys ? new String[]{"sport", "trad", "top-rope", "dws", "aid", "boulder", "ice", "via-ferrata", "traverse", "alpine", "unknown"}
                : new String[]{"sport", "trad", "toprope", "dws", "aid", "boulder", "ice", "viaferrata", "traverse", "alpine", "unknown"};
        for (String k : keys) s.addProperty(k, 0);
        for (long n : subtree(id, Integer.MAX_VALUE)) {
            String g = str(nodes.get(n), "gearStyle");
            if (g == null) continue;
            String k = g.toLowerCase(Locale.ROOT).replace(" ", mapKeys ? "-" : "");
            if (!s.has(k)) k = "unknown";
            s.addProperty(k, s.get(k).getAsInt() + 1);
        }
        return s;
    }

    private List<JsonObject> photosIn(long id) {
        List<Long> ids = subtree(id, Integer.MAX_VALUE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("photos")) {
            if (ids.contains(e.getAsJsonObject().get("nodeID").getAsLong())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject topo(long id) {
        for (JsonElement e : data.getAsJsonArray("topos")) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> toposAt(long id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("topos")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("nodeId").getAsLong() == id || contains(t.getAsJsonArray("routes"), new com.google.gson.JsonPrimitive(id))) out.add(t);
        }
        return out;
    }

    private static JsonArray page(List<JsonObject> items, int start, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(start, 0); i < items.size() && (size <= 0 || i < start + size); i++) out.add(items.get(i));
        return out;
    }

    private static JsonObject facet(Map<String, List<String>> q, int count, String countKey) {
        JsonObject o = new JsonObject();
        o.addProperty("facet", "search");
        o.addProperty(countKey, count);
        o.addProperty("page", Math.max(intParam(q, "page", 1), 1));
        o.addProperty("perPage", intParam(q, "perPage", 20));
        return o;
    }

    /** The node in the API's node form (node/id, node/ids, shortcuts, searches). */
    private JsonObject node(long id, boolean withAncestors) {
        JsonObject n = nodes.get(id), o = new JsonObject();
        boolean route = "route".equals(str(n, "type"));
        o.addProperty("id", id);
        o.addProperty("name", str(n, "name"));
        o.addProperty("asciiName", str(n, "name"));
        o.addProperty("type", str(n, "type"));
        o.addProperty("subType", str(n, "areaType"));
        o.addProperty("unique", str(n, "description"));
        o.addProperty("depth", depth(id));
        o.addProperty("parentID", n.get("parent").getAsLong());
        o.add("childIDs", gson.toJsonTree(children.getOrDefault(id, new ArrayList<>())));
        o.addProperty("numberRoutes", routeCount(id));
        o.addProperty("subAreaCount", (int) children.getOrDefault(id, new ArrayList<>()).stream().filter(c -> "area".equals(str(nodes.get(c), "type"))).count());
        o.addProperty("numberPhotos", photosIn(id).size());
        o.addProperty("numberTopos", toposAt(id).size());
        o.addProperty("ascentCount", 0);
        o.addProperty("isCountry", n.has("country"));
        o.addProperty("isTLC", n.has("tlc"));
        Long country = ancestorWith(id, "country");
        if (country != null) {
            for (JsonElement c : data.getAsJsonArray("countries")) {
                if (c.getAsJsonObject().get("countryNodeID").getAsLong() == country) {
                    o.add("countryID", c.getAsJsonObject().get("id"));
                    o.add("countryCode", c.getAsJsonObject().get("countryCode"));
                }
            }
        }
        o.addProperty("urlStub", stub(id));
        o.addProperty("urlAncestorStub", url(id));
        if (n.has("seasonality")) o.add("seasonality", n.get("seasonality"));
        double[] p = point(id), b = boundingBox(id);
        if (p != null) {
            JsonObject g = new JsonObject();
            g.add("center", gson.toJsonTree(p));
            g.add("point", gson.toJsonTree(p));
            g.addProperty("long", p[0]);
            g.addProperty("lat", p[1]);
            if (b != null) g.add("bbox", gson.toJsonTree(b));
            o.add("geometry", g);
        }
        if (route) {
            o.addProperty("grade", str(n, "grade"));
            o.addProperty("context", str(n, "system"));
            o.addProperty("gradeInContext", str(n, "grade"));
            o.addProperty("gradeStyle", str(n, "gearStyle"));
            o.addProperty("style", str(n, "gearStyle"));
            JsonObject atom = new JsonObject();
            atom.addProperty("type", str(n, "system"));
            atom.addProperty("gradeStyle", str(n, "gearStyle"));
            atom.addProperty("grade", str(n, "grade"));
            atom.addProperty("context", str(n, "system"));
            atom.addProperty("gradeInContext", str(n, "grade"));
            atom.add("internal", n.get("score"));
            o.add("gradeAtom", atom);
            o.add("rawGrade", n.get("score"));
            if (n.has("stars")) o.addProperty("stars", n.getAsJsonArray("stars").get(0).getAsString());
            if (n.has("height")) o.add("height", gson.toJsonTree(new String[]{n.get("height").getAsString(), "m"}));
            o.addProperty("siblingLabel", children.get(n.get("parent").getAsLong()).indexOf(id) + 1);
        }
        if (withAncestors) {
            JsonArray a = new JsonArray();
            for (long anc : ancestors(id)) a.add(node(anc, false));
            o.add("ancestors", a);
        }
        return o;
    }

    // ---- index/detail

    private void indexDetail(HttpExchange ex, long id, Map<String, List<String>> q) throws IOException {
        if (!nodes.containsKey(id)) {
            error(ex, 404, "no such node");
            return;
        }
        List<String> columns = new ArrayList<>();
        for (String w : q.getOrDefault("withdata", new ArrayList<>())) for (String c : w.split(",")) columns.add(c.trim());
        String to = first(q, "to", "leaf");
        long since = Long.parseLong(first(q, "since", "0"));
        boolean topoIdOnly = "1".equals(first(q, "topoidonly", "0"));
        List<Long> selected = new ArrayList<>();
        switch (to) {
            case "self":
                selected.add(id);
                break;
            case "child":
                selected = subtree(id, 1);
                break;
            case "siblings":
                selected = new ArrayList<>(children.getOrDefault(parent(id), new ArrayList<>()));
                break;
            case "ancestors":
                selected = ancestors(id);
                selected.add(id);
                break;
            case "tlc":
                // down to the top-level crags, not below them
                collectToTlc(id, selected);
                break;
            case "arealeaf":
                for (long n : subtree(id, Integer.MAX_VALUE)) if (!"route".equals(str(nodes.get(n), "type"))) selected.add(n);
                break;
            default:
                selected = subtree(id, Integer.MAX_VALUE);
        }
        JsonArray rows = new JsonArray();
        for (long n : selected) {
            if (n != id && nodes.get(n).get("updated").getAsLong() <= since) continue;
            JsonArray row = new JsonArray();
            for (String c : columns) row.add(column(n, c, topoIdOnly));
            rows.add(row);
        }
        ok(ex, rows);
    }

    private void collectToTlc(long id, List<Long> out) {
        out.add(id);
        if (!nodes.get(id).has("tlc")) for (long c : children.getOrDefault(id, new ArrayList<>())) collectToTlc(c, out);
    }

    private JsonElement column(long id, String name, boolean topoIdOnly) {
        JsonObject n = nodes.get(id);
        double[] b;
        switch (name) {
            case "NodeID": return gson.toJsonTree(id);
            case "ParentID": return n.get("parent");
            case "LastUpdated": return n.get("updated");
            case "NodeType": return n.get("type");
            case "AreaType": return n.has("areaType") ? n.get("areaType") : JsonNull.INSTANCE;
            case "Name": return n.get("name");
            case "Depth": return gson.toJsonTree(depth(id));
            case "SiblingSequence": return gson.toJsonTree(children.getOrDefault(n.get("parent").getAsLong(), new ArrayList<>()).indexOf(id) + 1);
            case "CountryNodeID": return gson.toJsonTree(ancestorWith(id, "country"));
            case "TLC": return gson.toJsonTree(ancestorWith(id, "tlc"));
            case "Point": return point(id) == null ? JsonNull.INSTANCE : gson.toJsonTree(point(id));
            case "BoundedBox": return (b = boundingBox(id)) == null ? JsonNull.INSTANCE : gson.toJsonTree(b);
            case "Fence":
                if ((b = boundingBox(id)) == null || "route".equals(str(n, "type"))) return JsonNull.INSTANCE;
                return gson.toJsonTree(new double[][]{{b[0], b[1]}, {b[2], b[1]}, {b[2], b[3]}, {b[0], b[3]}, {b[0], b[1]}});
            case "NumberRoutes": return gson.toJsonTree(routeCount(id));
            case "Styles": return styles(id, false);
            case "Webcover": return webcover(id);
            case "URL": return gson.toJsonTree(url(id));
            case "AlternateName": return new JsonArray();
            case "NumberAscents": return gson.toJsonTree(0);
            case "Seasonality": return n.has("seasonality") ? n.get("seasonality") : JsonNull.INSTANCE;
            case "Tag": return n.has("tags") ? n.get("tags") : new JsonArray();
            case "Description": {
                JsonArray out = new JsonArray();
                String[][] keys = {{"description", "D"}, {"approach", "Ap"}};
                for (String[] k : keys) {
                    if (!n.has(k[0])) continue;
                    JsonObject text = new JsonObject();
                    text.add(k[1], n.get(k[0]));
                    JsonArray pair = new JsonArray();
                    pair.add(text);
                    pair.add(7700001);
                    out.add(pair);
                }
                return out;
            }
            case "GearStyle": return n.has("gearStyle") ? n.get("gearStyle") : JsonNull.INSTANCE;
            case "NumberTopos": return gson.toJsonTree(toposAt(id).size());
            case "Grade": return n.has("score") ? n.get("score") : new JsonArray();
            case "Topo": {
                // the topos drawn at this node; a route reaches its topo through the topo's objects
                JsonArray out = new JsonArray();
                for (JsonObject t : toposAt(id)) {
                    if (t.get("nodeId").getAsLong() != id) continue;
                    if (topoIdOnly) {
                        out.add(t.get("id"));
                        continue;
                    }
                    JsonArray objects = new JsonArray(), topo = new JsonArray();
                    for (JsonElement r : t.getAsJsonArray("routes")) {
                        objects.add(gson.toJsonTree(new Object[]{"route", r.getAsLong(), "points", t.get("nodeId").getAsLong(), children.get(t.get("nodeId").getAsLong()).indexOf(r.getAsLong()) + 1}));
                    }
                    for (JsonElement e : new JsonElement[]{t.get("id"), t.get("updated"), objects, t.get("width"), t.get("height"), t.get("hashID"), gson.toJsonTree(0)}) topo.add(e);
                    out.add(topo);
                }
                return out;
            }
            case "RegisteredGrades":
                return n.has("grade") ? gson.toJsonTree(new String[][]{{str(n, "system"), str(n, "grade"), str(n, "grade")}}) : new JsonArray();
            case "GradeContribution": // [primary, publication source, citation, user, system, lower grade, upper grade]
                return n.has("grade") ? gson.toJsonTree(new Object[][]{{1, null, null, null, str(n, "system"), str(n, "grade")}}) : new JsonArray();
            case "Pitches": return n.has("pitches") ? n.get("pitches") : JsonNull.INSTANCE;
            case "Bolts": return n.has("bolts") ? n.get("bolts") : JsonNull.INSTANCE;
            case "Height": return n.has("height") ? n.get("height") : JsonNull.INSTANCE;
            case "Stars": return n.has("stars") ? n.get("stars") : JsonNull.INSTANCE;
            case "Kudos": return gson.toJsonTree(0);
            default: return JsonNull.INSTANCE; // Warnings, History, profiles, Ghosts, Popularity: none kept
        }
    }

    /** A web cover from the node's photo, with info, list and thumb images served here. */
    private JsonElement webcover(long id) {
        JsonArray out = new JsonArray();
        String hash = str(nodes.get(id), "photo");
        if (hash == null) return out;
        for (JsonElement e : data.getAsJsonArray("photos")) {
            JsonObject p = e.getAsJsonObject();
            if (!hash.equals(p.get("hashID").getAsString())) continue;
            JsonObject c = new JsonObject(), focus = new JsonObject();
            c.add("id", p.get("id"));
            c.add("hashID", p.get("hashID"));
            c.add("origWidth", p.get("origWidth"));
            c.add("origHeight", p.get("origHeight"));
            focus.addProperty("top", 0);
            focus.addProperty("bottom", 1);
            focus.addProperty("left", 0);
            focus.addProperty("right", 1);
            c.add("activeFocus", focus);
            JsonArray images = new JsonArray();
            String host = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
            for (int[] size : new int[][]{{1080, 720}, {540, 360}, {192, 192}}) {
                JsonObject i = new JsonObject();
                i.addProperty("width", size[0]);
                i.addProperty("height", size[1]);
                i.addProperty("reqWidth", size[0]);
                i.addProperty("reqHeight", size[1]);
                i.addProperty("url", host + "/fit-in/" + size[0] + "x" + size[1] + "/" + hash.substring(0, 2) + "/" + hash.substring(2, 4) + "/" + hash);
                images.add(i);
            }
            c.add("images", images);
            out.add(c);
        }
        return out;
    }

    // ---- map hierarchy

    private JsonArray mapItems(long parentId, double[] s) {
        JsonArray out = new JsonArray();
        for (long id : children.getOrDefault(parentId, new ArrayList<>())) {
            if (!"area".equals(str(nodes.get(id), "type"))) continue;
            double[] b = boundingBox(id), c = point(id);
            if (b == null || b[2] < s[0] || b[0] > s[2] || b[3] < s[1] || b[1] > s[3]) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", str(nodes.get(id), "name"));
            o.addProperty("stub", stub(id));
            o.addProperty("numberRoutes", routeCount(id));
            o.addProperty("numberAscents", 0);
            o.add("bbox", gson.toJsonTree(b));
            o.add("center", gson.toJsonTree(c));
            JsonObject g = styles(id, true);
            g.addProperty("id", id);
            o.add("gearStyles", g);
            o.add("children", mapItems(id, s));
            out.add(o);
        }
        return out;
    }
}
