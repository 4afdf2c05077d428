/*
 * Stand-in for the app's music API server (https://api.example/), its oauth2 server
 * (https://oauth2.musicapp.example/) and its image/file hosts (files.host.example, images.example,
 * cdn.example, static.example), which can't be had here. The hosts file from make-certs.sh maps all
 * those names to 127.0.0.1, where this one HTTPS server answers: API calls are routed by path, file
 * hosts by the Host header. Music comes from music.json beside this file; users, tokens,
 * collections and view counts are kept in memory while it runs.
 * Run: java [-Dstub.port=443] stubs/server/MusicApiServer.java <dir holding server.p12>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.*;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * All mutable state is static. Nothing reads the track list until main has loaded and sorted it.
 * The user maps, each user's collection and the view counts change only inside api, and handle
 * runs api under one lock on the class.
 */
public class MusicApiServer {
    /** Items per page; pageNo starts at 1. */
    static final int PAGE = 5;
    /**
     * Requests whose Host header, once any port is dropped, names one of these get file bytes;
     * every other host goes to the API router.
     */
    static final Set<String> FILE_HOSTS = Set.of("files.host.example", "images.example", "cdn.example", "static.example");
    static final List<Map<String, Object>> music = new ArrayList<>();
    /**
     * byCode keeps one user per login code for as long as the server runs. byAccess and byRefresh
     * hold only each user's current tokens, because issue removes the old ones.
     */
    static final Map<String, User> byCode = new HashMap<>(), byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    static final SecureRandom random = new SecureRandom();

    /**
     * collected keeps insertion order, and collectList reverses it. Adding an id that is already
     * present keeps it in its old place.
     */
    static class User {
        String id, code, access, refresh;
        final LinkedHashSet<String> collected = new LinkedHashSet<>();
    }

