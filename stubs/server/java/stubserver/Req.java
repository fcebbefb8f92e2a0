// Local stand-in for the cinema REST API (/api/v2/mobile/) and the inventory GraphQL endpoint: one
// request, with its query, form, multipart and JSON (sent as text/plain or application/json) values.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    static final Object RAW = new Object();

    final StubServer srv;
    final HttpExchange ex;
    final Map<String, String> p = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    JsonObject json = new JsonObject();
    String[] v = new String[0];

    Req(StubServer srv, HttpExchange ex) throws IOException {
        this.srv = srv;
        this.ex = ex;
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) multipart(body, type);
        else if (text.startsWith("{")) {
            try {
                json = StubServer.parse(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, 61005, "The request is not valid JSON.");
            }
            for (Map.Entry<String, JsonElement> e : json.entrySet())
                if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
        } else if (!text.isEmpty()) form(text);
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            p.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private void multipart(byte[] body, String type) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
        if (!m.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + m.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) files.put(n.group(1), bytes);
            else p.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** A value from the query, form, multipart or JSON body; empty counts as absent. */
    String s(String k) {
        String x = p.get(k);
        return x == null || x.isBlank() ? null : x.trim();
    }

    String need(String k, String what) {
        String x = s(k);
        if (x == null) throw new ApiError(400, 61005, "Please enter " + what + ".");
        return x;
    }

    int num(String k, int def) {
        try {
            String x = s(k);
            return x == null ? def : (int) Double.parseDouble(x);
        } catch (NumberFormatException e) {
            throw new ApiError(400, 61005, "The value of " + k + " is not a number.");
        }
    }

    /** Values sent as type[0], type[1]... (raw or percent-encoded) or as repeated plain keys. */
    List<String> list(String k) {
        List<String> out = new ArrayList<>();
        for (int i = 0; p.containsKey(k + "[" + i + "]"); i++) if (s(k + "[" + i + "]") != null) out.add(s(k + "[" + i + "]"));
        if (out.isEmpty() && s(k) != null) out.add(s(k));
        return out;
    }

    String header(String name) { return ex.getRequestHeaders().getFirst(name); }

    String cookie(String name) {
        List<String> all = ex.getRequestHeaders().get("Cookie");
        if (all == null) return null;
        for (String line : all)
            for (String c : line.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        return null;
    }

    /** The signed-in account, or null. */
    Store.Acc user() { return srv.st.signedIn(this); }

    /** The signed-in account; otherwise an error with the given HTTP status. */
    Store.Acc auth(int http) {
        Store.Acc a = user();
        if (a == null) throw new ApiError(http, 61001, "Your session has expired. Please sign in again.");
        return a;
    }

    Store.Acc auth() { return auth(401); }
}
