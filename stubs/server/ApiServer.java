/*
 * Stand-in for the app's API server (not the real one): a small HTTP server on the JDK's HttpServer
 * with Gson, answering the calls of com.garvebex.lovetaka.api.ApiInterface.
 * Each user, keyed by the bearer token's value ("bearer null" is a user too; there is no sign-in),
 * has a position per task type and a balance, kept in memory while it runs. The task settings, the
 * article links, the withdraw methods, the click dollar and the payment notice come from
 * server.properties beside this file. Start it alone: see README.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.IntFunction;

public class ApiServer {

    private static class User {
        double dollar;
        final Map<Integer, Integer> positions = new HashMap<>();
        final Map<Integer, Long> breakEnds = new HashMap<>();
    }

    private final Properties settings;
    private final Map<String, User> users = new HashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer http;

    /** Serves on the loopback port given (0: a free one); each call reads the settings as they are then. */
    public ApiServer(Properties settings, int port) throws IOException {
        this.settings = settings;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    public static Properties load(Path file) throws IOException {
        Properties settings = new Properties();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            settings.load(reader);
        }
        return settings;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        User user = users.computeIfAbsent(auth == null ? "" : auth.replaceFirst("(?i)^bearer ", ""), key -> new User());
        JsonObject body = "POST".equals(exchange.getRequestMethod())
                ? gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class)
                : null;
        String query = exchange.getRequestURI().getQuery();
        int status = 200;
        Object reply;
        try {
            switch (exchange.getRequestURI().getPath()) {
                case "/api/task-data":
                    reply = taskData(user, Integer.parseInt(query.replaceFirst(".*task_type=([^&]*).*", "$1")));
                    break;
                case "/api/update-task":
                    reply = updateTask(user, body.get("task_type").getAsInt());
                    break;
                case "/api/update-click":
                    reply = click(user, body.get("task_type").getAsInt());
                    break;
                case "/api/article-links":
                    reply = reply(true, "Article links", list("link", id -> map("id", id, "link", setting("link." + id), "dollar", setting("task.7.point"))));
                    break;
                case "/api/user":
                    reply = reply(true, "User data", map("dollar", user.dollar));
                    break;
                case "/api/app-update":
                    reply = reply(true, "App update", map("paymentNotich", setting("paymentNotice")));
                    break;
                case "/api/settings":
                    reply = reply(true, "Settings", map("clickDollar", setting("clickDollar")));
                    break;
                case "/api/withdraw-methods":
                    reply = reply(true, "Withdraw methods", list("method", this::method));
                    break;
                case "/api/withdraw":
                    reply = withdraw(user, body);
                    break;
                default:
                    status = 404;
                    reply = reply(false, "No such call", null);
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = reply(false, "Bad request: " + e, null);
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Positions count down from the limit; once a break has ended, a new round starts at the limit. */
    private int position(User user, int type) {
        Long end = user.breakEnds.get(type);
        if (end != null && end <= System.currentTimeMillis()) {
            user.breakEnds.remove(type);
            user.positions.remove(type);
        }
        return user.positions.getOrDefault(type, number("task." + type + ".limit"));
    }

    private Map<String, Object> taskData(User user, int type) {
        int position = position(user, type);
        Long end = user.breakEnds.get(type);
        String endTime = end == null ? null : new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(new Date(end));
        String task = "task." + type + ".";
        Map<String, Object> data = map("breakTime", end != null, "endTime", endTime,
                "taskCurrentPosition", position, "taskLimit", number(task + "limit"),
                "taskPoint", setting(task + "point"), "taskImpressiontime", number(task + "impression"),
                "taskClicktime", setting(task + "click"), "taskBreaktime", number(task + "break"),
                "taskNotice", setting(task + "notice"), "taskVpnNotice", setting(task + "vpnNotice"),
                "taskVpnOn", number(task + "vpnOn"), "taskOn", number(task + "taskOn"));
        return reply(true, end == null ? "Task data" : "Break time until " + endTime, data);
    }

    /** A task done above position 1 lowers the position by one and credits the type's point. */
    private Map<String, Object> updateTask(User user, int type) {
        int position = position(user, type);
        if (position > 1) {
            position--;
            user.positions.put(type, position);
            user.dollar += Double.parseDouble(setting("task." + type + ".point"));
        }
        return reply(true, "Task updated", map("position", position));
    }

    /** The click task at position 1 credits the click dollar and starts the type's break. */
    private Map<String, Object> click(User user, int type) {
        if (position(user, type) != 1) {
            return reply(false, "The click task comes after the other tasks", null);
        }
        if (user.breakEnds.containsKey(type)) {
            return reply(false, "The click task is done: wait for the break to end", null);
        }
        user.dollar += Double.parseDouble(setting("clickDollar"));
        user.breakEnds.put(type, System.currentTimeMillis() + 1000L * number("task." + type + ".break"));
        return reply(true, "Click recorded", null);
    }

    /** A request succeeds for a known method and an amount from its minimum up to the balance. */
    private Map<String, Object> withdraw(User user, JsonObject body) {
        Map<String, Object> method = method(body.get("method_id").getAsInt());
        if (method == null) {
            return reply(false, "No such withdraw method", null);
        }
        double amount;
        try {
            amount = Double.parseDouble(body.get("amount").getAsString());
        } catch (NumberFormatException e) {
            return reply(false, "The amount is not a number", null);
        }
        if (!(amount >= Double.parseDouble((String) method.get("minDollar")))) {
            return reply(false, "The least amount for " + method.get("name") + " is " + method.get("minDollar"), null);
        }
        if (amount > user.dollar) {
            return reply(false, "The amount is more than your balance", null);
        }
        user.dollar -= amount;
        return reply(true, "Withdraw request received", null);
    }

    /** method.N=name,minDollar */
    private Map<String, Object> method(int id) {
        String method = settings.getProperty("method." + id);
        if (method == null) {
            return null;
        }
        String[] parts = method.split(",");
        return map("id", id, "name", parts[0].trim(), "minDollar", parts[1].trim());
    }

    /** The items key.1, key.2, ... up to the first one missing. */
    private List<Object> list(String key, IntFunction<Object> item) {
        List<Object> items = new ArrayList<>();
        for (int id = 1; settings.containsKey(key + "." + id); id++) {
            items.add(item.apply(id));
        }
        return items;
    }

    private String setting(String key) {
        String value = settings.getProperty(key);
        if (value == null) {
            throw new IllegalArgumentException("no setting " + key);
        }
        return value;
    }

    private int number(String key) {
        return Integer.parseInt(setting(key));
    }

    private static Map<String, Object> reply(boolean success, String message, Object data) {
        return map("success", success, "message", message, "data", data);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Starts the stand-in alone, on the port that -Dlovetaka.api.port gives (default 8080). */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(load(Paths.get("stubs/server/server.properties")), Integer.getInteger("lovetaka.api.port", 8080));
        System.out.println("API server stand-in on http://localhost:" + server.getPort() + "/");
    }
}
