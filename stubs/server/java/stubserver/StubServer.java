// Local stand-in for the cinema app's two backends: the cinema REST API under /api/v2/mobile/ and the
// inventory GraphQL endpoint at /inventory/graphql. It listens on 127.0.0.1 only, answers from the seed
// data in /stubdata/*.json and keeps every change (accounts, orders, carts...) in memory, per instance.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    static final String REST = "/api/v2/mobile/";
    static final String GRAPHQL = "/inventory/graphql";

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    final Store st;

    interface Handler { Object run(Req r) throws Exception; }
    private record Route(String method, Pattern pattern, Handler h) {}

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        st = new Store(this);
        Catalog.register(this);
        Account.register(this);
        Booking.register(this);
        Loyalty.register(this);
        http.createContext("/", this::handle);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stub server on port " + port, e);
        }
    }

    public String restBase() { return base() + REST; }
    public String graphqlUrl() { return base() + GRAPHQL; }
    String base() { return "http://127.0.0.1:" + http.getAddress().getPort(); }
    public void stop() { http.stop(0); }

    /** The last code sent to a phone number or email address (OTP, email code or temporary password). */
    public synchronized String lastOtp(String phoneOrEmail) { return st.lastCodes.get(Store.key(phoneOrEmail)); }

    /** Who sends the sign-up codes from now on: "zalo" (this server, default) or "firebase" (the phone's SDK). */
    public synchronized void otpSender(String sender) { st.otpSender = sender; }

    /** Moves the server's clock forward, e.g. to let an order hold or an OTP expire. */
    public synchronized void advanceTime(long seconds) { st.offset += seconds * 1000; }

    /** The account as the profile endpoint shows it, plus its Stars ledger; null when unknown. */
    public synchronized String account(String emailOrPhone) {
        Store.Acc a = st.find(emailOrPhone);
        if (a == null) return null;
        JsonObject o = st.user(a, null);
        o.add("ledger", J.j(a.ledger));
        return o.toString();
    }

    /** The device registered under a push token (lang, unsubscribe, account, read notifications); null when unknown. */
    public synchronized String device(String token) { return token == null || !st.devices.containsKey(token) ? null : st.devices.get(token).toString(); }

    /** An order's state (pending, awaiting, paid, cancelled or expired); null when unknown. */
    public synchronized String orderStatus(String orderId) {
        Store.Order o = st.orders.get(orderId);
        if (o != null) o.live(st);   // marks it expired once its time is up
        return o == null ? null : o.status;
    }

    /** Pays a submitted order as the payment page would when the payer confirms; returns the transaction id. */
    public synchronized String completePayment(String orderId) { return Booking.complete(st, orderId); }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("REST:    " + s.restBase());
        System.out.println("GraphQL: " + s.graphqlUrl());
        Thread.currentThread().join();
    }

    void on(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]*)")), h));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        try {
            Req r = new Req(this, ex);
            if (path.startsWith("/gateway/")) { Booking.gateway(r, path.substring(9)); return; }
            if (path.startsWith("/img/") && path.endsWith(".json")) { send(ex, 200, "application/json", animation(path)); return; }
            if (path.startsWith("/img/")) { send(ex, 200, "image/png", image(path)); return; }
            if (path.equals(GRAPHQL)) { send(ex, 200, "application/json; charset=utf-8", Shop.handle(r).toString()); return; }
            if (!path.startsWith(REST)) throw new ApiError(404, 40400, "Not found.");
            String rest = URLDecoder.decode(path.substring(REST.length()), StandardCharsets.UTF_8).replaceAll("/+$", "");
            for (Route rt : routes) {
                Matcher m = rt.pattern.matcher(rest);
                if (!m.matches()) continue;
                if (!rt.method.equals(ex.getRequestMethod())) continue;
                r.v = new String[m.groupCount()];
                for (int i = 0; i < r.v.length; i++) r.v[i] = m.group(i + 1);
                Object data = rt.h.run(r);
                if (data == Req.RAW) return;
                JsonObject env = J.o("data", data, "response", J.o("status", 200, "message", "OK", "url", path));
                send(ex, 200, "application/json; charset=utf-8", env.toString());
                return;
            }
            throw new ApiError(404, 40400, "This page does not exist.");
        } catch (ApiError e) {
            JsonObject env = J.o("data", J.o("message", e.getMessage()),
                    "response", J.o("code", e.code, "status", e.http, "message", e.getMessage(), "url", path));
            send(ex, e.http, "application/json; charset=utf-8", env.toString());
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject env = J.o("data", J.o("message", "Something went wrong on our side. Please try again."),
                    "response", J.o("code", 50000, "status", 500, "message", String.valueOf(e), "url", path));
            send(ex, 500, "application/json; charset=utf-8", env.toString());
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Vary", "*");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    static JsonElement parse(String s) { return JsonParser.parseString(s); }

    /** A placeholder picture: one solid colour per image name, landscape or portrait as the name says. */
    static byte[] image(String path) throws IOException {
        boolean landscape = path.contains("landscape");
        BufferedImage img = new BufferedImage(landscape ? 320 : 200, landscape ? 180 : 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colour(path));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static Color colour(String path) { return Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.75f); }

    /** A placeholder animation (Lottie JSON) for a picture named .json: one solid square in the picture's colour. */
    static byte[] animation(String path) {
        JsonObject still = J.o("a", 0, "k", 0), centre = J.o("a", 0, "k", List.of(32, 32, 0));
        JsonObject square = J.o("ty", 1, "ind", 1, "nm", "icon", "ip", 0, "op", 30, "st", 0, "sw", 64, "sh", 64,
                "sc", String.format("#%06x", colour(path).getRGB() & 0xffffff), "ks", J.o("o", J.o("a", 0, "k", 100), "r", still,
                        "p", centre, "a", centre, "s", J.o("a", 0, "k", List.of(100, 100, 100))));
        return J.o("v", "5.7.4", "fr", 30, "ip", 0, "op", 30, "w", 64, "h", 64, "assets", List.of(), "layers", List.of(square))
                .toString().getBytes(StandardCharsets.UTF_8);
    }
}
