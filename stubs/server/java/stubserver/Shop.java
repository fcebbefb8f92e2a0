// Local stand-in for the inventory GraphQL endpoint (/inventory/graphql): categories, products with
// colour and size variants, a cart per app launch (the session-id header), payment methods and placing
// an order for pick-up at a cinema, which becomes a transaction once it is paid. Operations are told
// apart by their root field; each answer is put under the alias the query gives it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Shop {
    private Shop() {}

    private static final Pattern ROOT = Pattern.compile("\\{\\s*(?:(\\w+)\\s*:\\s*)?(\\w+)");

    static JsonObject handle(Req r) {
        Store st = r.srv.st;
        String query = J.s(r.json, "query");
        JsonObject vars = r.json.has("variables") && r.json.get("variables").isJsonObject() ? r.json.getAsJsonObject("variables") : new JsonObject();
        // Only the variable named input is read. Any other variable the operation declares is
        // ignored, whereas a GraphQL service takes in every variable the operation declares.
        JsonObject in = vars.has("input") && vars.get("input").isJsonObject() ? vars.getAsJsonObject("input") : new JsonObject();
        String launch = String.valueOf(r.header("session-id"));
        Matcher m = ROOT.matcher(query);
        try {
            if (!m.find()) throw new ApiError(400, 0, "The request has no query.");
            // Only the first root field after the first opening brace is answered, and its whole
            // object is sent back whatever the selection set asks for. The operation type is not
            // checked, so queries and mutations are handled alike. A GraphQL service resolves
            // every root field, returns only the selected fields and rejects a field that its
            // operation type lacks.
            Object data = switch (m.group(2)) {
                case "categories" -> {
                    List<JsonElement> all = st.shop.getAsJsonArray("categories").asList();
                    yield all.subList(0, Math.min(all.size(), Math.max(0, J.i(in, "limit", all.size()))));
                }
                case "products" -> products(st, in);
                case "product" -> product(st, byId(st, J.i(in, "id", -1)), true);
                case "cart" -> quote(st, launch);
                case "addProductToCart" -> add(st, launch, J.arr(in, "items"));
                case "updateCartItems" -> update(st, launch, J.arr(in, "items"));
                case "removeCartItems" -> {
                    for (JsonElement id : J.arr(in, "items")) line(st, launch, id.getAsInt());
                    for (JsonElement id : J.arr(in, "items")) items(st, launch).remove(line(st, launch, id.getAsInt()));
                    yield quote(st, launch);
                }
                case "paymentMethods" -> st.shop.get("paymentMethods");
                case "placeOrder" -> place(r, st, launch, in);
                default -> throw new ApiError(400, 0, "Unknown operation " + m.group(2) + ".");
            };
            return J.o("data", J.o(m.group(1) == null ? m.group(2) : m.group(1), data));
        } catch (ApiError e) {
            // A GraphQL service puts codes such as these in an extensions entry of each error.
            // Here the code sits directly beside the message, and no locations or path are given.
            return J.o("data", null, "errors", List.of(J.o("message", e.getMessage(), "code", e.http == 404 ? "NOT_FOUND" : e.http == 401 ? "UNAUTHENTICATED" : "BAD_USER_INPUT")));
        }
    }

    // ---- products

    static JsonObject byId(Store st, int id) {
        for (JsonElement e : st.shop.getAsJsonArray("products")) if (J.i((JsonObject) e, "id", 0) == id) return (JsonObject) e;
        throw new ApiError(404, 0, "This product could not be found.");
    }

    static JsonObject products(Store st, JsonObject in) {
        List<Integer> cats = new ArrayList<>();
        J.arr(in, "categoryIds").forEach(x -> cats.add(x.getAsInt()));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : st.shop.getAsJsonArray("products")) {
            JsonObject p = (JsonObject) e;
            if (cats.isEmpty() || J.arr(p, "categoryIds").asList().stream().anyMatch(c -> cats.contains(c.getAsInt()))) all.add(product(st, p, false));
        }
        int limit = Math.max(1, J.i(in, "limit", 20)), page = Math.max(1, J.i(in, "page", 1));
        return J.o("products", all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)),
                "total", all.size(), "page", page, "limit", limit);
    }

    static JsonObject base(Store st, JsonObject p, int id, String name) {
        String slug = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        String day = st.today().minusDays(20).atTime(9, 0).format(Store.DT);
        return J.o("id", id, "name", name, "typeId", p.has("colors") ? "configurable" : "simple", "description", J.s(p, "description"),
                "shortDescription", J.s(p, "shortDescription"), "visible", true, "enabled", J.b(p, "enabled", true),
                "image", st.img("product", String.valueOf(J.i(p, "id", 0))), "slug", slug, "price", J.i(p, "price", 0), "oldPrice", J.i(p, "oldPrice", 0),
                "createdAt", day, "updatedAt", day, "url", "https://www.moviehouse.example/shop/" + slug);
    }

    /** Colour and size variants: one child per colour and size, numbered from the product id. */
    static List<JsonObject> children(Store st, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        List<String> sizes = new ArrayList<>();
        J.arr(p, "sizes").forEach(z -> sizes.add(z.getAsString()));
        if (sizes.isEmpty()) sizes.add(null);
        for (JsonElement c : J.arr(p, "colors"))
            for (String z : sizes) {
                JsonObject color = st.shop.getAsJsonObject("colors").getAsJsonObject(c.getAsString());
                JsonObject size = z == null ? null : st.shop.getAsJsonObject("sizes").getAsJsonObject(z);
                String name = J.s(p, "name") + " - " + J.s(color, "name") + (size == null ? "" : " / " + J.s(size, "code"));
                JsonObject child = base(st, p, J.i(p, "id", 0) * 100 + out.size() + 1, name);
                child.addProperty("typeId", "simple");
                child.add("color", color);
                child.add("size", size);
                out.add(child);
            }
        return out;
    }

    static JsonObject product(Store st, JsonObject p, boolean detail) {
        JsonObject o = base(st, p, J.i(p, "id", 0), J.s(p, "name"));
        List<JsonObject> kids = children(st, p);
        o.add("children", J.j(kids));
        if (detail) o.add("gallery", J.j(List.of(st.img("product", J.i(p, "id", 0) + "-1"), st.img("product", J.i(p, "id", 0) + "-2"))));
        if (kids.isEmpty()) {
            o.add("variants", null);
            return o;
        }
        List<JsonObject> colors = new ArrayList<>(), sizes = new ArrayList<>();
        for (JsonObject k : kids) {
            JsonObject c = k.getAsJsonObject("color");
            if (colors.stream().noneMatch(x -> J.i(x, "id", 0) == J.i(c, "id", 0)))
                colors.add(J.o("id", J.i(c, "id", 0), "code", J.s(c, "code"), "name", J.s(c, "name"), "price", J.i(k, "price", 0),
                        "oldPrice", J.i(k, "oldPrice", 0), "image", J.s(k, "image"), "colorCode", J.s(c, "colorCode")));
            if (k.get("size").isJsonObject() && !sizes.contains(k.getAsJsonObject("size"))) sizes.add(k.getAsJsonObject("size"));
        }
        o.add("variants", J.o("color", colors, "size", sizes));
        return o;
    }

    /** The sellable item for an id: a simple product or one variant. */
    static JsonObject sellable(Store st, int id, JsonArray variants) {
        for (JsonElement e : st.shop.getAsJsonArray("products")) {
            JsonObject p = (JsonObject) e;
            List<JsonObject> kids = children(st, p);
            JsonObject hit = null;
            if (J.i(p, "id", 0) == id) {
                if (kids.isEmpty()) return base(st, p, id, J.s(p, "name"));
                for (JsonObject k : kids) {
                    boolean ok = variants.size() > 0;
                    for (JsonElement v : variants) {
                        String code = J.s((JsonObject) v, "code").toLowerCase(Locale.ROOT), val = J.s((JsonObject) v, "value");
                        JsonElement el = k.get(code.startsWith("colo") ? "color" : code);
                        JsonObject part = el != null && el.isJsonObject() ? el.getAsJsonObject() : null;
                        ok &= part != null && (J.s(part, "code").equalsIgnoreCase(val) || J.s(part, "id").equals(val) || J.s(part, "name").equalsIgnoreCase(val));
                    }
                    if (ok) hit = k;
                }
                if (hit == null) throw new ApiError(400, 0, "Please choose a colour" + (J.arr(p, "sizes").size() > 0 ? " and a size." : "."));
                return hit;
            }
            for (JsonObject k : kids) if (J.i(k, "id", 0) == id) return k;
        }
        throw new ApiError(404, 0, "This product could not be found.");
    }

    // ---- cart (one per app launch)

    static JsonArray items(Store st, String launch) {
        return st.carts.computeIfAbsent(launch, k -> J.o("quoteId", st.nextId("Q"), "items", new JsonArray())).getAsJsonArray("items");
    }

    static JsonObject line(Store st, String launch, int id) {
        for (JsonElement e : items(st, launch)) if (J.i((JsonObject) e, "id", 0) == id) return (JsonObject) e;
        throw new ApiError(404, 0, "This item is no longer in your cart.");
    }

    static JsonObject add(Store st, String launch, JsonArray req) {
        for (JsonElement e : req) {
            JsonObject x = (JsonObject) e;
            JsonObject item = sellable(st, J.i(x, "productId", -1), J.arr(x, "variants"));
            if (!J.b(item, "enabled", true)) throw new ApiError(400, 0, J.s(item, "name") + " is not available at the moment.");
            int qty = J.i(x, "qty", 1);
            if (qty < 1) throw new ApiError(400, 0, "The quantity must be at least 1.");
            JsonObject same = null;
            for (JsonElement l : items(st, launch)) if (J.i((JsonObject) l, "productId", 0) == J.i(item, "id", 0)) same = (JsonObject) l;
            if (same == null) {
                JsonObject opts = new JsonObject();
                if (item.has("color")) opts.addProperty("Colour", J.s(item.getAsJsonObject("color"), "name"));
                if (item.has("size") && item.get("size").isJsonObject()) opts.addProperty("Size", J.s(item.getAsJsonObject("size"), "name"));
                same = J.o("id", Integer.parseInt(st.nextId("")), "productId", J.i(item, "id", 0), "qty", 0, "options", opts);
                items(st, launch).add(same);
            }
            if (J.i(same, "qty", 0) + qty > 10) throw new ApiError(400, 0, "You can buy up to 10 of each item.");
            same.addProperty("qty", J.i(same, "qty", 0) + qty);
        }
        return quote(st, launch);
    }

    static JsonObject update(Store st, String launch, JsonArray req) {
        for (JsonElement e : req) line(st, launch, J.i((JsonObject) e, "id", -1));
        for (JsonElement e : req) {
            int qty = J.i((JsonObject) e, "qty", 0);
            if (qty > 10) throw new ApiError(400, 0, "You can buy up to 10 of each item.");
            JsonObject l = line(st, launch, J.i((JsonObject) e, "id", -1));
            if (qty <= 0) items(st, launch).remove(l);
            else l.addProperty("qty", qty);
        }
        return quote(st, launch);
    }

    static JsonObject quote(Store st, String launch) {
        JsonArray items = items(st, launch);
        JsonObject cart = st.carts.get(launch);
        Store.Acc a = st.accounts.get(st.launchUser.get(launch));
        List<JsonObject> out = new ArrayList<>();
        int subtotal = 0;
        for (JsonElement e : items) {
            JsonObject l = (JsonObject) e, item = sellable(st, J.i(l, "productId", 0), new JsonArray());
            int total = J.i(item, "price", 0) * J.i(l, "qty", 0);
            subtotal += total;
            out.add(J.o("id", J.i(l, "id", 0), "qty", J.i(l, "qty", 0), "productId", J.i(item, "id", 0), "productUrl", J.s(item, "url"),
                    "productName", J.s(item, "name"), "productImage", J.s(item, "image"), "price", J.i(item, "price", 0), "total", total, "options", l.get("options")));
        }
        return J.o("quoteId", J.s(cart, "quoteId"), "siteId", J.s(cart, "siteId"), "memberId", a == null ? "" : J.s(a.p, "memberId"),
                "subtotal", subtotal, "grandTotal", subtotal, "pickupDate", st.today().plusDays(1).format(Store.D),
                "email", a == null ? "" : a.email(), "phone", a == null ? "" : J.s(a.p, "phone"), "name", a == null ? "" : J.s(a.p, "fullName"), "items", out);
    }

    // ---- orders

    /** A text value of the input whose key contains one of the parts (the input's field names follow the app's own class). */
    static String pick(JsonObject in, String... parts) {
        for (Map.Entry<String, JsonElement> e : in.entrySet())
            for (String p : parts)
                if (e.getKey().toLowerCase(Locale.ROOT).contains(p) && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isBlank())
                    return e.getValue().getAsString();
        return null;
    }

    static JsonObject place(Req r, Store st, String launch, JsonObject in) {
        Store.Acc a = st.accounts.get(st.launchUser.get(launch));
        if (a == null) throw new ApiError(401, 0, "Please sign in to place an order.");
        JsonObject q = quote(st, launch);
        if (q.getAsJsonArray("items").isEmpty()) throw new ApiError(400, 0, "Your cart is empty.");
        String storeId = pick(in, "store", "site"), code = pick(in, "payment", "method");
        JsonObject cinema = st.cinemas.values().stream().filter(c -> J.s(c, "siteId").equals(storeId) || J.s(c, "id").equals(storeId)).findFirst()
                .orElseThrow(() -> new ApiError(400, 0, "Please choose the cinema where you will collect your order."));
        if (st.shop.getAsJsonArray("paymentMethods").asList().stream().noneMatch(m -> J.s((JsonObject) m, "code").equals(code)))
            throw new ApiError(400, 0, "Please choose a payment method.");
        Store.Order o = new Store.Order();
        o.id = st.nextId("P");
        o.kind = "product";
        o.email = a.email();
        o.cinemaId = J.s(cinema, "id");
        o.status = "awaiting";
        o.expires = st.now() + 15 * 60_000L;
        o.methodId = code;
        o.successUrl = pick(in, "success");
        o.errorUrl = pick(in, "fail", "error");
        q.addProperty("siteId", J.s(cinema, "siteId"));
        o.product = q;
        st.orders.put(o.id, o);
        st.carts.remove(launch);
        String link = r.srv.base() + "/gateway/" + o.id;
        return J.o("payUrl", code.equals("zalopay") ? "" : link, "deeplink", code.equals("momo") ? link : "", "qrcode", "",
                "extra", code.equals("zalopay") ? J.o("zpTransToken", "ZP" + o.id, "zpAppId", 2553) : null);
    }

    static String pay(Store st, Store.Order o) {
        Store.Acc a = st.accounts.get(o.email);
        int total = J.i(o.product, "grandTotal", 0);
        int earned = total * J.i(st.rank(J.i(a.p, "expense", 0)), "rate", 0) / 100 / 1000;
        o.status = "paid";
        o.txId = st.nextId("T");
        a.p.addProperty("expense", J.i(a.p, "expense", 0) + total);
        if (earned > 0) st.stars(a, earned, "Earned on order " + o.id);
        List<JsonObject> booked = new ArrayList<>();
        for (JsonElement e : o.product.getAsJsonArray("items"))
            booked.add(J.o("amount", J.i((JsonObject) e, "qty", 0), "name", J.s((JsonObject) e, "productName")));
        String store = J.s(st.cinemas.get(o.cinemaId), "name");
        a.tx.add(0, J.o("id", o.txId, "type", "concession", "total", total, "vendor", 1, "showQRCode", true,
                "note", "Show this QR code at " + store + " to collect your order.", "showImageAds", "", "customWidgetHTML", "",
                "seats", List.of(), "cornAndSoftDrink", List.of(),
                "concession", J.o("image", J.s(o.product.getAsJsonArray("items").get(0).getAsJsonObject(), "productImage"), "bookedList", booked),
                "reward", null, "booking", J.o("qrcode", o.id, "transactionDate", st.nowTime().withNano(0).format(Store.DT), "bookingId", o.id,
                        "transNumber", o.id, "points", earned, "bookingNumber", o.id.substring(1)),
                "movie", null, "session", J.o("id", "", "sessionDate", "", "screenName", ""), "cinema", J.o("name", store), "vouchers", List.of()));
        st.notify(a, "Your order is confirmed", "Collect it at " + store + " from " + J.s(o.product, "pickupDate") + ".",
                "deeplink", "galaxycinema://screen?name=transaction-detail&transactionId=" + o.txId, J.o("transactionId", o.txId));
        return o.txId;
    }
}
