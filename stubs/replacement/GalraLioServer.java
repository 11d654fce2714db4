// Small replacement for the app's own back end (the real one can't be had here): an HTTP server on 127.0.0.1 serving galralio-data.json.
package replacement;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Serves the API under /api/ and the OAuth2 token endpoint /oauth/token for the app's WebService
 * (system property galralio.base_url = http://127.0.0.1:PORT/). Replies use the envelope
 * {data, message, errors}; dates are yyyy-MM-dd HH:mm:ss. Everything sent is kept in memory.
 * Log in with e-mail climber@example.com and password climb123 (the account in the data file).
 * Run alone: java -cp ... replacement.GalraLioServer [port] (default 8081).
 */
public class GalraLioServer {

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject client;
    private final JsonArray users, countries, grades, crags, photos;
    private final JsonArray purchasedCrags = new JsonArray(), purchasedSectors = new JsonArray(), wishedRoutes = new JsonArray(),
            climbedRoutes = new JsonArray(), comments = new JsonArray(), videos = new JsonArray(), devices = new JsonArray(),
            orders = new JsonArray(), referrals = new JsonArray();
    /** Access and refresh tokens to the user id they were issued for; 0 is the app client alone. */
    private final Map<String, Integer> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<Integer, byte[]> videoFiles = new HashMap<>();
    private int nextId = 1000;

    private static class Reply {
        final int code;
        final byte[] body;
        final String type;

        Reply(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    private static class Req {
        String method, path, bearer;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
    }

    private GalraLioServer(int port) throws IOException {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                GalraLioServer.class.getResourceAsStream("/replacement/galralio-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        client = data.getAsJsonObject("client");
        users = data.getAsJsonArray("users");
        countries = data.getAsJsonArray("countries");
        grades = data.getAsJsonArray("grades");
        crags = data.getAsJsonArray("crags");
        photos = data.getAsJsonArray("photos");
        videos.addAll(data.getAsJsonArray("videos"));
        comments.addAll(data.getAsJsonArray("route_comments"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static GalraLioServer start(int port) throws IOException {
        GalraLioServer s = new GalraLioServer(port);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        GalraLioServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("GalraLio replacement server on http://127.0.0.1:" + s.getPort() + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** For tests only: records that the user bought the crag. */
    public synchronized void addPurchasedCrag(int userId, int cragId) {
        JsonObject p = stamp(new JsonObject());
        p.addProperty("transaction_id", "test-" + p.get("id").getAsInt());
        p.addProperty("user_id", userId);
        p.addProperty("crag_id", cragId);
        purchasedCrags.add(p);
    }

    /** For tests only: makes the crag free content. */
    public synchronized void setCragFree(int cragId) {
        for (JsonElement crag : crags) {
            if (crag.getAsJsonObject().get("id").getAsInt() == cragId) {
                crag.getAsJsonObject().addProperty("free", true);
            }
        }
    }

    // ========================================================================================================
    // HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = parse(ex);
            synchronized (this) {
                reply = route(r);
            }
        } catch (IllegalArgumentException e) {
            reply = error(422, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, "Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        decode(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (split < 0 || !name.find() || name.start() > split) {
                    continue;
                }
                String content = part.substring(split + 4, part.length() - 2);
                if (part.substring(0, split).contains("filename=")) {
                    r.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    r.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            decode(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void decode(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private Reply json(int code, JsonElement json) {
        return new Reply(code, gson.toJson(json).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private Reply envelope(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("message", message);
        o.add("errors", new JsonArray());
        if (data instanceof JsonArray) {
            int n = ((JsonArray) data).size();
            o.addProperty("current_page", 1);
            o.addProperty("from", 1);
            o.addProperty("to", n);
            o.addProperty("last_page", 1);
            o.addProperty("per_page", n);
            o.addProperty("total", n);
        }
        return json(200, o);
    }

    private Reply ok(JsonElement data) {
        return envelope(data, null);
    }

    private Reply error(int code, String message) {
        JsonObject o = new JsonObject();
        o.add("data", JsonNull.INSTANCE);
        o.addProperty("message", message);
        o.add("errors", new JsonArray());
        return json(code, o);
    }

    // ========================================================================================================
    // Routes

    private Reply route(Req r) throws IOException {
        if (r.path.equals("/oauth/token")) {
            return token(r);
        }
        Matcher photo = Pattern.compile("/api/photos/(\\d+)/download(_blurred)?/([^/]+)").matcher(r.path);
        if (photo.matches()) {
            return photoFile(Integer.parseInt(photo.group(1)), photo.group(3));
        }
        Integer uid = r.bearer == null ? null : tokens.get(r.bearer);
        if (uid == null || !r.path.startsWith("/api/")) {
            return error(401, "Unauthenticated.");
        }
        String[] seg = r.path.substring(5).split("/");
        String res = seg[0];
        Integer id = seg.length > 1 && seg[1].matches("\\d+") ? Integer.valueOf(seg[1]) : null;
        String key = r.method + " " + res + (seg.length > 1 && id == null ? "/" + seg[1] : id != null ? "/{id}" : "");
        switch (key) {
            case "GET countries":
                JsonArray list = new JsonArray();
                for (JsonElement c : countries) {
                    JsonObject country = c.getAsJsonObject().deepCopy();
                    JsonArray its = new JsonArray();
                    for (JsonElement crag : find(crags, "country_code", country.get("code").getAsString())) {
                        JsonObject stub = new JsonObject();
                        for (String field : new String[]{"id", "name", "country_code", "latitude", "longitude"}) {
                            stub.add(field, crag.getAsJsonObject().get(field));
                        }
                        its.add(stub);
                    }
                    country.add("crags", its);
                    list.add(country);
                }
                return ok(list);
            case "GET crags":
                JsonArray found = new JsonArray();
                for (JsonElement crag : crags) {
                    String code = r.params.get("country_code");
                    if (code == null || code.equals(str(crag, "country_code"))) {
                        found.add("true".equals(r.params.get("with_deep_relations")) ? deepCrag(crag.getAsJsonObject()) : shallow(crag.getAsJsonObject(), "sectors"));
                    }
                }
                return ok(found);
            case "GET crags/{id}":
                JsonObject crag = byId(crags, id);
                return crag == null ? error(404, "No crag " + id) : ok(deepCrag(crag));
            case "GET sectors/{id}":
                JsonObject sector = sector(id);
                return sector == null ? error(404, "No sector " + id) : ok(withPhotos(sector.deepCopy(), "sector_id"));
            case "GET grades":
                return ok(grades);
            case "POST user/login":
                JsonObject user = find(users, "email", r.params.get("email")).stream().findFirst().orElse(null);
                if (!passwordOf(user, r.params.get("password"))) {
                    return error(422, "These credentials do not match our records.");
                }
                return ok(withNewToken(user));
            case "POST user/register":
                if (r.params.get("email") == null || !find(users, "email", r.params.get("email")).isEmpty()) {
                    return error(422, "The email has already been taken.");
                }
                if (r.params.get("password") == null || !r.params.get("password").equals(r.params.get("password_again"))) {
                    return error(422, "The passwords do not match.");
                }
                return ok(withNewToken(newUser(r)));
            case "POST user/facebook_login":
            case "POST user/thecrag_login":
                String idKey = key.contains("facebook") ? "facebook_id" : "thecrag_id";
                List<JsonObject> known = find(users, idKey, r.params.get(idKey));
                if (known.isEmpty() && (r.params.get(idKey) == null || !find(users, "email", r.params.get("email")).isEmpty())) {
                    return error(422, "The email has already been taken.");
                }
                return ok(withNewToken(known.isEmpty() ? newUser(r) : known.get(0)));
            case "POST user/reset_password":
                JsonObject forgot = find(users, "email", r.params.get("email")).stream().findFirst().orElse(null);
                if (forgot == null) {
                    return error(422, "We can't find a user with that e-mail address.");
                }
                forgot.addProperty("forgot_password", UUID.randomUUID().toString());
                return envelope(null, "We have e-mailed your password reset link!");
            default:
                break;
        }
        if (uid == 0) {
            return error(401, "Unauthenticated.");
        }
        JsonObject me = byId(users, uid);
        switch (key) {
            case "GET user/profile":
                return ok(publicUser(me));
            case "PUT user/profile":
                return ok(publicUser(update(me, r, "name", "nickname", "country_name", "language_code", "country_code", "city", "facebook_id", "newsletter")));
            case "DELETE user/profile":
                if (r.params.get("confirm_delete") == null) {
                    return error(422, "Deletion must be confirmed.");
                }
                users.remove(me);
                tokens.values().removeIf(uid::equals);
                return ok(publicUser(me));
            case "PUT user/change_password":
                if (!passwordOf(me, r.params.get("old_password"))) {
                    return error(422, "The old password is wrong.");
                }
                if (r.params.get("new_password") == null || !r.params.get("new_password").equals(r.params.get("new_password_again"))) {
                    return error(422, "The passwords do not match.");
                }
                me.addProperty("password", r.params.get("new_password"));
                return ok(publicUser(me));
            case "GET user/logout":
                tokens.remove(r.bearer);
                return ok(publicUser(me));
            case "GET user/my_route_comments":
                return ok(filter(comments, c -> uid == c.get("user_id").getAsInt()));
            case "GET user/my_videos":
                return ok(filter(videos, v -> uid == v.get("user_id").getAsInt()));
            case "GET user/my_referred_referrals":
                return ok(filter(referrals, x -> uid == x.get("referring_user_id").getAsInt()));
            case "POST user/redeem_code":
                JsonObject referrer = find(users, "referral_code", r.params.get("referral_code")).stream().findFirst().orElse(null);
                if (referrer == null || referrer == me || !filter(referrals, x -> uid == x.get("referring_user_id").getAsInt()).isEmpty()) {
                    return error(422, "The referral code is invalid.");
                }
                // the app reads the redeemer as the referring user and the code's owner as the referred one
                JsonObject referral = stamp(new JsonObject());
                referral.addProperty("referring_user_id", uid);
                referral.addProperty("referred_user_id", referrer.get("id").getAsInt());
                referral.add("referred_user", shallow(referrer, "password"));
                referrals.add(referral);
                return ok(referral);
            case "GET latest_route_comments":
                return ok(latest(comments));
            case "GET route_comments":
                return ok(filter(comments, c -> r.params.get("route_id").equals(str(c, "route_id"))));
            case "POST route_comments":
                JsonObject comment = routeItem(r, me);
                comment.addProperty("text", r.params.get("text"));
                comments.add(comment);
                return ok(comment);
            case "GET latest_videos":
                return ok(latest(filter(videos, v -> "published".equals(str(v, "state")))));
            case "GET videos":
                return ok(filter(videos, v -> "published".equals(str(v, "state")) && r.params.get("route_id").equals(str(v, "route_id"))));
            case "POST videos":
                byte[] file = r.files.values().stream().findFirst().orElse(null);
                if (file == null) {
                    return error(422, "The file field is required.");
                }
                JsonObject video = routeItem(r, me);
                for (String field : new String[]{"original_filename", "name", "title", "description", "latitude", "longitude", "crag_id", "sector_id"}) {
                    video.addProperty(field, r.params.get(field));
                }
                video.addProperty("guid", UUID.randomUUID().toString());
                video.addProperty("state", "uploaded");
                video.addProperty("size", file.length);
                videoFiles.put(video.get("id").getAsInt(), file);
                videos.add(video);
                return ok(video);
            case "GET wished_routes":
                return ok(filter(wishedRoutes, w -> uid == w.get("user_id").getAsInt()));
            case "POST wished_routes":
                JsonObject wished = routeItem(r, me);
                wishedRoutes.add(wished);
                return ok(wished);
            case "GET climbed_routes":
                return ok(filter(climbedRoutes, w -> uid == w.get("user_id").getAsInt()));
            case "POST climbed_routes":
                JsonObject climbed = routeItem(r, me);
                climbedRoutes.add(climbed);
                return ok(climbed);
            case "DELETE route_comments/{id}":
                return removeOwn(comments, id, uid);
            case "DELETE videos/{id}":
                videoFiles.remove(id);
                return removeOwn(videos, id, uid);
            case "DELETE wished_routes/{id}":
                return removeOwn(wishedRoutes, id, uid);
            case "DELETE climbed_routes/{id}":
                return removeOwn(climbedRoutes, id, uid);
            case "GET purchased_crags":
                return ok(filter(purchasedCrags, p -> uid == p.get("user_id").getAsInt()));
            case "GET purchased_sectors":
                return ok(filter(purchasedSectors, p -> uid == p.get("user_id").getAsInt()));
            case "GET orders":
                return ok(filter(orders, o -> uid == o.get("user_id").getAsInt()));
            case "POST orders":
                JsonObject order = update(stamp(new JsonObject()), r, "product_name", "product_price", "currency", "credits", "google_play_order_id",
                        "itunes_order_id", "paypal_payment_id", "paypal_transaction_id", "purchased_at", "cancelled_at", "refunded_at", "description", "referer");
                order.addProperty("user_id", uid);
                orders.add(order);
                subscribe(me);
                return ok(order);
            case "PUT orders/{id}":
                JsonObject stored = byId(orders, id);
                if (stored == null || uid != stored.get("user_id").getAsInt()) {
                    return error(404, "No order " + id);
                }
                update(stored, r, "cancelled_at", "refunded_at", "description");
                subscribe(me);
                return ok(stored);
            case "POST devices":
                JsonObject device = update(stamp(new JsonObject()), r, DEVICE_FIELDS);
                device.addProperty("user_id", uid);
                devices.add(device);
                return ok(device);
            case "PUT devices/{id}":
                JsonObject known = byId(devices, id);
                return known == null ? error(404, "No device " + id) : ok(update(known, r, DEVICE_FIELDS));
            default:
                return error(404, "Not found: " + r.method + " " + r.path);
        }
    }

    private static final String[] DEVICE_FIELDS = {"uuid", "token", "manufacturer", "brand", "model", "os_type", "os_version", "app_version",
            "app_build_type", "language_iso3_code", "country_iso3_code", "language_code", "country_code"};

    /** Issues tokens by the client credentials, a user's password or a refresh token. */
    private Reply token(Req r) {
        if (!str(client, "id").equals(r.params.get("client_id")) || !str(client, "secret").equals(r.params.get("client_secret"))) {
            return error(401, "Client authentication failed");
        }
        String grant = String.valueOf(r.params.get("grant_type"));
        Integer uid;
        if (grant.equals("client_credentials")) {
            uid = 0;
        } else if (grant.equals("password")) {
            JsonObject user = find(users, "email", r.params.get("username")).stream().findFirst().orElse(null);
            uid = passwordOf(user, r.params.get("password")) ? user.get("id").getAsInt() : null;
        } else if (grant.equals("refresh_token")) {
            uid = refreshTokens.remove(String.valueOf(r.params.get("refresh_token")));
        } else {
            return error(400, "Unsupported grant type");
        }
        return uid == null ? error(401, "The user credentials were incorrect.") : json(200, issue(uid));
    }

    private JsonObject issue(int uid) {
        JsonObject t = new JsonObject();
        t.addProperty("token_type", "Bearer");
        // Announces a one-hour lifetime in OAuth2's expires_in field, but this server never checks
        // a token's age. An access token stays valid until logout, deletion of its account or a
        // server restart, and a refresh token stays valid until it is used.
        t.addProperty("expires_in", 3600);
        t.addProperty("access_token", UUID.randomUUID().toString());
        tokens.put(t.get("access_token").getAsString(), uid);
        if (uid != 0) {
            t.addProperty("refresh_token", UUID.randomUUID().toString());
            refreshTokens.put(t.get("refresh_token").getAsString(), uid);
        }
        return t;
    }

    private Reply photoFile(int id, String guid) throws IOException {
        JsonObject photo = byId(photos, id);
        if (photo == null || !guid.equals(str(photo, "guid"))) {
            return error(404, "No photo " + id);
        }
        BufferedImage image = new BufferedImage(Math.min(photo.get("width").getAsInt(), 800), Math.min(photo.get("height").getAsInt(), 600), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new Color(0x3C7A5A + id * 0x1F3D));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return new Reply(200, out.toByteArray(), "image/jpeg");
    }

    // ========================================================================================================
    // Data

    private static String str(JsonElement o, String field) {
        JsonElement v = o.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static List<JsonObject> find(JsonArray array, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array) {
            if (value != null && value.equals(str(e, field))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject byId(JsonArray array, Integer id) {
        List<JsonObject> found = find(array, "id", String.valueOf(id));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonArray filter(JsonArray array, Predicate<JsonObject> test) {
        JsonArray found = new JsonArray();
        for (JsonElement e : array) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e);
            }
        }
        return found;
    }

    private static JsonArray latest(JsonArray array) {
        JsonArray last = new JsonArray();
        for (int i = array.size() - 1; i >= 0 && last.size() < 10; i--) {
            last.add(array.get(i));
        }
        return last;
    }

    private static JsonObject shallow(JsonObject o, String... without) {
        JsonObject copy = o.deepCopy();
        for (String field : without) {
            copy.remove(field);
        }
        return copy;
    }

    private JsonObject deepCrag(JsonObject crag) {
        JsonObject copy = withPhotos(crag.deepCopy(), "crag_id");
        copy.add("latest_route_comments", latest(filter(comments, c -> copy.get("id").equals(route(str(c, "route_id"))[0].get("id")))));
        copy.add("latest_videos", latest(filter(videos, v -> "published".equals(str(v, "state")) && copy.get("id").getAsString().equals(str(v, "crag_id")))));
        for (JsonElement sector : copy.getAsJsonArray("sectors")) {
            withPhotos(sector.getAsJsonObject(), "sector_id");
        }
        return copy;
    }

    private JsonObject withPhotos(JsonObject o, String field) {
        o.add("photos", filter(photos, p -> o.get("id").getAsString().equals(str(p, field))));
        return o;
    }

    private JsonObject sector(Integer id) {
        for (JsonElement crag : crags) {
            JsonObject sector = byId(crag.getAsJsonObject().getAsJsonArray("sectors"), id);
            if (sector != null) {
                return sector;
            }
        }
        return null;
    }

    /** The route with its names: [crag, sector, route group, route], or null. */
    private JsonObject[] route(String id) {
        for (JsonElement crag : crags) {
            for (JsonElement sector : crag.getAsJsonObject().getAsJsonArray("sectors")) {
                for (JsonElement group : sector.getAsJsonObject().getAsJsonArray("route_groups")) {
                    for (JsonObject route : find(group.getAsJsonObject().getAsJsonArray("routes"), "id", id)) {
                        return new JsonObject[]{crag.getAsJsonObject(), sector.getAsJsonObject(), group.getAsJsonObject(), route};
                    }
                }
            }
        }
        return null;
    }

    private JsonObject stamp(JsonObject o) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        o.addProperty("id", nextId++);
        o.addProperty("created_at", now);
        o.addProperty("updated_at", now);
        return o;
    }

    /** A new record of the user about a route, carrying the names that the lists show. */
    private JsonObject routeItem(Req r, JsonObject me) {
        JsonObject[] found = route(r.params.get("route_id"));
        if (found == null) {
            throw new IllegalArgumentException("No route " + r.params.get("route_id"));
        }
        JsonObject o = stamp(new JsonObject());
        o.addProperty("user_id", me.get("id").getAsInt());
        o.addProperty("user_name", str(me, "name"));
        o.addProperty("user_nickname", str(me, "nickname"));
        o.addProperty("route_id", found[3].get("id").getAsInt());
        o.addProperty("route_name", str(found[3], "name"));
        o.addProperty("route_group_id", found[2].get("id").getAsInt());
        o.addProperty("route_group_name", str(found[2], "name"));
        o.addProperty("route_group_number", str(found[3], "route_group_number"));
        o.addProperty("sector_name", str(found[1], "name"));
        o.addProperty("crag_name", str(found[0], "name"));
        o.add("route", shallow(found[3]));
        return o;
    }

    private Reply removeOwn(JsonArray array, Integer id, int uid) {
        JsonObject o = byId(array, id);
        if (o == null || uid != o.get("user_id").getAsInt()) {
            return error(404, "Not found: " + id);
        }
        array.remove(o);
        return ok(o);
    }

    private static JsonObject update(JsonObject o, Req r, String... fields) {
        for (String field : fields) {
            if (r.params.containsKey(field)) {
                o.addProperty(field, r.params.get(field));
            }
        }
        return o;
    }

    private JsonObject newUser(Req r) {
        JsonObject user = update(stamp(new JsonObject()), r, "email", "name", "password", "nickname", "country_name", "language_code",
                "country_code", "city", "facebook_id", "thecrag_id", "thecrag_username", "newsletter");
        user.addProperty("active", true);
        user.addProperty("credit_balance", 0);
        String code = String.format("%5s", Integer.toString(user.get("id").getAsInt(), 36).toUpperCase()).replace(' ', '0') + "GL";
        user.addProperty("referral_code", code);
        user.addProperty("referral_url", "https://app.service.example/referral?code=" + code);
        users.add(user);
        return user;
    }

    private static final Map<String, Integer> SUBSCRIPTION_MONTHS = Map.of("subscriptionmonthly", 1, "subscription3months", 3,
            "subscription6months", 6, "subscriptionyearly", 12, "subscriptionyearly_50", 12);

    /** The user is subscribed until the latest end (purchase plus the product's months) of its active Google Play subscription orders. */
    private void subscribe(JsonObject user) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String until = null;
        for (JsonElement o : filter(orders, x -> user.get("id").getAsInt() == x.get("user_id").getAsInt() && str(x, "google_play_order_id") != null
                && str(x, "cancelled_at") == null && str(x, "refunded_at") == null && SUBSCRIPTION_MONTHS.containsKey(str(x, "product_name")))) {
            Date purchased = str(o, "purchased_at") == null ? null : format.parse(str(o, "purchased_at"), new ParsePosition(0));
            if (purchased != null) {
                Calendar end = Calendar.getInstance();
                end.setTime(purchased);
                end.add(Calendar.MONTH, SUBSCRIPTION_MONTHS.get(str(o, "product_name")));
                String date = format.format(end.getTime());
                until = until == null || date.compareTo(until) > 0 ? date : until;
            }
        }
        user.addProperty("subscription_until", until);
    }

    private static boolean passwordOf(JsonObject user, String password) {
        return user != null && password != null && password.equals(str(user, "password"));
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject o = shallow(user, "password");
        o.add("orders", filter(orders, x -> user.get("id").getAsInt() == x.get("user_id").getAsInt()));
        return o;
    }

    private JsonObject withNewToken(JsonObject user) {
        JsonObject o = publicUser(user);
        o.add("new_token", issue(user.get("id").getAsInt()));
        return o;
    }
}
