/*
 * Stand-in for the app's content backend, for running the app here; it is not the real service.
 *
 * A small HTTP server (okhttp's MockWebServer with a Dispatcher) answering what the app calls:
 * the config, countries, station master and status lists per fuel type and per station, news and
 * the news CSS, page lists (more-menu tiles and items, funding tiles), web files (images), customer
 * login/logout/profile, the feedback customer's register, login and upload (selfedit), e-mail
 * verification links, the HTML pages the web views open, a straight-line route for the directions
 * URL, and the OAuth code for the payment server stand-in (PaymentServer), which it starts beside
 * itself. Data lives in stubs/backend/data
 * (read on every request; customers are seeded from customers.json and then kept in memory).
 * Uploads are written to target/backend-uploads. System properties backend.data and
 * backend.uploads override both paths. `main` starts it on port 8089 for trying it with curl.
 */
package stubs.backend;

import com.google.gson.*;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;
import okio.Buffer;

public final class Backend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String COOKIE = "CEEMES_SESSION";
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final Path data;
    private final Path uploads;
    private final JsonArray customers;
    private final JsonObject groups;
    private final Map<String, Integer> sessions = new HashMap<>();
    private PaymentServer payment;

    /** Failure of a request: becomes the JSON error envelope (or a message on an HTML page). */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** One request: parameters from query, "key=value" path segments and body; uploaded files. */
    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String base;
        String session;
        String get(String key) { String v = p.get(key); return v == null ? "" : v; }
    }

    private Backend(Path data, Path uploads) throws IOException {
        this.data = data;
        this.uploads = uploads;
        JsonObject seed = load("customers.json");
        customers = seed.getAsJsonArray("customers");
        groups = seed.getAsJsonObject("groups");
    }

    /** Starts the server on 127.0.0.1 at the given port (0 picks a free one). */
    public static Backend start(int port) throws IOException {
        Path root = Paths.get(System.getProperty("user.dir"));
        Backend b = new Backend(
                Paths.get(System.getProperty("backend.data", root.resolve("stubs/backend/data").toString())),
                Paths.get(System.getProperty("backend.uploads", root.resolve("target/backend-uploads").toString())));
        b.server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest rq) { return b.handle(rq); }
        });
        QUIET.setLevel(Level.WARNING);
        b.payment = PaymentServer.start();
        b.server.start(InetAddress.getByName("127.0.0.1"), port);
        return b;
    }

    /** This server's base URL, e.g. http://127.0.0.1:8089/ */
    public String url() { return server.url("/").toString(); }

    /** The payment server stand-in that the OAuth codes point at. */
    public PaymentServer payment() { return payment; }

    public void shutdown() throws IOException { server.shutdown(); payment.shutdown(); }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in at " + b.url() + " (data " + b.data + "); stop with Ctrl-C");
        Thread.currentThread().join();
    }

    private synchronized MockResponse handle(RecordedRequest rq) {
        Req r = new Req();
        try {
            HttpUrl u = rq.getRequestUrl();
            String host = rq.getHeader("Host");
            r.base = "http://" + (host != null ? host : u.host() + ":" + u.port()) + "/";
            for (String n : u.queryParameterNames()) r.p.put(n, u.queryParameter(n));
            StringBuilder path = new StringBuilder();
            for (String seg : u.pathSegments()) {
                int eq = seg.indexOf('=');
                if (eq > 0) r.p.put(seg.substring(0, eq), seg.substring(eq + 1));
                else if (!seg.isEmpty()) path.append('/').append(seg);
            }
            for (String c : String.join(";", rq.getHeaders().values("Cookie")).split(";")) {
                if (c.trim().startsWith(COOKIE + "=")) r.session = c.trim().substring(COOKIE.length() + 1);
            }
            readBody(rq, r);
            String p = path.toString();
            if (p.equals("/ceemes/base.php")) return base(r);
            if (p.equals("/ceemes/customer/login")) return login(r);
            if (p.matches("(/ceemes)?/(account/verify|account/verify-login|customer/verify)")) return verify(r);
            if (p.startsWith("/ceemes/webfile/")) return webfile(p.substring(16));
            if (p.startsWith("/ceemes/page/")) return page(r, p.substring(13));
            if (p.equals("/maps/api/directions/json")) return directions(r);
            throw new Fail(404, "Not found: " + p);
        } catch (Fail f) {
            return error(r, f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return error(r, 500, String.valueOf(e));
        }
    }

    private MockResponse base(Req r) throws IOException {
        String call = r.get("__type__") + "/" + r.get("action");
        switch (call) {
            case "customer/login": return login(r);
            case "customer/logout": return logout(r);
            case "customer/register": return json(with(ok(), "id", register(r, r.get("cgid")).get("idx"), "name", r.get("name")));
            case "customer/selfedit": return selfedit(r);
            case "customer/self": return json(publicView(sessionCustomer(r)));
            case "oauth/code":
                return json(with(ok(), "ref", payment.url() + "oauth/authorize?customer=" + sessionCustomer(r).get("idx"),
                        "additional", with(new JsonObject(), "code", payment.issueCode())));
            case "h2mobilityappconfig/deprecatedversions":
                return json(with(ok(), "versions", load("config.json").get("deprecated_versions")));
            default: break;
        }
        JsonObject cfg = load("config.json");
        if (!contains(cfg.getAsJsonArray("api_tokens"), r.get("__t__"))) throw new Fail(403, "Invalid API token");
        switch (call) {
            case "h2mobilityappconfig/getconfig": return config(r, cfg);
            case "fuelcountry/list": return countries();
            case "fuelstation/masterlist": return stations(r, true);
            case "fuelstation/statuslist": return stations(r, false);
            case "feeditem/list": return news(r);
            case "page/xmllist": return pageList(r);
            default: throw new Fail(400, "Unknown request " + call);
        }
    }

    /** The config with this server's address and the language filled in; is_deprecated from the version. */
    private MockResponse config(Req r, JsonObject cfg) {
        String lang = r.get("language").matches("[a-z]{2}") ? r.get("language") : "de";
        JsonObject c = JsonParser.parseString(cfg.get("config").toString()
                .replace("{host}", r.base).replace("{lang}", lang)).getAsJsonObject();
        String version = r.get("major_release") + "." + r.get("minor_release") + "." + r.get("patch_level");
        c.addProperty("is_deprecated", compareVersions(version, str(cfg, "min_version")) < 0
                || contains(cfg.getAsJsonArray("deprecated_versions"), version));
        return json(c);
    }

    /** Countries that have at least one station. */
    private MockResponse countries() throws IOException {
        Set<String> used = new HashSet<>();
        for (JsonElement s : load("stations.json").getAsJsonArray("stations")) used.add(str(s, "countryshortname"));
        JsonArray out = new JsonArray();
        for (JsonElement c : load("countries.json").getAsJsonArray("countries")) {
            if (used.contains(str(c, "shortname"))) out.add(c);
        }
        return json(with(ok(), "fuelcountry", out));
    }

    /** Master data or status of the stations offering the fuel type, optionally of one station. */
    private MockResponse stations(Req r, boolean master) throws IOException {
        String type = r.get("fueltype"), idx = r.get("idx");
        if (type.isEmpty()) throw new Fail(400, "fueltype missing");
        JsonArray out = new JsonArray();
        for (JsonElement e : load("stations.json").getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject(), status = s.getAsJsonObject("status");
            if (!status.has(type) || !(idx.isEmpty() || idx.equals(str(s, "idx")))) continue;
            JsonObject o;
            if (master) {
                o = s.deepCopy();
                o.remove("status");
                o.addProperty("has_350_large", status.has("P350_LARGE") ? "1" : "0");
                o.addProperty("has_700_small", status.has("P700_SMALL") ? "1" : "0");
                if (o.has("paymenttypes")) {
                    for (JsonElement pt : o.getAsJsonArray("paymenttypes")) pt.getAsJsonObject().add("station", s.get("idx"));
                }
            } else {
                o = status.getAsJsonObject(type).deepCopy();
                o.add("idx", s.get("idx"));
                o.addProperty("fuel_type", type);
            }
            out.add(o);
        }
        if (!idx.isEmpty() && out.size() == 0) throw new Fail(404, "No station " + idx + " for " + type);
        return json(with(ok(), "fuelstation", out));
    }

    /** News in the requested language (or for all languages), newest first, with image URL and size. */
    private MockResponse news(Req r) throws IOException {
        String lang = r.get("__language__");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : load("news.json").getAsJsonArray("news")) {
            String l = str(e, "lang");
            if (lang.isEmpty() || l.isEmpty() || l.equalsIgnoreCase(lang)) items.add(e.getAsJsonObject().deepCopy());
        }
        items.sort(Comparator.comparing((JsonObject n) -> str(n, "date")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : items) {
            n.remove("lang");
            JsonElement image = n.remove("image");
            Path f = image == null ? null : webfilePath(image.getAsString());
            if (f != null) {
                byte[] b = Files.readAllBytes(f);
                n.addProperty("image_url", r.base + "ceemes/webfile/" + image.getAsString());
                n.addProperty("image_width", isPng(b) ? readInt(b, 16) : 0);
                n.addProperty("image_height", isPng(b) ? readInt(b, 20) : 0);
            }
            out.add(n);
        }
        return json(with(ok(), "feeditem", out));
    }

    /** Pages filtered by parent/name/idx, sorted by __sortby__/__sortdir__, cut to __fieldsin__. */
    private MockResponse pageList(Req r) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : load("pages.json").getAsJsonArray("pages")) {
            boolean match = true;
            for (String key : new String[] {"parent", "name", "idx"}) {
                match &= !r.p.containsKey(key) || r.get(key).equals(str(e, key));
            }
            if (match) found.add(e.getAsJsonObject());
        }
        List<String> sortBy = r.get("__sortby__").isEmpty() ? new ArrayList<>() : Arrays.asList(r.get("__sortby__").split("\\s*,\\s*"));
        Comparator<JsonObject> order = (a, b) -> {
            for (String key : sortBy) {
                int d = compareValues(str(a, key), str(b, key));
                if (d != 0) return d;
            }
            return 0;
        };
        found.sort("DESC".equalsIgnoreCase(r.get("__sortdir__")) ? order.reversed() : order);
        List<String> fields = r.get("__fieldsin__").isEmpty() ? null : Arrays.asList(r.get("__fieldsin__").split("\\s*,\\s*"));
        JsonArray out = new JsonArray();
        for (JsonObject pg : found) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> f : pg.entrySet()) {
                if (fields == null || fields.contains(f.getKey())) o.add(f.getKey(), f.getValue());
            }
            out.add(o);
        }
        return json(with(ok(), "count", out.size(), "page", out));
    }

    // ----- customers -----

    /** Checks name (or e-mail), password and customer master group; starts a session (cookie). */
    private MockResponse login(Req r) {
        JsonObject c = findCustomer(r.get("name").trim());
        if (c == null || !hash(str(c, "salt"), r.get("password")).equals(str(c, "password"))
                || !(r.get("cmgid").isEmpty() || r.get("cmgid").equals(str(c, "cmgid")))) {
            throw new Fail(401, "Wrong name or password");
        }
        if ("1".equals(str(c, "deactivated"))) throw new Fail(403, "Account deactivated");
        String token = UUID.randomUUID().toString();
        sessions.put(token, c.get("idx").getAsInt());
        c.addProperty("lastlogin", now());
        return json(with(ok(), "id", c.get("idx"), "name", c.get("name"))).addHeader("Set-Cookie", COOKIE + "=" + token + "; Path=/; HttpOnly");
    }

    private MockResponse logout(Req r) {
        boolean had = r.session != null && sessions.remove(r.session) != null;
        return json(with(ok(), "loggedout", had)).addHeader("Set-Cookie", COOKIE + "=; Path=/; Max-Age=0");
    }

    /** Adds a customer to the in-memory store, in group cgid (feedback or login group only). */
    private JsonObject register(Req r, String cgid) throws IOException {
        JsonObject cfg = load("config.json").getAsJsonObject("config");
        String name = r.get("name").trim(), pwd = r.get("password");
        if (!cgid.equals(str(cfg, "feedback_cgid")) && !cgid.equals(str(cfg, "login_cgid"))) {
            throw new Fail(403, "No registration for group " + cgid);
        }
        if (name.isEmpty() || pwd.length() < 6) throw new Fail(400, "Name and a password of at least 6 characters needed");
        if (!pwd.equals(r.get("password2"))) throw new Fail(400, "Passwords differ");
        if (!"1".equals(r.get("agb"))) throw new Fail(400, "Terms not accepted");
        if (findCustomer(name) != null) throw new Fail(409, "Name already registered");
        int idx = 1000;
        for (JsonElement c : customers) idx = Math.max(idx, c.getAsJsonObject().get("idx").getAsInt());
        String salt = UUID.randomUUID().toString().substring(0, 8);
        JsonArray in = new JsonArray();
        in.add(Integer.parseInt(cgid));
        JsonObject c = with(new JsonObject(), "idx", idx + 1, "name", name, "salt", salt, "password", hash(salt, pwd),
                "cmgid", r.get("cmgid").isEmpty() ? str(cfg, "cmgid") : r.get("cmgid"), "groups", in, "verified", "0",
                "challenge", UUID.randomUUID().toString().substring(0, 12), "createdate", now(), "exf", new JsonObject());
        for (String k : new String[] {"email", "firstname", "lastname", "notes"}) {
            if (r.p.containsKey(k)) c.addProperty(k, r.get(k));
        }
        customers.add(c);
        return c;
    }

    /** Stores the posted ex_* fields (feedback) and files on the session's customer. */
    private MockResponse selfedit(Req r) throws IOException {
        JsonObject c = sessionCustomer(r), exf = c.getAsJsonObject("exf");
        JsonObject stored = with(new JsonObject(), "customer", c.get("idx"), "time", now());
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("ex_")) exf.addProperty(k.substring(3), e.getValue());
            if (k.startsWith("ex_") || k.matches("email|firstname|lastname")) stored.addProperty(k, e.getValue());
            if (k.matches("email|firstname|lastname")) c.addProperty(k, e.getValue());
        }
        for (Map.Entry<String, String> f : r.fileNames.entrySet()) {
            String file = c.get("idx") + "_" + System.currentTimeMillis() + "_" + f.getValue().replaceAll("[^\\w.-]", "_");
            Files.createDirectories(uploads);
            Files.write(uploads.resolve(file), r.files.get(f.getKey()));
            exf.addProperty(f.getKey().replaceFirst("^ex_", ""), file);
            stored.addProperty(f.getKey(), file);
        }
        if (!r.get("cgid").isEmpty() && !contains(c.getAsJsonArray("groups"), r.get("cgid"))) {
            c.getAsJsonArray("groups").add(Integer.parseInt(r.get("cgid")));
        }
        Files.createDirectories(uploads);
        Files.write(uploads.resolve("feedback.jsonl"), (stored + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return json(with(ok(), "id", c.get("idx"), "stored", stored));
    }

    /** Confirms an e-mail address: idx and challenge come as path segments or parameters. */
    private MockResponse verify(Req r) {
        JsonObject c = r.get("idx").matches("\\d+") ? customer(Integer.parseInt(r.get("idx"))) : null;
        if (c == null || str(c, "challenge").isEmpty() || !str(c, "challenge").equals(r.get("challenge"))) {
            throw new Fail(403, "Invalid verification link");
        }
        c.addProperty("verified", "1");
        c.remove("challenge");
        return json(with(ok(), "id", c.get("idx"), "verified", "1"));
    }

    private JsonObject findCustomer(String name) {
        for (JsonElement c : customers) {
            if (!name.isEmpty() && (name.equalsIgnoreCase(str(c, "name")) || name.equalsIgnoreCase(str(c, "email")))) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject customer(int idx) {
        for (JsonElement c : customers) if (c.getAsJsonObject().get("idx").getAsInt() == idx) return c.getAsJsonObject();
        return null;
    }

    private JsonObject sessionCustomer(Req r) {
        Integer idx = r.session == null ? null : sessions.get(r.session);
        JsonObject c = idx == null ? null : customer(idx);
        if (c == null) throw new Fail(401, "Not logged in");
        return c;
    }

    /** The customer as the app reads it: without secrets, groups as customergroup list. */
    private JsonObject publicView(JsonObject c) {
        JsonObject o = c.deepCopy();
        for (String k : new String[] {"password", "salt", "challenge", "groups"}) o.remove(k);
        JsonArray list = new JsonArray();
        for (JsonElement g : c.getAsJsonArray("groups")) list.add(with(new JsonObject(), "idx", g, "name", groups.get(g.getAsString())));
        o.add("customergroup", list);
        if (list.size() > 0) {
            o.addProperty("cgid", str(list.get(0), "idx"));
            o.addProperty("cgname", str(list.get(0), "name"));
        }
        o.addProperty("fullname", (str(c, "firstname") + " " + str(c, "lastname")).trim());
        return o;
    }

    // ----- web files and pages -----

    private MockResponse webfile(String name) throws IOException {
        Path f = webfilePath(name);
        if (f == null) throw new Fail(404, "No web file " + name);
        byte[] b = Files.readAllBytes(f);
        String type = name.endsWith(".css") ? "text/css; charset=utf-8" : isPng(b) ? "image/png" : "application/octet-stream";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(b));
    }

    /** A web file by its name or its id (id.png); size suffixes such as /x=300 are ignored. */
    private Path webfilePath(String name) {
        if (!name.matches("\\w[\\w.-]*")) return null;
        for (String n : new String[] {name, name + ".png"}) {
            Path f = data.resolve("webfiles").resolve(n);
            if (Files.isRegularFile(f)) return f;
        }
        return null;
    }

    /** The HTML page for a page name or idx; some types show live data or handle a posted form. */
    private MockResponse page(Req r, String ref) throws IOException {
        JsonObject pg = null;
        for (JsonElement e : load("pages.json").getAsJsonArray("pages")) {
            if (ref.equals(str(e, "name")) || ref.equals(str(e, "idx"))) pg = e.getAsJsonObject();
        }
        if (pg == null) return html(404, "Not found", "<p>No page " + esc(ref) + "</p>");
        String title = str(pg, "title"), body = str(pg, "html").replace("{host}", r.base), form = "";
        JsonObject cfg = load("config.json").getAsJsonObject("config");
        try {
            switch (str(pg, "type")) {
                case "news":
                    JsonObject n = null;
                    for (JsonElement e : load("news.json").getAsJsonArray("news")) if (str(e, "idx").equals(r.get("itemid"))) n = e.getAsJsonObject();
                    if (n == null) return html(404, title, "<p>No news entry " + esc(r.get("itemid")) + "</p>");
                    title = str(n, "title");
                    body = "<p><small>" + esc(str(n, "date")) + " &middot; " + esc(str(n, "author")) + "</small></p>" + str(n, "content");
                    break;
                case "account":
                    JsonObject c = r.session != null && sessions.containsKey(r.session) ? sessionCustomer(r) : null;
                    if (c == null) {
                        body = "<p>Please log in with the app first.</p>";
                        break;
                    }
                    String card = str(c.getAsJsonObject("exf"), "h2m_mobile_card"), who = str(publicView(c), "fullname");
                    body = "<p>Logged in as " + esc(who.isEmpty() ? str(c, "name") : who) + " (" + esc(str(c, "email")) + ")</p>"
                            + (card.isEmpty() ? "" : "<p>Fuel card " + esc(card) + "</p>") + body;
                    break;
                case "register":
                    form = "<form method=\"post\"><input name=\"email\" placeholder=\"E-mail\"><input name=\"password\" type=\"password\" placeholder=\"Password\">"
                            + "<input name=\"password2\" type=\"password\" placeholder=\"Repeat password\"><input name=\"firstname\" placeholder=\"First name\">"
                            + "<input name=\"lastname\" placeholder=\"Last name\"><label><input type=\"checkbox\" name=\"agb\" value=\"1\">I accept the terms</label>"
                            + "<button>Register</button></form>";
                    body = form;
                    if (r.p.containsKey("email")) {
                        r.p.put("name", r.get("email"));
                        JsonObject added = register(r, str(cfg, "login_cgid"));
                        String link = r.base + "account/verify/idx=" + added.get("idx") + "/challenge=" + str(added, "challenge");
                        body = "<p>Registered. Confirm your e-mail address with this link (a real system mails it): <a href=\"" + link + "\">" + link + "</a></p>"
                                + "<script>if (window.registeredData) registeredData.postMessage('"
                                + new Gson().toJson(with(new JsonObject(), "email", r.get("email"), "password", r.get("password"))).replace("'", "\\u0027") + "');</script>";
                    }
                    break;
                case "forgot":
                    body = form = "<form method=\"post\"><input name=\"email\" placeholder=\"E-mail\"><button>Send link</button></form>";
                    if (r.p.containsKey("email")) {
                        body = findCustomer(r.get("email").trim()) == null ? "<p>No customer with this e-mail address.</p>" + form
                                : "<p>A link to set a new password was sent to " + esc(r.get("email")) + ".</p>";
                    }
                    break;
                default:
                    break;
            }
        } catch (Fail f) {
            body = "<p class=\"error\">" + esc(f.getMessage()) + "</p>" + form;
        }
        return html(200, title, body);
    }

    private MockResponse html(int code, String title, String body) throws IOException {
        Path css = webfilePath("news_entry.css");
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html; charset=utf-8").setBody(
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title><style>" + (css == null ? "" : new String(Files.readAllBytes(css), StandardCharsets.UTF_8))
                + "</style></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>");
    }

    // ----- directions -----

    /** A simple route in the Directions API's form: the straight line from origin to destination ("lat,lng"). */
    private static MockResponse directions(Req r) {
        JsonArray routes = new JsonArray();
        StringBuilder points = new StringBuilder();
        long lat = 0, lng = 0;
        for (String end : new String[] {r.get("origin"), r.get("destination")}) {
            String[] ll = end.split(",");
            if (ll.length != 2) return json(with(new JsonObject(), "status", "INVALID_REQUEST", "routes", routes));
            long la = Math.round(Double.parseDouble(ll[0]) * 1e5), ln = Math.round(Double.parseDouble(ll[1]) * 1e5);
            encode(la - lat, points);
            encode(ln - lng, points);
            lat = la;
            lng = ln;
        }
        routes.add(with(new JsonObject(), "overview_polyline", with(new JsonObject(), "points", points.toString())));
        return json(with(new JsonObject(), "status", "OK", "routes", routes));
    }

    /** One value of Google's encoded polyline format: zig-zag signed, 5-bit chunks offset by 63. */
    private static void encode(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        for (; v >= 0x20; v >>= 5) out.append((char) ((0x20 | (v & 0x1f)) + 63));
        out.append((char) (v + 63));
    }

    // ----- helpers -----

    /** Reads a form, JSON or multipart body into the request's parameters (and files). */
    private static void readBody(RecordedRequest rq, Req r) throws IOException {
        byte[] body = rq.getBody().readByteArray();
        String type = String.valueOf(rq.getHeader("Content-Type")).toLowerCase(Locale.ROOT);
        if (body.length == 0) return;
        if (type.contains("json")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (type.startsWith("multipart/")) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(rq.getHeader("Content-Type"));
            if (!bm.find()) throw new Fail(400, "multipart without boundary");
            String s = new String(body, StandardCharsets.ISO_8859_1), delim = "--" + bm.group(1);
            for (int at = s.indexOf(delim); at >= 0 && !s.startsWith("--", at + delim.length()); ) {
                int next = s.indexOf("\r\n" + delim, at + delim.length());
                if (next < 0) break;
                String part = s.substring(at + delim.length() + 2, next);
                int split = part.indexOf("\r\n\r\n");
                String head = part.substring(0, Math.max(split, 0)), content = split < 0 ? "" : part.substring(split + 4);
                String name = attribute(head, "name"), file = attribute(head, "filename");
                if (name != null && file != null) {
                    r.fileNames.put(name, new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    r.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                } else if (name != null) {
                    r.p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
                at = next + 2;
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) r.p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private JsonObject load(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject ok() {
        return with(new JsonObject(), "status", with(new JsonObject(), "code", 0, "error", ""));
    }

    /** Adds key/value pairs to o (values: JsonElement, String, Number or Boolean). */
    private static JsonObject with(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static MockResponse json(JsonElement o) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(o));
    }

    /** The error envelope; HTTP status = code unless __disable_http_error__=1 asks for 200. */
    private static MockResponse error(Req r, int code, String message) {
        int http = "1".equals(r.get("__disable_http_error__")) ? 200 : code;
        String reason = http == 200 ? "OK" : message.replaceAll("[^\\x20-\\x7e]", "?");
        return json(with(new JsonObject(), "status", with(new JsonObject(), "code", code, "error", message)))
                .setStatus("HTTP/1.1 " + http + " " + reason);
    }

    /** A member as text ("" when missing or null). */
    private static String str(JsonElement o, String key) {
        JsonElement v = o == null || !o.isJsonObject() ? null : o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static int compareValues(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /** Compares dotted versions part by part; missing or non-numeric parts count as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length && x[i].matches("\\d{1,9}") ? Integer.parseInt(x[i]) : 0,
                    i < y.length && y[i].matches("\\d{1,9}") ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static boolean isPng(byte[] b) {
        return b.length > 24 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
    }

    private static int readInt(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    private static String hash(String salt, String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
