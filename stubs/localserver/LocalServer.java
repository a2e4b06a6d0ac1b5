// Stand-in for the app's API Gateway backend (JISClient's ten operations) and its S3 bucket of JSON files and placeholder images, on loopback.
package localserver;

import bar.jis.jis03.model.util.UtilKt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Serves {@code /s3/…} from the data folder (stubs/localserver/data; {@code {id}/groups.json} is computed from the
 * groups below) and {@code /api/v1/…} from state built by the requests it has had: groups per lounge and seat
 * (starting with the data folder's groups.json, a check-in to an unknown group id creates it), check-ins, orders,
 * points per user (a first check-in into a group earns {@link #CHECK_IN_POINT}), and the staff calls (push; a GET
 * on {@code push/{group}} reads them back).
 * Start it with {@link #start(int)}; the app reaches it through ServerConfig.EnvTypeLocal.
 */
public final class LocalServer {
    /** Points a user earns for the first check-in into a group. */
    public static final int CHECK_IN_POINT = 100;
    private static HttpServer running;

    private final File data;
    private final Map<Integer, JsonObject> groups = new LinkedHashMap<>();
    private final List<JsonObject> checkIns = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, List<JsonObject>> points = new LinkedHashMap<>();
    private final List<JsonObject> pushes = new ArrayList<>();
    private long lastPostAt;

    private LocalServer(File data) throws IOException {
        this.data = data;
        File[] lounges = data.listFiles(File::isDirectory);
        for (File lounge : lounges != null ? lounges : new File[0]) {
            File file = new File(lounge, "groups.json");
            if (!file.isFile()) continue;
            for (JsonElement e : JsonParser.parseString(read(file)).getAsJsonArray()) {
                JsonObject group = e.getAsJsonObject();
                group.addProperty("lounge_id", Integer.parseInt(lounge.getName()));
                groups.put(group.get("id").getAsInt(), group);
            }
        }
    }

    /**
     * Starts a fresh server (state from the data folder) on 127.0.0.1:port, stopping one started before in this JVM.
     *
     * @return the base URL, e.g. "http://127.0.0.1:18480/"
     */
    public static synchronized String start(int port) throws IOException {
        stop();
        LocalServer server = new LocalServer(new File("stubs/localserver/data"));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", server::handle);
        http.start();
        running = http;
        return "http://127.0.0.1:" + port + "/";
    }

    public static synchronized void stop() {
        if (running != null) {
            running.stop(0);
            running = null;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body = null;
        byte[] bytes = null;
        String type = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            if (path.startsWith("/s3/")) {
                bytes = s3(path.substring(4));
                if (path.endsWith(".png")) type = "image/png";
            } else if (path.startsWith("/api/v1/")) {
                String[] p = path.substring("/api/v1/".length()).split("/");
                body = api(method, p, query, readBody(exchange));
            } else {
                throw new HttpError(404, "Not Found");
            }
        } catch (HttpError e) {
            status = e.status;
            JsonObject message = new JsonObject();
            message.addProperty("message", e.getMessage());
            body = message.toString();
        } catch (RuntimeException e) {
            status = 400;
            JsonObject message = new JsonObject();
            message.addProperty("message", String.valueOf(e));
            body = message.toString();
        }
        if (body != null) bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- S3 bucket ----

    private byte[] s3(String key) throws IOException {
        String[] p = key.split("/");
        if (p.length == 2 && "groups.json".equals(p[1])) {
            int lounge = Integer.parseInt(p[0]);
            JsonArray list = new JsonArray();
            for (JsonObject group : groups.values()) {
                if (group.get("lounge_id").getAsInt() == lounge) list.add(groupWithLounge(group));
            }
            return list.toString().getBytes(StandardCharsets.UTF_8);
        }
        File file = new File(data, key).getCanonicalFile();
        if (key.contains("..") || !file.isFile() || !file.getPath().startsWith(data.getCanonicalPath())) {
            // A missing key gets a JSON message body here, whereas S3 answers a missing object
            // with 404 and an XML error document whose code is NoSuchKey.
            throw new HttpError(404, "NoSuchKey: " + key);
        }
        return Files.readAllBytes(file.toPath());
    }

    private static JsonObject groupWithLounge(JsonObject group) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "mens", "ladys", "created_at", "updated_at", "seat_id", "other_flag"}) {
            item.add(key, group.get(key));
        }
        return item;
    }

    // ---- API ----

    private String api(String method, String[] p, Map<String, String> q, String body) {
        String route = method + " " + p[0] + "/" + p.length;
        switch (route) {
            case "GET customernum/1": return allLoungeCustomers().toString();
            case "GET customernum/2": return loungeCustomers(Integer.parseInt(p[1]), Long.parseLong(require(q, "date"))).toString();
            case "GET order/2": return orders(Integer.parseInt(p[1]), null, q.get("put_at")).toString();
            case "GET order/3": return orders(Integer.parseInt(p[1]), group(p[2], p[1]), q.get("put_at")).toString();
            case "POST order/3": return postOrders(Integer.parseInt(p[1]), group(p[2], p[1]), body).toString();
            case "GET point/1": return pointHistory(require(q, "user_id")).toString();
            case "DELETE point/1": return deletePoint(q).toString();
            case "POST push/2": return push(p[1], q).toString();
            case "GET push/2": return pushes(Integer.parseInt(p[1])).toString();
            case "GET user/2": return checkInGroups(Integer.parseInt(p[1]), q.get("seat-id")).toString();
            case "POST user/3": return checkIn(Integer.parseInt(p[1]), Integer.parseInt(p[2]), q).toString();
            default: throw new HttpError(404, "Not Found");
        }
    }

    private JsonObject allLoungeCustomers() {
        JsonArray lounges = new JsonArray();
        for (JsonElement lounge : JsonParser.parseString(readQuietly(new File(data, "lounges.json"))).getAsJsonArray()) {
            int loungeId = lounge.getAsJsonObject().get("id").getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("lounge_id", loungeId);
            for (String gender : new String[]{"mens", "ladys"}) {
                count(item, loungeId, gender, gender + "_customer_num", gender + "_group_num", null);
                count(item, loungeId, gender, gender + "_share_customer_num", gender + "_share_num", "share");
                count(item, loungeId, gender, gender + "_waiting_customer_num", gender + "_waiting_num", "waiting");
            }
            count(item, loungeId, "", "others_customer_num", "others_group_num", null);
            lounges.add(item);
        }
        JsonObject all = new JsonObject();
        all.add("lounges", lounges);
        all.addProperty("timestamp", now());
        return all;
    }

    /**
     * Counts today's check-ins of one gender ("" = others) at a lounge, and their distinct groups. "share" counts
     * only groups whose seat holds more than one group, "waiting" only groups without a seat.
     */
    private void count(JsonObject item, int loungeId, String gender, String customerKey, String groupKey, String only) {
        long dayStart = dayStart(now());
        int customers = 0;
        Set<Integer> groupIds = new HashSet<>();
        for (JsonObject checkIn : checkIns) {
            if (checkIn.get("lounge_id").getAsInt() != loungeId || checkIn.get("at").getAsLong() < dayStart) continue;
            String g = checkIn.get("gender").getAsString();
            boolean matches = gender.isEmpty() ? !g.equals("mens") && !g.equals("ladys") : g.equals(gender);
            JsonObject group = groups.get(checkIn.get("group_id").getAsInt());
            if (!matches || group == null) continue;
            int seat = group.get("seat_id").getAsInt();
            if ("waiting".equals(only) && seat != 0) continue;
            if ("share".equals(only) && (seat == 0 || groupsAtSeat(loungeId, seat) < 2)) continue;
            customers++;
            groupIds.add(group.get("id").getAsInt());
        }
        item.addProperty(customerKey, customers);
        item.addProperty(groupKey, groupIds.size());
    }

    private int groupsAtSeat(int loungeId, int seat) {
        int n = 0;
        for (JsonObject group : groups.values()) {
            if (group.get("lounge_id").getAsInt() == loungeId && group.get("seat_id").getAsInt() == seat) n++;
        }
        return n;
    }

    /** The day (server's time zone) holding {@code date}: check-ins per gender, and per hour as the graph. */
    private JsonObject loungeCustomers(int loungeId, long date) {
        long from = dayStart(date);
        long to = from + 24 * 60 * 60;
        int mens = 0;
        int ladys = 0;
        Map<Long, int[]> hours = new TreeMap<>();
        for (JsonObject checkIn : checkIns) {
            long at = checkIn.get("at").getAsLong();
            if (checkIn.get("lounge_id").getAsInt() != loungeId || at < from || at >= to) continue;
            String gender = checkIn.get("gender").getAsString();
            int[] hour = hours.computeIfAbsent(at - (at - from) % 3600, k -> new int[2]);
            if (gender.equals("mens")) { mens++; hour[0]++; }
            if (gender.equals("ladys")) { ladys++; hour[1]++; }
        }
        JsonArray graph = new JsonArray();
        for (Map.Entry<Long, int[]> hour : hours.entrySet()) {
            JsonObject point = new JsonObject();
            point.addProperty("time", hour.getKey());
            point.addProperty("mens", hour.getValue()[0]);
            point.addProperty("ladys", hour.getValue()[1]);
            graph.add(point);
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(from * 1000));
        sum.addProperty("ladys", ladys);
        sum.addProperty("lounge_id", loungeId);
        sum.addProperty("mens", mens);
        JsonObject reply = new JsonObject();
        reply.addProperty("graph", graph.toString());
        reply.add("sum", sum);
        return reply;
    }

    /** Orders of a lounge (or of one group there) put at or after {@code putAt}. */
    private JsonObject orders(int loungeId, JsonObject group, String putAt) {
        long since = putAt == null || putAt.isEmpty() ? 0 : Long.parseLong(putAt);
        JsonArray items = new JsonArray();
        int scanned = 0;
        for (JsonObject order : orders) {
            if (order.get("lounge_id").getAsInt() != loungeId) continue;
            if (group != null && order.get("customer_group_id").getAsInt() != group.get("id").getAsInt()) continue;
            scanned++;
            if (order.get("put_at").getAsLong() >= since) items.add(order.deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Count", items.size());
        reply.addProperty("ScannedCount", scanned);
        reply.add("Items", items);
        // No LastEvaluatedKey is ever set and all matches come back in one reply, whereas a
        // DynamoDB Query stops after 1 MB of data and returns a LastEvaluatedKey to fetch the next
        // page.
        return reply;
    }

    /** Stores each posted item with its own post_at (the key the app matches orders by), status 0, not served. */
    private JsonObject postOrders(int loungeId, JsonObject group, String body) {
        JsonObject newOrder = JsonParser.parseString(body).getAsJsonObject();
        JsonArray posted = newOrder.getAsJsonArray("orders");
        if (posted == null || posted.size() == 0) throw new HttpError(400, "orders is empty");
        if (posted.size() > 25) throw new HttpError(400, "at most 25 orders per request");   // the store's batch-write limit
        for (JsonElement e : posted) {
            JsonObject item = e.getAsJsonObject();
            long postAt = Math.max(now(), lastPostAt + 1);
            lastPostAt = postAt;
            JsonObject order = new JsonObject();
            order.addProperty("customer_group_id", group.get("id").getAsInt());
            order.addProperty("lounge_id", loungeId);
            order.add("menu_id", item.get("menu_id"));
            order.add("num", item.get("num"));
            order.add("density", item.get("density"));
            order.add("options", item.has("options") ? item.get("options") : new JsonArray());
            order.add("app_type", newOrder.get("app_type"));
            order.addProperty("post_at", postAt);
            order.addProperty("put_at", postAt);
            order.addProperty("manipulate_at", postAt);
            order.addProperty("expire_at", postAt + 24 * 60 * 60);
            order.addProperty("status", 0);
            order.addProperty("served_flag", 0);
            orders.add(order);
        }
        JsonObject units = new JsonObject();
        // Capacity is reported as one unit per posted item, and one for Thread, whatever the item
        // sizes, while DynamoDB derives consumed write units from the size of each item.
        units.addProperty("ConsumedCapacityUnits", posted.size());
        JsonObject thread = new JsonObject();
        thread.addProperty("ConsumedCapacityUnits", 1);
        JsonObject responses = new JsonObject();
        responses.add("Reply", units);
        responses.add("Thread", thread);
        JsonObject unprocessed = new JsonObject();
        // UnprocessedItems is always empty here, while a DynamoDB BatchWriteItem can hand back
        // items it did not write for the caller to retry.
        unprocessed.add("Reply", new JsonArray());
        JsonObject reply = new JsonObject();
        reply.add("Responses", responses);
        reply.add("UnprocessedItems", unprocessed);
        return reply;
    }

    private JsonObject pointHistory(String userId) {
        int total = 0;
        JsonArray records = new JsonArray();
        for (JsonObject record : points.getOrDefault(userId, new ArrayList<JsonObject>())) {
            int point = record.get("point").getAsInt();
            total += record.get("type").getAsString().contains("reduce") ? -point : point;
            records.add(record.deepCopy());
        }
        JsonObject history = new JsonObject();
        history.addProperty("totalPoint", total);
        history.add("records", records);
        return history;
    }

    private JsonObject deletePoint(Map<String, String> q) {
        String userId = require(q, "user_id");
        int use = Integer.parseInt(require(q, "use_point"));
        if (use <= 0) throw new HttpError(400, "use_point must be positive");
        if (use > pointHistory(userId).get("totalPoint").getAsInt()) throw new HttpError(400, "not enough points");
        JsonObject record = new JsonObject();
        record.addProperty("date", now());
        record.addProperty("point", use);
        record.addProperty("type", "reduce");
        record.addProperty("reward_id", q.get("reward_id"));
        record.addProperty("lounge_id", q.get("lounge_id"));
        points.computeIfAbsent(userId, k -> new ArrayList<>()).add(record);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("history", pointHistory(userId));
        return reply;
    }

    private JsonObject push(String groupId, Map<String, String> q) {
        JsonObject group = groups.get(Integer.parseInt(groupId));
        if (group == null) throw new HttpError(404, "group not found");
        JsonObject push = new JsonObject();
        push.addProperty("group_id", group.get("id").getAsInt());
        push.addProperty("lounge_id", group.get("lounge_id").getAsInt());
        push.addProperty("seat_id", q.get("seat_id"));
        push.addProperty("gender", q.get("gender"));
        push.addProperty("level", q.get("level"));
        push.addProperty("at", now());
        pushes.add(push);
        return new JsonObject();
    }

    /** The pushes a group has sent, oldest first. */
    private JsonArray pushes(int groupId) {
        JsonArray list = new JsonArray();
        for (JsonObject push : pushes) if (push.get("group_id").getAsInt() == groupId) list.add(push.deepCopy());
        return list;
    }

    private JsonArray checkInGroups(int loungeId, String seatId) {
        JsonArray list = new JsonArray();
        for (JsonObject group : groups.values()) {
            if (group.get("lounge_id").getAsInt() != loungeId) continue;
            if (seatId != null && !seatId.isEmpty() && group.get("seat_id").getAsInt() != Integer.parseInt(seatId)) continue;
            JsonObject item = groupWithLounge(group);
            int count = 0;
            for (JsonObject checkIn : checkIns) {
                if (checkIn.get("group_id").getAsInt() == group.get("id").getAsInt()) count++;
            }
            item.addProperty("checkInCount", count);
            item.addProperty("numOfGroup", group.get("mens").getAsInt() + group.get("ladys").getAsInt());
            list.add(item);
        }
        return list;
    }

    /** Records the check-in, creating the group at the seat if the id is new; a user's first one there earns points. */
    private JsonObject checkIn(int loungeId, int groupId, Map<String, String> q) {
        String user = require(q, "userName");
        String gender = q.getOrDefault("gender", "");
        JsonObject group = groups.get(groupId);
        if (group == null) {
            String seat = q.get("seat-id");
            group = new JsonObject();
            group.addProperty("id", groupId);
            group.addProperty("lounge_id", loungeId);
            group.addProperty("seat_id", seat == null || seat.isEmpty() ? 0 : Integer.parseInt(seat));
            group.addProperty("mens", 0);
            group.addProperty("ladys", 0);
            group.addProperty("other_flag", false);
            group.addProperty("created_at", now());
            group.addProperty("updated_at", now());
            groups.put(groupId, group);
        } else if (group.get("lounge_id").getAsInt() != loungeId) {
            throw new HttpError(400, "group " + groupId + " is not in lounge " + loungeId);
        }
        boolean first = true;
        int sameGender = 1;
        for (JsonObject checkIn : checkIns) {
            if (checkIn.get("group_id").getAsInt() != groupId) continue;
            if (checkIn.get("user").getAsString().equals(user)) first = false;
            if (checkIn.get("gender").getAsString().equals(gender)) sameGender++;
        }
        JsonObject checkIn = new JsonObject();
        checkIn.addProperty("user", user);
        checkIn.addProperty("gender", gender);
        checkIn.addProperty("lounge_id", loungeId);
        checkIn.addProperty("group_id", groupId);
        checkIn.addProperty("at", now());
        checkIns.add(checkIn);
        if (gender.equals("mens") || gender.equals("ladys")) {
            group.addProperty(gender, Math.max(group.get(gender).getAsInt(), sameGender));
        }
        group.addProperty("updated_at", now());
        if (first) {
            JsonObject record = new JsonObject();
            record.addProperty("date", now());
            record.addProperty("point", CHECK_IN_POINT);
            record.addProperty("type", "checkin");
            points.computeIfAbsent(user, k -> new ArrayList<>()).add(record);
        }
        return new JsonObject();
    }

    // ---- helpers ----

    private JsonObject group(String groupId, String loungeId) {
        JsonObject group = groups.get(Integer.parseInt(groupId));
        if (group == null || group.get("lounge_id").getAsInt() != Integer.parseInt(loungeId)) {
            throw new HttpError(404, "group " + groupId + " not found in lounge " + loungeId);
        }
        return group;
    }

    private static String require(Map<String, String> q, String key) {
        String value = q.get(key);
        if (value == null || value.isEmpty()) throw new HttpError(400, key + " is required");
        return value;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The start of the app's day holding {@code epochSeconds}: times before 08:00 belong to the day before. */
    private static long dayStart(long epochSeconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis((epochSeconds - UtilKt.TIME_AS_YESTERDAY * 3600L) * 1000);
        c.set(Calendar.HOUR_OF_DAY, UtilKt.TIME_AS_YESTERDAY);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static String readQuietly(File file) {
        try {
            return read(file);
        } catch (IOException e) {
            throw new HttpError(500, "cannot read " + file);
        }
    }

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