    /**
     * The track list is complete and sorted before the server starts, so no request sees it
     * half-built.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        String src = System.getProperty("jdk.launcher.sourcefile", "stubs/server/MusicApiServer.java");
        // Each brace pair with no braces inside counts as one track, so music.json must hold flat
        // objects only.
        Matcher o = Pattern.compile("\\{[^{}]*\\}").matcher(Files.readString(Path.of(src).resolveSibling("music.json")));
        while (o.find()) { // flat objects of string, integer and boolean fields
            Map<String, Object> m = new LinkedHashMap<>();
            // Group 1 is the key. Group 2 is either a quoted string with backslash escapes or a
            // bare token of word characters, dots and minus signs.
            Matcher f = Pattern.compile("\"(\\w+)\"\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|[-\\w.]+)").matcher(o.group());
            while (f.find()) {
                String v = f.group(2);
                // Quoted values lose their quotes, and only the escaped quote and backslash are
                // undone. Bare digit runs become Integer, and a run beyond int range throws and
                // stops start-up. Any other token becomes Boolean, TRUE only for true, so null or
                // 1.5 gives FALSE.
                m.put(f.group(1), v.startsWith("\"") ? v.substring(1, v.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\")
                        : v.matches("-?\\d+") ? (Object) Integer.valueOf(v) : (Object) Boolean.valueOf(v));
            }
            music.add(m);
        }
        // Dates are compared as text, so the order is newest first only when text order is time
        // order. A track without a date makes the comparator throw.
        music.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("date")).reversed()); // latest first
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        // args[0] is the directory that holds server.p12. The same password opens the keystore and
        // its key.
        try (InputStream in = Files.newInputStream(Path.of(args[0], "server.p12"))) { ks.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // The server binds only the loopback interface. The port comes from the stub.port
        // property, 443 by default, and backlog 0 leaves the system default.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.port", 443)), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", MusicApiServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("music API stand-in on https://127.0.0.1:" + server.getAddress().getPort() + " with " + music.size() + " tracks");
    }

    static void handle(HttpExchange x) throws IOException {
        // A missing Host header becomes the text null, which matches no file host and so goes to
        // the API. A trailing port is dropped so the host names still match.
        String host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
        System.out.println(method + " https://" + host + x.getRequestURI());
        try {
            byte[] body;
            String type = "application/json; charset=utf-8";
            if (FILE_HOSTS.contains(host)) {
                if (path.endsWith(".mp3")) { // track link: a few bytes of an MP3 (ID3 header)
                    body = new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0};
                    type = "audio/mpeg";
                } else {
                    // Any other path on a file host, such as a cover or avatar, gets a generated
                    // PNG.
                    body = png(path);
                    type = "image/png";
                }
            } else {
                // Query parameters are read first, then form fields from the body overwrite any of
                // the same name.
                Map<String, String> p = params(x.getRequestURI().getRawQuery());
                p.putAll(params(new String(x.getRequestBody().readAllBytes(), UTF_8))); // form fields
                String answer;
                // Holding one lock for both routing and JSON writing keeps users, tokens,
                // collections and view counts consistent across the pool threads.
                synchronized (MusicApiServer.class) {
                    // Leading slashes are stripped, so "/music/v2/latest" becomes the route key
                    // "GET music/v2/latest".
                    answer = json(api(method, path.replaceAll("^/+", ""), p, x.getRequestHeaders().getFirst("Authorization")));
                }
                body = answer.getBytes(UTF_8);
                x.getResponseHeaders().set("Cache-Control", "no-store");
            }
            x.getResponseHeaders().set("Content-Type", type);
            // Every answer is sent as HTTP 200, errors included, and the outcome is in the JSON
            // statusCode. The length is known up front because the body is built in full first.
            x.sendResponseHeaders(200, body.length);
            try (OutputStream out = x.getResponseBody()) { out.write(body); }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * The caller is resolved before the switch. denied is ready for routes that need a login, and
     * the public routes ignore it.
     */
    static Map<String, Object> api(String method, String path, Map<String, String> p, String auth) {
        String route = method + " " + path;
        User u = user(auth);
        Map<String, Object> denied = u == null ? fail(401, "Please log in first") : null;
        // matches needs the whole path, so only "music/view/<id>" or "user/collect/<id>" qualify.
        // The id segment becomes {id} in the switch key, e.g. "PUT user/collect/7" is routed as
        // "PUT user/collect/{id}".
        Matcher id = Pattern.compile("(?:music/view|user/collect)/([^/]+)").matcher(path);
        Map<String, Object> track = id.matches() ? track(id.group(1)) : null;
        switch (id.matches() ? method + " " + path.substring(0, id.start(1)) + "{id}" : route) {
            case "GET music/v2/latest": return page(music, p, u);
            case "GET music/v2/featured": return page(music.stream().filter(m -> Boolean.TRUE.equals(m.get("featured"))).toList(), p, u);
            case "POST music/view/{id}":
                if (track == null) return fail(404, "No such music");
                // Counting a view needs no login. viewCount must be an Integer in music.json, or
                // unboxing it throws.
                track.put("viewCount", (Integer) track.get("viewCount") + 1);
                return ok(null);
            case "GET music/collectList": {
                if (denied != null) return denied;
                List<String> ids = new ArrayList<>(u.collected);
                // Ids collected as A then B are listed as B, A.
                Collections.reverse(ids); // last collected first
                // Only ids of existing tracks are ever added, because PUT checks the track first,
                // so track finds each id here.
                return page(ids.stream().map(MusicApiServer::track).toList(), p, u);
            }
            case "PUT user/collect/{id}": case "DELETE user/collect/{id}":
                if (denied != null) return denied;
                if (track == null) return fail(404, "No such music");
                // PUT of an id already collected and DELETE of one not collected both still
                // succeed.
                if (method.equals("PUT")) u.collected.add(id.group(1)); else u.collected.remove(id.group(1));
                return ok(null);
            case "GET user/userInfo":
                if (denied != null) return denied;
                // Every field is derived from the user id alone.
                return ok(obj("userId", u.id, "nickName", "WeChat user " + u.id, "headImg", "avatar/" + u.id + ".png",
                        "userName", u.id, "sex", 0, "loginType", "WeChat"));
            case "GET thirdLogin/wechat/musicAppLogin": {
                String code = p.get("code");
                if (code == null || code.isBlank()) return fail(400, "Missing WeChat code");
                // The same code always returns the same user, with fresh tokens. A new user is
                // numbered from the map size before insertion, so the first is u1 and the second
                // u2.
                return ok(issue(byCode.computeIfAbsent(code, c -> {
                    User n = new User();
                    n.id = "u" + (byCode.size() + 1);
                    n.code = c;
                    return n;
                })));
            }
            case "POST user/refreshToken": {
                // A missing refreshToken gives a null key, and no user is ever stored under null,
                // so the request gets the 401.
                User n = byRefresh.get(p.get("refreshToken"));
                if (n != null) return ok(issue(n));
                Map<String, Object> r = fail(401, "Login expired, please log in again");
                // The failure still carries a data object, with empty tokens and expires_in 0.
                r.put("data", obj("access_token", "", "refresh_token", "", "token_type", "Bearer", "expires_in", 0));
                return r;
            }
            default: return fail(404, "No such API: " + route);
        }
    }

