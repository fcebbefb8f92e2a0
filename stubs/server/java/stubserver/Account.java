// Local stand-in for the cinema REST API (/api/v2/mobile/): accounts - sign-in with the sessionId cookie,
// session refresh, sign-out, profile with avatar, ranks, phone OTP (send counts, expiry, wrong tries and a
// 24-hour lock), email codes, activation, sign-up, address lists, password change and reset, QR sign-in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Account {
    private Account() {}

    static final long MIN = 60_000L, DAY = 24 * 60 * MIN;
    static final int OTP_SECONDS = 120, OTP_SENDS_PER_DAY = 3, OTP_TRIES = 5;

    static void register(StubServer s) {
        Store st = s.st;
        for (JsonElement e : st.load("users").getAsJsonArray("accounts")) {
            JsonObject u = (JsonObject) e;
            Store.Acc a = new Store.Acc();
            a.password = J.s(u, "password");
            a.active = J.b(u, "active", true);
            a.locked = J.b(u, "locked", false);
            a.p = J.without(u, "password", "active", "locked", "vouchers", "history");
            a.p.addProperty("avatar", "");
            a.p.addProperty("nationalId", "");
            for (JsonElement v : J.arr(u, "vouchers")) {
                JsonObject o = J.without((JsonObject) v, "days");
                o.addProperty("expiredDate", st.day((JsonObject) v, "days").format(Store.D));
                if (!o.has("state")) o.addProperty("state", "active");
                a.vouchers.add(o);
            }
            st.accounts.put(Store.key(a.email()), a);
        }

        s.on("POST", "user/login", r -> {
            String id = r.need("email", "your email or phone number"), pw = r.need("password", "your password");
            Store.Acc a = st.find(id);
            if (a == null) throw new ApiError(400, 61002, "The email or password is not correct.");
            if (a.locked || a.lockedUntil > st.now()) throw locked(st);
            if (!a.password.equals(pw)) {
                if (++a.failed >= 5) {
                    a.failed = 0;
                    a.lockedUntil = st.now() + 30 * MIN;
                    throw locked(st);
                }
                throw new ApiError(400, 61002, "The email or password is not correct. " + left(5 - a.failed));
            }
            if (!a.active) throw new ApiError(403, 61012, "Your account is not activated yet. Use the code we emailed you to activate it.");
            a.failed = 0;
            String sid = st.newSessionCookie(a);
            r.ex.getResponseHeaders().add("Set-Cookie", "sessionId=" + sid + "; Path=/; Max-Age=2592000; HttpOnly");
            if (r.s("token") != null) st.device(r.s("token")).addProperty("email", a.email());
            if (r.header("session-id") != null) st.launchUser.put(r.header("session-id"), a.email());
            return st.user(a, st.sessions.get(sid).token());
        });
        s.on("POST", "user/logout", r -> {
            String token = r.s("token"), sid = r.cookie("sessionId");
            st.sessions.entrySet().removeIf(e -> e.getKey().equals(sid) || e.getValue().token().equals(token));
            if (r.header("session-id") != null) st.launchUser.remove(r.header("session-id"));
            r.ex.getResponseHeaders().add("Set-Cookie", "sessionId=; Path=/; Max-Age=0; HttpOnly");
            return J.o("message", "You have signed out.", "statusCode", 1);
        });
        s.on("POST", "user/session/refresh", r -> {
            String token = r.s("token");
            for (Store.Sess x : st.sessions.values())
                if (token != null && token.equals(x.token())) return st.user(st.accounts.get(x.email()), token);
            throw new ApiError(401, 61001, "Your session has expired. Please sign in again.");
        });
        s.on("GET", "user/profile", r -> st.user(r.auth(), st.sessions.get(r.cookie("sessionId")).token()));
        s.on("PUT", "user/profile", r -> {
            Store.Acc a = r.auth();
            JsonObject p = a.p.deepCopy();
            String name = r.s("fullName");
            if (r.p.containsKey("fullName")) {
                if (name == null) throw new ApiError(400, 61005, "Please enter your full name.");
                p.addProperty("fullName", name);
                int sp = name.lastIndexOf(' ');
                p.addProperty("firstName", sp < 0 ? name : name.substring(0, sp));
                p.addProperty("lastName", sp < 0 ? "" : name.substring(sp + 1));
            }
            if (r.s("gender") != null) {
                if (!List.of("Male", "Female").contains(r.s("gender"))) throw new ApiError(400, 61005, "Please choose Male or Female.");
                p.addProperty("gender", r.s("gender"));
            }
            if (r.s("birthDay") != null) {
                try {
                    LocalDate d = LocalDate.parse(r.s("birthDay"), Store.DMY);
                    if (d.isAfter(st.today())) throw new ApiError(400, 61005, "Your birthday cannot be in the future.");
                    p.addProperty("birthDay", d.format(Store.D));
                } catch (DateTimeParseException e) {
                    throw new ApiError(400, 61005, "Please enter your birthday as dd/MM/yyyy.");
                }
            }
            if (r.s("nationalId") != null) {
                if (!r.s("nationalId").matches("\\d{9}|\\d{12}")) throw new ApiError(400, 61005, "An ID number has 9 or 12 digits.");
                p.addProperty("nationalId", r.s("nationalId"));
            }
            byte[] avatar = r.files.get("avatar");
            if (avatar != null) {
                if (avatar.length == 0) throw new ApiError(400, 61005, "The picture is empty.");
                a.avatar = avatar;
                p.addProperty("avatar", s.restBase() + "user/avatar/" + J.s(p, "memberId") + "?v=" + st.nextId(""));
            }
            a.p = p;
            return J.o("message", "Your profile has been updated.", "statusCode", 1);
        });
        s.on("GET", "user/avatar/{memberId}", r -> {
            for (Store.Acc a : st.accounts.values())
                if (J.s(a.p, "memberId").equals(r.v[0]) && a.avatar != null) {
                    StubServer.send(r.ex, 200, "image/jpeg", a.avatar);
                    return Req.RAW;
                }
            throw new ApiError(404, 40400, "This picture could not be found.");
        });
        s.on("GET", "user/ranks", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.app.getAsJsonArray("ranks")) out.add(J.without((JsonObject) e, "rate"));
            return J.o("result", out);
        });
        s.on("PUT", "user/password/change", r -> {
            Store.Acc a = r.auth();
            String cur = r.need("currentPassword", "your current password"), next = r.need("newPassword", "a new password");
            if (!a.password.equals(cur)) throw new ApiError(400, 61006, "Your current password is not correct.");
            checkPassword(next);
            if (next.equals(cur)) throw new ApiError(400, 61005, "The new password must be different from the current one.");
            a.password = next;
            return J.o("message", "Your password has been changed. Please sign in again.", "statusCode", 1);
        });
        s.on("POST", "user/password/forget", r -> {
            Store.Acc a = st.accounts.get(Store.key(r.need("email", "your email")));
            if (a == null) throw new ApiError(404, 61010, "No account uses this email address.");
            a.password = "Tmp" + code(st);
            a.failed = 0;
            a.lockedUntil = 0;
            st.lastCodes.put(Store.key(a.email()), a.password);
            return J.o("message", "We have emailed you a new password. Sign in with it and change it in your profile.", "statusCode", 1);
        });
        s.on("POST", "user/email/change", r -> {
            Store.Acc a = r.auth();
            String email = Store.key(r.need("email", "your new email"));
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, 61005, "Please enter a valid email address.");
            if (email.equals(a.email())) throw new ApiError(400, 61005, "This is already your email address.");
            if (st.accounts.containsKey(email)) throw new ApiError(409, 61003, "This email address is already used by another account.");
            String code = code(st);
            st.emailCodes.put(a.email(), J.o("kind", "change", "email", email, "code", code, "expires", st.now() + 10 * MIN));
            st.lastCodes.put(email, code);
            return J.o("message", "We sent a 6-digit code to " + email + ".", "statusCode", 1);
        });
        s.on("POST", "user/email/verify", r -> {
            String code = r.need("code", "the code");
            Store.Acc me = r.user();
            for (Map.Entry<String, JsonObject> e : st.emailCodes.entrySet()) {
                JsonObject c = e.getValue();
                boolean mine = me != null && me.email().equals(e.getKey());
                if (!code.equals(J.s(c, "code")) || c.get("expires").getAsLong() < st.now()) continue;
                if (J.s(c, "kind").equals("change") && mine) {
                    st.emailCodes.remove(e.getKey());
                    changeEmail(st, me, J.s(c, "email"));
                    return J.o("message", "Your email address has been changed.", "statusCode", 1);
                }
                if (J.s(c, "kind").equals("activate")) {
                    st.emailCodes.remove(e.getKey());
                    st.accounts.get(e.getKey()).active = true;
                    return J.o("message", "Your account is now active. You can sign in.", "statusCode", 1);
                }
            }
            throw new ApiError(400, 61007, "The code is not correct or has expired.");
        });
        s.on("POST", "user/resend-active-code", r -> {
            Store.Acc a = st.accounts.get(Store.key(r.need("email", "your email")));
            if (a == null) throw new ApiError(404, 61010, "No account uses this email address.");
            if (a.active) throw new ApiError(400, 61011, "This account is already active.");
            sendActivation(st, a);
            return J.o("message", "We sent a new activation code to " + a.email() + ".", "statusCode", 1);
        });
        s.on("POST", "user/send-otp", r -> {
            checkSignUp(st, r);
            int count = sendOtp(st, r.s("phone"));
            return J.o("message", "We sent a 6-digit code to " + r.s("phone") + ".", "sender", st.otpSender, "url", "",
                    "sendCount", count, "countTime", OTP_SECONDS);
        });
        s.on("POST", "sms/send-otp", r -> {
            sendOtp(st, phone(r));
            return J.o("result", J.o("success", true));
        });
        s.on("POST", "sms/validate-otp", r -> {
            String phone = phone(r), pin = r.need("pinCode", "the code");
            JsonObject o = st.otps.get(phone);
            if (o == null || J.s(o, "code").isEmpty()) throw new ApiError(400, 75005, "Please ask for a code first.");
            if (J.i(o, "attempts", 0) >= OTP_TRIES) throw new ApiError(400, 75001, "You have entered a wrong code too many times. Please wait and ask for a new one.");
            if (o.get("expires").getAsLong() < st.now()) throw new ApiError(400, 75003, "The code has expired. Please ask for a new one.");
            if (!pin.equals(J.s(o, "code"))) {
                int tries = J.i(o, "attempts", 0) + 1;
                o.addProperty("attempts", tries);
                if (tries >= OTP_TRIES)
                    throw new ApiError(400, 75001, "You have entered a wrong code too many times. Please wait and ask for a new one.");
                throw new ApiError(400, 75004, "The code is not correct. " + left(OTP_TRIES - tries));
            }
            o.addProperty("code", "");
            st.verifiedPhones.put(phone, st.now());
            return J.o("result", J.o("success", true));
        });
        s.on("POST", "sms/logger", r -> {
            st.smsLog.add(J.o("phone", r.s("phone"), "pinCode", r.s("pinCode"), "message", r.s("message"), "at", st.nowTime().format(Store.DT)));
            return J.o("result", J.o("success", true));
        });
        s.on("POST", "user/sign-up", r -> {
            checkSignUp(st, r);
            String name = r.s("fullName");
            int sp = name.lastIndexOf(' ');
            Store.Acc a = new Store.Acc();
            a.password = r.s("password");
            int n = st.accounts.size() + 1;
            a.p = J.o("email", Store.key(r.s("email")), "phone", r.s("phone"), "fullName", name,
                    "firstName", sp < 0 ? name : name.substring(0, sp), "lastName", sp < 0 ? "" : name.substring(sp + 1),
                    "gender", r.s("gender") == null ? "" : r.s("gender"), "birthDay", r.s("birthDay") == null ? "" : r.s("birthDay"),
                    "address", val(r, "address"), "city", val(r, "city"), "suburb", val(r, "suburb"), "ward", val(r, "ward"),
                    "memberId", "M" + (100000 + n), "cardNumber", String.format("9000%06d", n), "earnedStars", 0, "expense", 0,
                    "avatar", "", "nationalId", "", "coordinate", val(r, "coordinate"));
            Long verified = st.verifiedPhones.remove(r.s("phone"));
            // Firebase checks its code on the phone itself; this stand-in takes the app's word for it
            a.active = verified != null && verified > st.now() - 30 * MIN || st.otpSender.equals("firebase");
            st.accounts.put(a.email(), a);
            if (a.active) return J.o("message", "Your account has been created. You can sign in now.", "statusCode", 1);
            sendActivation(st, a);
            return J.o("message", "Your account has been created. Enter the code we emailed to " + a.email() + " to activate it.", "statusCode", 1);
        });
        s.on("POST", "sso/login", r -> {
            Store.Acc a = r.auth();
            String qr = r.need("orderId", "the code from the QR");
            if (st.ssoLogins.containsKey(qr)) throw new ApiError(409, 61020, "This QR code has already been used. Please show a new one.");
            st.ssoLogins.put(qr, a.email());
            return J.o("message", "You are now signed in on the other screen.");
        });
        s.on("GET", "lcity", r -> J.o("result", places(st.cities.values())));
        s.on("GET", "ldistrict/{id}", r -> J.o("result", places(J.arr(Store.byId(st.cities, r.v[0], "city"), "districts"))));
        s.on("GET", "lward/{id}", r -> {
            for (JsonObject c : st.cities.values())
                for (JsonElement d : J.arr(c, "districts"))
                    if (J.s((JsonObject) d, "id").equals(r.v[0])) return J.o("result", places(J.arr((JsonObject) d, "wards")));
            throw new ApiError(404, 40400, "This district could not be found.");
        });
    }

    static ApiError locked(Store st) {
        return new ApiError(403, 61008, "Your account is locked. Please call " + J.s(st.app.getAsJsonObject("config").getAsJsonObject("support"), "phone") + " for help.");
    }

    static String left(int n) { return n == 1 ? "1 try left." : n + " tries left."; }

    static String code(Store st) { return String.format("%06d", st.random.nextInt(1_000_000)); }

    static String val(Req r, String k) { return r.s(k) == null ? "" : r.s(k); }

    static String phone(Req r) {
        String phone = r.need("phone", "your phone number");
        if (!phone.matches("0\\d{9}")) throw new ApiError(400, 61005, "Please enter a 10-digit phone number starting with 0.");
        return phone;
    }

    static void checkPassword(String pw) {
        if (pw.length() < 8) throw new ApiError(400, 61005, "The password must have at least 8 characters.");
    }

    static void checkSignUp(Store st, Req r) {
        r.need("fullName", "your full name");
        String email = r.need("email", "your email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, 61005, "Please enter a valid email address.");
        String phone = phone(r);
        checkPassword(r.need("password", "a password"));
        if (r.s("gender") != null && !List.of("Male", "Female").contains(r.s("gender"))) throw new ApiError(400, 61005, "Please choose Male or Female.");
        if (r.s("birthDay") != null)
            try {
                LocalDate.parse(r.s("birthDay"));
            } catch (DateTimeParseException e) {
                throw new ApiError(400, 61005, "Please enter a valid birthday.");
            }
        if (st.accounts.containsKey(Store.key(email))) throw new ApiError(409, 61003, "This email address is already used by another account.");
        if (st.find(phone) != null) throw new ApiError(409, 61004, "This phone number is already used by another account.");
    }

    /** Sends a new code: at most 3 per phone in 24 hours, then the phone is locked for 24 hours. */
    static int sendOtp(Store st, String phone) {
        JsonObject o = st.otps.computeIfAbsent(phone, k -> J.o("sends", new JsonArray(), "lockedUntil", 0L, "code", "", "expires", 0L, "attempts", 0));
        long now = st.now();
        if (o.get("lockedUntil").getAsLong() > now) throw new ApiError(429, 75002, "Too many codes were requested for this number. Please try again in 24 hours.");
        JsonArray sends = new JsonArray();
        for (JsonElement t : o.getAsJsonArray("sends")) if (t.getAsLong() > now - DAY) sends.add(t);
        if (sends.size() >= OTP_SENDS_PER_DAY) {
            o.addProperty("lockedUntil", now + DAY);
            throw new ApiError(429, 75002, "Too many codes were requested for this number. Please try again in 24 hours.");
        }
        sends.add(now);
        String code = code(st);
        o.add("sends", sends);
        o.addProperty("code", code);
        o.addProperty("expires", now + OTP_SECONDS * 1000L);
        o.addProperty("attempts", 0);
        st.lastCodes.put(phone, code);
        return sends.size();
    }

    static void sendActivation(Store st, Store.Acc a) {
        String code = code(st);
        st.emailCodes.put(a.email(), J.o("kind", "activate", "code", code, "expires", st.now() + 24 * 60 * MIN));
        st.lastCodes.put(a.email(), code);
    }

    static void changeEmail(Store st, Store.Acc a, String email) {
        String old = a.email();
        st.accounts.remove(old);
        a.p.addProperty("email", email);
        st.accounts.put(email, a);
        st.sessions.replaceAll((k, x) -> x.email().equals(old) ? new Store.Sess(email, x.token()) : x);
        st.launchUser.replaceAll((k, x) -> x.equals(old) ? email : x);
        st.devices.values().forEach(d -> { if (J.s(d, "email").equals(old)) d.addProperty("email", email); });
        st.orders.values().forEach(o -> { if (old.equals(o.email)) o.email = email; });
    }

    static List<JsonObject> places(Iterable<?> items) {
        List<JsonObject> out = new ArrayList<>();
        int i = 0;
        for (Object e : items) {
            JsonObject o = (JsonObject) e;
            out.add(J.o("id", J.s(o, "id"), "name", J.s(o, "name"), "order", J.i(o, "order", ++i)));
        }
        return out;
    }
}
