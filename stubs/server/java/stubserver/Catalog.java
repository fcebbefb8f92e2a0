// Local stand-in for the cinema REST API (/api/v2/mobile/): start-up and browsing - device token, app
// config, hot news, version, popup, locations, banners, promotions, movies (with their ratings and
// showtime-open alerts), showtimes, cinemas, posts and people. Lists are filtered and paged from the seed
// data and the request.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Wires request handlers onto the StubServer through register, each keyed by an HTTP method and a
 * path pattern, with path variables read from r.v and query or body values read from Req. The
 * handlers share one Store, and some of them change it: detail lookups for promotions, movies,
 * posts and people add one to a stored views counter, and ratings are kept per movie and account
 * email, so a second rating from the same account replaces the first. Showtime alerts live in a
 * sessionAlerts array on the device object, and a movie id is only added when that array does not
 * already hold it. The sessions handler moves the start of the window up to the current time and
 * caps its end at the last of Store.SESSION_DAYS days. Handlers that return banners, promotions,
 * people or posts send their full list through page, which cuts it by page and limit and reports
 * the total.
 */
final class Catalog {
    private Catalog() {}

    static void register(StubServer s) {
        Store st = s.st;
        s.on("POST", "notification/token/update", r -> {
            String token = r.s("token") != null ? r.s("token") : r.s("deviceId");
            if (token == null) throw new ApiError(400, 61005, "The device token is missing.");
            JsonObject d = st.device(token);
            if (r.s("lang") != null) d.addProperty("lang", r.s("lang"));
            if (r.s("unsubscribe") != null) d.addProperty("unsubscribe", Boolean.parseBoolean(r.s("unsubscribe")));
            if (r.header("session-id") != null) st.launchDevice.put(r.header("session-id"), token);
            return J.o("message", "Your notification settings were saved.", "statusCode", 1);
        });
        s.on("GET", "configs", r -> st.app.get("config"));
        s.on("GET", "hot-news", r -> st.app.get("hotNews"));
        s.on("GET", "version", r -> st.app.get("version"));
        s.on("GET", "popup", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.app.getAsJsonArray("popups")) {
                JsonObject p = (JsonObject) e;
                LocalDate from = st.day(p, "startDays"), to = st.day(p, "endDays");
                if (st.today().isBefore(from) || st.today().isAfter(to)) continue;
                JsonObject o = J.without(p, "startDays", "endDays");
                o.addProperty("startTime", from.atStartOfDay().format(Store.DT));
                o.addProperty("endTime", to.atTime(23, 59, 59).format(Store.DT));
                out.add(o);
            }
            return J.o("result", out);
        });
        s.on("GET", "locations", r -> {
            boolean haveCinema = "true".equals(r.s("haveCinema"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.cities.values())
                if (!haveCinema || st.cinemas.values().stream().anyMatch(x -> J.s(x, "cityId").equals(J.s(c, "id"))))
                    out.add(J.o("id", J.s(c, "id"), "name", J.s(c, "name"), "order", J.i(c, "order", 0),
                            "latitude", J.s(c, "latitude"), "longitude", J.s(c, "longitude")));
            return J.o("result", out, "total", out.size());
        });
        s.on("GET", "banners", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.banners) {
                JsonObject b = (JsonObject) e;
                JsonObject m = st.movies.get(J.s(b, "movieId"));
                String id = J.s(b, "id");
                out.add(J.o("id", id, "name", J.s(b, "name"), "type", J.s(b, "type"), "cityIds", b.get("cityIds"), "order", J.i(b, "order", 0),
                        "link", m == null ? J.s(b, "actionLink") : "https://www.moviehouse.example/movie/" + J.s(m, "id"),
                        "trailer", m == null ? "" : J.s(m, "trailer"), "imageLandscape", st.img("banner", id + "-landscape"),
                        "imagePortrait", st.img("banner", id + "-portrait"), "action", J.s(b, "action"), "actionLink", J.s(b, "actionLink")));
            }
            return page(r, out);
        });
        s.on("GET", "promotions", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.promotions.values()) {
                String id = J.s(p, "id");
                out.add(J.o("id", id, "name", J.s(p, "name"), "type", "post", "cityIds", p.get("cityIds"), "order", J.i(p, "order", 0),
                        "link", "https://www.moviehouse.example/promotion/" + J.s(p, "slug"), "trailer", "",
                        "imageLandscape", st.img("promotion", id + "-landscape"), "imagePortrait", st.img("promotion", id + "-portrait"),
                        "action", "", "actionLink", ""));
            }
            return page(r, out);
        });
        s.on("GET", "promotions/{id}", r -> {
            JsonObject p = Store.byId(st.promotions, r.v[0], "promotion");
            p.addProperty("views", J.i(p, "views", 0) + 1);
            String id = J.s(p, "id");
            return J.o("id", id, "name", J.s(p, "name"), "slug", J.s(p, "slug"), "description", J.s(p, "description"),
                    "link", "https://www.moviehouse.example/promotion/" + J.s(p, "slug"), "movieId", "", "type", "promotion",
                    "views", J.i(p, "views", 0), "imagePortrait", st.img("promotion", id + "-portrait"), "imageLandscape", st.img("promotion", id + "-landscape"));
        });
        s.on("GET", "movies/showing", r -> {
            String city = r.s("cityId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : st.movies.values()) {
                if (!st.showing(m, st.today())) continue;
                JsonObject item = st.movieItem(m);
                if (city == null || J.arr(item, "cityIds").toString().contains("\"" + city + "\"")) out.add(item);
            }
            return J.o("result", out, "total", out.size());
        });
        s.on("GET", "movies/comming", r -> {
            List<JsonObject> out = new ArrayList<>();
            st.movies.values().stream().filter(m -> st.day(m, "startDays").isAfter(st.today()))
                    .sorted(Comparator.comparing(m -> st.day(m, "startDays"))).forEach(m -> out.add(st.movieItem(m)));
            return J.o("result", out, "total", out.size());
        });
        s.on("GET", "movies/{id}", r -> {
            JsonObject m = Store.byId(st.movies, r.v[0], "movie");
            m.addProperty("views", J.i(m, "views", 0) + 1);
            JsonObject o = st.movieItem(m);
            String id = J.s(m, "id");
            o.addProperty("description", J.s(m, "description"));
            o.addProperty("trailer", J.s(m, "trailer"));
            o.addProperty("link", "https://www.moviehouse.example/movie/" + id);
            o.addProperty("actionStatus", st.showing(m, st.today()) ? 2 : 1);
            o.add("imageUrls", J.j(List.of(st.img("movie", id + "-1"), st.img("movie", id + "-2"), st.img("movie", id + "-3"))));
            o.add("directors", J.j(J.arr(m, "directors").asList().stream().map(p -> personBrief(st, p.getAsString())).toList()));
            o.add("actors", J.j(J.arr(m, "actors").asList().stream().map(p -> personBrief(st, p.getAsString())).toList()));
            o.add("preview", J.j(latestPost(st, id, "preview")));
            o.add("review", J.j(latestPost(st, id, "review")));
            return o;
        });
        s.on("POST", "movies/{id}/rating", r -> {
            Store.Acc a = r.auth();
            JsonObject m = Store.byId(st.movies, r.v[0], "movie");
            int rate = r.num("rate", 0);
            if (rate < 1 || rate > 10) throw new ApiError(400, 61005, "Please rate the movie from 1 to 10.");
            st.ratings.computeIfAbsent(J.s(m, "id"), k -> new HashMap<>()).put(a.email(), rate);
            return J.o("rate", st.rate(m));
        });
        // Showtime-open alerts, kept per device (push token) and movie.
        s.on("GET", "notification/session/movie/{movieId}", r -> {
            JsonObject m = Store.byId(st.movies, r.v[0], "movie");
            String device = r.need("deviceId", "the device");
            return J.o("subscribed", J.arr(st.device(device), "sessionAlerts").contains(m.get("id")));
        });
        s.on("POST", "notification/session/receive", r -> {
            JsonObject m = Store.byId(st.movies, r.s("movieId"), "movie");
            JsonArray alerts = J.arr(st.device(r.need("deviceId", "the device")), "sessionAlerts");
            if (!alerts.contains(m.get("id"))) alerts.add(m.get("id"));
            return J.o("message", "We will let you know when showtimes for " + J.s(m, "name") + " open.");
        });
        s.on("POST", "notification/session/unsubscribe", r -> {
            JsonObject m = Store.byId(st.movies, r.s("movieId"), "movie");
            J.arr(st.device(r.need("deviceId", "the device")), "sessionAlerts").remove(m.get("id"));
            return J.o("message", "You will no longer get showtime alerts for " + J.s(m, "name") + ".");
        });
        s.on("GET", "sessions", r -> {
            String movieId = r.s("movieId"), cinemaId = r.s("cinemaId"), cityId = r.s("cityId");
            LocalDateTime from = time(r.s("startDate"), false), to = time(r.s("endDate"), true), now = st.nowTime();
            if (from == null || from.isBefore(now)) from = now;
            LocalDate last = st.today().plusDays(Store.SESSION_DAYS - 1);
            if (to == null || to.toLocalDate().isAfter(last)) to = last.atTime(23, 59, 59);
            List<JsonObject> out = new ArrayList<>();
            for (Store.Show sh : st.shows(from.toLocalDate(), to.toLocalDate())) {
                if (sh.at().isBefore(from) || sh.at().isAfter(to)) continue;
                if (movieId != null && !movieId.equals(sh.movieId())) continue;
                if (cinemaId != null && !cinemaId.equals(J.s(sh.cinema(), "id"))) continue;
                if (cityId != null && !cityId.equals(J.s(sh.cinema(), "cityId"))) continue;
                out.add(st.sessionItem(sh, !"false".equals(r.s("includeMovie")), !"false".equals(r.s("includeCinema"))));
            }
            return J.o("result", out, "total", out.size());
        });
        s.on("GET", "cinemas", r -> {
            String city = r.s("cityId");
            boolean reward = "true".equals(r.s("reward"));
            List<JsonObject> out = new ArrayList<>();
            st.cinemas.values().stream().filter(c -> city == null || city.equals(J.s(c, "cityId")))
                    .filter(c -> !reward || J.b(c, "reward", false))
                    .sorted(Comparator.comparingInt(c -> J.i(c, "order", 0))).forEach(c -> out.add(st.cinemaItem(c)));
            return J.o("result", out, "total", out.size());
        });
        s.on("GET", "cinemas/{id}", r -> st.cinemaItem(Store.byId(st.cinemas, r.v[0], "cinema")));
        s.on("GET", "posts/movie", r -> posts(st, r));
        s.on("GET", "posts", r -> posts(st, r));
        s.on("GET", "posts/all/{id}", r -> {
            JsonObject p = Store.byId(st.posts, r.v[0], "article");
            p.addProperty("views", J.i(p, "views", 0) + 1);
            return post(st, p);
        });
        s.on("GET", "people", r -> {
            List<String> types = r.list("type");
            String kw = lower(r.s("keyword"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.people.values())
                if ((types.isEmpty() || types.contains(J.s(p, "type"))) && (kw == null || lower(J.s(p, "name")).contains(kw)))
                    out.add(person(st, p));
            return page(r, out);
        });
        s.on("GET", "people/{id}", r -> {
            JsonObject p = Store.byId(st.people, r.v[0], "person");
            p.addProperty("views", J.i(p, "views", 0) + 1);
            return person(st, p);
        });
    }

    static String lower(String s) { return s == null ? null : s.toLowerCase(Locale.ROOT); }

    /** The page asked for with page and limit (defaults: page 1, everything), with total, page and limit. */
    static JsonObject page(Req r, List<?> all) {
        int limit = Math.max(1, r.num("limit", Math.max(1, all.size()))), page = Math.max(1, r.num("page", 1));
        List<?> part = all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit));
        return J.o("result", part, "total", all.size(), "page", page, "limit", limit);
    }

    static LocalDateTime time(String s, boolean end) {
        if (s == null) return null;
        try {
            if (s.length() == 10) return end ? LocalDate.parse(s).atTime(23, 59, 59) : LocalDate.parse(s).atStartOfDay();
            return LocalDateTime.parse(s.length() == 16 ? s + ":00" : s, Store.DT);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, 61005, "The date " + s + " is not valid.");
        }
    }

    static JsonObject posts(Store st, Req r) {
        List<String> types = r.list("type");
        String kw = lower(r.s("keyword")), movieId = r.s("movieId");
        List<JsonObject> out = new ArrayList<>();
        st.posts.values().stream().sorted(Comparator.comparingInt(p -> -J.i(p, "days", 0)))
                .filter(p -> types.isEmpty() || types.contains(J.s(p, "type")))
                .filter(p -> movieId == null || movieId.equals(J.s(p, "movieId")))
                .filter(p -> kw == null || lower(J.s(p, "name")).contains(kw) || lower(J.s(p, "description")).contains(kw))
                .forEach(p -> out.add(post(st, p)));
        return page(r, out);
    }

    static JsonObject post(Store st, JsonObject p) {
        String id = J.s(p, "id");
        return J.o("id", id, "name", J.s(p, "name"), "slug", J.s(p, "slug"), "description", J.s(p, "description"),
                "link", "https://www.moviehouse.example/" + J.s(p, "type") + "/" + J.s(p, "slug"), "movieId", J.s(p, "movieId"),
                "type", J.s(p, "type"), "views", J.i(p, "views", 0), "createdAt", st.day(p, "days").atTime(8, 0).format(Store.DT),
                "imagePortrait", st.img("post", id + "-portrait"), "imageLandscape", st.img("post", id + "-landscape"));
    }

    static JsonObject latestPost(Store st, String movieId, String type) {
        return st.posts.values().stream().filter(p -> movieId.equals(J.s(p, "movieId")) && type.equals(J.s(p, "type")))
                .max(Comparator.comparingInt(p -> J.i(p, "days", 0))).map(p -> post(st, p)).orElse(null);
    }

    static JsonObject personBrief(Store st, String id) {
        JsonObject p = st.people.get(id);
        return J.o("id", id, "name", J.s(p, "name"), "slug", J.s(p, "name").toLowerCase().replace(' ', '-'),
                "link", "https://www.moviehouse.example/people/" + id, "imagePortrait", st.img("people", id), "imageLandscape", st.img("people", id + "-wide"));
    }

    static JsonObject person(Store st, JsonObject p) {
        String id = J.s(p, "id");
        JsonObject o = personBrief(st, id);
        o.addProperty("type", J.s(p, "type"));
        o.addProperty("views", J.i(p, "views", 0));
        o.addProperty("shortDescription", J.s(p, "shortDescription"));
        o.addProperty("description", J.s(p, "description"));
        o.add("imageUrls", J.j(List.of(st.img("people", id))));
        List<JsonObject> joined = new ArrayList<>();
        for (JsonObject m : st.movies.values()) {
            boolean directs = J.arr(m, "directors").toString().contains("\"" + id + "\"");
            if (!directs && !J.arr(m, "actors").toString().contains("\"" + id + "\"")) continue;
            JsonObject item = st.movieItem(m);
            item.addProperty("role", directs ? "Director" : "Actor");
            joined.add(item);
        }
        o.add("joinedMovies", J.j(joined));
        return o;
    }
}
