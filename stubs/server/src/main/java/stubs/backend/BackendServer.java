/*
 * Stand-in for the app's REST backend (app/network/BriveToApi.kt and RefreshTokenApi.kt), for runs
 * and tests on this machine. JDK only (com.sun.net.httpserver), state in memory, seed data
 * (countries, numbers, plans, FAQ, terms) from seed.json beside this class. One-time codes, which
 * the real service sends by SMS, are printed on this console.
 *
 * Start:  java -cp <classes> stubs.backend.BackendServer [port]   (default 8080)
 * The app reaches it with -Dbriveto.api.url=http://127.0.0.1:<port>/api/
 * Tests:  BackendServer s = BackendServer.start(0); s.baseUrl(); BackendServer.lastOtp("12025550199");
 *         BackendServer.expireAccessTokens(); s.stop();
 */
package stubs.backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    static final long OTP_TTL = 5 * 60_000L, ACCESS_TTL = 60 * 60_000L, REFRESH_TTL = 30 * 24 * 3600_000L;
    static final long RESERVATION_TTL = 30 * 60_000L;

    private static volatile BackendServer running;

    static final class User {
        long id;
        String fullName, phoneCode, phoneNumber, password, otp, otpPurpose;
        boolean verified;
        long otpExpiry;
        Num reserved;
        final List<Notice> notices = new ArrayList<>();
    }

    static final class Num {
        String phoneNumber, display;
        Map<String, Object> country;
        User reservedBy;
        long reservedAt;
        Sub sub;
    }

    static final class Sub {
        long id, start, end, created, updated, suspendDate;
        User user;
        Num num;
        Map<String, Object> plan;
        String purchaseToken, orderId, linkedToken;
        boolean autoRenewing, suspended;
    }

    static final class Session {
        User user;
        String access, refresh;
        long accessExpiry, refreshExpiry;
    }

    static final class Notice {
        long id, created;
        String title, message;
        boolean read;
    }

    /** Error answer: the app's envelope with a non-2xx status, or a bare 401. */
    static final class ApiError extends RuntimeException {
        final int status, code;
        final String title;
        Object data;

        ApiError(int status, int code, String title, String message) {
            super(message);
            this.status = status;
            this.code = code;
            this.title = title;
        }
    }

    /** Success answer: responseCode, message, data and totalCount of the envelope. */
    static final class Reply {
        final int code, total;
        final String title, message;
        final Object data;

        Reply(int code, String message, Object data, int total) {
            this(code, "Success", message, data, total);
        }

        Reply(int code, String title, String message, Object data, int total) {
            this.code = code;
            this.title = title;
            this.message = message;
            this.data = data;
            this.total = total;
        }
    }

    private final List<Map<String, Object>> countries = new ArrayList<>();
    private final Map<String, Num> numbers = new LinkedHashMap<>();
    private final List<Object> plans, faqs;
    private final Object terms;
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<Sub> subs = new ArrayList<>();
    private final Map<String, Object[]> pendingSwitches = new HashMap<>();
    private final List<Map<String, Object>> helpMessages = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;
    private HttpServer http;
    private ExecutorService executor;

    @SuppressWarnings("unchecked")
    private BackendServer() throws IOException {
        Map<String, Object> seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = (Map<String, Object>) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        for (Object o : (List<Object>) seed.get("countries")) {
            Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) o);
            for (Object n : (List<Object>) c.remove("numbers")) {
                Num num = new Num();
                num.phoneNumber = (String) ((List<Object>) n).get(0);
                num.display = (String) ((List<Object>) n).get(1);
                num.country = c;
                numbers.put(num.phoneNumber, num);
            }
            countries.add(c);
        }
        plans = (List<Object>) seed.get("plans");
        faqs = (List<Object>) seed.get("faqs");
        terms = seed.get("terms");
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one); see port() and stop(). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/api/", s::handle);
        s.http.start();
        running = s;
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's briveto.api.url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (running == this) running = null;
    }

    /** The code an account has pending (key: phone code and number, e.g. "12025550199"), or null. */
    public static String lastOtp(String phone) {
        BackendServer s = running;
        if (s == null) return null;
        synchronized (s) {
            User u = s.users.get(Long.parseLong(phone.replaceAll("\\D", "")));
            return u == null ? null : u.otp;
        }
    }

    /** Ends every access token now (refresh tokens stay valid), as when a session times out. */
    public static void expireAccessTokens() {
        BackendServer s = running;
        if (s == null) return;
        synchronized (s) {
            for (Session session : s.sessions.values()) session.accessExpiry = 0;
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Briveto backend stand-in listening on port " + s.port() + ": " + s.baseUrl());
    }

    // ---- HTTP plumbing ----

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        int status = 200;
        Map<String, Object> envelope;
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object body = text.isBlank() ? null : Json.parse(text);
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(pair.substring(0, eq),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            Reply r;
            synchronized (this) {
                r = route(method, path, query,
                        body instanceof Map ? (Map<String, Object>) body : new HashMap<>(), ex.getRequestHeaders());
            }
            envelope = envelope(r.code, r.title, r.message, "", r.data, r.total);
        } catch (ApiError e) {
            status = e.status;
            envelope = e.code == 0 ? null : envelope(e.code, e.title, e.getMessage(), e.title, e.data, 0);
        } catch (IllegalArgumentException e) {
            status = 400;
            envelope = envelope(40000, "Bad request", e.getMessage(), "Bad request", null, 0);
        } catch (RuntimeException e) {
            status = 500;
            envelope = envelope(50000, "Server error", "Something went wrong", e.toString(), null, 0);
        }
        System.out.println(method + " /api/" + path + " -> " + status);
        if (envelope == null) {
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        byte[] out = Json.write(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> envelope(int code, String title, String message, String developerMessage,
                                                Object data, int total) {
        return map("action", 0, "title", title, "message", message, "responseCode", code,
                "developerMessage", developerMessage, "data", data, "totalCount", total);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Reply ok(Object data) {
        return new Reply(200, "Success", data, data instanceof List ? ((List<?>) data).size() : 0);
    }

    static Reply ok(String message, Object data) {
        return new Reply(200, message, data, 0);
    }

    static ApiError fail(int status, int code, String title, String message) {
        return new ApiError(status, code, title, message);
    }

    private Reply route(String m, String p, Map<String, String> q, Map<String, Object> b, Headers h) {
        switch (m + " " + p) {
            case "POST v2/user/auth/register": return register(b);
            case "POST v2/user/auth/verify": return verify(b);
            case "POST v2/user/auth/resendRegisterOtp": return resendOtp(b, "register");
            case "POST v1/user/auth/signin": return signIn(b);
            case "POST v2/user/auth/forgetPassword": return forgetPassword(b);
            case "POST v2/user/auth/resendForgetOtp": return resendOtp(b, "reset");
            case "POST v1/user/auth/validateResetOtp": return validateResetOtp(b);
            case "POST v1/user/auth/resetPassword": return resetPassword(b);
            case "POST v1/user/auth/refreshToken": return refreshToken(h.getFirst("refreshToken"));
            case "GET v1/getPlans": return ok(plans);
            case "GET v1/country": return ok(countries);
            case "GET v1/faqs": return ok(faqs);
            case "GET v1/terms": return ok(terms);
            default:
        }
        if (m.equals("GET") && p.startsWith("v1/phonenumber/country/pageable/")) {
            return availableNumbers(p.substring(p.lastIndexOf('/') + 1), q, user(h, false));
        }
        User u = user(h, true);
        switch (m + " " + p) {
            // The request body is ignored and nothing about the device is stored. The call only
            // needs a valid access token to get a 200.
            case "PUT v1/userDevice": return ok(null);
            case "GET v1/info": return ok(userInfo(u, null));
            case "PUT v1/user/info": return updateName(u, b);
            case "POST v1/user/changePassword": return changePassword(u, b);
            case "GET v1/user/logout": return logout(h);
            case "DELETE v1/user/deleteAccount": return deleteAccount(u);
            case "GET v1/notification": return notifications(u, q);
            case "PUT v1/notification/update-read-notification":
                for (Notice n : u.notices) n.read = Boolean.parseBoolean(q.get("isRead"));
                return ok(null);
            case "GET v1/notification/total-unread":
                return ok((int) u.notices.stream().filter(n -> !n.read).count());
            case "POST v1/help-center": return helpCenter(u, b);
            case "POST v1/android/validate/": return validate(u, null, b);
            case "PUT v1/user-subscription/switch-phone-number": return switchNumber(u, str(b, "responseToken"));
            default:
        }
        String last = p.substring(p.lastIndexOf('/') + 1);
        if (m.equals("POST") && p.startsWith("v1/android/validate/")) return validate(u, last, b);
        if (m.equals("POST") && p.startsWith("v1/reserve/")) return reserve(u, last);
        if (m.equals("PUT") && p.startsWith("v1/user-subscription/pause/yes/phone/")) return pause(u, last, true);
        if (m.equals("PUT") && p.startsWith("v1/user-subscription/pause/no/phone/")) return pause(u, last, false);
        throw fail(404, 40400, "Not found", "No endpoint " + m + " /api/" + p);
    }

    static String str(Map<String, Object> b, String key) {
        Object v = b.get(key);
        return v == null ? "" : v.toString().trim();
    }

    static long num(Map<String, Object> b, String key) {
        Object v = b.get(key);
        if (v == null) return 0;
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return Long.parseLong(str(b, key));
        } catch (NumberFormatException e) {
            throw fail(400, 40000, "Bad request", key + " must be a number");
        }
    }

    static void require(Map<String, Object> b, String... keys) {
        for (String k : keys) {
            if (str(b, k).isEmpty()) throw fail(400, 40000, "Missing field", k + " is required");
        }
    }

    static void checkPassword(String password) {
        if (password.length() < 6 || password.matches(".*\\s.*")) {
            throw fail(400, 40007, "Weak password", "The password needs at least 6 characters and no spaces");
        }
    }

    // ---- accounts ----

    /** The account id is the phone code and number as one number (what the app keeps as user_id). */
    static long accountId(Map<String, Object> b) {
        String number = str(b, "phoneNumber").replaceAll("\\D", "");
        if (number.startsWith("0")) number = number.substring(1);
        String digits = str(b, "phoneCode").replaceAll("\\D", "") + number;
        if (digits.isEmpty() || digits.length() > 18) throw fail(400, 40000, "Bad request", "Invalid phone number");
        return Long.parseLong(digits);
    }

    private User byId(long id) {
        User u = users.get(id);
        if (u == null) throw fail(404, 40400, "Not found", "No account with this id");
        return u;
    }

    private User user(Headers h, boolean required) {
        String auth = h.getFirst("Authorization");
        Session s = auth != null && auth.startsWith("Bearer ") ? sessions.get(auth.substring(7).trim()) : null;
        long now = System.currentTimeMillis();
        // Only an access token is taken as Bearer.
        boolean valid = s != null && auth.substring(7).trim().equals(s.access) && now < s.accessExpiry;
        if (valid) return s.user;
        if (required) throw fail(401, 0, null, null);
        return null;
    }

    private Session newSession(User u) {
        Session s = new Session();
        s.user = u;
        s.access = token();
        s.refresh = token();
        s.accessExpiry = System.currentTimeMillis() + ACCESS_TTL;
        s.refreshExpiry = System.currentTimeMillis() + REFRESH_TTL;
        sessions.put(s.access, s);
        sessions.put(s.refresh, s);
        return s;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private void sendOtp(User u, String purpose) {
        u.otp = String.format("%06d", random.nextInt(1_000_000));
        u.otpPurpose = purpose;
        u.otpExpiry = System.currentTimeMillis() + OTP_TTL;
        System.out.println("SMS to +" + u.id + ": your Briveto " + purpose + " code is " + u.otp
                + " (valid " + OTP_TTL / 60_000 + " minutes)");
    }

    private static void checkOtp(User u, String purpose, String otp, boolean consume) {
        if (u.otp == null || !u.otpPurpose.equals(purpose) || !u.otp.equals(otp)) {
            throw fail(400, 40003, "Invalid code", "The verification code is not correct");
        }
        if (System.currentTimeMillis() > u.otpExpiry) {
            throw fail(400, 40004, "Code expired", "The verification code has expired, ask for a new one");
        }
        if (consume) u.otp = null;
    }

    private Reply register(Map<String, Object> b) {
        // grecaptchaResponse only has to be non-empty here, as in the other routes that require
        // it. No reCAPTCHA verification is made, so any text passes.
        require(b, "fullName", "password", "phoneCode", "phoneNumber", "grecaptchaResponse");
        checkPassword(str(b, "password"));
        long id = accountId(b);
        User u = users.get(id);
        if (u != null && u.verified) {
            throw fail(409, 40009, "Account exists", "This phone number already has an account, sign in instead");
        }
        if (u == null) u = new User();
        u.id = id;
        u.fullName = str(b, "fullName");
        u.password = str(b, "password");
        u.phoneCode = str(b, "phoneCode").replaceAll("\\D", "");
        u.phoneNumber = String.valueOf(id).substring(u.phoneCode.length());
        users.put(id, u);
        sendOtp(u, "register");
        return ok("Account created, enter the code we sent by SMS", userInfo(u, null));
    }

    private Reply verify(Map<String, Object> b) {
        require(b, "otp", "userId", "grecaptchaResponse");
        User u = byId(num(b, "userId"));
        checkOtp(u, "register", str(b, "otp"), true);
        u.verified = true;
        notify(u, "Welcome to Briveto", "Your account is ready. Pick a country and a number to get started.");
        return ok(userInfo(u, newSession(u)));
    }

    private Reply resendOtp(Map<String, Object> b, String purpose) {
        require(b, "userId", "grecaptchaResponse");
        User u = byId(num(b, "userId"));
        if (purpose.equals("register") && u.verified) {
            throw fail(409, 40010, "Already verified", "This account is already verified");
        }
        sendOtp(u, purpose);
        return ok("A new code has been sent", null);
    }

    private Reply signIn(Map<String, Object> b) {
        require(b, "password", "phoneCode", "phoneNumber", "grecaptchaResponse");
        User u = users.get(accountId(b));
        if (u == null || !u.password.equals(str(b, "password"))) {
            throw fail(400, 40002, "Sign in failed", "Wrong phone number or password");
        }
        if (!u.verified) {
            sendOtp(u, "register");
            ApiError unverified = fail(403, 40001, "Account not verified", "Enter the code we sent by SMS to verify your account");
            unverified.data = map("id", u.id);
            throw unverified;
        }
        return ok(userInfo(u, newSession(u)));
    }

    private Reply forgetPassword(Map<String, Object> b) {
        require(b, "phoneCode", "phoneNumber", "grecaptchaResponse");
        User u = users.get(accountId(b));
        if (u == null) throw fail(404, 40400, "Not found", "No account with this phone number");
        sendOtp(u, "reset");
        return ok("We sent you a code by SMS", map("userId", u.id, "otp", null));
    }

    private Reply validateResetOtp(Map<String, Object> b) {
        require(b, "otp", "userId", "grecaptchaResponse");
        checkOtp(byId(num(b, "userId")), "reset", str(b, "otp"), false);
        return ok("Code accepted", null);
    }

    private Reply resetPassword(Map<String, Object> b) {
        require(b, "newPassword", "otp", "userId");
        User u = byId(num(b, "userId"));
        checkOtp(u, "reset", str(b, "otp"), false);
        checkPassword(str(b, "newPassword"));
        u.otp = null;
        u.password = str(b, "newPassword");
        sessions.values().removeIf(s -> s.user == u);
        return ok("Your password has been reset, sign in with the new one", null);
    }

    private Reply refreshToken(String refresh) {
        Session s = refresh == null ? null : sessions.get(refresh);
        if (s == null || !refresh.equals(s.refresh) || System.currentTimeMillis() > s.refreshExpiry) {
            throw fail(401, 40100, "Session expired", "Your session has expired, please sign in again");
        }
        sessions.remove(s.access);
        // The old refresh token lives on for half a minute, so that requests refreshing at the same time all succeed.
        s.refreshExpiry = Math.min(s.refreshExpiry, System.currentTimeMillis() + 30_000L);
        Session n = newSession(s.user);
        return ok(map("token", n.access, "refreshToken", n.refresh));
    }

    private Reply updateName(User u, Map<String, Object> b) {
        require(b, "fullName");
        u.fullName = str(b, "fullName");
        return ok("Your name has been updated", userInfo(u, null));
    }

    private Reply changePassword(User u, Map<String, Object> b) {
        require(b, "password", "newPassword");
        if (!u.password.equals(str(b, "password"))) {
            throw fail(400, 40008, "Wrong password", "The current password is not correct");
        }
        checkPassword(str(b, "newPassword"));
        u.password = str(b, "newPassword");
        return ok("Your password has been updated", null);
    }

    private Reply logout(Headers h) {
        Session s = sessions.get(h.getFirst("Authorization").substring(7).trim());
        sessions.remove(s.access);
        sessions.remove(s.refresh);
        return ok("You have been signed out", null);
    }

    private Reply deleteAccount(User u) {
        sessions.values().removeIf(s -> s.user == u);
        pendingSwitches.values().removeIf(p -> p[1] == u || ((Sub) p[0]).user == u);
        for (Num n : numbers.values()) {
            if (n.reservedBy == u) n.reservedBy = null;
        }
        subs.removeIf(s -> {
            if (s.user == u) s.num.sub = null;
            return s.user == u;
        });
        users.remove(u.id);
        return ok("Your account has been deleted", null);
    }

    private String isoOf(String phoneCode) {
        for (Map<String, Object> c : countries) {
            if (phoneCode.equals(c.get("countryCode"))) return (String) c.get("isoCountry");
        }
        return "";
    }

    private Map<String, Object> userJson(User u) {
        return map("id", u.id, "fullName", u.fullName, "phoneCode", u.phoneCode, "countryCode", isoOf(u.phoneCode),
                "phoneNumber", u.phoneNumber, "isVerified", u.verified);
    }

    /** UserInfoResponse, or RegisterLoginResponse when a session is given. */
    private Map<String, Object> userInfo(User u, Session s) {
        Map<String, Object> m = userJson(u);
        if (s != null) {
            m.put("token", s.access);
            m.put("refreshToken", s.refresh);
        }
        List<Object> list = new ArrayList<>();
        for (Sub sub : subs) {
            if (sub.user == u) list.add(subscriptionJson(sub));
        }
        m.put("subscriptions", list);
        return m;
    }

    // ---- numbers and subscriptions ----

    private boolean freeFor(Num n, User u) {
        return n.sub == null && (n.reservedBy == null || n.reservedBy == u
                || System.currentTimeMillis() > n.reservedAt + RESERVATION_TTL);
    }

    private Reply availableNumbers(String countryId, Map<String, String> q, User u) {
        String search = q.getOrDefault("search", "").replaceAll("\\D", "");
        int page = page(q), size = size(q, 20);
        if (countries.stream().noneMatch(c -> String.valueOf(c.get("id")).equals(countryId))) {
            throw fail(404, 40400, "Not found", "Unknown country");
        }
        List<Object> found = new ArrayList<>();
        for (Num n : numbers.values()) {
            if (String.valueOf(n.country.get("id")).equals(countryId) && freeFor(n, u)
                    && n.phoneNumber.contains(search)) {
                found.add(map("phoneNumber", n.phoneNumber, "phoneDisplay", n.display, "country", n.country,
                        "plan", null, "subscribed", false));
            }
        }
        List<Object> pageItems = found.subList(Math.min(found.size(), page * size),
                Math.min(found.size(), page * size + size));
        return new Reply(200, "Success", new ArrayList<>(pageItems), found.size());
    }

    private Num number(String phoneNumber) {
        Num n = numbers.get(phoneNumber.replaceAll("\\D", ""));
        if (n == null) throw fail(404, 40400, "Not found", "Unknown number " + phoneNumber);
        return n;
    }

    private Reply reserve(User u, String phoneNumber) {
        Num n = number(phoneNumber);
        if ((n.sub != null && n.sub.user == u) || (n.sub == null && n.reservedBy == u)) {
            throw fail(409, 20001, "Already reserved", "You already hold this number");
        }
        if (!freeFor(n, u)) throw fail(409, 40900, "Number taken", "This number is no longer available");
        if (u.reserved != null && u.reserved.reservedBy == u) u.reserved.reservedBy = null;
        n.reservedBy = u;
        n.reservedAt = System.currentTimeMillis();
        u.reserved = n;
        return ok("Number reserved", map("userReserveNumberId", nextId++, "userId", String.valueOf(u.id),
                "phoneId", n.phoneNumber, "createdAt", date(n.reservedAt),
                "updatedAt", null));
    }

    @SuppressWarnings("unchecked")
    private static int planTypeId(Map<String, Object> plan) {
        return ((Number) ((Map<String, Object>) plan.get("planType")).get("planTypeId")).intValue();
    }

    private void applyPurchase(Sub sub, Map<String, Object> plan, Map<String, Object> b) {
        long now = System.currentTimeMillis();
        long time = num(b, "purchaseTime") > 0 ? num(b, "purchaseTime") : now;
        ZonedDateTime start = Instant.ofEpochMilli(time).atZone(ZoneOffset.UTC);
        int type = planTypeId(plan);
        sub.plan = plan;
        sub.purchaseToken = str(b, "purchaseToken");
        sub.orderId = str(b, "orderId");
        sub.autoRenewing = Boolean.TRUE.equals(b.get("autoRenewing"));
        sub.start = time;
        // The period from the purchase time; an auto-renewing one has renewed up to the current period.
        ZonedDateTime end = start;
        do {
            end = type == 3 ? end.plusYears(1) : type == 4 && end == start ? end.plusDays(3) : end.plusMonths(1);
        } while (sub.autoRenewing && end.toInstant().toEpochMilli() < now);
        sub.end = end.toInstant().toEpochMilli();
        sub.updated = now;
    }

    @SuppressWarnings("unchecked")
    private Reply validate(User u, String phoneNumber, Map<String, Object> b) {
        // The purchase is taken on the request's word. Any non-empty purchaseToken with a
        // catalogue productId and purchaseState 0 passes, and Google Play is never asked about it.
        require(b, "purchaseToken", "productId");
        Map<String, Object> plan = null;
        for (Object o : plans) {
            if (str(b, "productId").equals(((Map<?, ?>) o).get("planAndroid"))) plan = (Map<String, Object>) o;
        }
        if (plan == null) throw fail(400, 40005, "Invalid purchase", "Unknown product " + str(b, "productId"));
        if (num(b, "purchaseState") != 0) throw fail(400, 40005, "Invalid purchase", "The purchase is not completed");
        // A number outside the catalogue (the app sends the user's own phone on upgrade) names none.
        Num target = phoneNumber == null ? null : numbers.get(phoneNumber.replaceAll("\\D", ""));
        Sub sub = subs.stream().filter(s -> s.purchaseToken.equals(str(b, "purchaseToken"))).findFirst().orElse(null);
        if (sub != null) {
            if (sub.user == u && (target == null || target == sub.num)) {
                return new Reply(20037, "Your subscription is active", verification(sub, null), 0);
            }
            String responseToken = token();
            pendingSwitches.put(responseToken, new Object[] {sub, u, target});
            return new Reply(20035, "Purchase already in use", "This purchase is linked to +" + sub.num.phoneNumber
                    + ". Restore it to this account?", verification(sub, responseToken), 0);
        }
        if (target != null && target.sub != null && target.sub.user != u) {
            throw fail(409, 40900, "Number taken", "This number is no longer available");
        }
        Sub existing = target != null ? target.sub
                : subs.stream().filter(s -> s.user == u).findFirst().orElse(null);
        if (existing != null) {
            // A new purchase token on a held number: renewal or plan change (e.g. monthly to yearly).
            existing.linkedToken = existing.purchaseToken;
            applyPurchase(existing, plan, b);
            notify(u, "Plan updated", "+" + existing.num.phoneNumber + " is now on the " + plan.get("name") + " plan.");
            return new Reply(200, "Purchase verified", verification(existing, null), 0);
        }
        if (target == null) target = u.reserved;
        if (target == null || !freeFor(target, u)) {
            throw fail(400, 40011, "No number", "Reserve a number before subscribing");
        }
        sub = new Sub();
        sub.id = nextId++;
        sub.user = u;
        sub.num = target;
        sub.created = System.currentTimeMillis();
        applyPurchase(sub, plan, b);
        subs.add(sub);
        target.sub = sub;
        target.reservedBy = null;
        if (u.reserved == target) u.reserved = null;
        notify(u, "Your number is active", "+" + target.phoneNumber + " is ready to use on the " + plan.get("name") + " plan.");
        return new Reply(200, "Purchase verified", verification(sub, null), 0);
    }

    private Reply switchNumber(User u, String responseToken) {
        Object[] pending = pendingSwitches.get(responseToken);
        if (pending == null || pending[1] != u) throw fail(404, 40400, "Not found", "Nothing to restore");
        pendingSwitches.remove(responseToken);
        Sub sub = (Sub) pending[0];
        Num target = (Num) pending[2];
        if (target != null && target != sub.num && freeFor(target, u)) {
            sub.num.sub = null;
            sub.num = target;
            target.sub = sub;
            target.reservedBy = null;
        }
        if (u.reserved == sub.num) u.reserved = null;
        sub.user = u;
        sub.updated = System.currentTimeMillis();
        notify(u, "Subscription restored", "+" + sub.num.phoneNumber + " is now linked to your account.");
        return ok("Your subscription has been restored", null);
    }

    private Reply pause(User u, String phoneNumber, boolean suspend) {
        Sub sub = subs.stream().filter(s -> s.user == u && s.num.phoneNumber.equals(phoneNumber.replaceAll("\\D", "")))
                .findFirst().orElseThrow(() -> fail(404, 40400, "Not found", "You have no subscription for this number"));
        if (sub.suspended == suspend) {
            throw fail(409, suspend ? 40012 : 40013, "Nothing to change",
                    suspend ? "The service is already suspended" : "The service is not suspended");
        }
        sub.suspended = suspend;
        sub.suspendDate = suspend ? System.currentTimeMillis() : 0;
        sub.updated = System.currentTimeMillis();
        notify(u, suspend ? "Service suspended" : "Service resumed",
                "+" + sub.num.phoneNumber + (suspend ? " is suspended." : " is active again."));
        return ok(suspend ? "Your service has been suspended" : "Your service has been resumed", null);
    }

    private static int page(Map<String, String> q) {
        return Math.min(100_000, Math.max(0, Integer.parseInt(q.getOrDefault("page", "0"))));
    }

    private static int size(Map<String, String> q, int byDefault) {
        return Math.max(1, Math.min(100, Integer.parseInt(q.getOrDefault("size", String.valueOf(byDefault)))));
    }

    private static String date(long millis) {
        return DATE.format(Instant.ofEpochMilli(millis));
    }

    private Map<String, Object> subscriptionJson(Sub s) {
        long now = System.currentTimeMillis();
        // priceCurrencyCode, cancelReason, purchaseType and acknowledgementState are the same for
        // every subscription, whatever was bought. In Google Play's subscriptionPurchase resource,
        // purchaseType 0 marks a test purchase and acknowledgementState 1 an acknowledged one.
        return map("id", s.id, "user", userJson(s.user),
                "phoneNumbers", map("phoneNumber", s.num.phoneNumber, "country", s.num.country, "plan", s.plan,
                        "subscribed", true),
                "isIos", false, "plan", s.plan, "iosSubscriptionEntity", null,
                "androidSubscriptionEntity", map("userSubscriptionId", s.id, "startDate", date(s.start),
                        "endDate", date(s.end), "autoRenewing", s.autoRenewing, "priceCurrencyCode", "USD",
                        "priceAmountMicros", String.valueOf(Math.round(((Number) s.plan.get("price")).doubleValue() * 1e6)),
                        "countryCode", s.num.country.get("isoCountry"), "developerPayload", "", "cancelReason", 0,
                        "orderId", s.orderId, "purchaseType", 0, "acknowledgementState", 1,
                        "kind", "androidpublisher#subscriptionPurchase", "createdAt", date(s.created),
                        "updatedAt", date(s.updated), "linkedPurchaseToken", s.linkedToken,
                        "purchaseToken", s.purchaseToken, "retentionStartDate", null, "retentionPeriod", null),
                "active", now < s.end && !s.suspended, "isSuspend", s.suspended,
                "suspendDate", s.suspended ? date(s.suspendDate) : null);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> verification(Sub s, String responseToken) {
        Map<String, Object> sub = subscriptionJson(s);
        Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) sub.get("androidSubscriptionEntity"));
        m.remove("linkedPurchaseToken");
        m.put("subscriptionId", map("id", s.id, "user", sub.get("user"), "phoneNumbers", sub.get("phoneNumbers"),
                "isIos", false, "active", System.currentTimeMillis() < s.end));
        m.put("responseToken", responseToken);
        return m;
    }

    // ---- notifications, help centre ----

    private void notify(User u, String title, String message) {
        Notice n = new Notice();
        n.id = nextId++;
        n.title = title;
        n.message = message;
        n.created = System.currentTimeMillis();
        u.notices.add(0, n);
    }

    private Reply notifications(User u, Map<String, String> q) {
        int page = page(q), size = size(q, 15);
        List<Object> list = new ArrayList<>();
        for (int i = page * size; i < Math.min(u.notices.size(), page * size + size); i++) {
            Notice n = u.notices.get(i);
            list.add(map("id", n.id, "title", n.title, "message", n.message, "createdDate", date(n.created)));
        }
        return new Reply(200, "Success", list, u.notices.size());
    }

    private Reply helpCenter(User u, Map<String, Object> b) {
        require(b, "email", "message");
        if (!str(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fail(400, 40000, "Invalid email", "Please enter a valid email");
        }
        helpMessages.add(map("userId", u.id, "email", str(b, "email"), "title", str(b, "title"),
                "message", str(b, "message"), "createdDate", date(System.currentTimeMillis())));
        System.out.println("Help centre message #" + helpMessages.size() + " from +" + u.id + " <" + str(b, "email") + ">: "
                + str(b, "message"));
        return ok("Thank you, our support team will contact you soon", null);
    }
}
