/*
 * Stand-in for the app's backend (the center server and the business API of the maker), which
 * cannot be had here: a small HTTP server on 127.0.0.1, at the port of the manifest's
 * CENTER_SERVER_URL, serving every path the app calls from the data files under server/ on the
 * class path. It pages the street lists by page, filters them by their parent id, hands out a uid
 * per device (the param header) on launch/on_activate and keeps it with its user, and keeps each
 * user's orders. Billing and sign-in are outside services: the user is never VIP and never signed
 * in, an order is created when asked and stays unpaid, and sign-in is refused. It also stands in
 * for the chat robot of the manifest's DING_*_URL: a message posted to /robot/send is kept (its tag
 * and text) and answered as the robot does. Every reply is the envelope {code, message, data} as
 * JSON, Base64 of its UTF-8 bytes (as OO3 decodes), URL-encoded. Files under server/files/ are
 * served as they are at /files/.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class AppServer {

    public static final int PORT = 18080;
    static final int PAGE_SIZE = 6;

    private static final String STARTED = "stubs.server.AppServer.started";
    private static final Gson gson = new Gson();
    /** device (param header) -> uid */
    private static final Map<String, Integer> devices = new ConcurrentHashMap<>();
    /** uid -> user */
    private static final Map<Integer, JsonObject> users = new ConcurrentHashMap<>();
    /** uid -> orders */
    private static final Map<Integer, List<JsonObject>> orders = new ConcurrentHashMap<>();
    private static final AtomicInteger lastUid = new AtomicInteger(10000);
    private static final AtomicInteger lastOrder = new AtomicInteger();
    /** the robot messages, each as its tag, a space and its text */
    private static final List<String> robotMessages = new CopyOnWriteArrayList<>();

    /**
     * Starts the server once in this JVM (the system properties hold the running class, which
     * tells the class of another Robolectric sandbox that it runs, and lets a test reach its
     * state). While another run on this machine holds the port, it waits for it, up to ten
     * minutes, so that each run keeps its own state.
     */
    public static synchronized void ensureStarted() {
        if (System.getProperties().get(STARTED) != null) return;
        long start = System.currentTimeMillis();
        while (true) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
                server.createContext("/", AppServer::handle);
                server.start();
                System.getProperties().put(STARTED, AppServer.class);
                return;
            } catch (BindException e) {
                long waited = System.currentTimeMillis() - start;
                if (waited > 600_000) throw new IllegalStateException("port " + PORT + " stays in use", e);
                if (waited < 2000) System.err.println("AppServer: port " + PORT + " is in use by another run; waiting for it");
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException interrupted) {
                    throw new IllegalStateException(interrupted);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement data = path.equals("/robot/send") ? robot(body)
                        : answer(path, params(exchange.getRequestURI().getRawQuery(), body), exchange.getRequestHeaders());
                reply.addProperty("code", 200);
                reply.addProperty("message", "ok");
                reply.add("data", data);
            } catch (Refused refused) {
                reply.addProperty("code", refused.code);
                reply.addProperty("message", refused.getMessage());
            }
            String encoded = Base64.getEncoder().encodeToString(gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            send(exchange, 200, URLEncoder.encode(encoded, "UTF-8").getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static JsonElement answer(String path, Map<String, String> params, Headers headers) throws Refused {
        switch (path) {
            case "/launch/on_activate":
                return activate(headers.getFirst("param"));
            case "/user/info":
                return user(headers);
            case "/api/basic/getInitConfig":
                return read("config.json");
            case "/api/proxy/forward/base":
                if ("ability".equals(params.get("encode"))) return read("ability.json");
                if ("config".equals(params.get("encode"))) return read("config.json");
                throw new Refused(404, "unknown forward: " + params.get("encode"));
            case "/pay/general_temp":
                return read("pay_page.json");
            case "/pay/gen_create":
            case "/pay/minfu":
                return createOrder(headers, params.get("shop_id"), params.get("group_id"));
            case "/pay/orders":
                user(headers);
                return gson.toJsonTree(orders.getOrDefault(uid(headers), new ArrayList<>()));
            case "/api/street/country_list":
                return street("countries");
            case "/api/street/province_list":
                return street("provinces");
            case "/api/street/city_list":
                return page(filter(street("cities"), "parent_id", params.get("parent_id")), params.get("page"));
            case "/api/street/scenic_list":
                return page(filter(street("scenics"), "city_id", params.get("city_id")), params.get("page"));
            case "/api/street/abroad_scenic_list":
                return page(filter(street("abroad_scenics"), "country_id", params.get("country_id")), params.get("page"));
            case "/api/street/live_video_list":
                return filter(street("live_videos"), "classify_id", params.get("id"));
            case "/api/street/hot_scenic_list":
                return filter(street("hot_scenics"), "classify_id", params.get("id"));
            case "/api/street/home_scape_list":
                return street("home_scapes");
            case "/api/street/home_classify_list":
                return street("home_classifies");
            case "/api/street/classify_scenic_list":
                return filter(street("classify_scenics"), "classify_id", params.get("classify_id"));
            case "/api/street/home_street_list":
                return street("home_streets");
            case "/api/bot/user_machine_list":
                return read("bots.json");
            default:
                if (path.startsWith("/login/")) throw new Refused(403, "sign-in is not available here");
                throw new Refused(404, "no such path: " + path);
        }
    }

    /** Keeps a robot message and answers as the robot does: error code 0, "ok". */
    private static JsonElement robot(String body) {
        JsonObject message = JsonParser.parseString(body).getAsJsonObject();
        robotMessages.add(message.get("tag").getAsString() + " " + message.getAsJsonObject("text").get("content").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("errcode", 0);
        answer.addProperty("errmsg", "ok");
        return answer;
    }

    /** The same device (param header) keeps its uid; a device without one gets a new uid each time. */
    private static JsonElement activate(String device) {
        int uid = device == null || device.isEmpty() ? lastUid.incrementAndGet()
                : devices.computeIfAbsent(device, d -> lastUid.incrementAndGet());
        users.computeIfAbsent(uid, u -> {
            JsonObject user = new JsonObject();
            user.addProperty("isVip", false);
            user.addProperty("isSign", false);
            return user;
        });
        JsonObject created = new JsonObject();
        created.addProperty("uid", uid);
        return created;
    }

    private static int uid(Headers headers) {
        try {
            return Integer.parseInt(headers.getFirst("uid"));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static JsonObject user(Headers headers) throws Refused {
        JsonObject user = users.get(uid(headers));
        if (user == null) throw new Refused(401, "unknown uid: " + headers.getFirst("uid"));
        return user;
    }

    /** Creates an unpaid order (status 1) of the user for a plan of the pay page. */
    private static JsonElement createOrder(Headers headers, String shopId, String groupId) throws Refused {
        user(headers);
        for (JsonElement group : read("pay_page.json").getAsJsonObject().getAsJsonArray("groups")) {
            if (groupId != null && !groupId.equals(group.getAsJsonObject().get("id").getAsString())) continue;
            for (JsonElement plan : group.getAsJsonObject().getAsJsonArray("price_info")) {
                if (plan.getAsJsonObject().get("shop_id").getAsString().equals(shopId)) {
                    JsonObject order = new JsonObject();
                    order.addProperty("out_trade_no", "T" + System.currentTimeMillis() + "-" + lastOrder.incrementAndGet());
                    order.addProperty("shop_id", Long.parseLong(shopId));
                    order.addProperty("status", 1);
                    orders.computeIfAbsent(uid(headers), u -> new ArrayList<>()).add(order);
                    return order;
                }
            }
        }
        throw new Refused(404, "no such plan: shop_id=" + shopId + ", group_id=" + groupId);
    }

    private static JsonArray street(String list) {
        return read("street.json").getAsJsonObject().getAsJsonArray(list);
    }

    /** The items whose key equals value; "0" or no value keeps all. */
    private static JsonArray filter(JsonArray items, String key, String value) {
        if (value == null || value.equals("0")) return items;
        JsonArray kept = new JsonArray();
        for (JsonElement item : items) {
            JsonElement parent = item.getAsJsonObject().get(key);
            if (parent != null && value.equals(parent.getAsString())) kept.add(item);
        }
        return kept;
    }

    /** Page n (from 1) of PAGE_SIZE items; past the end, an empty list. */
    private static JsonArray page(JsonArray items, String page) throws Refused {
        int n;
        try {
            n = Integer.parseInt(page);
        } catch (NumberFormatException e) {
            throw new Refused(400, "bad page: " + page);
        }
        JsonArray kept = new JsonArray();
        for (int i = Math.max(0, (n - 1) * PAGE_SIZE); i < Math.min(items.size(), n * PAGE_SIZE); i++) kept.add(items.get(i));
        return kept;
    }

    private static JsonElement read(String name) {
        try (InputStream in = AppServer.class.getClassLoader().getResourceAsStream("server/" + name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The query's and a form body's parameters. */
    private static Map<String, String> params(String query, String body) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static void serveFile(HttpExchange exchange, String name) throws IOException {
        try (InputStream in = name.contains("..") ? null : AppServer.class.getClassLoader().getResourceAsStream("server/files/" + name)) {
            if (in == null) send(exchange, 404, "no such file".getBytes(StandardCharsets.UTF_8));
            else send(exchange, 200, in.readAllBytes());
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
