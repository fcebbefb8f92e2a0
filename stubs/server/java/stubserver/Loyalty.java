// Local stand-in for the cinema REST API (/api/v2/mobile/): rewards bought with Stars (stock, Stars
// ledger, the gift voucher it gives), Stars quotes, campaign stock per cinema, partner coupon and
// streaming-pass vouchers, notifications per device with read flags, and the member's transactions (with the
// record of each reward purchase: Stars spent and left, partner points or gift codes).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Loyalty {
    private Loyalty() {}

    static void register(StubServer s) {
        Store st = s.st;
        s.on("GET", "reward", r -> {
            Store.Acc a = r.user();
            List<JsonObject> out = new ArrayList<>();
            rewards(st).stream().sorted(Comparator.comparingInt(x -> J.i(x, "order", 0))).forEach(x -> out.add(reward(st, x, a)));
            return J.o("result", out);
        });
        s.on("GET", "reward/{id}", r -> reward(st, find(st, r.v[0]), r.user()));
        s.on("POST", "reward/point-redeemed", r -> {
            JsonObject rw = find(st, r.need("rewardId", "the gift"));
            return J.o("points", cost(rw, quantity(r)));
        });
        s.on("POST", "reward/purchase", r -> {
            Store.Acc a = r.auth();
            JsonObject rw = find(st, r.need("rewardId", "the gift"));
            int qty = quantity(r), type = J.i(rw, "type", 1), cost = cost(rw, qty);
            JsonObject cinema = null;
            if (type == 1) {
                cinema = st.cinemas.get(r.s("cinemaId"));
                if (cinema == null) throw new ApiError(400, 74003, "Please choose the cinema where you will collect your gift.");
                if (!J.b(cinema, "reward", false)) throw new ApiError(400, 74003, J.s(cinema, "name") + " does not hand out gifts. Please choose another cinema.");
                if (J.i(rw, "quantityAvailable", 0) < qty) throw new ApiError(409, 74002, "Sorry, this gift is out of stock.");
            }
            if (a.stars() < cost) throw new ApiError(400, 74001, "You need " + cost + " Stars for this gift, but you have " + a.stars() + ".");
            String txId = st.nextId("T");
            st.stars(a, -cost, "Gift " + J.s(rw, "title") + " x" + qty);
            List<String> codes = new ArrayList<>();
            if (type == 1) {
                rw.addProperty("quantityAvailable", J.i(rw, "quantityAvailable", 0) - qty);
                JsonObject v = rw.getAsJsonObject("voucher");
                for (int i = 0; i < qty && v != null; i++) {
                    String kind = J.s(v, "kind"), typ = J.s(v, "type");
                    String prefix = kind.equals("ticket") ? "TKT" : kind.equals("amount") ? "AMT" : typ.equals("gpsv") ? "GPS" : typ.equals("coupon") ? "CPN" : "GFT";
                    String code = prefix + String.format("%07d", Integer.parseInt(st.nextId("")));
                    codes.add(code);
                    a.vouchers.add(J.o("id", st.nextId("v"), "group", J.s(v, "group"), "type", typ, "kind", kind, "name", J.s(rw, "title"),
                            "barcode", code, "pin", String.format("%04d", st.random.nextInt(10000)), "value", J.i(v, "value", 0),
                            "expiredDate", st.day(rw, "expiryDays").format(Store.D), "state", "active", "description", J.s(rw, "name") + " from your Stars.",
                            "cinemaId", J.s(cinema, "id")));
                }
            }
            JsonObject item = reward(st, rw, a);
            item.addProperty("transactionId", txId);
            item.addProperty("pointsRedeemed", cost);
            String code = String.join(", ", codes);
            a.tx.add(0, J.o("id", txId, "type", "reward", "total", cost, "vendor", type == 2 ? 2 : 1, "showQRCode", !codes.isEmpty(),
                    "note", type == 2 ? qty + " partner points were added to your partner account." : "Your gift is in My gifts.",
                    "showImageAds", "", "customWidgetHTML", "", "seats", List.of(), "cornAndSoftDrink", List.of(), "concession", null, "reward", item,
                    "booking", J.o("qrcode", code, "transactionDate", st.nowTime().withNano(0).format(Store.DT), "bookingId", codes.isEmpty() ? txId : codes.get(0),
                            "transNumber", txId, "points", -cost, "bookingNumber", ""),
                    "movie", null, "session", J.o("id", "", "sessionDate", "", "screenName", ""),
                    "cinema", J.o("name", cinema == null ? "Partner" : J.s(cinema, "name")), "vouchers", List.of()));
            a.tx.get(0).add("vig", J.o("id", txId, "userSessionId", "", "memberId", J.s(a.p, "memberId"), "type", type == 2 ? "point" : "gift",
                    "firstName", J.s(a.p, "firstName"), "lastName", J.s(a.p, "lastName"), "mobilePhone", J.s(a.p, "phone"), "points", String.valueOf(type == 2 ? qty : 0),
                    "gstar", String.valueOf(cost), "voucherCode", code, "createdAt", st.nowTime().withNano(0).format(Store.DT),
                    "pointsRemaining", String.valueOf(a.stars()), "expiryDate", J.s(item, "expiryDate"), "vigTransactionId", txId));
            return J.o("message", type == 2 ? "Your Stars were converted." : "Your gift is ready in My gifts.", "transactionId", txId);
        });
        s.on("GET", "campaign/stock-list", r -> {
            JsonObject stock = st.loyalty.getAsJsonObject("campaigns").getAsJsonObject(r.need("itemId", "the campaign"));
            if (stock == null) throw new ApiError(404, 40400, "This campaign could not be found.");
            List<JsonObject> out = new ArrayList<>();
            stock.entrySet().forEach(e -> out.add(J.o("id", e.getKey(), "name", J.s(st.cinemas.get(e.getKey()), "name"), "qty", e.getValue().getAsInt())));
            return out;
        });
        s.on("POST", "booking/applyCoupon", r -> {
            JsonObject v = mine(st, r.auth(), r.s("voucherKey"), r.s("barcode"), "coupon");
            v.addProperty("state", "used");
            v.addProperty("usedAt", st.nowTime().withNano(0).format(Store.DT));
            return J.o("message", "Your coupon has been redeemed. Show this screen to the cashier.");
        });
        s.on("POST", "galaxyplay/activate", r -> {
            String phone = Account.phone(r);
            JsonObject v = mine(st, r.auth(), null, r.need("barcode", "the code"), "gpsv");
            v.addProperty("state", "used");
            v.addProperty("activatedFor", phone);
            return J.o("message", "Your streaming pass is active for " + phone + ". Sign in to the streaming app with this number.");
        });
        s.on("GET", "notification", r -> {
            String token = r.s("deviceId");
            if (token != null && r.header("session-id") != null) st.launchDevice.put(r.header("session-id"), token);
            JsonObject d = token == null ? null : st.devices.get(token);
            List<JsonObject> out = notes(st, d);
            int limit = 10, page = Math.max(1, r.num("page", 1));
            return J.o("result", out.subList(Math.min(out.size(), (page - 1) * limit), Math.min(out.size(), page * limit)),
                    "total", out.size(), "limit", limit, "page", page);
        });
        s.on("POST", "notification/confirm/read", r -> {
            String id = r.need("notificationId", "the notification");
            List<JsonObject> devices = new ArrayList<>();
            String launch = r.header("session-id") == null ? null : st.launchDevice.get(r.header("session-id"));
            if (launch != null) devices.add(st.device(launch));
            else if (r.user() != null) st.devices.values().stream().filter(x -> J.s(x, "email").equals(r.user().email())).forEach(devices::add);
            if (devices.isEmpty()) throw new ApiError(400, 61005, "This device is not registered for notifications.");
            for (JsonObject d : devices) {
                if (notes(st, d).stream().noneMatch(n -> J.s(n, "id").equals(id))) throw new ApiError(404, 40400, "This notification could not be found.");
                if (!d.getAsJsonArray("read").toString().contains("\"" + id + "\"")) d.getAsJsonArray("read").add(id);
            }
            return J.o("message", "Marked as read.", "statusCode", 1);
        });
        s.on("GET", "user/transactions2", r -> {
            boolean onlyReward = "true".equals(r.s("onlyReward"));
            List<JsonObject> out = new ArrayList<>();
            r.auth().tx.stream().filter(t -> !onlyReward || J.s(t, "type").equals("reward"))
                    .sorted(Comparator.comparing((JsonObject t) -> J.s(t.getAsJsonObject("booking"), "transactionDate")).reversed()).forEach(out::add);
            return J.o("result", out, "total", out.size());
        });
        s.on("GET", "vig/transactions/{id}", r -> r.auth().tx.stream().filter(t -> J.s(t, "id").equals(r.v[0]) && t.has("vig")).findFirst()
                .map(t -> t.getAsJsonObject("vig")).orElseThrow(() -> new ApiError(404, 40400, "This transaction could not be found.")));
        s.on("GET", "user/transactions2/{id}", r -> r.auth().tx.stream().filter(t -> J.s(t, "id").equals(r.v[0])).findFirst()
                .orElseThrow(() -> new ApiError(404, 40400, "This transaction could not be found.")));
    }

    static List<JsonObject> rewards(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.loyalty.getAsJsonArray("rewards")) out.add((JsonObject) e);
        return out;
    }

    static JsonObject find(Store st, String id) {
        return rewards(st).stream().filter(x -> J.s(x, "id").equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, 40400, "This gift could not be found."));
    }

    static int quantity(Req r) {
        int q = r.num("quantity", 1);
        if (q < 1) throw new ApiError(400, 61005, "The quantity must be at least 1.");
        return q;
    }

    static int cost(JsonObject rw, int qty) {
        return J.i(rw, "type", 1) == 2 ? qty * J.i(rw, "exchangeRate", 1) : qty * J.i(rw, "pointCost", 0);
    }

    static JsonObject reward(Store st, JsonObject rw, Store.Acc a) {
        String id = J.s(rw, "id");
        int redeemed = 0;
        if (a != null)
            for (JsonObject t : a.tx)
                if (t.get("reward").isJsonObject() && J.s(t.getAsJsonObject("reward"), "id").equals(id)) redeemed -= J.i(t.getAsJsonObject("booking"), "points", 0);
        return J.o("id", id, "transactionId", "", "title", J.s(rw, "title"), "name", J.s(rw, "name"), "description", J.s(rw, "description"),
                "image", st.img("reward", id), "landscapeImage", st.img("reward", id + "-wide"), "policy", J.s(rw, "policy"),
                "expiryDate", st.day(rw, "expiryDays").atTime(23, 59, 59).format(Store.DT), "expiredStatus", false, "action", "", "actionLink", "", "actionText", "",
                "quantityAvailable", J.i(rw, "quantityAvailable", 0), "type", J.i(rw, "type", 1), "pointCost", J.i(rw, "pointCost", 0),
                "order", J.i(rw, "order", 0), "exchangeRate", J.i(rw, "exchangeRate", 0), "pointsRemaining", a == null ? 0 : a.stars(), "pointsRedeemed", redeemed);
    }

    /** One of the user's vouchers of the given type, found by id or barcode, that can still be used. */
    static JsonObject mine(Store st, Store.Acc a, String id, String barcode, String type) {
        JsonObject v = a.vouchers.stream().filter(x -> id == null ? J.s(x, "barcode").equalsIgnoreCase(barcode) : J.s(x, "id").equals(id))
                .findFirst().orElse(null);
        if (v == null || !J.s(v, "type").equals(type) || (barcode != null && !J.s(v, "barcode").equalsIgnoreCase(barcode)))
            throw new ApiError(404, 76001, "This code could not be found in your gifts.");
        String state = Booking.state(st, v);
        if (state.equals("used")) throw new ApiError(409, 76002, "This code has already been used.");
        if (state.equals("expired")) throw new ApiError(410, 72002, "This code has expired.");
        return v;
    }

    /** The notifications a device sees: everyone's, plus those of (or seeded for) the account last signed in on it; newest first. */
    static List<JsonObject> notes(Store st, JsonObject device) {
        List<JsonObject> out = new ArrayList<>();
        Store.Acc a = device == null ? null : st.accounts.get(J.s(device, "email"));
        for (JsonElement e : st.loyalty.getAsJsonArray("notifications")) {
            String to = J.s((JsonObject) e, "email");
            if (!to.isEmpty() && (a == null || !to.equals(a.email()))) continue;
            JsonObject n = J.without((JsonObject) e, "hours", "email");
            n.addProperty("createdAt", st.nowTime().plusHours(J.i((JsonObject) e, "hours", 0)).withMinute(0).withSecond(0).withNano(0).format(Store.DT));
            n.addProperty("payload", n.has("payload") ? n.get("payload").toString() : "{}");
            out.add(n);
        }
        if (a != null) a.notes.forEach(n -> out.add(n.deepCopy()));
        for (JsonObject n : out) {
            n.addProperty("isRead", device != null && device.getAsJsonArray("read").toString().contains("\"" + J.s(n, "id") + "\""));
            n.addProperty("isReceived", device != null && !J.b(device, "unsubscribe", false));
        }
        out.sort(Comparator.comparing((JsonObject n) -> J.s(n, "createdAt")).reversed());
        return out;
    }
}
