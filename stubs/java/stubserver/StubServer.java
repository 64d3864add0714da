// Stands in for the app's back end and the Specs account service: a small HTTP server (JDK HttpServer + Gson)
// on 127.0.0.1 that answers every APIInterface endpoint and, under "specs/", every SpecsAPIInterface endpoint,
// plus POST "impressions/track", computing each reply from the request, the seed data
// (stubserver/seed.json) and its own state (sessions, carts, favourites, orders, points...).
package stubserver;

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
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class StubServer {

    /** OPEN: no session check; PUBLIC: guests allowed, a stale session gets 401; USER: a live session is required. */
    private static final int OPEN = 0, PUBLIC = 1, USER = 2;
    private static final double TAX = 0.08;
    private static final String LOGIN_PATH = "login/CustomerLogInORSignup";

    private interface H { JsonElement handle(Req r) throws Exception; }

    private static final class Route {
        final int access; final H h;
        Route(int access, H h) { this.access = access; this.h = h; }
    }

    private static final class Fail extends RuntimeException {
        final int code; final JsonObject body;
        Fail(int code, JsonObject body) { super(null, null, false, false); this.code = code; this.body = body; }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private HttpServer server;
    private ExecutorService pool;

    private final JsonObject seed;
    private final Map<Integer, JsonObject> stores = new LinkedHashMap<>(), products = new LinkedHashMap<>(), users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>(), dealGroups = new LinkedHashMap<>();
    private final Map<Integer, String> typeNames = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, LinkedHashMap<Integer, Integer>> carts = new HashMap<>();
    private final Map<Integer, Set<Integer>> favourites = new HashMap<>(), doneChallenges = new HashMap<>(), readNotes = new HashMap<>();
    private final Set<Integer> creditInCart = new HashSet<>();
    private final List<JsonObject> orders = new ArrayList<>(), reviews = new ArrayList<>(), feed = new ArrayList<>();
    private final Map<String, Set<Integer>> recipeLikes = new HashMap<>();
    private final Map<String, Integer> adStats = new TreeMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> impressions = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> lastBodies = Collections.synchronizedMap(new TreeMap<>(String.CASE_INSENSITIVE_ORDER));
    private final String merchantToken = UUID.randomUUID().toString();
    private int nextId = 5002;
    /** The state that answers requests; reset() swaps in a fresh one from the seed. */
    private StubServer live = this;
    private volatile int failNext;
    private volatile Object[] nextAnswer;

    // ---------------------------------------------------------------- public API

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer();
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            s.pool = Executors.newFixedThreadPool(4, run -> { Thread t = new Thread(run, "stubserver"); t.setDaemon(true); return t; });
            s.server.setExecutor(s.pool);
            s.server.createContext("/", ex -> s.live.exchange(ex));
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** Paths (relative to the base URL) of every request received, oldest first. */
    public List<String> requests() { synchronized (live.requests) { return new ArrayList<>(live.requests); } }

    /** JSON bodies of the events posted to "impressions/track", oldest first. */
    public List<String> impressions() { synchronized (live.impressions) { return new ArrayList<>(live.impressions); } }

    /** The body last sent to a path (case-insensitive), or null. */
    public String lastBody(String path) { return live.lastBodies.get(path); }

    /** Ends every session, so the next session-bound request answers 401 "Invalid Session.". */
    public void expireSessions() { synchronized (live) { live.sessions.clear(); } }

    /** Makes the next request, whatever it is, fail with this HTTP status. */
    public void failNext(int code) { live.failNext = code; }

    /** Makes the next request to this path (relative to the base URL) get this status and this body as it is (plain text, or JSON of another shape). */
    public void answerNext(String path, int code, String body) { live.nextAnswer = new Object[]{path, code, body}; }

    /** Forgets every change: the next request is answered from the seed again, on the same port. */
    public void reset() {
        try {
            StubServer fresh = new StubServer();
            fresh.server = server;
            live = fresh;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds n copies of seed product pid under ids firstPid, firstPid+1, ... (named "<name> #k", least popular), e.g. to fill a second page. */
    public void addProductCopies(int pid, int firstPid, int n) {
        synchronized (live) {
            for (int k = 0; k < n; k++) {
                JsonObject p = live.products.get(pid).deepCopy();
                put(p, "Pid", firstPid + k, "Name", gs(p, "Name") + " #" + (k + 1), "Pop", 0);
                live.products.put(firstPid + k, p);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub server listening on " + s.baseUrl() + " (test user test@example.com / secret1)");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- plumbing

    private StubServer() throws IOException {
        seed = loadSeed();
        for (JsonElement e : seed.getAsJsonArray("Stores")) stores.put(gi(e, "StoreId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("Products")) products.put(gi(e, "Pid"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("DealGroups")) dealGroups.put(gi(e, "GroupId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("Categories")) {
            categories.put(gi(e, "CategoryId"), e.getAsJsonObject());
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("ListType")) typeNames.put(t.getAsJsonArray().get(0).getAsInt(), t.getAsJsonArray().get(1).getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("Users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            int id = gi(u, "UserId");
            users.put(id, u);
            favourites.put(id, ints(u.getAsJsonArray("Favorites")));
            doneChallenges.put(id, ints(u.getAsJsonArray("DoneChallenges")));
            for (int c : doneChallenges.get(id)) addFeed(u, "completed the " + challenge(c).get(1).getAsString() + " challenge", "04/01/2024");
        }
        for (JsonElement e : seed.getAsJsonArray("Orders")) orders.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("Reviews")) reviews.add(e.getAsJsonObject().deepCopy());
        registerRoutes();
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) in = new FileInputStream(new File(System.getProperty("stubserver.seed", "stubs/resources/stubserver/seed.json")));
        try (Reader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(rd).getAsJsonObject(); // lenient: the seed starts with comments
        }
    }

    private void on(int access, String path, H h) { routes.put(path, new Route(access, h)); }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] raw = ex.getRequestBody().readAllBytes();
        if (path.startsWith("img/")) { send(ex, 200, "image/png", png(path)); return; }
        requests.add(path);
        Object[] answer = nextAnswer;
        if (answer != null && path.equalsIgnoreCase((String) answer[0])) {
            nextAnswer = null;
            send(ex, (Integer) answer[1], "text/plain; charset=UTF-8", ((String) answer[2]).getBytes(StandardCharsets.UTF_8));
            return;
        }
        int code = 200;
        JsonElement out;
        try {
            Route route = routes.get(path);
            if (failNext != 0) { int c = failNext; failNext = 0; throw new Fail(c, error(null, "Failure on request")); }
            if (route == null) throw new Fail(404, error(null, "Unknown endpoint " + path));
            synchronized (this) {
                Req r = new Req(path, raw);
                lastBodies.put(path, new String(raw, StandardCharsets.UTF_8));
                session(r, route.access);
                out = route.h.handle(r);
            }
        } catch (Fail f) {
            code = f.code;
            out = f.body;
        } catch (Exception e) {
            code = 500;
            out = error(null, "Server error: " + e);
        }
        send(ex, code, "application/json; charset=UTF-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** A request: its JSON body (read with case-insensitive keys) and the user of its session. */
    private final class Req {
        final String path;
        final byte[] raw;
        final JsonObject b;
        Integer uid;

        Req(String path, byte[] raw) {
            this.path = path;
            this.raw = raw;
            JsonObject body = new JsonObject();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try { body = new JsonParser().parse(text).getAsJsonObject(); } catch (RuntimeException ignored) { }
            }
            b = body;
        }

        JsonElement get(String... keys) { return find(b, keys); }
        String s(String... keys) { JsonElement e = get(keys); return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        String str(String... keys) { String v = s(keys); return v == null ? "" : v.trim(); }
        Integer I(String... keys) { return toInt(s(keys)); }
        int i(int def, String... keys) { Integer v = I(keys); return v == null ? def : v; }
        boolean bool(boolean def, String... keys) { String v = s(keys); return v == null || v.isEmpty() ? def : v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("Y"); }
        int store() { return i(0, "StoreId"); }
        JsonObject user() { if (uid == null || !users.containsKey(uid)) throw unauthorized(); return users.get(uid); }
    }

    private static JsonElement find(JsonObject o, String... keys) {
        if (o == null) return null;
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e == null) for (Map.Entry<String, JsonElement> en : o.entrySet()) if (en.getKey().equalsIgnoreCase(k)) { e = en.getValue(); break; }
            if (e != null && !e.isJsonNull()) return e;
        }
        return null;
    }

    private static Integer toInt(String v) {
        if (v == null) return null;
        try { return (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return null; }
    }

    private void session(Req r, int access) {
        String sid = r.str("SessionId").toLowerCase(Locale.ROOT);
        boolean has = !sid.isEmpty() && !sid.equals("null") && !sid.matches("[0-]+");
        Integer uid = has ? sessions.get(sid) : null;
        if (access == OPEN) { r.uid = uid; return; }
        if (has && uid == null) throw unauthorized();
        Integer bodyUser = r.I("UserId");
        if (uid != null && bodyUser != null && bodyUser > 0 && !bodyUser.equals(uid)) throw unauthorized();
        if (access == USER && uid == null) throw unauthorized();
        r.uid = uid;
    }

    private Fail unauthorized() {
        JsonObject o = error(null, "Your session has expired. Please sign in again.");
        o.addProperty("ErrorDetail", "Invalid Session.");
        o.addProperty("MessageTitle", "Session");
        return new Fail(401, o);
    }

    // ---------------------------------------------------------------- JSON helpers

    private JsonObject o(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    private JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof java.util.Collection<?>) return arr((java.util.Collection<?>) v);
        return gson.toJsonTree(v);
    }

    private JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }

    private JsonArray arr(java.util.Collection<?> items) { JsonArray a = new JsonArray(); for (Object x : items) a.add(tree(x)); return a; }

    /** The common reply fields: the caller's ids echoed plus empty messages. */
    private JsonObject base(Req r) {
        JsonObject o = new JsonObject();
        if (r != null) {
            put(o, "AppId", r.i(0, "AppId"), "StoreId", r.i(0, "StoreId"), "UserId", r.uid != null ? r.uid : r.i(0, "UserId"), "SessionId", r.str("SessionId"));
        }
        return put(o, "SuccessMessage", "", "ErrorMessage", "", "ErrorDetail", "", "MessageType", "I", "MessageTitle", "", "AdsList", new JsonArray());
    }

    private JsonObject ok(Req r, String message) { return put(base(r), "SuccessMessage", message, "MessageType", "S"); }

    private JsonObject error(Req r, String message) { return put(base(r), "ErrorMessage", message, "ErrorDetail", message, "MessageType", "E"); }

    private static int gi(JsonElement o, String k) { JsonElement e = o.getAsJsonObject().get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }
    private static double gd(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }
    private static String gs(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    private static boolean gb(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
    private static Set<Integer> ints(JsonArray a) { Set<Integer> s = new LinkedHashSet<>(); if (a != null) for (JsonElement e : a) s.add(e.getAsInt()); return s; }
    private static double round2(double v) { return Math.round(v * 100.0) / 100.0; }
    private static String money(double v) { return String.format(Locale.US, "$%,.2f", v); }
    private static String points(int v) { return String.format(Locale.US, "%,d", v); }
    private String img(String name) { return baseUrl() + "img/" + name + ".png"; }

    private static <T> List<T> page(List<T> all, int pageNumber, int pageSize) {
        if (pageSize <= 0) return all;
        int from = Math.max(0, (Math.max(pageNumber, 1) - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    /** A square PNG whose colour is derived from the image name (product, category, ad... pictures). */
    private static byte[] png(String name) {
        try {
            BufferedImage im = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
            for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) im.setRGB(x, y, (x < 8 || y < 8 || x > 87 || y > 87 ? c.darker() : c).getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(im, "png", out);
            return out.toByteArray();
        } catch (IOException | RuntimeException e) {
            return new byte[0];
        }
    }

    // ---------------------------------------------------------------- domain helpers

    private JsonObject userByEmail(String email) {
        for (JsonObject u : users.values()) if (!email.isEmpty() && gs(u, "EmailId").equalsIgnoreCase(email)) return u;
        return null;
    }

    private JsonObject newUser(String email, String password, String first, String last, boolean guest) {
        int id = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(1000) + 1;
        JsonObject u = o("UserId", id, "EmailId", email, "Password", password, "FirstName", first, "LastName", last, "ContactNo", "", "DOB", "",
                "TotalPoints", guest ? 0 : 2500, "PointsBalance", guest ? 0 : 2500, "MonthPoints", guest ? 0 : 2500, "StoreCredit", 0.0,
                "NotificationStatus", true, "ShowAdStatus", true, "LoyalityNo", "", "AbcLoyalityNo", "", "AbcCustomerId", 0,
                "ReferralCode", (first.isEmpty() ? "GUEST" : first.toUpperCase(Locale.ROOT)) + id, "Guest", guest,
                "Addresses", new JsonArray(), "Cards", new JsonArray());
        users.put(id, u);
        favourites.put(id, new LinkedHashSet<>());
        doneChallenges.put(id, new LinkedHashSet<>(guest ? Collections.emptySet() : Collections.singleton(1)));
        if (!guest) addFeed(u, "completed the SIGN UP challenge", "today");
        return u;
    }

    private void removeUser(int uid) {
        users.remove(uid);
        sessions.values().removeIf(v -> v == uid);
        carts.remove(uid);
        favourites.remove(uid);
        orders.removeIf(x -> gi(x, "UserId") == uid);
    }

    private String newSession(int uid) { String sid = UUID.randomUUID().toString(); sessions.put(sid, uid); return sid; }

    private String name(JsonObject u) { return (gs(u, "FirstName") + " " + gs(u, "LastName")).trim(); }

    private JsonObject store(int id) { return stores.get(id); }

    private double factor(int storeId) { JsonObject s = store(storeId); return s == null ? 1.0 : gd(s, "PriceFactor"); }

    private double price(JsonObject p, int storeId) { return round2(gd(p, "Price") * factor(storeId)); }

    private double discount(JsonObject p) { JsonObject g = dealGroups.get(gi(p, "Deal")); return g == null ? 0 : gd(g, "Discount"); }

    private double offer(JsonObject p, int storeId) { return round2(price(p, storeId) * (1 - discount(p))); }

    private String categoryName(int id) { JsonObject c = categories.get(id); return c == null ? "" : gs(c, "CategoryName"); }

    private List<JsonObject> productReviews(int pid) { return reviews.stream().filter(x -> gi(x, "Pid") == pid).collect(Collectors.toList()); }

    private double ratingAverage(int pid) { return round2(productReviews(pid).stream().mapToInt(x -> gi(x, "ReviewRating")).average().orElse(0)); }

    private LinkedHashMap<Integer, Integer> cart(int uid) { return carts.computeIfAbsent(uid, k -> new LinkedHashMap<>()); }

    private int cartCount(Integer uid) { return uid == null ? 0 : cart(uid).values().stream().mapToInt(Integer::intValue).sum(); }

    private int unread(Integer uid, int store) {
        if (uid == null) return 0;
        Set<Integer> read = readNotes.getOrDefault(uid, Collections.emptySet());
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("Notifications")) if (forStore(e, store) && !read.contains(gi(e, "NotificationId"))) n++;
        return n;
    }

    /** A notification without a StoreId goes to every store. */
    private static boolean forStore(JsonElement e, int store) { int s = gi(e, "StoreId"); return s == 0 || s == store; }

    private JsonArray challenge(int id) {
        for (JsonElement e : seed.getAsJsonObject("Rewards").getAsJsonArray("Challenges")) if (e.getAsJsonArray().get(0).getAsInt() == id) return e.getAsJsonArray();
        return null;
    }

    private void addFeed(JsonObject u, String status, String when) {
        feed.add(0, o("UserId", gi(u, "UserId"), "Name", gs(u, "FirstName"), "Place", gs(store(1), "City"), "Status", gs(u, "FirstName") + " " + status,
                "UserImage", "", "FeedAt", when));
    }

    private JsonObject product(JsonObject p, Integer uid, int storeId, int sortNumber) {
        int pid = gi(p, "Pid"), cat = gi(p, "Cat"), stock = gi(p, "Stock");
        double price = price(p, storeId), offer = offer(p, storeId);
        Integer inCart = uid == null ? null : cart(uid).get(pid);
        return o("Pid", pid, "ProductId", pid, "SKU", 880000 + pid, "Upc", 70000000 + pid, "ProductName", gs(p, "Name"), "ProductImg", img("p" + pid),
                "Price", price, "PriceDisplay", money(price), "OfferPrice", offer, "OfferPriceDisplay", money(offer),
                "CategoryId", cat, "Category", categoryName(cat), "TypeId", gi(p, "Type"), "TypeName", typeNames.get(gi(p, "Type")),
                "Brand", gs(p, "Brand"), "Manufacturer", gs(p, "Brand"), "Varietal", gs(p, "Varietal"), "Size", gs(p, "Size"),
                "Inventory", stock, "InStock", stock > 0, "DealInventory", gi(p, "Deal") > 0 ? stock : 0, "DealId", gi(p, "Deal"),
                "Popularity", gi(p, "Pop"), "TopPicks", gb(p, "Top"), "FeatureProduct", gb(p, "Featured"), "IsClub", gb(p, "Club"),
                "BottleLimitAtRetail", false, "Rating", ratingAverage(pid), "ReviewCount", productReviews(pid).size(),
                "SortNumber", sortNumber, "InCart", inCart == null ? 0 : inCart,
                "IsFavorite", uid != null && favourites.getOrDefault(uid, Collections.emptySet()).contains(pid));
    }

    private JsonArray productList(List<JsonObject> ps, Integer uid, int storeId, int firstSort) {
        JsonArray a = new JsonArray();
        for (JsonObject p : ps) a.add(product(p, uid, storeId, firstSort++));
        return a;
    }

    private static Set<Integer> idSet(String csv) {
        Set<Integer> s = new HashSet<>();
        for (String t : csv.split(",")) { Integer v = toInt(t); if (v != null && v > 0) s.add(v); }
        return s;
    }

    /** Products matching the search fields of a LoginRequest / ProductSearchModel body, sorted by SortBy. */
    private List<JsonObject> search(Req r) {
        Set<Integer> cats = idSet(r.str("CategoryId")), types = idSet(r.str("TypeId"));
        String[] words = r.str("KeyWord", "keyWord").toLowerCase(Locale.ROOT).split("\\s+");
        int deal = r.i(0, "DealGroupId");
        if (deal == 0) deal = r.i(0, "DealDiscountGroupId");
        int productType = r.i(0, "ProductType");
        boolean fav = r.bool(false, "Favorite", "isFavorite"), club = r.bool(false, "IsClub"), stock = r.bool(false, "IsStock");
        Set<Integer> favs = fav ? favourites.getOrDefault(r.user().get("UserId").getAsInt(), Collections.emptySet()) : null;
        final int dealGroup = deal;
        Predicate<JsonObject> keep = p -> {
            String hay = (gs(p, "Name") + " " + gs(p, "Brand") + " " + gs(p, "Varietal") + " " + typeNames.get(gi(p, "Type")) + " " + categoryName(gi(p, "Cat"))).toLowerCase(Locale.ROOT);
            for (String w : words) if (!w.isEmpty() && !hay.contains(w)) return false;
            return (cats.isEmpty() || cats.contains(gi(p, "Cat"))) && (types.isEmpty() || types.contains(gi(p, "Type")))
                    && (favs == null || favs.contains(gi(p, "Pid"))) && (dealGroup <= 0 || gi(p, "Deal") == dealGroup)
                    && (!club || gb(p, "Club")) && (!stock || gi(p, "Stock") > 0)
                    && (productType != 1 || gb(p, "Featured")) && (productType != 2 || gb(p, "Staff")) && (productType != 3 || gb(p, "Top"))
                    && (productType != 4 || gd(p, "Price") < 12);
        };
        List<JsonObject> out = products.values().stream().filter(keep).collect(Collectors.toList());
        int sort = r.i(1, "SortBy");
        Comparator<JsonObject> by = sort == 2 ? Comparator.comparingDouble(p -> gd(p, "Price"))
                : sort == 3 ? Comparator.comparingDouble((JsonObject p) -> gd(p, "Price")).reversed()
                : sort == 4 ? Comparator.comparing(p -> gs(p, "Name"))
                : Comparator.comparingInt((JsonObject p) -> gi(p, "Pop")).reversed();
        out.sort(by);
        return out;
    }

    /** Elasticsearch-shaped reply: hits whose words start with the prefix, else fuzzy suggestions. */
    private JsonObject elastic(String word, List<String[]> docs, int storeId) {
        String w = word == null ? "" : word.trim().toLowerCase(Locale.ROOT);
        JsonArray hits = new JsonArray(), options = new JsonArray();
        if (!w.isEmpty()) {
            for (String[] d : docs) if (prefixMatch(d[1], w)) hits.add(hit(d, storeId, 1.0));
            if (hits.size() == 0) for (String[] d : docs) if (fuzzyMatch(d[1], w)) options.add(put(hit(d, storeId, 0.5), "text", d[1]));
        }
        // In this stub "took" is always 1 and "timed_out" always false, unlike Elasticsearch,
        // which reports how many milliseconds the search took and whether it ran past its timeout.
        return o("took", 1, "timed_out", false,
                "hits", o("total", hits.size(), "max_score", hits.size() > 0 ? 1.0 : 0.0, "hits", hits),
                "suggest", o("productsuggestfuzzy", arr(Collections.singletonList(o("text", w, "offset", 0, "length", w.length(), "options", options)))));
    }

    /** d = {id, name, size, type, upc, varietal}; the per-store entries carry each store's price. */
    private JsonObject hit(String[] d, int storeId, double score) {
        JsonArray sp = new JsonArray();
        JsonObject p = toInt(d[0]) == null ? null : products.get(toInt(d[0]));
        if (p != null) for (int sid : stores.keySet()) {
            sp.add(o("storeid", sid, "spid", gi(p, "Pid"), "productid", gi(p, "Pid"), "spname", d[1], "spsize", d[2], "spprice", price(p, sid), "spimage", img("p" + d[0]), "storePriceMatched", false));
        }
        // In this stub each hit gets a fixed "_score", 1.0 for a prefix hit and 0.5 for a fuzzy
        // suggestion, unlike Elasticsearch, which computes a relevance score for each hit from how
        // well it matches.
        return o("_index", p != null ? "products" : "recipes", "_id", d[0], "_score", score,
                "_source", o("pid", d[0], "pname", d[1], "psize", d[2], "ptype", d[3], "pupc", d[4], "pvarietal", d[5]),
                "fields", o("sproduct", sp));
    }

    private static boolean prefixMatch(String name, String w) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.startsWith(w)) return true;
        for (String t : n.split("[^a-z0-9]+")) if (t.startsWith(w)) return true;
        return false;
    }

    private static boolean fuzzyMatch(String name, String w) {
        int max = w.length() >= 5 ? 2 : 1;
        for (String t : name.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) {
            if (t.length() < 2) continue;
            if (distance(t.substring(0, Math.min(t.length(), w.length())), w) <= max) return true;
        }
        return false;
    }

    private static int distance(String a, String b) {
        int[] prev = new int[b.length() + 1], cur = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) prev[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            cur[0] = i;
            for (int j = 1; j <= b.length(); j++) cur[j] = Math.min(Math.min(cur[j - 1], prev[j]) + 1, prev[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
            int[] t = prev; prev = cur; cur = t;
        }
        return prev[b.length()];
    }

    private List<String[]> productDocs() {
        List<String[]> docs = new ArrayList<>();
        for (JsonObject p : products.values()) docs.add(new String[]{"" + gi(p, "Pid"), gs(p, "Name"), gs(p, "Size"), typeNames.get(gi(p, "Type")), "" + (70000000 + gi(p, "Pid")), gs(p, "Varietal")});
        return docs;
    }

    private JsonObject cartReply(Req r, Integer lastPid, String message) {
        int uid = r.user().get("UserId").getAsInt(), sid = r.store();
        JsonObject u = users.get(uid);
        JsonArray items = new JsonArray();
        double sub = 0, save = 0;
        for (Map.Entry<Integer, Integer> e : cart(uid).entrySet()) {
            JsonObject p = products.get(e.getKey());
            int q = e.getValue();
            double pr = price(p, sid), of = offer(p, sid);
            sub += pr * q;
            save += (pr - of) * q;
            items.add(o("CartItemId", e.getKey(), "PID", e.getKey(), "ProductName", gs(p, "Name"), "ProductImage", img("p" + e.getKey()), "Size", gs(p, "Size"),
                    "Quantity", q, "QuantityOrdered", q, "Price", pr, "PriceDisplay", money(pr), "OfferPrice", of, "TotalPrice", round2(of * q),
                    "TotalPriceDisplay", money(of * q), "DealId", gi(p, "Deal"), "IsClub", gb(p, "Club"), "InStock", gi(p, "Stock") > 0));
        }
        sub = round2(sub);
        save = round2(save);
        double tax = round2((sub - save) * TAX);
        double credit = creditInCart.contains(uid) ? round2(Math.min(gd(u, "StoreCredit"), sub - save + tax)) : 0;
        double total = round2(sub - save + tax - credit);
        JsonArray charges = arr(Collections.singletonList(o("ChargeTitle", "Sales Tax (8%)", "ChargeAmount", tax, "ChargeAmountDisplay", money(tax))));
        JsonArray discounts = save > 0 ? arr(Collections.singletonList(o("DiscountTitle", "Deal savings", "DiscountAmount", save, "DiscountAmountDisplay", "-" + money(save)))) : new JsonArray();
        return put(message == null ? base(r) : ok(r, message), "DeviceId", r.str("DeviceId"), "DeviceType", r.str("DeviceType"),
                "CartId", uid, "pID", lastPid, "CartItemCount", cartCount(uid), "ListCartItem", items,
                "SubTotal", sub, "SubTotalDisplay", money(sub), "TotalSavings", save, "TotalSavingsDisplay", money(save),
                "Tax", tax, "TaxDisplay", money(tax), "TotalChargesDisplay", money(tax), "ListCharge", charges, "ListDiscount", discounts,
                "StoreCreditUtilize", creditInCart.contains(uid), "StoreCreditAvailable", gd(u, "StoreCredit"), "StoreCreditApplied", credit,
                "StoreCreditDisplay", money(credit), "Total", total, "TotalDisplay", money(total), "StoreNotAcceptingOrders", !acceptsOrders(store(sid)),
                "IsCheckOutCalculate", r.str("IsCheckOutCalculate"), "FromLastCheckOut", r.bool(false, "FromLastCheckOut"), "ToCallDSP", false);
    }

    private static boolean acceptsOrders(JsonObject s) {
        return s != null && (gb(s, "PickUp") || gb(s, "CurbSidePickUp") || gb(s, "Delivery") || gb(s, "Shipping"));
    }

    private Integer pidOf(Req r) { return r.I("pID", "PID", "pId", "Pid", "ProductId"); }

    private String statusName(int id) { return gs(seed.getAsJsonObject("OrderStatuses"), "" + id); }

    private List<JsonObject> userOrders(int uid) {
        return orders.stream().filter(x -> gi(x, "UserId") == uid)
                .sorted(Comparator.comparingInt((JsonObject x) -> Integer.parseInt(gs(x, "OrderNo"))).reversed()).collect(Collectors.toList());
    }

    private JsonObject findOrder(Req r) {
        String id = r.str("OrderId", "OrderNo");
        for (JsonObject x : orders) if (gi(x, "UserId") == r.uid && (gs(x, "OrderId").equalsIgnoreCase(id) || gs(x, "OrderNo").equalsIgnoreCase(id))) return x;
        return null;
    }

    private boolean curbsideReady(JsonObject x) { return gi(x, "OrderTypeId") == 3 && gi(x, "OrderStatusId") == 6 && !gb(x, "Arrived"); }

    private JsonObject order(JsonObject x, int sortNumber) {
        int sid = gi(x, "StoreId"), st = gi(x, "OrderStatusId"), type = gi(x, "OrderTypeId");
        JsonArray items = new JsonArray();
        double sub = 0, save = 0;
        for (JsonElement e : x.getAsJsonArray("Items")) {
            int pid = e.getAsJsonArray().get(0).getAsInt(), q = e.getAsJsonArray().get(1).getAsInt();
            JsonObject p = products.get(pid);
            double pr = price(p, sid), of = offer(p, sid);
            sub += pr * q;
            save += (pr - of) * q;
            items.add(o("PID", pid, "ProductId", pid, "SKU", 880000 + pid, "UPC", 70000000 + pid, "ProductName", gs(p, "Name"), "ProductImage", img("p" + pid),
                    "CategoryId", gi(p, "Cat"), "Category", categoryName(gi(p, "Cat")), "Price", pr, "OfferPrice", of, "PriceDisplay", money(pr),
                    "Quantity", q, "TotalPrice", round2(of * q), "TotalPriceDisplay", money(of * q), "BrandedBy", gs(p, "Brand"), "ManufacturedBy", gs(p, "Brand"),
                    "Popularity", gi(p, "Pop"), "UnitSize", gs(p, "Size"), "DealId", gi(p, "Deal"), "BottleLimitAtRetail", false,
                    "DealInventory", gi(p, "Deal") > 0 ? gi(p, "Stock") : 0, "Inventory", gi(p, "Stock"),
                    "RatingCount", productReviews(pid).size(), "RatingAverage", ratingAverage(pid)));
        }
        sub = round2(sub);
        save = round2(save);
        double tax = round2((sub - save) * TAX), credit = gd(x, "StoreCreditUsed"), total = round2(sub - save + tax - credit);
        List<Integer> steps = st == 4 ? Arrays.asList(1, 4) : Arrays.asList(1, 2, type == 2 ? 5 : 6, 3);
        JsonArray progress = new JsonArray();
        for (int i = 0; i < steps.size(); i++) {
            boolean reached = i <= steps.indexOf(st);
            progress.add(o("Status", statusName(steps.get(i)), "StatusDate", !reached ? "" : i == 0 ? gs(x, "OrderedDate") : gs(x, "DoPDate"),
                    "StatusId", steps.get(i), "IsCompleted", reached, "IsCurrent", steps.get(i) == st));
        }
        String storeName = store(sid) == null ? "" : gs(store(sid), "StoreName");
        return o("OrderId", gs(x, "OrderId"), "OrderNo", gs(x, "OrderNo"), "StoreId", sid, "StoreName", storeName, "OrderTypeId", type,
                "OrderType", type == 1 ? "Pick-up" : type == 2 ? "Delivery" : "Curbside", "OrderStatusId", st, "OrderStatus", statusName(st),
                "OrderStatusImage", img("status" + st), "OrderedDate", gs(x, "OrderedDate"), "DoPDate", gs(x, "DoPDate"), "DoPTimeSlot", gs(x, "DoPTimeSlot"),
                "SortNumber", sortNumber, "Cancellable", st == 1 || st == 2, "CSIamHereOrder", curbsideReady(x),
                "SubTotal", sub, "SubTotalDisplay", money(sub), "TotalSavings", save, "TotalSavingsDisplay", money(save), "TotalCharges", tax,
                "TotalChargesDisplay", money(tax), "StoreCredit", credit, "StoreCreditDisplay", money(credit), "TotalValue", total, "TotalValueDisplay", money(total),
                "UserNote", gs(x, "UserNote"), "StoreNote", st == 6 ? "Your order is ready at " + storeName + "." : "", "CustomerGiftNotes", "",
                "DeliverySolutionTrackingUrl", st == 5 ? baseUrl() + "track/" + gs(x, "OrderId") : "",
                "PaymentInfo", o("TransactionId", "TXN-" + gs(x, "OrderNo"), "PaymentMethod", "Card"),
                "ListOrderItem", items, "ListCharge", arr(Collections.singletonList(o("ChargeTitle", "Sales Tax (8%)", "ChargeAmount", tax, "ChargeAmountDisplay", money(tax)))),
                "ListDiscount", save > 0 ? arr(Collections.singletonList(o("DiscountTitle", "Deal savings", "DiscountAmount", save, "DiscountAmountDisplay", "-" + money(save)))) : new JsonArray(),
                "ListOrderDeliveryStatus", progress);
    }

    private JsonObject storeJson(JsonObject s) {
        JsonObject c = s.deepCopy();
        c.remove("PriceFactor");
        return put(c, "StoreImage", img("store" + gi(s, "StoreId")));
    }

    private JsonArray ads(int categoryId, Integer uid) {
        JsonArray a = new JsonArray();
        if (uid != null && !gb(users.get(uid), "ShowAdStatus")) return a;
        for (JsonElement e : seed.getAsJsonArray("Ads")) {
            JsonObject ad = e.getAsJsonObject();
            if (gi(ad, "CategoryId") == categoryId) a.add(put(ad.deepCopy(), "AdUrl", img("ad" + gi(ad, "AdId"))));
        }
        return a;
    }

    private JsonObject profileMenuRow(int i, JsonArray row) {
        return o("ProfileMenuItemId", i + 1, "ProfileMenuItemTitle", row.get(0).getAsString(), "ProfileMenuItemTarget", row.get(1).getAsString(),
                "ProfileMenuItemTargetType", "screen", "ProfileMenuItemIcon", "", "SortNumber", i + 1);
    }

    private JsonObject userRewards(Req r) {
        JsonObject u = r.user();
        int total = gi(u, "TotalPoints");
        JsonArray clubs = seed.getAsJsonObject("Rewards").getAsJsonArray("Clubs");
        int cur = 0;
        for (int i = 0; i < clubs.size(); i++) if (total >= clubs.get(i).getAsJsonArray().get(1).getAsInt()) cur = i;
        JsonArray c = clubs.get(cur).getAsJsonArray(), n = clubs.get(Math.min(cur + 1, clubs.size() - 1)).getAsJsonArray();
        int cmin = c.get(1).getAsInt(), nmin = n.get(1).getAsInt();
        double spot = nmin > cmin ? (total - cmin) * 100.0 / (nmin - cmin) : 100;
        int toNext = Math.max(0, n.get(1).getAsInt() - total);
        return put(base(r), "RewardUserId", gi(u, "UserId"), "UserName", gs(u, "FirstName"), "UserImage", img("user" + gi(u, "UserId")),
                "TotalPoints", total, "TotalPointsDisplay", points(total), "CurrentMonth", java.time.LocalDate.now().getMonth().toString(),
                "MonthPoints", gi(u, "MonthPoints"), "MonthPointsDisplay", points(gi(u, "MonthPoints")),
                "PointsBalance", gi(u, "PointsBalance"), "PointsBalanceDisplay", points(gi(u, "PointsBalance")),
                "PointsRedeemed", total - gi(u, "PointsBalance"), "CurrentClubId", cur + 1, "CurrentClubName", c.get(0).getAsString(),
                "CurrentClubMinPoints", c.get(1).getAsInt(), "CurrentClubMinPointsDisplay", points(c.get(1).getAsInt()),
                "NextClubId", Math.min(cur + 2, clubs.size()), "NextClubName", n.get(0).getAsString(), "NextClubMinPoints", n.get(1).getAsInt(),
                "NextClubMinPointsDisplay", points(n.get(1).getAsInt()), "NextClubColor", n.get(2).getAsString(),
                "PointsToNextClub", toNext, "PointsToNextClubDisplay", points(toNext), "UserSpot", spot, "TotalStoreCredit", gd(u, "StoreCredit"));
    }

    private List<JsonObject> leaderBoard() {
        return users.values().stream().filter(u -> !gb(u, "Guest")).sorted(Comparator.comparingInt((JsonObject u) -> gi(u, "MonthPoints")).reversed()).collect(Collectors.toList());
    }

    private JsonArray addresses(JsonObject u) {
        if (!u.has("Addresses")) u.add("Addresses", new JsonArray());
        return u.getAsJsonArray("Addresses");
    }

    private JsonArray cards(JsonObject u) {
        if (!u.has("Cards")) u.add("Cards", new JsonArray());
        return u.getAsJsonArray("Cards");
    }

    private JsonObject specsData(JsonObject u) {
        JsonObject d = o("UserId", gi(u, "UserId"), "Email", gs(u, "EmailId"), "FirstName", gs(u, "FirstName"), "LastName", gs(u, "LastName"),
                "Phone", gs(u, "ContactNo"), "Preferences", new JsonObject());
        return o("Status", "success", "Message", "", "Data", o("Token", merchantToken, "Data", d));
    }

    private static JsonObject specsGeneric(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", success ? "success" : "failure");
        o.addProperty("Message", message);
        return o;
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        // ---- sign-in, account, session
        on(OPEN, LOGIN_PATH, r -> {
            String type = r.str("LoginType"), email = r.str("EmailId"), password = r.str("Password");
            JsonObject u;
            if (type.equalsIgnoreCase("F")) {
                if (r.str("AccessToken").isEmpty()) return put(error(r, "Facebook sign-in failed: no access token."), "SessionId", "", "UserId", 0);
                String source = r.str("SourceId");
                u = users.values().stream().filter(x -> gs(x, "SourceId").equals(source)).findFirst().orElse(userByEmail(email));
                if (u == null) u = newUser(email, "", "Facebook", "User", false);
                u.addProperty("SourceId", source);
            } else if (email.isEmpty() && type.equalsIgnoreCase("B")) {
                u = newUser("", "", "", "", true);
            } else {
                u = userByEmail(email);
                if (u == null || !gs(u, "Password").equals(password)) {
                    return put(error(r, "The e-mail address or password is incorrect."), "SessionId", "", "UserId", 0, "MessageTitle", "Sign in");
                }
            }
            int uid = gi(u, "UserId");
            return put(ok(r, gb(u, "Guest") ? "Guest session started." : "Welcome back, " + gs(u, "FirstName") + "!"), "SessionId", newSession(uid), "UserId", uid,
                    "EmailId", gs(u, "EmailId"), "FirstName", gs(u, "FirstName"), "LastName", gs(u, "LastName"), "UserName", name(u), "LoginType", type,
                    "IsGuest", gb(u, "Guest"), "AbcLoyalityNo", gs(u, "AbcLoyalityNo"), "AbcCustomerId", gi(u, "AbcCustomerId"),
                    "CartItemCount", cartCount(uid), "MessageTitle", "Sign in");
        });
        on(OPEN, "Login/ForgotPassword", r -> {
            String email = r.str("EmailId");
            return userByEmail(email) == null ? error(r, "No account was found for " + email + ".")
                    : ok(r, "A link to reset your password has been sent to " + email + ".");
        });
        on(OPEN, "Login/LogOutCustomer", r -> {
            String sid = r.str("SessionId").toLowerCase(Locale.ROOT);
            boolean known = sessions.remove(sid) != null;
            return put(ok(r, known ? "You have been signed out." : "No active session."), "SessionId", "");
        });
        on(OPEN, "Login/GetGCPToken", r -> put(base(r), "GCPKey", "stub-gcp-key-store-" + r.store()));
        on(OPEN, "login/GetMerchantToken", r -> put(base(null), "SToken", merchantToken));
        on(OPEN, "Customer/CustomerRequestResponseSave", r -> ok(r, "Saved " + r.str("ActionType") + " (" + (r.bool(false, "Success") ? "success" : "failure") + ")."));
        on(USER, "Store/RemoveUser", r -> {
            JsonObject u = r.user();
            removeUser(gi(u, "UserId"));
            return ok(r, "The profile of " + gs(u, "EmailId") + " has been removed.");
        });

        // ---- stores and store home
        on(OPEN, "Store/StoreGetList", r -> {
            Double lat = r.I("Latitude") == null ? null : Double.valueOf(r.str("Latitude")), lng = r.I("Longitude") == null ? null : Double.valueOf(r.str("Longitude"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : stores.values()) {
                double miles = lat == null || lng == null ? 0 : round2(Math.hypot(gd(s, "Latitude") - lat, (gd(s, "Longitude") - lng) * Math.cos(Math.toRadians(lat))) * 69.0);
                list.add(put(storeJson(s), "Distance", miles, "DistanceDisplay", String.format(Locale.US, "%.1f mi", miles)));
            }
            list.sort(Comparator.comparingDouble(s -> gd(s, "Distance")));
            return put(base(r), "ListStore", arr(list), "TotalCount", list.size());
        });
        on(PUBLIC, "Store/StoreGetHome", r -> {
            JsonObject s = store(r.store()), u = r.uid == null ? null : users.get(r.uid);
            boolean member = u != null && !gb(u, "Guest");
            JsonObject o = s == null ? error(r, "Store " + r.store() + " was not found.") : merge(base(r), storeJson(s));
            JsonArray menu = new JsonArray(), filters = new JsonArray();
            int i = 0;
            for (JsonElement e : seed.getAsJsonArray("Menu")) {
                String title = e.getAsJsonArray().get(0).getAsString(), target = e.getAsJsonArray().get(1).getAsString();
                if (target.equals("logout") && !member) continue;
                menu.add(o("MenuItemId", ++i, "MenuItemType", "txt", "MenuItemTitle", title, "MenuItemTarget", target, "MenuItemIcon", "",
                        "MenuItemCount", target.equals("notification") ? unread(r.uid, r.store()) : 0, "SortNumber", i));
            }
            i = 0;
            for (JsonObject c : categories.values()) {
                JsonArray types = new JsonArray();
                for (JsonElement t : c.getAsJsonArray("ListType")) {
                    int tid = t.getAsJsonArray().get(0).getAsInt();
                    types.add(o("TypeId", tid, "TypeName", t.getAsJsonArray().get(1).getAsString(), "CategoryId", gi(c, "CategoryId"), "Selected", false,
                            "ProductCount", products.values().stream().filter(p -> gi(p, "Type") == tid).count()));
                }
                filters.add(o("CategoryId", gi(c, "CategoryId"), "CategoryName", gs(c, "CategoryName"), "CategoryIcon", img("cat" + gi(c, "CategoryId")), "SortNumber", ++i, "ListType", types));
            }
            return put(o, "CustomerInfo", o("UserId", u == null ? 0 : gi(u, "UserId"), "FirstName", u == null ? "" : gs(u, "FirstName"), "LastName", u == null ? "" : gs(u, "LastName"),
                            "EmailId", u == null ? "" : gs(u, "EmailId"), "ContactNo", u == null ? "" : gs(u, "ContactNo"), "ProfileImage", "",
                            "CartItemCount", cartCount(r.uid), "IsGuest", !member),
                    "AppMenu", o("ListAppMenu", menu), "StoreFilters", filters, "AdsList", ads(0, r.uid), "EnableBCAnalytics", true, "NotificationCount", unread(r.uid, r.store()));
        });
        on(PUBLIC, "Store/StoreGetDetail", r -> {
            JsonObject s = store(r.store());
            if (s == null) return error(r, "Store " + r.store() + " was not found.");
            JsonArray events = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("Events")) if (gi(e, "StoreId") == r.store()) events.add(e);
            return put(put(base(r), "StoreName", gs(s, "StoreName")), "Store", storeJson(s), "StoreHours", gs(s, "Hours"), "ListEvent", events,
                    "Address", gs(s, "Address1") + ", " + gs(s, "City") + ", " + gs(s, "State") + " " + gs(s, "Zip"), "Phone", gs(s, "Phone"), "StoreEmail", gs(s, "StoreEmail"));
        });
        on(PUBLIC, "Store/GetMarketAds", r -> put(base(r), "AdsList", ads(r.i(0, "CategoryId"), r.uid)));
        on(OPEN, "Store/StoreMarketPromotionViewStates", r -> {
            String key = r.i(0, "MarketPromotionId") + ":" + r.str("ActionType");
            adStats.merge(key, 1, Integer::sum);
            return put(ok(r, "Recorded."), "MarketPromotionId", r.i(0, "MarketPromotionId"), "ActionType", r.str("ActionType"), "Count", adStats.get(key));
        });
        on(PUBLIC, "Store/GetDealsList", r -> {
            JsonArray deals = new JsonArray();
            for (JsonObject g : dealGroups.values()) {
                int id = gi(g, "GroupId");
                deals.add(o("GroupId", id, "GroupName", gs(g, "GroupName"), "Priority", gi(g, "Priority"), "GroupImage", img("deal" + id),
                        "DealDiscountGroupId", "" + id, "ProductCount", products.values().stream().filter(p -> gi(p, "Deal") == id).count()));
            }
            return put(base(r), "ListDeals", deals);
        });
        on(PUBLIC, "Store/DrinksGetList", r -> {
            JsonArray items = new JsonArray();
            int n = categories.size();
            for (JsonObject c : categories.values()) items.add(o("ItemId", gi(c, "CategoryId"), "ItemName", gs(c, "CategoryName"), "ItemImage", img("cat" + gi(c, "CategoryId")), "PriorityNo", n--));
            return put(base(r), "ItemList", items);
        });
        on(PUBLIC, "Store/DrinkCalculator", r -> {
            int guests = Math.max(1, r.i(10, "Guests", "NoOfGuests", "GuestCount")), hours = Math.max(1, r.i(3, "Hours", "Duration", "NoOfHours"));
            int drinks = guests * (hours + 1), each = (drinks + 2) / 3;
            JsonArray list = arr(Arrays.asList(o("ItemName", "Wine", "Quantity", (each + 4) / 5, "Unit", "bottles (750ml)"), o("ItemName", "Beer", "Quantity", each, "Unit", "cans"),
                    o("ItemName", "Liquor", "Quantity", (each + 16) / 17, "Unit", "bottles (750ml)")));
            return put(base(r), "Guests", guests, "Hours", hours, "TotalDrinks", drinks, "ListResult", list);
        });
        on(PUBLIC, "Event/EventGetDetail", r -> {
            JsonArray events = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("Events")) if (gi(e, "StoreId") == r.store()) events.add(put(e.getAsJsonObject().deepCopy(), "EventImage", img("event" + gi(e, "EventId"))));
            return put(base(r), "ListEvent", events);
        });
        on(PUBLIC, "Coupon/CouponGetList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("Coupons")) list.add(put(e.getAsJsonObject().deepCopy(), "CouponImage", img("coupon" + gi(e, "CouponId"))));
            return put(base(r), "ListCoupon", list);
        });

        // ---- products and search
        on(PUBLIC, "Product/ProductGetList", r -> {
            List<JsonObject> all = search(r);
            int pn = Math.max(1, r.i(1, "PageNumber")), ps = r.i(20, "PageSize");
            return put(base(r), "ListProduct", productList(page(all, pn, ps), r.uid, r.store(), (pn - 1) * Math.max(ps, 0) + 1), "TotalCount", all.size(),
                    "PageNumber", pn, "PageSize", ps, "FeatureProduct", r.i(0, "ProductType") == 1,
                    "ProductSearchModel", o("CategoryId", r.str("CategoryId"), "PageNumber", pn, "PageSize", ps, "keyWord", r.str("KeyWord"), "typeId", r.str("TypeId"),
                            "isFavorite", r.bool(false, "Favorite"), "isClub", r.bool(false, "IsClub"), "isStock", r.bool(false, "IsStock"),
                            "DealGroupId", r.I("DealGroupId"), "ProductType", r.i(0, "ProductType")));
        });
        on(PUBLIC, "Product/ProductGetDetail", r -> {
            Integer pid = pidOf(r);
            JsonObject p = pid == null ? null : products.get(pid);
            if (p == null) return error(r, "Product " + pid + " was not found.");
            JsonObject prod = product(p, r.uid, r.store(), 1);
            return put(merge(base(r), prod), "PID", pid, "ProductImage", img("p" + pid), "Description", gs(p, "Name") + " (" + gs(p, "Size") + ") by " + gs(p, "Brand") + ".",
                    "RatingAverage", ratingAverage(pid), "ReviewTotalCount", productReviews(pid).size());
        });
        on(PUBLIC, "Product/ProductGetCartStatus", r -> {
            Integer pid = pidOf(r);
            if (pid == null || !products.containsKey(pid)) return error(r, "Product " + pid + " was not found.");
            Integer q = r.uid == null ? null : cart(r.uid).get(pid);
            return put(base(r), "PID", pid, "InCart", q != null, "Quantity", q == null ? 0 : q,
                    "IsFavorite", r.uid != null && favourites.getOrDefault(r.uid, Collections.emptySet()).contains(pid));
        });
        on(USER, "Product/FavoriteProductUpdate", r -> {
            Integer pid = pidOf(r);
            if (pid == null || !products.containsKey(pid)) return error(r, "Product " + pid + " was not found.");
            boolean fav = r.bool(false, "FavoriteStatus");
            Set<Integer> favs = favourites.computeIfAbsent(r.uid, k -> new LinkedHashSet<>());
            if (fav) favs.add(pid); else favs.remove(pid);
            return put(ok(r, gs(products.get(pid), "Name") + (fav ? " was added to" : " was removed from") + " your favourites."), "pId", pid, "FavoriteStatus", fav, "FavoriteCount", favs.size());
        });
        on(USER, "Product/ProductAbuseReport", r -> ok(r, "Thank you " + r.str("UserName") + ", the review has been reported."));
        on(PUBLIC, "TopPicks/TopPicksList", r -> {
            String cat = r.str("CategoryId");
            int pn = Math.max(1, r.i(1, "PageNumber")), ps = r.i(20, "PageSize");
            boolean stock = r.bool(false, "IsStock");
            Map<Integer, List<JsonObject>> picks = new HashMap<>();
            for (int c = 0; c <= 3; c++) {
                final int cc = c;
                picks.put(c, products.values().stream().filter(p -> gb(p, "Top") && (cc == 0 || gi(p, "Cat") == cc) && (!stock || gi(p, "Stock") > 0))
                        .sorted(Comparator.comparingInt((JsonObject p) -> gi(p, "Pop")).reversed()).collect(Collectors.toList()));
            }
            int c = idSet(cat).stream().findFirst().orElse(0);
            List<JsonObject> mine = picks.getOrDefault(c, picks.get(0));
            int first = (pn - 1) * Math.max(ps, 0) + 1;
            return put(base(r), "ListProduct", productList(page(mine, pn, ps), r.uid, r.store(), first), "TotalCount", mine.size(),
                    "TopBeerListProduct", productList(page(picks.get(1), pn, ps), r.uid, r.store(), first), "BeerTitle", "Top Beer Picks",
                    "TopLiquorListProduct", productList(page(picks.get(2), pn, ps), r.uid, r.store(), first), "LiquorTitle", "Top Liquor Picks",
                    "TopWineListProduct", productList(page(picks.get(3), pn, ps), r.uid, r.store(), first), "WineTitle", "Top Wine Picks",
                    "ProductSearchModel", o("CategoryId", cat, "PageNumber", pn, "PageSize", ps, "isStock", stock));
        });
        on(PUBLIC, "values/SerchTextValue", r -> elastic(r.str("SearchWord"), productDocs(), r.store()));
        on(PUBLIC, "Review/ReviewGetList", r -> {
            Integer pid = pidOf(r);
            List<JsonObject> all = pid == null ? new ArrayList<>() : productReviews(pid);
            JsonArray list = new JsonArray();
            for (JsonObject v : page(all, r.i(1, "PageNumber"), r.i(10, "PageSize"))) {
                JsonObject u = users.get(gi(v, "UserId"));
                list.add(put(v.deepCopy(), "pId", pid, "UserName", u == null ? "Former customer" : name(u), "IsMine", r.uid != null && gi(v, "UserId") == r.uid));
            }
            return put(base(r), "pId", pid, "ListReview", list, "ReviewTotalCount", all.size(), "RatingAverage", pid == null ? 0 : ratingAverage(pid));
        });
        H rate = r -> {
            Integer pid = pidOf(r);
            int rating = r.i(0, "ReviewRating");
            if (pid == null || !products.containsKey(pid)) return error(r, "Product " + pid + " was not found.");
            if (rating < 1 || rating > 5) return error(r, "Please choose a rating from 1 to 5.");
            JsonObject v = null;
            Integer reviewId = r.I("ReviewId", "ReviewID");
            if (reviewId != null && reviewId > 0) {
                for (JsonObject x : reviews) if (gi(x, "ReviewId") == reviewId) v = x;
                if (v == null || gi(v, "UserId") != r.uid) return error(r, "Review " + reviewId + " was not found.");
            } else {
                v = o("ReviewId", reviews.stream().mapToInt(x -> gi(x, "ReviewId")).max().orElse(0) + 1, "Pid", pid, "UserId", r.uid);
                reviews.add(v);
            }
            put(v, "ReviewRating", rating, "ReviewDescription", r.str("ReviewDescription"));
            return put(ok(r, "Thanks for rating " + gs(products.get(pid), "Name") + "."), "pId", pid, "ReviewId", gi(v, "ReviewId"),
                    "RatingAverage", ratingAverage(pid), "ReviewTotalCount", productReviews(pid).size());
        };
        on(USER, "Review/ReviewRatingInsert", rate);
        on(USER, "Review/ReviewRatingUpdate", rate);

        // ---- cart and checkout
        on(USER, "Cart/CartGetDetail", r -> cartReply(r, null, null));
        on(USER, "Cart/CartAddItem", r -> {
            Integer pid = pidOf(r);
            JsonObject p = pid == null ? null : products.get(pid);
            if (p == null) return put(cartReply(r, pid, null), "ErrorMessage", "Product " + pid + " was not found.", "MessageType", "E");
            if (gi(p, "Stock") <= 0) throw new Fail(409, error(r, gs(p, "Name") + " is out of stock."));
            int q = Math.max(1, r.i(1, "Quantity", "QuantityOrdered", "Qty"));
            int now = Math.min(gi(p, "Stock"), cart(r.uid).getOrDefault(pid, 0) + q);
            cart(r.uid).put(pid, now);
            return cartReply(r, pid, gs(p, "Name") + " was added to your cart.");
        });
        on(USER, "Cart/CartRemoveItem", r -> {
            Integer pid = pidOf(r);
            if (pid == null || cart(r.uid).remove(pid) == null) return put(cartReply(r, pid, null), "ErrorMessage", "That product is not in your cart.", "MessageType", "E");
            return cartReply(r, pid, gs(products.get(pid), "Name") + " was removed from your cart.");
        });
        on(USER, "Cart/CartUpdate", r -> {
            JsonElement list = r.get("ListCartItem");
            Integer last = null;
            if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject it = e.getAsJsonObject();
                JsonElement id = find(it, "pID", "PID", "Pid", "ProductId", "CartItemId"), q = find(it, "QuantityOrdered", "Quantity");
                Integer pid = id == null ? null : toInt(id.getAsString());
                if (pid == null || !products.containsKey(pid) || q == null) continue;
                int n = Math.min(toInt(q.getAsString()), gi(products.get(pid), "Stock"));
                if (n <= 0) cart(r.uid).remove(pid); else cart(r.uid).put(pid, n);
                last = pid;
            }
            return cartReply(r, last, "Your cart has been updated.");
        });
        on(USER, "cart/CartStoreCreditAccess", r -> {
            boolean use = r.bool(false, "StoreCreditUtilize");
            if (use) creditInCart.add(r.uid); else creditInCart.remove(r.uid);
            JsonObject echo = r.b.deepCopy();
            echo.remove("AdsList");
            return put(echo, "StoreCreditUtilize", use, "CartId", r.uid, "StoreCredit", gd(r.user(), "StoreCredit"),
                    "SuccessMessage", use ? "Store credit will be applied to this order." : "Store credit will not be used.", "ErrorMessage", "", "ErrorDetail", "", "MessageType", "S", "MessageTitle", "");
        });
        on(USER, "Cart/UpdateAppReview", r -> put(r.b.deepCopy(), "SuccessMessage", "Thanks for reviewing the app.", "ErrorMessage", "", "ErrorDetail", "", "MessageType", "S", "MessageTitle", ""));
        on(USER, "Cart/ReOrderCart", r -> {
            JsonObject x = findOrder(r);
            if (x == null) return error(r, "Order " + r.str("OrderId") + " was not found.");
            int added = 0;
            for (JsonElement e : x.getAsJsonArray("Items")) {
                int pid = e.getAsJsonArray().get(0).getAsInt(), q = e.getAsJsonArray().get(1).getAsInt();
                if (gi(products.get(pid), "Stock") <= 0) continue;
                cart(r.uid).merge(pid, q, (a, b) -> Math.min(a + b, gi(products.get(pid), "Stock")));
                added++;
            }
            return put(ok(r, added + " item(s) of order " + gs(x, "OrderNo") + " were added to your cart."), "OrderId", gs(x, "OrderId"), "CartItemCount", cartCount(r.uid));
        });
        on(USER, "BCGateway/BCGateWay_CheckOutCart", r -> {
            JsonObject u = r.user();
            if (cart(r.uid).isEmpty()) return error(r, "Your cart is empty.");
            JsonArray items = new JsonArray();
            for (Map.Entry<Integer, Integer> e : cart(r.uid).entrySet()) items.add(arr(Arrays.asList(e.getKey(), e.getValue())));
            JsonObject cart = cartReply(r, null, null);
            double credit = gd(cart, "StoreCreditApplied");
            int no = nextId++;
            String today = new java.text.SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new java.util.Date());
            JsonObject x = o("OrderId", "ORD-" + no, "OrderNo", "" + no, "UserId", r.uid, "StoreId", r.store() > 0 ? r.store() : 1, "OrderTypeId", r.i(1, "OrderTypeId"),
                    "OrderStatusId", 1, "OrderedDate", today, "DoPDate", today.substring(0, 10), "DoPTimeSlot", "", "UserNote", r.str("UserNote"), "Items", items, "StoreCreditUsed", credit);
            orders.add(x);
            u.addProperty("StoreCredit", round2(gd(u, "StoreCredit") - credit));
            int earned = (int) gd(cart, "Total") * 10;
            u.addProperty("TotalPoints", gi(u, "TotalPoints") + earned);
            u.addProperty("PointsBalance", gi(u, "PointsBalance") + earned);
            u.addProperty("MonthPoints", gi(u, "MonthPoints") + earned);
            cart(r.uid).clear();
            creditInCart.remove(r.uid);
            return put(ok(r, "Order " + no + " has been placed. You earned " + points(earned) + " points."), "OrderId", "ORD-" + no, "OrderNo", "" + no,
                    "Total", gd(cart, "Total"), "TotalDisplay", gs(cart, "TotalDisplay"), "PointsEarned", earned);
        });

        // ---- orders and curbside
        on(USER, "Order/OrderGetList", r -> {
            List<JsonObject> all = userOrders(r.uid);
            int pn = Math.max(1, r.i(1, "PageNumber")), ps = r.i(10, "PageSize");
            JsonArray list = new JsonArray();
            int sort = (pn - 1) * Math.max(ps, 0) + 1;
            for (JsonObject x : page(all, pn, ps)) list.add(order(x, sort++));
            return put(base(r), "ListOrder", list, "OrderCount", all.size(), "PageNumber", pn, "PageSize", ps);
        });
        on(USER, "Order/OrderCancel", r -> {
            JsonObject x = findOrder(r);
            if (x == null) return error(r, "Order " + r.str("OrderId") + " was not found.");
            int st = gi(x, "OrderStatusId");
            if (st != 1 && st != 2) return error(r, "Order " + gs(x, "OrderNo") + " is " + statusName(st).toLowerCase(Locale.ROOT) + " and can no longer be cancelled.");
            x.addProperty("OrderStatusId", 4);
            return put(ok(r, "Order " + gs(x, "OrderNo") + " has been cancelled."), "OrderId", gs(x, "OrderId"), "OrderStatusId", 4, "OrderStatus", statusName(4));
        });
        on(USER, "Order/CurbsideOrderList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject x : userOrders(r.uid)) if (curbsideReady(x)) {
                JsonObject full = order(x, 0);
                list.add(o("OrderId", gs(x, "OrderId"), "OrderNo", gs(x, "OrderNo"), "OrderDate", gs(x, "OrderedDate"), "OrderTotalDisplay", gs(full, "TotalValueDisplay"),
                        "OrderStatus", statusName(gi(x, "OrderStatusId")), "StoreName", gs(full, "StoreName")));
            }
            return put(base(r), "CSOrderList", list, "OrderCount", list.size(),
                    "PopUpWindowTitle", list.size() == 1 ? "Your order is ready for curbside pick-up" : list.size() + " orders are ready for curbside pick-up");
        });
        on(USER, "Order/CustomerIamHereRequest", r -> {
            JsonObject x = findOrder(r), echo = r.b.deepCopy();
            if (x == null || !curbsideReady(x)) {
                return put(echo, "ErrorMessage", "Order " + r.str("OrderId") + " is not waiting for curbside pick-up.", "ErrorDetail", "", "SuccessMessage", "", "MessageType", "E", "MessageTitle", "");
            }
            x.addProperty("Arrived", true);
            String store = gs(store(gi(x, "StoreId")), "StoreName");
            return put(echo, "OrderId", gs(x, "OrderId"), "SuccessMessage", "Thanks! " + store + " has been told you are here for order " + gs(x, "OrderNo") + ".",
                    "ErrorMessage", "", "ErrorDetail", "", "MessageType", "S", "MessageTitle", "");
        });
        on(USER, "Order/OrderGetStatus", r -> {
            JsonObject x = findOrder(r);
            if (x == null) return error(r, "Order " + r.str("OrderId") + " was not found.");
            JsonObject full = order(x, 0);
            return put(base(r), "OrderId", gs(x, "OrderId"), "OrderStatusId", gi(x, "OrderStatusId"), "OrderStatus", statusName(gi(x, "OrderStatusId")),
                    "TrackingUrl", gs(full, "DeliverySolutionTrackingUrl"), "ListOrderDeliveryStatus", full.get("ListOrderDeliveryStatus"));
        });

        // ---- notifications
        on(USER, "Notification/NotificationGetList", r -> {
            JsonObject u = r.user();
            Set<Integer> read = readNotes.getOrDefault(r.uid, Collections.emptySet());
            List<JsonObject> all = new ArrayList<>();
            int sort = 1;
            for (JsonElement e : seed.getAsJsonArray("Notifications")) {
                if (!forStore(e, r.store())) continue;
                int id = gi(e, "NotificationId");
                all.add(put(e.getAsJsonObject().deepCopy(), "Image", img("note" + id), "SortNumber", sort++, "IsRead", read.contains(id), "ListId", id));
            }
            List<JsonObject> listed = page(all, r.i(1, "PageNumber"), r.i(20, "PageSize"));
            int unread = unread(r.uid, r.store());
            for (JsonObject n : listed) readNotes.computeIfAbsent(r.uid, k -> new HashSet<>()).add(gi(n, "NotificationId"));
            return put(base(r), "NotificationList", arr(listed), "TotalCount", all.size(),
                    "UnreadCount", unread, "NotificationStatus", gb(u, "NotificationStatus"));
        });
        on(USER, "Notification/NotificationChangeStatus", r -> {
            boolean on = r.bool(false, "NotificationStatus");
            r.user().addProperty("NotificationStatus", on);
            return put(ok(r, on ? "Notifications are on." : "Notifications are off."), "NotificationStatus", on, "ShowAdStatus", gb(r.user(), "ShowAdStatus"));
        });
        on(USER, "Notification/ShowAdChangeStatus", r -> {
            boolean on = r.bool(false, "ShowAdStatus");
            r.user().addProperty("ShowAdStatus", on);
            return put(ok(r, on ? "Ads will be shown." : "Ads are hidden."), "ShowAdStatus", on, "NotificationStatus", gb(r.user(), "NotificationStatus"));
        });
        on(USER, "Notification/GetAdStatus", r -> put(base(r), "ShowAdStatus", gb(r.user(), "ShowAdStatus")));
        on(OPEN, "Notification/PushNotificationPromotionStates", r -> {
            Integer uid = r.uid != null ? r.uid : r.I("UserId");
            if (uid != null && users.containsKey(uid)) readNotes.computeIfAbsent(uid, k -> new HashSet<>()).add(r.i(0, "NotificationId"));
            return r.b.deepCopy();
        });

        // ---- profile, address, payments, loyalty
        on(USER, "Customer/ProfileGetDetail", r -> {
            JsonObject u = r.user();
            JsonArray menu = new JsonArray();
            JsonArray rows = seed.getAsJsonArray("ProfileMenu");
            for (int i = 0; i < rows.size(); i++) menu.add(profileMenuRow(i, rows.get(i).getAsJsonArray()));
            return put(base(r), "FirstName", gs(u, "FirstName"), "LastName", gs(u, "LastName"), "EmailId", gs(u, "EmailId"), "ContactNo", gs(u, "ContactNo"),
                    "DOB", gs(u, "DOB"), "ProfileImage", gs(u, "ProfileImage"), "LoyalityNo", gs(u, "LoyalityNo"), "ListProfileMenu", menu);
        });
        on(USER, "Customer/CustomerProfileUpdate", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"FirstName", "LastName", "ContactNo", "DOB", "ProfileImage"}) if (r.s(k) != null) u.addProperty(k, r.str(k));
            if (gs(u, "FirstName").isEmpty()) return error(r, "Please enter your first name.");
            return put(ok(r, "Your profile has been updated."), "FirstName", gs(u, "FirstName"), "LastName", gs(u, "LastName"), "ContactNo", gs(u, "ContactNo"),
                    "DOB", gs(u, "DOB"), "EmailId", gs(u, "EmailId"), "ProfileImage", gs(u, "ProfileImage"));
        });
        on(OPEN, "Customer/UploadImage", r -> {
            String head = new String(r.raw, 0, Math.min(r.raw.length, 1024), StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String file = m.find() ? m.group(1) : "upload";
            String url = img("upload-" + Math.abs((file + r.raw.length).hashCode()));
            if (r.uid != null) r.user().addProperty("ProfileImage", url);
            return put(ok(r, "Image uploaded."), "ImageUrl", url, "ProfileImage", url, "FileName", file, "FileSize", r.raw.length);
        });
        on(USER, "Customer/CustomerAddressGetList", r -> put(base(r), "ListAddress", addresses(r.user()).deepCopy()));
        H address = r -> {
            JsonArray list = addresses(r.user());
            String op = r.path.toLowerCase(Locale.ROOT);
            int id = r.i(0, "AddressId");
            JsonObject found = null;
            for (JsonElement e : list) if (gi(e, "AddressId") == id) found = e.getAsJsonObject();
            if (op.endsWith("delete")) {
                if (found == null) return error(r, "Address " + id + " was not found.");
                list.remove(found);
                return put(ok(r, "The address has been deleted."), "AddressId", id, "ListAddress", list.deepCopy());
            }
            if (op.endsWith("update") && found == null) return error(r, "Address " + id + " was not found.");
            if (r.str("Address1").isEmpty() || r.str("City").isEmpty() || r.str("Zip").isEmpty()) return error(r, "Please enter the street, city and ZIP code.");
            if (found == null) {
                id = 1;
                for (JsonElement e : list) id = Math.max(id, gi(e, "AddressId") + 1);
                found = o("AddressId", id);
                list.add(found);
            }
            for (String k : new String[]{"FirstName", "LastName", "Address1", "Address2", "City", "State", "Zip", "ContactNo"}) found.addProperty(k, r.str(k));
            found.addProperty("IsDefault", r.bool(list.size() == 1, "IsDefault"));
            return put(ok(r, op.endsWith("update") ? "The address has been updated." : "The address has been added."), "AddressId", id, "ListAddress", list.deepCopy());
        };
        on(USER, "Customer/CustomerAddressInsert", address);
        on(USER, "Customer/CustomerAddressUpdate", address);
        on(USER, "Customer/CustomerAddressDelete", address);
        on(PUBLIC, "Customer/GetSuggestedAddress", r -> {
            String zip = r.str("Zip");
            if (zip.isEmpty() && store(r.store()) != null) zip = gs(store(r.store()), "Zip");
            String street = r.str("Address1").replaceAll("\\s+", " ").replaceAll("(?i)\\bstreet\\b", "St").replaceAll("(?i)\\bavenue\\b", "Ave");
            return put(base(r), "ListAddress", arr(Collections.singletonList(o("Address1", street, "Address2", r.str("Address2"), "City", r.str("City"),
                    "State", r.str("State").toUpperCase(Locale.ROOT), "Zip", zip, "IsSuggested", true))));
        });
        on(USER, "Customer/CustomerPaymentMethodGetList", r -> {
            JsonObject s = store(r.store());
            List<JsonObject> list = new ArrayList<>(Collections.singletonList(o("PaymentMethodId", 1, "PaymentMethodName", "Credit / Debit Card")));
            if (s != null && gb(s, "PickUp")) list.add(o("PaymentMethodId", 2, "PaymentMethodName", "Pay at Store"));
            return put(base(r), "ListPaymentMethod", arr(list), "ListCard", cards(r.user()).deepCopy());
        });
        on(USER, "BCGateway/BCGateway_GetCardsList", r -> put(base(r), "ListCard", cards(r.user()).deepCopy()));
        on(USER, "BCGateway/BCGateway_GenerateAccountSetup", r -> {
            String token = UUID.randomUUID().toString();
            return put(ok(r, "Card set-up started."), "AccountSetupId", token, "SetupUrl", baseUrl() + "payments/setup/" + token);
        });
        on(USER, "Customer/CustomerPaymentInsert", r -> {
            String number = r.str("CardNumber", "LastFour").replaceAll("\\D", "");
            if (number.length() < 4) return error(r, "Please enter a card number.");
            String id = "card-" + (cards(r.user()).size() + 1) + "-" + number.substring(number.length() - 4);
            cards(r.user()).add(o("PaymentAccountId", id, "CardType", r.str("CardType").isEmpty() ? "Card" : r.str("CardType"),
                    "LastFour", number.substring(number.length() - 4), "ExpiryDate", r.str("ExpiryDate")));
            return put(ok(r, "The card has been saved."), "PaymentAccountId", id, "ListCard", cards(r.user()).deepCopy());
        });
        on(USER, "BCGateway/BCGateWay_PaymentAccountDelete", r -> {
            String id = r.str("PaymentAccountId", "CardId", "AccountId");
            JsonArray list = cards(r.user());
            for (JsonElement e : list) if (gs(e.getAsJsonObject(), "PaymentAccountId").equalsIgnoreCase(id)) {
                list.remove(e);
                return put(ok(r, "The card has been removed."), "PaymentAccountId", id, "ListCard", list.deepCopy());
            }
            return error(r, "Card " + id + " was not found.");
        });
        H loyalty = r -> {
            JsonObject u = r.user();
            String no = r.str("LoyalityNo", "LoyalityCardNo", "CardNo", "LoyaltyCardNumber");
            if (r.path.toLowerCase(Locale.ROOT).endsWith("update")) {
                if (no.isEmpty()) return error(r, "Please enter your loyalty card number.");
                u.addProperty("LoyalityNo", no);
            }
            String card = gs(u, "LoyalityNo");
            return put(card.isEmpty() ? base(r) : ok(r, r.path.toLowerCase(Locale.ROOT).endsWith("update") ? "Your loyalty card has been saved." : ""), "LoyalityNo", card, "LoyalityCardNo", card,
                    "BarcodeValue", card.replaceAll("\\W", ""), "CardHolderName", name(u), "HasLoyalityCard", !card.isEmpty());
        };
        on(USER, "Customer/LoyalityCardGetDetail", loyalty);
        on(USER, "Customer/LoyalityCardUpdate", loyalty);
        on(USER, "Customer/SearchABCCustomer", r -> {
            JsonObject u = r.user();
            boolean found = gi(u, "AbcCustomerId") > 0;
            return put(found ? ok(r, "ABC loyalty account found.") : error(r, "No ABC loyalty account was found for " + gs(u, "EmailId") + "."),
                    "IsFound", found, "AbcCustomerId", gi(u, "AbcCustomerId"), "AbcLoyalityNo", gs(u, "AbcLoyalityNo"), "FirstName", gs(u, "FirstName"),
                    "LastName", gs(u, "LastName"), "EmailId", gs(u, "EmailId"));
        });
        on(USER, "Customer/CreateNewABCCustomer", r -> {
            JsonObject u = r.user();
            boolean generate = r.bool(false, "GenerateLoyaltyCardNumber");
            if (generate && gi(u, "AbcCustomerId") == 0) {
                u.addProperty("AbcCustomerId", 7000 + gi(u, "UserId"));
                u.addProperty("AbcLoyalityNo", "ABC-" + (7000 + gi(u, "UserId")));
            }
            return put(ok(r, generate ? "Your ABC loyalty number is " + gs(u, "AbcLoyalityNo") + "." : "Skipped."), "IsFound", gi(u, "AbcCustomerId") > 0,
                    "AbcCustomerId", gi(u, "AbcCustomerId"), "AbcLoyalityNo", gs(u, "AbcLoyalityNo"), "FirstName", gs(u, "FirstName"), "LastName", gs(u, "LastName"), "EmailId", gs(u, "EmailId"));
        });
        on(USER, "Customer/LoyalityCardGetHistory", r -> {
            JsonArray history = new JsonArray();
            for (JsonObject x : userOrders(r.uid)) {
                JsonObject full = order(x, 0);
                history.add(o("Date", gs(x, "OrderedDate"), "Description", "Order " + gs(x, "OrderNo"), "Amount", gd(full, "TotalValue"), "Points", (int) gd(full, "TotalValue") * 10));
            }
            return put(base(r), "AbcLoyalityNo", gs(r.user(), "AbcLoyalityNo"), "ListHistory", history);
        });
        H referral = r -> {
            JsonObject u = r.user();
            String code = gs(u, "ReferralCode");
            return put(base(r), "ReferralCode", code, "ReferralUrl", baseUrl() + "invite/" + code, "PointsPerReferral", 1000,
                    "ReferralMessage", "Give a friend your code " + code + ": you both get 1,000 points on their first order.",
                    "InviteMessage", name(u) + " invites you to shop at BigGame. Use code " + code + ".");
        };
        on(USER, "Customer/GetReferralInfo", referral);
        on(USER, "Customer/ReferralUpdate", r -> {
            String code = r.str("ReferralCode", "Code");
            JsonObject me = r.user(), owner = null;
            for (JsonObject u : users.values()) if (!code.isEmpty() && gs(u, "ReferralCode").equalsIgnoreCase(code)) owner = u;
            if (owner == null || owner == me) return error(r, code.isEmpty() ? "Please enter a referral code." : "The referral code " + code + " is not valid.");
            if (!doneChallenges.computeIfAbsent(r.uid, k -> new HashSet<>()).add(4)) return error(r, "You have already used a referral code.");
            for (JsonObject u : Arrays.asList(me, owner)) {
                u.addProperty("TotalPoints", gi(u, "TotalPoints") + 1000);
                u.addProperty("PointsBalance", gi(u, "PointsBalance") + 1000);
                u.addProperty("MonthPoints", gi(u, "MonthPoints") + 1000);
            }
            addFeed(me, "was referred by " + gs(owner, "FirstName"), "today");
            return ok(r, "Referral code accepted: 1,000 points were added.");
        });

        // ---- rewards
        on(USER, "Reward/RewardUserGetDetail", this::userRewards);
        on(USER, "Reward/RewardChallengeDashBoard", r -> {
            JsonObject u = r.user(), rw = userRewards(r);
            return put(base(r), "TotalStoreCredit", gd(u, "StoreCredit"), "TotalStoreCreditDisplay", money(gd(u, "StoreCredit")),
                    "PointsBalance", gi(u, "PointsBalance"), "TotalPoints", gi(u, "TotalPoints"), "CurrentClubName", gs(rw, "CurrentClubName"),
                    "ChallengesCompleted", doneChallenges.getOrDefault(r.uid, Collections.emptySet()).size());
        });
        on(USER, "Reward/RewardChallengeGetList", r -> {
            JsonArray list = new JsonArray();
            Set<Integer> done = doneChallenges.getOrDefault(r.uid, Collections.emptySet());
            for (JsonElement e : seed.getAsJsonObject("Rewards").getAsJsonArray("Challenges")) {
                JsonArray c = e.getAsJsonArray();
                int id = c.get(0).getAsInt(), pts = c.get(2).getAsInt();
                String title = c.get(1).getAsString();
                list.add(o("ChallengeId", id, "ChallengeTitle", title, "ChallengeIcon", img("challenge" + id), "DetailIcon", img("challenge-detail" + id), "DetailTitle", title,
                        "DetailSubTitle", "<strong>" + points(pts) + " Points</strong> for " + title.toLowerCase(Locale.ROOT),
                        "DetailDescription", done.contains(id) ? "You have completed this challenge." : "Complete this challenge to earn " + points(pts) + " points.",
                        "DetailFooter", id <= 2 ? "One time challenge" : "Repeatable challenge",
                        "Points", "" + pts, "PointsForDisplay", points(pts) + " Points", "IsEligible", !done.contains(id), "Priority", id));
            }
            return put(base(r), "ListChallenge", list);
        });
        on(USER, "Reward/RewardProductGetList", r -> {
            JsonObject u = r.user();
            int balance = gi(u, "PointsBalance");
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonObject("Rewards").getAsJsonArray("Products")) {
                JsonArray p = e.getAsJsonArray();
                int need = p.get(2).getAsInt();
                list.add(o("RewardProductId", p.get(0).getAsInt(), "RewardProduct", p.get(1).getAsString(), "RewardImage", img("reward" + p.get(0).getAsInt()),
                        "RewardDescription", p.get(1).getAsString().toUpperCase(Locale.ROOT), "PointsRequired", need, "PointsRequiredDisplay", points(need) + " Points",
                        "ButtonText", "REDEEM", "IsEligible", balance >= need,
                        "EligibilityMessage", balance >= need ? "Ready to redeem" : "Need " + points(need - balance) + " points more to redeem"));
            }
            return put(base(r), "ListRewardProducts", list, "Message", "", "PopupMessage", "", "PointsBalance", balance,
                    "TitleMessage", "You have " + points(balance) + " points to spend", "FooterMessage", "");
        });
        on(USER, "Reward/RewardRedemptionInsert", r -> {
            JsonObject u = r.user();
            int id = r.i(0, "RewardProductId");
            JsonArray p = null;
            for (JsonElement e : seed.getAsJsonObject("Rewards").getAsJsonArray("Products")) if (e.getAsJsonArray().get(0).getAsInt() == id) p = e.getAsJsonArray();
            if (p == null) return put(error(r, "Reward " + id + " was not found."), "Status", "");
            int need = p.get(2).getAsInt(), balance = gi(u, "PointsBalance");
            if (balance < need) return put(error(r, "You need " + points(need - balance) + " more points to redeem " + p.get(1).getAsString() + "."), "Status", "", "PointsBalance", balance);
            u.addProperty("PointsBalance", balance - need);
            u.addProperty("StoreCredit", round2(gd(u, "StoreCredit") + p.get(3).getAsDouble()));
            addFeed(u, "redeemed " + p.get(1).getAsString(), "today");
            String status = "You redeemed " + p.get(1).getAsString() + ". " + points(balance - need) + " points left.";
            return put(ok(r, status), "Status", status, "PointsBalance", balance - need, "RewardProductId", id, "OptedFor", r.str("OptedFor"));
        });
        on(USER, "Reward/RewardFeedGetList", r -> {
            List<JsonObject> mine = feed.stream().filter(f -> gi(f, "UserId") == r.uid).collect(Collectors.toList());
            return put(base(r), "ListFeed", arr(page(feed, r.i(1, "PageNumber"), r.i(20, "PageSize"))), "ListHistory", arr(mine));
        });
        on(USER, "Reward/RewardLeaderBoardGetList", r -> {
            List<JsonObject> board = leaderBoard();
            JsonArray list = new JsonArray();
            for (int i = 0; i < board.size(); i++) {
                JsonObject u = board.get(i);
                list.add(o("Rank", i + 1, "Name", name(u), "Points", gi(u, "MonthPoints"), "PointsForDisplay", points(gi(u, "MonthPoints")), "RewardUserId", gi(u, "UserId"),
                        "UserId", gi(u, "UserId"), "UserImage", img("user" + gi(u, "UserId"))));
            }
            JsonObject top = board.isEmpty() ? null : board.get(0);
            return put(base(r), "CurrentMonth", java.time.LocalDate.now().getMonth().toString(), "ListLeaderBoard", list,
                    "WinnerName", top == null ? "" : name(top), "WinnerPoints", top == null ? 0 : gi(top, "MonthPoints"),
                    "WinnerPointsDisplay", top == null ? "" : points(gi(top, "MonthPoints")), "WinnerMonth", java.time.LocalDate.now().minusMonths(1).getMonth().toString(),
                    "WinnerImage", top == null ? "" : img("user" + gi(top, "UserId")), "LBText1", "Top shoppers this month", "LBText2", "The leader wins 5,000 bonus points",
                    "LBIcon", img("leaderboard"), "LBImage", img("trophy"), "Message", "", "ListAd", new JsonArray());
        });
        on(USER, "Reward/UserInviteInsert", r -> {
            String email = r.str("EmailId", "InviteeEmail", "Email");
            return ok(r, email.isEmpty() ? "Your invitation has been recorded." : "An invitation has been sent to " + email + ".");
        });
        on(OPEN, "Reward/UserFeedBackInsert", r -> {
            JsonObject s = store(r.store());
            return ok(r, "Thanks for rating " + (s == null ? "us" : gs(s, "StoreName")) + (r.I("Rating") == null ? "." : " " + r.i(0, "Rating") + " stars."));
        });

        // ---- recipes
        H recipes = r -> {
            boolean featured = r.bool(false, "FeatureRecipe");
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("Recipes")) if (!featured || gb(e.getAsJsonObject(), "Featured")) all.add(recipe(e.getAsJsonObject(), r, false));
            return put(base(r), "ListRecipe", arr(page(all, r.i(1, "PageNumber"), r.i(10, "PageSize"))), "TotalCount", all.size(), "FeatureRecipe", featured);
        };
        on(PUBLIC, "Recipe/RecipeGetList", recipes);
        on(PUBLIC, "Recipe/RecipeGetDetail", r -> {
            for (JsonElement e : seed.getAsJsonArray("Recipes")) if (gs(e.getAsJsonObject(), "RecipeId").equalsIgnoreCase(r.str("RecipeId"))) return put(base(r), "Recipe", recipe(e.getAsJsonObject(), r, true));
            return error(r, "Recipe " + r.str("RecipeId") + " was not found.");
        });
        on(USER, "Recipe/RecipeLikeUpdate", r -> {
            String id = r.str("RecipeId");
            Set<Integer> likes = recipeLikes.computeIfAbsent(id.toLowerCase(Locale.ROOT), k -> new HashSet<>());
            boolean like = r.bool(!likes.contains(r.uid), "IsLike", "Like", "LikeStatus");
            if (like) likes.add(r.uid); else likes.remove(r.uid);
            return put(ok(r, like ? "Recipe liked." : "Like removed."), "RecipeId", id, "IsLiked", like, "Likes", likes.size());
        });
        on(PUBLIC, "Recipe/RecipeFilters", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : categories.values()) list.add(o("FilterId", gi(c, "CategoryId"), "FilterName", gs(c, "CategoryName"), "FilterType", "Spirit"));
            return put(base(r), "ListFilter", list);
        });
        on(PUBLIC, "Recipe/SearchRecipe", r -> {
            List<String[]> docs = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("Recipes")) docs.add(new String[]{gs(e.getAsJsonObject(), "RecipeId"), gs(e.getAsJsonObject(), "RecipeName"), "", "Recipe", "", ""});
            return elastic(r.str("SearchWord"), docs, r.store());
        });

        // ---- tracking
        on(OPEN, "impressions/track", r -> {
            impressions.add(gson.toJson(r.b));
            return o("Success", true, "Count", impressions.size());
        });

        // ---- Specs account service (the same accounts as the app's back end)
        on(OPEN, "specs/login/check_user_login", r -> {
            JsonObject u = userByEmail(r.str("Email"));
            if (u == null || !gs(u, "Password").equals(r.str("Password"))) throw new Fail(401, specsGeneric(false, "The e-mail address or password is incorrect."));
            return put(specsData(u), "Message", "Login successful");
        });
        on(OPEN, "specs/login/create_user_login", r -> {
            String email = r.str("Email");
            if (!email.contains("@") || r.str("Password").length() < 6) throw new Fail(400, specsGeneric(false, "A valid e-mail and a password of 6+ characters are required."));
            if (userByEmail(email) != null) throw new Fail(409, specsGeneric(false, "An account already exists for " + email + "."));
            JsonObject u = newUser(email, r.str("Password"), r.str("FirstName"), r.str("LastName"), false);
            return put(specsData(u), "Message", "Account created");
        });
        on(OPEN, "specs/login/reset_password", r -> {
            String email = r.str("Email");
            return userByEmail(email) == null ? specsGeneric(false, "No account was found for " + email + ".") : specsGeneric(true, "A reset link has been sent to " + email + ".");
        });
        on(OPEN, "specs/login/update_user_details", r -> {
            JsonObject u = userByEmail(r.str("Email"));
            if (u == null) throw new Fail(404, specsGeneric(false, "No account was found for " + r.str("Email") + "."));
            for (String[] k : new String[][]{{"FirstName", "FirstName"}, {"LastName", "LastName"}, {"Phone", "ContactNo"}, {"ContactNo", "ContactNo"}}) if (r.s(k[0]) != null) u.addProperty(k[1], r.str(k[0]));
            return specsGeneric(true, "Profile updated for " + gs(u, "EmailId") + ".");
        });
        on(OPEN, "specs/login/get_user_details", r -> {
            JsonObject u = userByEmail(r.str("Email"));
            if (u == null) throw new Fail(404, specsGeneric(false, "No account was found for " + r.str("Email") + "."));
            return specsData(u);
        });
        on(OPEN, "specs/users/delete", r -> {
            JsonObject u = userByEmail(r.str("Email"));
            if (!merchantToken.equals(r.str("ApiKey"))) throw new Fail(403, specsGeneric(false, "Invalid API key."));
            if (u == null || !gs(u, "Password").equals(r.str("Password"))) throw new Fail(401, specsGeneric(false, "The e-mail address or password is incorrect."));
            removeUser(gi(u, "UserId"));
            return specsGeneric(true, "The account " + gs(u, "EmailId") + " has been deleted.");
        });
    }

    private JsonObject recipe(JsonObject e, Req r, boolean detail) {
        String id = gs(e, "RecipeId");
        Set<Integer> likes = recipeLikes.getOrDefault(id.toLowerCase(Locale.ROOT), Collections.emptySet());
        JsonObject o = o("RecipeId", id, "RecipeName", gs(e, "RecipeName"), "RecipeImage", img("recipe-" + id), "Featured", gb(e, "Featured"),
                "Likes", likes.size(), "IsLiked", r.uid != null && likes.contains(r.uid));
        if (detail) {
            List<JsonObject> used = new ArrayList<>();
            for (int pid : ints(e.getAsJsonArray("Pids"))) used.add(products.get(pid));
            put(o, "Ingredients", e.get("Ingredients"), "ListProduct", productList(used, r.uid, r.store(), 1));
        }
        return o;
    }
}
