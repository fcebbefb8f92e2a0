// Local stand-in for the cinema REST API (/api/v2/mobile/) and the inventory GraphQL endpoint: the seed
// data of one server instance and everything that changes while it runs (accounts, sign-ins, devices,
// orders, seat holds, transactions, carts), plus the JSON shapes shared by several areas.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter ID_DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final int SESSION_DAYS = 8;

    final StubServer srv;
    final JsonObject app, booking, loyalty, shop, cinemaData;
    final Map<String, JsonObject> cities = new LinkedHashMap<>(), cinemas = new LinkedHashMap<>(), movies = new LinkedHashMap<>(),
            people = new LinkedHashMap<>(), posts = new LinkedHashMap<>(), promotions = new LinkedHashMap<>();
    final JsonArray banners;
    final Map<String, Layout> layouts = new HashMap<>();
    long offset;
    private int seq = 1000;

    final Map<String, Acc> accounts = new LinkedHashMap<>();        // by lower-case email
    final Map<String, Sess> sessions = new HashMap<>();              // by sessionId cookie
    final Map<String, String> lastCodes = new HashMap<>();           // phone / email -> last code sent
    final Map<String, JsonObject> devices = new HashMap<>();         // FCM token -> device
    final Map<String, String> launchDevice = new HashMap<>();        // session-id header -> FCM token
    final Map<String, String> launchUser = new HashMap<>();          // session-id header -> email
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> otps = new HashMap<>();            // phone -> code, sends, attempts, lock
    final Map<String, Long> verifiedPhones = new HashMap<>();
    final Map<String, JsonObject> emailCodes = new HashMap<>();      // account email -> pending email change or activation code
    final Map<String, String> ssoLogins = new HashMap<>();           // QR id -> email
    final List<JsonObject> smsLog = new ArrayList<>();
    final Map<String, JsonObject> carts = new HashMap<>();           // session-id header -> cart
    final Map<String, Map<String, Integer>> ratings = new HashMap<>(); // movie id -> account email -> rate (1-10)
    final Random random = new Random();
    String otpSender = "zalo";                                       // who sends sign-up codes: zalo (this server) or firebase

    Store(StubServer srv) {
        this.srv = srv;
        app = load("app");
        booking = load("booking");
        loyalty = load("loyalty");
        shop = load("shop");
        cinemaData = load("cinemas");
        for (JsonElement e : load("locations").getAsJsonArray("cities")) cities.put(J.s((JsonObject) e, "id"), (JsonObject) e);
        for (JsonElement e : cinemaData.getAsJsonArray("cinemas")) cinemas.put(J.s((JsonObject) e, "id"), (JsonObject) e);
        for (JsonElement e : load("movies").getAsJsonArray("movies")) movies.put(J.s((JsonObject) e, "id"), (JsonObject) e);
        JsonObject content = load("content");
        banners = content.getAsJsonArray("banners");
        for (JsonElement e : content.getAsJsonArray("people")) people.put(J.s((JsonObject) e, "id"), (JsonObject) e);
        for (JsonElement e : content.getAsJsonArray("posts")) posts.put(J.s((JsonObject) e, "id"), (JsonObject) e);
        for (JsonElement e : content.getAsJsonArray("promotions")) promotions.put(J.s((JsonObject) e, "id"), (JsonObject) e);
        cinemaData.getAsJsonObject("layouts").entrySet().forEach(e -> layouts.put(e.getKey(), new Layout(e.getValue().getAsJsonArray())));
    }

    /** A seed data file, its picture links (/img/...) on this server. */
    JsonObject load(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubdata/" + name + ".json")) {
            if (in == null) throw new IllegalStateException("Missing seed data /stubdata/" + name + ".json on the classpath");
            return StubServer.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\"/img/", "\"" + srv.base() + "/img/")).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- clock and ids

    long now() { return System.currentTimeMillis() + offset; }
    LocalDateTime nowTime() { return LocalDateTime.now().plusNanos(offset * 1_000_000L); }
    LocalDate today() { return nowTime().toLocalDate(); }
    String nextId(String prefix) { return prefix + (++seq); }
    static String key(String emailOrPhone) { return emailOrPhone == null ? "" : emailOrPhone.trim().toLowerCase(); }
    static String money(int v) { return String.format("%,d", v); }

    static JsonObject byId(Map<String, JsonObject> m, String id, String what) {
        JsonObject o = id == null ? null : m.get(id);
        if (o == null) throw new ApiError(404, 40400, "This " + what + " could not be found.");
        return o;
    }

    // ---- accounts and sign-in

    static final class Acc {
        JsonObject p;                    // profile fields as the app reads them
        String password;
        boolean active, locked;
        int failed;
        long lockedUntil;
        byte[] avatar;
        final List<JsonObject> vouchers = new ArrayList<>();
        final List<JsonObject> tx = new ArrayList<>();
        final List<JsonObject> ledger = new ArrayList<>();
        final List<JsonObject> notes = new ArrayList<>();
        final Set<String> usedCodes = new HashSet<>();

        String email() { return J.s(p, "email"); }
        int stars() { return J.i(p, "earnedStars", 0); }
    }

    record Sess(String email, String token) {}

    Acc find(String emailOrPhone) {
        String k = key(emailOrPhone);
        if (accounts.containsKey(k)) return accounts.get(k);
        for (Acc a : accounts.values()) if (!k.isEmpty() && J.s(a.p, "phone").equals(k)) return a;
        return null;
    }

    Acc signedIn(Req r) {
        String sid = r.cookie("sessionId");
        Sess s = sid == null ? null : sessions.get(sid);
        Acc a = s == null ? null : accounts.get(s.email());
        if (a != null && r.header("session-id") != null) launchUser.put(r.header("session-id"), a.email());
        return a;
    }

    String token(Acc a) {
        for (Sess s : sessions.values()) if (s.email().equals(a.email())) return s.token();
        return "";
    }

    JsonObject rank(int expense) {
        JsonObject best = null;
        for (JsonElement e : app.getAsJsonArray("ranks"))
            if (J.i((JsonObject) e, "requiredAmount", 0) <= expense) best = (JsonObject) e;
        return best;
    }

    /** The user as UserResponse.data. */
    JsonObject user(Acc a, String token) {
        JsonObject o = J.without(a.p, "vouchers", "history");
        o.addProperty("name", J.s(a.p, "fullName"));
        o.addProperty("mobilePhone", J.s(a.p, "phone"));
        o.addProperty("level", J.i(rank(J.i(a.p, "expense", 0)), "level", 1));
        o.addProperty("token", token == null ? token(a) : token);
        return o;
    }

    void stars(Acc a, int delta, String reason) {
        a.p.addProperty("earnedStars", a.stars() + delta);
        a.ledger.add(J.o("date", nowTime().format(DT), "points", delta, "balance", a.stars(), "reason", reason));
    }

    // ---- devices and notifications

    JsonObject device(String token) {
        return devices.computeIfAbsent(token, t -> J.o("token", t, "lang", "en", "unsubscribe", false, "email", null, "read", new JsonArray(),
                "sessionAlerts", new JsonArray()));
    }

    /** A notification for every device the account signed in on. */
    void notify(Acc a, String title, String text, String action, String link, JsonObject payload) {
        a.notes.add(J.o("id", nextId("N"), "title", title, "shortDescription", text, "action", action, "actionLink", link,
                "createdAt", nowTime().format(DT), "payload", payload.toString()));
    }

    // ---- catalogue

    LocalDate day(JsonObject o, String k) { return today().plusDays(J.i(o, k, 0)); }

    boolean showing(JsonObject m, LocalDate d) { return !d.isBefore(day(m, "startDays")) && !d.isAfter(day(m, "endDays")); }

    /** Cities where the movie has a showtime in the coming days. */
    List<String> movieCities(String movieId) {
        Set<String> ids = new HashSet<>();
        for (Show s : shows(today(), today().plusDays(SESSION_DAYS - 1)))
            if (s.movieId().equals(movieId)) ids.add(J.s(s.cinema(), "cityId"));
        List<String> out = new ArrayList<>(ids);
        out.sort(null);
        return out;
    }

    String img(String kind, String id) { return srv.base() + "/img/" + kind + "/" + id + ".png"; }

    /** The seed's average over its votes, with each account's own rating added, to two decimals. */
    double rate(JsonObject m) {
        Map<String, Integer> own = ratings.getOrDefault(J.s(m, "id"), Map.of());
        double votes = J.i(m, "totalVotes", 0), sum = m.get("rate").getAsDouble() * votes;
        for (int v : own.values()) sum += v;
        votes += own.size();
        return votes == 0 ? 0 : Math.round(sum / votes * 100) / 100.0;
    }

    JsonObject movieItem(JsonObject m) {
        String id = J.s(m, "id");
        return J.o("id", id, "name", J.s(m, "name"), "subName", J.s(m, "subName"), "slug", J.s(m, "name").toLowerCase().replaceAll("[^a-z0-9]+", "-"),
                "role", "", "age", J.s(m, "age"), "duration", J.i(m, "duration", 0), "views", J.i(m, "views", 0),
                "order", new ArrayList<>(movies.keySet()).indexOf(id) + 1, "rate", rate(m), "totalVotes", J.i(m, "totalVotes", 0) + ratings.getOrDefault(id, Map.of()).size(),
                "imageLandscape", img("movie", id + "-landscape"), "imagePortrait", img("movie", id + "-portrait"), "imageUrl", img("movie", id + "-portrait"),
                "cityIds", movieCities(id), "createdAt", day(m, "startDays").minusDays(30).atTime(9, 0).format(DT),
                "startDate", day(m, "startDays").format(D), "endDate", day(m, "endDays").format(D));
    }

    JsonObject cinemaItem(JsonObject c) {
        String id = J.s(c, "id");
        return J.o("id", id, "name", J.s(c, "name"), "siteId", J.s(c, "siteId"), "address", J.s(c, "address"), "phone", J.s(c, "phone"),
                "cityId", J.s(c, "cityId"), "latitude", c.get("latitude"), "longitude", c.get("longitude"),
                "startDate", "", "endDate", "", "imageLandscape", img("cinema", id + "-landscape"), "imagePortrait", img("cinema", id + "-portrait"),
                "imageUrls", List.of(img("cinema", id + "-1"), img("cinema", id + "-2")), "order", J.i(c, "order", 0));
    }

    // ---- showtimes (generated for each day from the cinemas' schedules)

    record Show(String id, JsonObject cinema, JsonObject screen, String movieId, LocalDateTime at, String version, String caption) {
        JsonObject movie(Store st) { return st.movies.get(movieId); }
        Layout layout(Store st) { return st.layouts.get(J.s(screen, "layout")); }
        String format() { return version + "-" + caption; }
    }

    List<Show> shows(LocalDate from, LocalDate to) {
        List<Show> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1))
            for (JsonObject c : cinemas.values()) out.addAll(shows(c, d));
        out.sort(Comparator.comparing(Show::at).thenComparing(s -> J.i(s.cinema(), "order", 0)));
        return out;
    }

    List<Show> shows(JsonObject c, LocalDate d) {
        List<Show> out = new ArrayList<>();
        for (JsonElement se : J.arr(c, "screens")) {
            JsonObject screen = (JsonObject) se;
            for (JsonElement sh : J.arr(screen, "shows")) {
                JsonArray a = sh.getAsJsonArray();
                String movieId = a.get(0).getAsString();
                if (!showing(movies.get(movieId), d)) continue;
                for (String t : a.get(3).getAsString().split(" ")) {
                    LocalTime time = LocalTime.parse(t);
                    String id = J.s(c, "id") + "-" + J.i(screen, "no", 0) + "-" + d.format(ID_DAY) + "-" + t.replace(":", "");
                    out.add(new Show(id, c, screen, movieId, d.atTime(time), a.get(1).getAsString(), a.get(2).getAsString()));
                }
            }
        }
        return out;
    }

    /** The showtime with this id (cinema-screen-yyyyMMdd-HHmm), past ones included; null when there is none. */
    Show show(String id) {
        String[] p = id == null ? new String[0] : id.split("-");
        if (p.length != 4 || !cinemas.containsKey(p[0])) return null;
        try {
            for (Show s : shows(cinemas.get(p[0]), LocalDate.parse(p[2], ID_DAY))) if (s.id().equals(id)) return s;
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    String formatName(Show s) { return J.s(app.getAsJsonObject("formats"), s.format()); }

    JsonObject sessionItem(Show s, boolean withMovie, boolean withCinema) {
        Layout l = s.layout(this);
        return J.o("id", s.id(), "showDate", s.at().toLocalDate().format(D), "showTime", s.at().toLocalTime().toString(),
                "version", s.version(), "caption", s.caption(), "movieFormat", formatName(s), "screenName", J.s(s.screen(), "name"),
                "bookedSeat", taken(s, null).size(), "totalSeat", l.byName.size(),
                "cinema", withCinema ? cinemaItem(s.cinema()) : null, "movie", withMovie ? movieItem(s.movie(this)) : null);
    }

    // ---- seat layouts, prices and occupancy

    static final class Seat {
        String name, rowName;
        int row, col, num;
        char kind;
        List<Seat> group = new ArrayList<>();

        int type() { return kind == 'C' ? 2 : kind == 'T' ? 4 : kind == 'V' ? 3 : 1; }
        int area() { return kind == 'C' ? 2 : kind == 'T' ? 3 : 1; }
        String label() { return kind == 'C' ? "Couple" : kind == 'T' ? "Triple" : kind == 'V' ? "VIP" : "Standard"; }
        String code() { return kind == 'C' ? "COUPLE" : kind == 'T' ? "TRIPLE" : kind == 'V' ? "VIP" : "STANDARD"; }
        List<String> names() { return group.stream().map(x -> x.name).toList(); }
    }

    static final class Layout {
        final List<String> rowNames = new ArrayList<>();
        final List<List<Seat>> rows = new ArrayList<>();
        final Map<String, Seat> byName = new LinkedHashMap<>();
        int maxColumn;

        Layout(JsonArray spec) {
            for (JsonElement e : spec) {
                String[] rc = e.getAsString().split(":");
                int r = rows.size(), num = 0;
                List<Seat> row = new ArrayList<>();
                List<Seat> open = null;
                String cells = rc[1];
                maxColumn = Math.max(maxColumn, cells.length());
                for (int c = 0; c < cells.length(); c++) {
                    char k = cells.charAt(c);
                    if (k == '.') continue;
                    Seat s = new Seat();
                    s.rowName = rc[0];
                    s.row = r;
                    s.col = c;
                    s.num = ++num;
                    s.kind = k;
                    s.name = rc[0] + num;
                    int size = k == 'C' ? 2 : k == 'T' ? 3 : 1;
                    if (open == null || open.size() == size || open.get(0).kind != k) open = new ArrayList<>();
                    open.add(s);
                    s.group = open;
                    row.add(s);
                    byName.put(s.name, s);
                }
                rowNames.add(rc[0]);
                rows.add(row);
            }
        }
    }

    JsonObject prices() { return cinemaData.getAsJsonObject("prices"); }

    int seatPrice(Show s) {
        DayOfWeek d = s.at().getDayOfWeek();
        boolean weekend = d == DayOfWeek.SATURDAY || d == DayOfWeek.SUNDAY;
        return J.i(prices(), s.version(), 75000) + (weekend ? J.i(prices(), "weekend", 0) : 0);
    }

    /** The price of the whole seat group (one ticket): a couple seat is one ticket for two. */
    int ticketPrice(Show s, Seat seat) {
        int base = seatPrice(s);
        return switch (seat.kind) {
            case 'V' -> base + J.i(prices(), "vip", 0);
            case 'C' -> 2 * base + J.i(prices(), "couple", 0);
            case 'T' -> 3 * base + J.i(prices(), "triple", 0);
            default -> base;
        };
    }

    /** Seats sold before the app's own bookings: a fixed share, the same for a showtime every time. */
    boolean presold(Show s, Seat first) {
        int h = (s.id() + "/" + first.name).hashCode() * 0x9E3779B1;
        return Math.floorMod(h ^ (h >>> 16), 100) < J.i(cinemaData, "soldPercent", 0);
    }

    /** Names of the seats sold or held for the showtime, except those of one order. */
    Set<String> taken(Show s, String exceptOrder) {
        Set<String> out = new HashSet<>();
        for (Seat seat : s.layout(this).byName.values())
            if (seat.group.get(0) == seat && presold(s, seat)) out.addAll(seat.names());
        for (Order o : orders.values())
            if (o.holds(this) && s.id().equals(o.sessionId) && !o.id.equals(exceptOrder))
                for (List<String> g : o.seats) out.addAll(g);
        return out;
    }

    // ---- orders (ticket bookings and product orders)

    static final class Order {
        String id, email, cinemaId, sessionId, status = "pending", methodId, txId, successUrl, errorUrl, kind = "ticket";
        long expires;
        final List<List<String>> seats = new ArrayList<>();
        JsonObject pkg;
        final Map<Integer, Integer> concessions = new LinkedHashMap<>();
        final List<String> vouchers = new ArrayList<>();
        int points;
        JsonObject contact = new JsonObject(), product;

        /** Pending or waiting for payment, and not expired: its seats are held. Paid: its seats are sold. */
        boolean holds(Store st) { return live(st) || status.equals("paid"); }

        boolean live(Store st) {
            if ((status.equals("pending") || status.equals("awaiting")) && st.now() > expires) status = "expired";
            return status.equals("pending") || status.equals("awaiting");
        }
    }

    String newSessionCookie(Acc a) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, new Sess(a.email(), UUID.randomUUID().toString()));
        return sid;
    }
}
