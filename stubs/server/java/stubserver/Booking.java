// Local stand-in for the cinema REST API (/api/v2/mobile/): ticket booking - seat layouts, orders with
// seat holds that expire, packages, concessions, vouchers, Stars as payment, order summary, payment
// methods, submit (a fully discounted order is paid at once; otherwise a gateway link or wallet data,
// which stays unpaid until the payment is completed), wallet completion, cancel; and the member's
// vouchers. Also the local payment page at /gateway/{orderId}.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Booking {
    private Booking() {}

    static void register(StubServer s) {
        Store st = s.st;
        for (JsonElement e : st.load("users").getAsJsonArray("accounts"))
            for (JsonElement h : J.arr((JsonObject) e, "history")) seedHistory(st, st.find(J.s((JsonObject) e, "email")), (JsonObject) h);

        s.on("GET", "seats/layout/session/{id}", r -> {
            r.auth(403);
            Store.Show sh = openShow(st, r.v[0]);
            Store.Layout l = sh.layout(st);
            Store.Order mine = current(st, r.user());   // a new booking cancels it; an order awaiting payment keeps its seats
            Set<String> taken = st.taken(sh, mine == null || !mine.status.equals("pending") ? null : mine.id);
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < l.rows.size(); i++) {
                List<JsonObject> seats = new ArrayList<>();
                for (Store.Seat seat : l.rows.get(i)) {
                    List<JsonObject> group = new ArrayList<>();
                    if (seat.group.size() > 1) for (Store.Seat g : seat.group) group.add(J.o("area", g.area(), "row", g.row, "column", g.col));
                    seats.add(J.o("id", String.valueOf(seat.num), "area", seat.area(), "row", seat.row, "column", seat.col,
                            "status", taken.contains(seat.name) ? 1 : 0, "type", seat.type(), "ticketPrice", st.ticketPrice(sh, seat),
                            "description", seat.label(), "categoryCode", seat.code(), "seatsInGroup", group));
                }
                rows.add(J.o("name", l.rowNames.get(i), "index", i, "seats", seats));
            }
            String age = J.s(sh.movie(st), "age");
            boolean adult = age.equals("16") || age.equals("18");
            return J.o("maxRow", l.rows.size(), "maxColumn", l.maxColumn, "rows", rows, "packages", st.booking.get("packages"),
                    "sticker", J.o("image", "", "movieId", sh.movieId(), "name", "", "status", 0), "stickers", List.of(),
                    "popupWarning", J.o("enable", adult, "note", adult ? "This film is for viewers aged " + age + " and over. Please bring an ID card." : ""));
        });
        s.on("POST", "booking/orders/create", r -> {
            Store.Acc a = r.auth();
            JsonObject c = Store.byId(st.cinemas, r.s("cinemaId"), "cinema");
            Store.Order old = current(st, a);
            if (old != null && old.status.equals("pending")) old.status = "cancelled";
            Store.Order o = new Store.Order();
            o.id = st.nextId("O");
            o.email = a.email();
            o.cinemaId = J.s(c, "id");
            int seconds = J.i(st.booking, "orderMinutes", 10) * 60;
            o.expires = st.now() + seconds * 1000L;
            st.orders.put(o.id, o);
            return J.o("orderId", o.id, "expiredTime", seconds);
        });
        s.on("POST", "booking/{orderId}/seats/set", r -> {
            Store.Order o = order(st, r, r.v[0]);
            Store.Show sh = openShow(st, J.s(r.json, "sessionId"));
            if (!J.s(sh.cinema(), "id").equals(o.cinemaId)) throw new ApiError(400, 70001, "This showtime is at another cinema. Please start again.");
            Store.Layout l = sh.layout(st);
            Map<String, List<String>> groups = new LinkedHashMap<>();
            for (JsonElement e : J.arr(r.json, "seats")) {
                int row = J.i((JsonObject) e, "row", -1), col = J.i((JsonObject) e, "column", -1);
                Store.Seat seat = row < 0 || row >= l.rows.size() ? null
                        : l.rows.get(row).stream().filter(x -> x.col == col).findFirst().orElse(null);
                if (seat == null) throw new ApiError(400, 70008, "One of the chosen seats does not exist. Please choose again.");
                groups.put(seat.group.get(0).name, seat.names());
            }
            int count = groups.values().stream().mapToInt(List::size).sum(), max = J.i(st.booking, "maxSeats", 8);
            if (count > max) throw new ApiError(400, 70004, "You can book up to " + max + " seats at a time.");
            Set<String> taken = st.taken(sh, o.id);
            for (List<String> g : groups.values())
                for (String n : g) if (taken.contains(n)) throw new ApiError(409, 70005, "Seat " + n + " has just been taken. Please choose another seat.");
            JsonObject pkg = null;
            for (JsonElement e : J.arr(r.json, "packages")) {
                String code = J.s((JsonObject) e, "ticketTypeCode");
                for (JsonElement p : st.booking.getAsJsonArray("packages")) if (J.s((JsonObject) p, "ticketTypeCode").equals(code)) pkg = (JsonObject) p;
                if (pkg == null) throw new ApiError(400, 70009, "This package is not available.");
                long singles = groups.values().stream().filter(g -> g.size() == 1).count();
                if (count < J.i(pkg, "minSeats", 0) || count >= J.i(pkg, "maxSeats", 99) || (isVista(pkg) && singles < J.i(pkg, "quantity", 1)))
                    throw new ApiError(400, 70009, "The " + J.s(pkg, "name") + " package does not fit the seats you chose.");
            }
            o.sessionId = sh.id();
            o.seats.clear();
            o.seats.addAll(groups.values());
            o.pkg = pkg;
            return J.o("message", "Your seats are held for you.", "statusCode", 1, "url", "");
        });
        s.on("GET", "concessions/cinema/{cinemaId}", r -> {
            Store.byId(st.cinemas, r.v[0], "cinema");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.booking.getAsJsonArray("concessions"))
                if (sells((JsonObject) e, r.v[0])) out.add(concession(st, (JsonObject) e, 0));
            return J.o("result", out, "popupInfo", st.booking.get("popupInfo"));
        });
        s.on("POST", "booking/{orderId}/concessions/set", r -> {
            Store.Order o = order(st, r, r.v[0]);
            Map<Integer, Integer> next = new LinkedHashMap<>();
            for (JsonElement e : J.arr(r.json, "concessions")) {
                int id = J.i((JsonObject) e, "itemId", -1), qty = J.i((JsonObject) e, "quantity", 0);
                JsonObject item = item(st, id);
                if (item == null || !sells(item, o.cinemaId)) throw new ApiError(400, 71001, "One of the snacks is not sold at this cinema.");
                if (qty < 0 || qty > J.i(item, "maxQuantity", 10))
                    throw new ApiError(400, 71002, "You can order up to " + J.i(item, "maxQuantity", 10) + " of " + J.s(item, "name") + ".");
                if (qty > 0) next.put(id, qty);
            }
            o.concessions.clear();
            o.concessions.putAll(next);
            return J.o("message", "Your snacks were added.", "statusCode", 1, "url", "");
        });
        s.on("POST", "booking/{orderId}/concessions/remove", r -> {
            Store.Order o = order(st, r, r.v[0]);
            for (JsonElement e : J.arr(r.json, "concessions")) o.concessions.remove(J.i((JsonObject) e, "itemId", -1));
            return J.o("message", "Your snacks were removed.", "statusCode", 1, "url", "");
        });
        s.on("GET", "booking/{orderId}/orders/summary", r -> {
            Store.Acc a = r.auth();
            Store.Order o = st.orders.get(r.v[0]);
            if (o == null || !a.email().equals(o.email) || o.kind.equals("product")) throw new ApiError(404, 20001, "This booking could not be found.");
            o.live(st);
            if (o.seats.isEmpty()) throw new ApiError(400, 70001, "Please choose your seats first.");
            Calc c = calc(st, o);
            Store.Show sh = st.show(o.sessionId);
            List<JsonObject> units = new ArrayList<>();   // the app counts one entry per item bought
            o.concessions.forEach((id, qty) -> { for (int i = 0; i < qty; i++) units.add(concession(st, item(st, id), 1)); });
            return J.o("id", o.id, "status", o.status, "total", c.total, "discountAmount", c.discount, "totalPoints", a.stars(),
                    "loyaltyPoint", o.points, "loyaltyDiscount", c.loyalty,
                    "loyaltyText", "<p>1 Star = 1,000 VND. You can use 20 to 100 Stars per booking. You have <b>" + Store.money(a.stars()) + "</b> Stars.</p>",
                    "tickets", c.tickets, "concessions", units, "movie", movieBlock(st, sh), "session", sessionBlock(sh),
                    "cinema", J.o("name", J.s(sh.cinema(), "name")), "vouchers", c.vouchers);
        });
        s.on("GET", "payment/methods", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.booking.getAsJsonArray("paymentMethods")) out.add(J.without((JsonObject) e, "kind"));
            return J.o("result", out, "methodPaymentList", out);
        });
        s.on("POST", "booking/{orderId}/vouchers/apply", r -> {
            Store.Acc a = r.auth();
            Store.Order o = order(st, r, r.v[0]);
            if (o.seats.isEmpty()) throw new ApiError(400, 72004, "Please choose your seats before adding a voucher.");
            String code = r.need("barCode", "the voucher code").toUpperCase();
            if (o.vouchers.contains(code)) throw new ApiError(409, 72005, "This voucher is already applied to your order.");
            JsonObject v = usable(st, a, code);
            Calc before = calc(st, o);
            if (J.s(v, "kind").equals("ticket") && before.freeable == 0) throw new ApiError(400, 72004, "There is no seat left that this voucher can pay for.");
            if (J.s(v, "kind").equals("amount") && before.total == 0) throw new ApiError(400, 72004, "Your order is already fully paid by discounts.");
            if (before.subtotal < J.i(v, "minTotal", 0)) throw new ApiError(400, 72008, "This voucher needs an order of at least " + Store.money(J.i(v, "minTotal", 0)) + ".");
            o.vouchers.add(code);
            return voucherAnswer(st, o, a, v);
        });
        s.on("DELETE", "booking/{orderId}/vouchers/remove", r -> {
            Store.Acc a = r.auth();
            Store.Order o = order(st, r, r.v[0]);
            String code = r.need("barCode", "the voucher code").toUpperCase();
            if (!o.vouchers.remove(code)) throw new ApiError(404, 72007, "This voucher is not applied to your order.");
            return voucherAnswer(st, o, a, find(st, code));
        });
        s.on("DELETE", "booking/{orderId}/vouchers/clear", r -> {
            Store.Acc a = r.auth();
            Store.Order o = order(st, r, r.v[0]);
            o.vouchers.clear();
            return voucherAnswer(st, o, a, null);
        });
        s.on("POST", "booking/point", r -> {
            Store.Acc a = r.auth();
            Store.Order o = current(st, a);
            if (o == null || o.seats.isEmpty()) throw new ApiError(404, 20001, "You have no booking in progress.");
            int points = r.num("point", 0);
            if (points < 20 || points > 100) throw new ApiError(400, 73002, "You can use 20 to 100 Stars per booking.");
            if (points > a.stars()) throw new ApiError(400, 73001, "You only have " + a.stars() + " Stars.");
            int saved = o.points;
            o.points = 0;
            int total = calc(st, o).total;
            if (points * 1000 > total) {
                o.points = saved;
                throw new ApiError(400, 73003, "Your order total is " + Store.money(total) + ", so you can use up to " + total / 1000 + " Stars.");
            }
            o.points = points;
            Calc c = calc(st, o);
            return J.o("price", c.total, "loyaltyPoint", o.points, "loyaltyDiscount", c.loyalty);
        });
        s.on("DELETE", "booking/point", r -> {
            Store.Order o = current(st, r.auth());
            if (o == null) throw new ApiError(404, 20001, "You have no booking in progress.");
            o.points = 0;
            return J.o("price", calc(st, o).total, "loyaltyPoint", 0, "loyaltyDiscount", 0);
        });
        s.on("POST", "booking/{orderId}/submit2", r -> {
            Store.Acc a = r.auth();
            Store.Order o = order(st, r, r.v[0]);
            if (o.seats.isEmpty()) throw new ApiError(400, 70001, "Please choose your seats first.");
            openShow(st, o.sessionId);
            String email = r.s("email") == null ? a.email() : r.s("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, 61005, "Please enter a valid email address.");
            o.contact = J.o("fullName", r.s("fullName") == null ? J.s(a.p, "fullName") : r.s("fullName"),
                    "phone", r.s("phone") == null ? J.s(a.p, "phone") : r.s("phone"), "email", email);
            o.successUrl = r.s("successRedirectUrl");
            o.errorUrl = r.s("errorRedirectUrl");
            Calc c = calc(st, o);
            if (c.total == 0) {
                String tx = pay(st, o, null);
                return J.o("message", "Your tickets are booked.", "statusCode", 2, "transactionId", tx);
            }
            JsonObject m = null;
            for (JsonElement e : st.booking.getAsJsonArray("paymentMethods"))
                if (J.s((JsonObject) e, "id").equals(r.s("methodId")) || J.s((JsonObject) e, "paymentId").equals(r.s("methodId"))) m = (JsonObject) e;
            if (m == null) throw new ApiError(400, 70010, "Please choose a payment method.");
            o.methodId = J.s(m, "id");
            o.status = "awaiting";
            String link = s.base() + "/gateway/" + o.id;
            JsonObject out = J.o("message", "Please complete the payment of " + Store.money(c.total) + " VND.", "statusCode", 1);
            switch (J.s(m, "kind")) {
                case "qr" -> { out.addProperty("vnpUrl", link); out.addProperty("vnpTmnCode", "LOCAL0001"); }
                case "walletZ" -> { out.addProperty("zpTransToken", "ZP" + o.id); out.addProperty("zpAppId", 2553); }
                case "walletM" -> { out.addProperty("momoMerchantCode", "LOCALMERCHANT"); out.addProperty("momoMerchantName", "Sytenia Cinemas"); }
                default -> out.addProperty("url", link);
            }
            return out;
        });
        s.on("POST", "booking/{orderId}/complete", r -> {
            Store.Order o = order(st, r, r.v[0]);
            if (!o.status.equals("awaiting")) throw new ApiError(400, 70007, "Please submit the order before paying.");
            if (r.s("token") == null) throw new ApiError(400, 70007, "The wallet payment was not completed.");
            String tx = pay(st, o, null);
            return J.o("message", "Your tickets are booked.", "statusCode", 2, "transactionId", tx);
        });
        s.on("POST", "booking/{orderId}/cancel", r -> {
            Store.Acc a = r.auth();
            Store.Order o = st.orders.get(r.v[0]);
            if (o == null || !a.email().equals(o.email)) throw new ApiError(404, 20001, "This order could not be found.");
            if (o.status.equals("paid")) throw new ApiError(409, 70003, "This order is already paid and cannot be cancelled.");
            if (o.live(st)) o.status = "cancelled";
            return J.o("message", "Your order was cancelled.", "statusCode", 1);
        });
        s.on("GET", "member/vouchers", r -> {
            Store.Acc a = r.auth();
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement e : st.loyalty.getAsJsonArray("voucherGroups")) {
                JsonObject g = ((JsonObject) e).deepCopy();
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject v : a.vouchers)
                    if (J.s(v, "group").equals(J.s(g, "id")) && state(st, v).equals("active")) items.add(card(st, v, J.s(g, "name")));
                g.add("items", J.j(items));
                if (!items.isEmpty()) groups.add(g);
            }
            return J.o("result", groups);
        });
    }

    // ---- orders

    static boolean isVista(JsonObject pkg) { return pkg != null && J.s(pkg, "type").equals("vista"); }

    /** The user's latest order still in progress. */
    static Store.Order current(Store st, Store.Acc a) {
        Store.Order last = null;
        if (a != null) for (Store.Order o : st.orders.values()) if (a.email().equals(o.email) && o.kind.equals("ticket") && o.live(st)) last = o;
        return last;
    }

    /** The signed-in user's ticket order that can still be changed. */
    static Store.Order order(Store st, Req r, String id) {
        Store.Acc a = r.auth();
        Store.Order o = st.orders.get(id);
        if (o == null || !a.email().equals(o.email) || !o.kind.equals("ticket")) throw new ApiError(404, 20001, "This booking could not be found.");
        if (o.live(st)) return o;
        if (o.status.equals("paid")) throw new ApiError(409, 70003, "This booking is already paid.");
        if (o.status.equals("expired")) throw new ApiError(410, 20001, "Your booking time has run out. Please choose your seats again.");
        throw new ApiError(409, 20001, "This booking was cancelled. Please choose your seats again.");
    }

    static Store.Show openShow(Store st, String id) {
        Store.Show sh = st.show(id);
        if (sh == null) throw new ApiError(404, 70002, "This showtime is not available.");
        if (!sh.at().isAfter(st.nowTime())) throw new ApiError(400, 70002, "This showtime has already started. Please choose another one.");
        return sh;
    }

    static JsonObject item(Store st, int id) {
        for (JsonElement e : st.booking.getAsJsonArray("concessions")) if (J.i((JsonObject) e, "itemId", -1) == id) return (JsonObject) e;
        return null;
    }

    static boolean sells(JsonObject item, String cinemaId) {
        return !item.has("cinemaIds") || J.arr(item, "cinemaIds").toString().contains("\"" + cinemaId + "\"");
    }

    static JsonObject concession(Store st, JsonObject item, int qty) {
        int id = J.i(item, "itemId", 0);
        return J.o("id", String.valueOf(id), "itemId", id, "name", J.s(item, "name"), "description", J.s(item, "description"),
                "price", J.i(item, "price", 0), "quantity", qty, "maxQuantity", J.i(item, "maxQuantity", 10),
                "imageUrl", st.img("concession", String.valueOf(id)));
    }

    static JsonObject movieBlock(Store st, Store.Show sh) {
        JsonObject m = sh.movie(st);
        String id = J.s(m, "id");
        return J.o("name", J.s(m, "name"), "caption", sh.caption(), "version", sh.version(), "movieFormat", st.formatName(sh), "age", J.s(m, "age"),
                "imagePortrait", st.img("movie", id + "-portrait"), "imageLandscape", st.img("movie", id + "-landscape"),
                "action", "browser", "actionLink", "https://www.moviehouse.example/movie/" + id, "actionText", "About the film");
    }

    static JsonObject sessionBlock(Store.Show sh) {
        return J.o("id", sh.id(), "sessionDate", sh.at().format(Store.DT), "screenName", J.s(sh.screen(), "name"));
    }

    // ---- prices, vouchers and Stars

    static final class Calc {
        final List<JsonObject> tickets = new ArrayList<>(), seats = new ArrayList<>(), concessions = new ArrayList<>(),
                vouchers = new ArrayList<>(), voucherItems = new ArrayList<>();
        int subtotal, discount, loyalty, total, freeable;
    }

    static Calc calc(Store st, Store.Order o) {
        Calc c = new Calc();
        Store.Show sh = st.show(o.sessionId);
        if (sh == null) return c;
        Store.Layout l = sh.layout(st);
        List<List<String>> rest = new ArrayList<>(o.seats);
        if (isVista(o.pkg)) {
            List<String> covered = new ArrayList<>();
            for (List<String> g : o.seats) if (g.size() == 1 && covered.size() < J.i(o.pkg, "quantity", 1)) covered.add(g.get(0));
            rest.removeIf(g -> g.size() == 1 && covered.contains(g.get(0)));
            JsonObject inc = item(st, J.i(o.pkg, "concessionCode", 0));
            c.tickets.add(J.o("description", J.s(o.pkg, "name"), "price", J.i(o.pkg, "price", 0), "quantity", 1, "seats", covered,
                    "package", J.o("concessions", inc == null ? List.of() : List.of(concession(st, inc, 1)),
                            "tickets", List.of(J.o("description", "Package seat", "price", 0, "quantity", covered.size(), "seats", covered)))));
            for (String n : covered) c.seats.add(seat(l.byName.get(n), J.s(o.pkg, "ticketTypeCode"), J.i(o.pkg, "price", 0) / covered.size(), ""));
            c.subtotal += J.i(o.pkg, "price", 0);
        }
        List<JsonObject> open = new ArrayList<>();
        for (List<String> g : rest) {
            Store.Seat first = l.byName.get(g.get(0));
            int price = st.ticketPrice(sh, first);
            JsonObject t = J.o("description", first.label(), "price", price, "quantity", 1, "seats", g);
            c.tickets.add(t);
            c.subtotal += price;
            if (g.size() == 1) open.add(t);
        }
        for (Map.Entry<Integer, Integer> e : o.concessions.entrySet()) {
            JsonObject item = item(st, e.getKey());
            c.concessions.add(concession(st, item, e.getValue()));
            c.subtotal += J.i(item, "price", 0) * e.getValue();
        }
        int free = 0;
        Map<String, String> freeBy = new LinkedHashMap<>();
        for (String code : o.vouchers) {
            JsonObject v = find(st, code);
            if (v == null) continue;
            int value = J.i(v, "value", 0), used = 0;
            if (J.s(v, "kind").equals("ticket")) {
                JsonObject best = null;
                for (JsonObject t : open) if (best == null || J.i(t, "price", 0) > J.i(best, "price", 0)) best = t;
                if (best != null) {
                    open.remove(best);
                    used = Math.min(value, J.i(best, "price", 0));
                    best.addProperty("price", J.i(best, "price", 0) - used);
                    best.addProperty("description", J.s(v, "name"));
                    freeBy.put(best.getAsJsonArray("seats").get(0).getAsString(), code);
                    free += used;
                }
            } else {
                used = Math.max(0, Math.min(value, c.subtotal - free - c.discount));
                c.discount += used;
            }
            c.vouchers.add(J.o("name", J.s(v, "name"), "barcode", code, "price", used));
            c.voucherItems.add(voucherItem(st, v));
        }
        c.freeable = open.size();
        c.loyalty = Math.min(o.points * 1000, c.subtotal - free - c.discount);
        c.total = c.subtotal - free - c.discount - c.loyalty;
        for (JsonObject t : c.tickets) {
            if (t.has("package")) continue;
            List<String> names = new ArrayList<>();
            t.getAsJsonArray("seats").forEach(x -> names.add(x.getAsString()));
            for (String n : names)
                c.seats.add(seat(l.byName.get(n), l.byName.get(names.get(0)).code(), J.i(t, "price", 0) / names.size(), freeBy.getOrDefault(n, "")));
        }
        return c;
    }

    static JsonObject seat(Store.Seat s, String type, int price, String barcode) {
        return J.o("ticketTypeCode", type, "description", s.label(), "price", price, "barcode", barcode, "seatName", s.name,
                "seatAreaNumber", s.area(), "seatRowIndex", s.row, "seatColumnIndex", s.col, "seatAreaCatCode", s.code());
    }

    /** A voucher by code: a public promotion code or a member's voucher (with its owner in "owner"); null when unknown. */
    static JsonObject find(Store st, String code) {
        for (JsonElement e : st.booking.getAsJsonArray("vouchers"))
            if (J.s((JsonObject) e, "barcode").equalsIgnoreCase(code)) {
                JsonObject v = J.without((JsonObject) e, "days");
                v.addProperty("expiredDate", st.day((JsonObject) e, "days").format(Store.D));
                v.addProperty("id", "P-" + J.s(v, "barcode"));
                v.addProperty("state", "active");
                return v;
            }
        for (Store.Acc a : st.accounts.values())
            for (JsonObject v : a.vouchers)
                if (!J.s(v, "barcode").isEmpty() && J.s(v, "barcode").equalsIgnoreCase(code)) {
                    JsonObject c = v.deepCopy();
                    c.addProperty("owner", a.email());
                    c.addProperty("memberId", J.s(a.p, "memberId"));
                    return c;
                }
        return null;
    }

    static String state(Store st, JsonObject v) {
        if (!J.s(v, "state").equals("active")) return J.s(v, "state");
        return LocalDate.parse(J.s(v, "expiredDate")).isBefore(st.today()) ? "expired" : "active";
    }

    static JsonObject usable(Store st, Store.Acc a, String code) {
        JsonObject v = find(st, code);
        if (v == null) throw new ApiError(404, 72001, "This voucher code is not valid.");
        if (v.has("owner") && !J.s(v, "owner").equals(a.email())) throw new ApiError(403, 72006, "This voucher belongs to another member.");
        if (state(st, v).equals("used") || a.usedCodes.contains(code)) throw new ApiError(409, 72003, "This voucher has already been used.");
        if (state(st, v).equals("expired")) throw new ApiError(410, 72002, "This voucher expired on " + LocalDate.parse(J.s(v, "expiredDate")).format(Store.DMY) + ".");
        if (!List.of("ticket", "amount").contains(J.s(v, "kind"))) throw new ApiError(400, 72001, "This voucher cannot be used to pay for tickets.");
        return v;
    }

    static JsonObject voucherItem(Store st, JsonObject v) {
        boolean ticket = J.s(v, "kind").equals("ticket");
        return J.o("id", J.s(v, "id"), "barcode", J.s(v, "barcode"), "pin", J.s(v, "pin"), "value", J.i(v, "value", 0),
                "typeId", ticket ? 1 : 2, "typeCode", ticket ? "TICKET" : "AMOUNT", "name", J.s(v, "name"),
                "expired", (int) Math.max(0, st.today().until(LocalDate.parse(J.s(v, "expiredDate")), java.time.temporal.ChronoUnit.DAYS)),
                "memberId", J.s(v, "memberId"), "redeemed", !state(st, v).equals("active"));
    }

    static JsonObject voucherAnswer(Store st, Store.Order o, Store.Acc a, JsonObject v) {
        Calc c = calc(st, o);
        return J.o("voucherDetail", v == null ? null : voucherItem(st, v), "price", c.total, "discountAmount", c.discount,
                "tickets", c.seats, "vouchers", c.voucherItems);
    }

    static JsonObject card(Store st, JsonObject v, String group) {
        LocalDate exp = LocalDate.parse(J.s(v, "expiredDate"));
        return J.o("id", J.s(v, "id"), "itemId", J.s(v, "itemId"), "name", J.s(v, "name"), "image", st.img("voucher", J.s(v, "id")),
                "description", J.s(v, "description"), "value", J.i(v, "value", 0),
                "expired", String.valueOf(exp.atTime(23, 59, 59).atZone(java.time.ZoneId.systemDefault()).toEpochSecond()), "expiredDate", exp.format(Store.D),
                "expiryText", "Valid until " + exp.format(Store.DMY), "type", J.s(v, "type"), "barcode", J.s(v, "barcode"), "pin", J.s(v, "pin"),
                "label", group, "isDefault", J.b(v, "isDefault", false));
    }

    // ---- payment

    /** Marks a ticket order as paid: the seats are sold, vouchers and Stars used, Stars earned, a transaction made. */
    static String pay(Store st, Store.Order o, LocalDateTime seededAt) {
        Store.Acc a = st.accounts.get(o.email);
        Calc c = calc(st, o);
        Store.Show sh = st.show(o.sessionId);
        o.status = "paid";
        int earned = c.total * J.i(st.rank(J.i(a.p, "expense", 0)), "rate", 0) / 100 / 1000;
        if (seededAt == null) {
            if (o.points > 0) st.stars(a, -o.points, "Paid booking " + o.id);
            if (earned > 0) st.stars(a, earned, "Earned on booking " + o.id);
            a.p.addProperty("expense", J.i(a.p, "expense", 0) + c.total);
            for (String code : o.vouchers) {
                a.usedCodes.add(code);
                for (JsonObject v : a.vouchers) if (J.s(v, "barcode").equalsIgnoreCase(code)) v.addProperty("state", "used");
            }
        }
        o.txId = st.nextId("T");
        String bookingId = "BK" + o.id.substring(1) + String.format("%04d", Math.floorMod(o.id.hashCode(), 10000));
        List<String> seats = new ArrayList<>();
        o.seats.forEach(seats::addAll);
        List<JsonObject> booked = new ArrayList<>();
        for (JsonObject x : c.concessions) booked.add(J.o("amount", J.i(x, "quantity", 0), "name", J.s(x, "name")));
        LocalDateTime when = seededAt == null ? st.nowTime() : seededAt;
        a.tx.add(0, J.o("id", o.txId, "type", "movie", "total", c.total, "vendor", 1, "showQRCode", true,
                "note", "Show this QR code at the ticket gate. Please arrive 15 minutes early.", "showImageAds", "", "customWidgetHTML", "",
                "seats", seats, "cornAndSoftDrink", c.concessions, "concession", J.o("image", "", "bookedList", booked), "reward", null,
                "booking", J.o("qrcode", bookingId, "transactionDate", when.withNano(0).format(Store.DT), "bookingId", bookingId,
                        "transNumber", o.id, "points", earned, "bookingNumber", bookingId.substring(2)),
                "movie", movieBlock(st, sh), "session", sessionBlock(sh), "cinema", J.o("name", J.s(sh.cinema(), "name")), "vouchers", c.vouchers));
        if (seededAt == null)
            st.notify(a, "Your tickets are booked", J.s(sh.movie(st), "name") + ", " + sh.at().format(Store.DT).substring(0, 16) + " at " + J.s(sh.cinema(), "name") + ", seats " + String.join(", ", seats) + ".",
                    "deeplink", "galaxycinema://screen?name=transaction-detail&transactionId=" + o.txId, J.o("transactionId", o.txId));
        return o.txId;
    }

    static String complete(Store st, String orderId) {
        Store.Order o = st.orders.get(orderId);
        if (o == null || !o.live(st) || !o.status.equals("awaiting")) throw new IllegalStateException("Order " + orderId + " is not waiting for payment");
        return o.kind.equals("product") ? Shop.pay(st, o) : pay(st, o, null);
    }

    /** The local payment page: shows the amount; ?result=paid or ?result=failed finishes it and goes to the app's return link. */
    static void gateway(Req r, String orderId) throws java.io.IOException {
        Store st = r.srv.st;
        Store.Order o = st.orders.get(orderId);
        if (o == null || !o.live(st) || !o.status.equals("awaiting")) {
            StubServer.send(r.ex, 404, "text/html; charset=utf-8", "<html><body><p>This payment link is no longer valid.</p></body></html>");
            return;
        }
        String result = r.s("result");
        if (result == null) {
            int total = o.kind.equals("product") ? J.i(o.product, "grandTotal", 0) : calc(st, o).total;
            StubServer.send(r.ex, 200, "text/html; charset=utf-8", "<html><body><h3>Order " + o.id + "</h3><p>Amount: " + Store.money(total)
                    + " VND</p><p><a href=\"?result=paid\">Pay</a> &nbsp; <a href=\"?result=failed\">Cancel</a></p></body></html>");
            return;
        }
        String tx = "";
        if (result.equals("paid")) tx = complete(st, o.id);
        else o.status = "cancelled";
        String back = result.equals("paid") ? o.successUrl : o.errorUrl;
        if (back == null) {
            StubServer.send(r.ex, 200, "text/html; charset=utf-8", "<html><body><p>" + (tx.isEmpty() ? "The payment was cancelled." : "Payment received.") + "</p></body></html>");
            return;
        }
        r.ex.getResponseHeaders().set("Location", back.replace("{transactionId}", tx.isEmpty() ? o.id : tx).replace("{paymentStatus}", tx.isEmpty() ? "1" : "0"));
        StubServer.send(r.ex, 302, "text/html", new byte[0]);
    }

    static void seedHistory(Store st, Store.Acc a, JsonObject h) {
        LocalDate d = st.day(h, "days");
        Store.Show sh = st.show(J.s(h, "cinemaId") + "-" + J.i(h, "screen", 1) + "-" + d.format(Store.ID_DAY) + "-" + J.s(h, "time").replace(":", ""));
        if (sh == null) throw new IllegalStateException("Seed history does not match a showtime: " + h);
        Store.Order o = new Store.Order();
        o.id = st.nextId("O");
        o.email = a.email();
        o.cinemaId = J.s(h, "cinemaId");
        o.sessionId = sh.id();
        for (JsonElement n : J.arr(h, "seats")) {
            Store.Seat seat = sh.layout(st).byName.get(n.getAsString());
            if (o.seats.stream().noneMatch(g -> g.contains(seat.name))) o.seats.add(seat.names());
        }
        for (JsonElement c : J.arr(h, "concessions")) o.concessions.put(c.getAsJsonArray().get(0).getAsInt(), c.getAsJsonArray().get(1).getAsInt());
        st.orders.put(o.id, o);
        pay(st, o, sh.at().minusDays(2).withHour(10).withMinute(15));
    }
}