    /** New access and refresh tokens for the user; the ones issued before stop working. */
    static Map<String, Object> issue(User n) {
        // Dropping the old tokens first means a refresh token works once: after a refresh, the
        // previous access and refresh tokens find no user. On the first issue both are null and
        // nothing is removed.
        byAccess.remove(n.access);
        byRefresh.remove(n.refresh);
        n.access = token();
        n.refresh = token();
        byAccess.put(n.access, n);
        byRefresh.put(n.refresh, n);
        return obj("access_token", n.access, "refresh_token", n.refresh, "token_type", "Bearer", "expires_in", 7200);
    }

    static String token() {
        // 24 random bytes give 32 URL-safe Base64 characters without padding.
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** The caller from "Bearer <access_token>", or null. */
    static User user(String auth) {
        // The header is split only at the first run of spaces, so "Bearer  abc" still yields abc.
        // The scheme must be exactly "Bearer", and a header with no token gives null.
        String[] t = auth == null ? new String[0] : auth.trim().split(" +", 2);
        return t.length == 2 && t[0].equals("Bearer") ? byAccess.get(t[1]) : null;
    }

    static Map<String, Object> track(String id) {
        // Search is linear. An id read as bare digits from music.json is an Integer and never
        // equals the String id taken from the path.
        return music.stream().filter(m -> m.get("id").equals(id)).findFirst().orElse(null);
    }

    /** One page of the list in the shape of ResponseList&lt;Music&gt;; liked = 1 on what the caller collected. */
    static Map<String, Object> page(List<Map<String, Object>> list, Map<String, String> p, User u) {
        int no;
        // A non-numeric pageNo becomes 0, so it gets the same 400 answer as zero or a negative
        // number.
        try { no = Integer.parseInt(p.getOrDefault("pageNo", "1")); } catch (NumberFormatException e) { no = 0; }
        if (no < 1) return fail(400, "pageNo starts at 1");
        List<Object> data = new ArrayList<>();
        // With PAGE 5, pageNo 3 covers indexes 10 to 14. Both bounds are clamped to the list size,
        // so 12 tracks give indexes 10 and 11, and a page past the end gives an empty list rather
        // than an error.
        for (Map<String, Object> m : list.subList(Math.min(list.size(), (no - 1) * PAGE), Math.min(list.size(), no * PAGE)))
            data.add(obj("id", m.get("id"), "link", m.get("link"), "cover", m.get("cover"), "author", m.get("author"),
                    "title", m.get("title"), "album", m.get("album"), "liked", u != null && u.collected.contains(m.get("id")) ? 1 : 0,
                    "viewCount", m.get("viewCount")));
        Map<String, Object> r = ok(data);
        // count is the size of the whole list, not of this page.
        r.put("count", list.size());
        return r;
    }

    static Map<String, Object> ok(Object data) {
        // statusCode 100 marks success. data is left out when null, as for the view and collect
        // routes.
        Map<String, Object> r = obj("statusCode", 100, "message", "");
        if (data != null) r.put("data", data);
        return r;
    }

    static Map<String, Object> fail(int code, String message) {
        return obj("statusCode", code, "message", message);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments alternate key then value, and keys must be Strings. An odd count throws when
        // the last key has no value.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object v) {
        // Maps, collections and strings are written recursively. Other values, such as numbers,
        // booleans and null, go through String.valueOf. Strings escape only backslash, quote and
        // newline.
        if (v instanceof Map<?, ?> m)
            return m.entrySet().stream().map(e -> json(e.getKey()) + ":" + json(e.getValue())).collect(Collectors.joining(",", "{", "}"));
        if (v instanceof Collection<?> c) return c.stream().map(MusicApiServer::json).collect(Collectors.joining(",", "[", "]"));
        if (v instanceof String s) return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
        return String.valueOf(v);
    }

    static Map<String, String> params(String s) {
        Map<String, String> p = new HashMap<>();
        if (s != null && !s.isEmpty())
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                // Pairs with no = or an empty name are skipped, and a later duplicate overwrites
                // an earlier one. URLDecoder also turns + into a space.
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        return p;
    }

    /** A 64x64 solid-colour PNG whose colour comes from the path, so covers and avatars differ. */
    static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // The low 24 bits of the path's hashCode are the RGB colour, so the same path always gets
        // the same colour.
        g.setColor(new Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
