/*
 * Stand-in for the forum's server, which can't be had here (see README). It answers the forum API
 * (/api/mobile/index.php?version=9&module=NAME) for the modules that the app calls, in the Model
 * envelope, from a data file that it reads on each request; it keeps the push registrations that it
 * receives, by token, and prints each request that it serves.
 */
package forumapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ForumApiServer {
    private final Path dataFile;
    private final Map<String, Map<String, String>> registrations = new ConcurrentHashMap<>();
    private HttpServer server;

    public ForumApiServer(Path dataFile) {
        this.dataFile = dataFile;
    }

    /** Usage: ForumApiServer PORT DATA_FILE */
    public static void main(String[] args) throws IOException {
        int port = new ForumApiServer(Paths.get(args[1])).start(Integer.parseInt(args[0]));
        System.out.println("Forum API stand-in on http://127.0.0.1:" + port);
    }

    /** Serves on this machine's loopback address; returns the port (0 picks a free one). */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The registrations received, by token. */
    public Map<String, Map<String, String>> getRegistrations() {
        return registrations;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (method == null) {
            method = exchange.getRequestMethod();
        }
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        JsonObject variables = null;
        try {
            if (exchange.getRequestURI().getPath().endsWith("/api/mobile/index.php") && query.containsKey("module")) {
                JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
                variables = answer(query.get("module"), method, query, data, readBody(exchange.getRequestBody()));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        int status = variables == null ? 404 : 200;
        JsonObject body = new JsonObject();
        body.addProperty("Version", query.get("version"));
        body.addProperty("Charset", "UTF-8");
        body.add("Variables", variables);
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println(method + " " + exchange.getRequestURI() + " -> " + status);
    }

    /** The module's "Variables", or null where there is nothing to answer. */
    private JsonObject answer(String module, String method, Map<String, String> query, JsonObject data, String body) {
        JsonObject variables = new JsonObject();
        switch (module) {
            case "notify":
                variables.add("appnotice", notice(data));
                return variables;
            case "init":
                variables.addProperty("region", query.containsKey("region") ? query.get("region") : data.get("region").getAsString());
                variables.add("wallpaper_list", data.get("wallpaper_categories"));
                return variables;
            case "banner":
                variables.add("banner_list", data.get("banners"));
                return variables;
            case "article":
                variables.add("data", data.get("articles"));
                return variables;
            case "promotion":
                variables.add("promotion_list", data.get("promotions"));
                return variables;
            case "wallpaper":
                return wallpaperClass(data, query.get("typeid"));
            case "pushregister":
                return register(method, parseForm(body));
            default:
                return null;
        }
    }

    /** notice_num and notice_guestid count and list the notices; notice_latest is the newest. */
    private static JsonObject notice(JsonObject data) {
        JsonArray notices = data.getAsJsonArray("notices");
        JsonArray ids = new JsonArray();
        JsonObject latest = null;
        for (JsonElement element : notices) {
            JsonObject notice = element.getAsJsonObject();
            ids.add(notice.get("id").getAsString());
            if (latest == null || notice.get("dateline").getAsLong() > latest.get("dateline").getAsLong()) {
                latest = notice;
            }
        }
        JsonObject appNotice = new JsonObject();
        appNotice.addProperty("notice_num", notices.size());
        appNotice.addProperty("notice_api_ttl", data.get("notice_api_ttl").getAsInt());
        appNotice.addProperty("notice_switch", data.get("notice_switch").getAsInt());
        appNotice.add("notice_guestid", ids);
        appNotice.add("notice_latest", latest);
        return appNotice;
    }

    /** The category of typeid with its wallpapers, or null for an unknown category. */
    private static JsonObject wallpaperClass(JsonObject data, String typeid) {
        for (JsonElement element : data.getAsJsonArray("wallpaper_categories")) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("typeid").getAsString().equals(typeid)) {
                JsonArray wallpapers = new JsonArray();
                for (JsonElement wallpaper : data.getAsJsonArray("wallpapers")) {
                    if (wallpaper.getAsJsonObject().get("typeid").getAsString().equals(typeid)) {
                        wallpapers.add(wallpaper);
                    }
                }
                JsonObject wallpaperClass = new JsonObject();
                wallpaperClass.add("name", category.get("name"));
                wallpaperClass.addProperty("raw_typeid", typeid);
                wallpaperClass.add("wallpaper_list", wallpapers);
                JsonObject variables = new JsonObject();
                variables.add("wallpaper_class", wallpaperClass);
                return variables;
            }
        }
        return null;
    }

    /** A POST keeps a registration under its token; a PATCH changes a kept one. */
    private JsonObject register(String method, Map<String, String> form) {
        String token = form.get("token");
        if (token == null || !(method.equals("POST") || method.equals("PATCH") && registrations.containsKey(token))) {
            return null;
        }
        if (method.equals("POST")) {
            registrations.put(token, new ConcurrentHashMap<>(form));
        } else {
            registrations.get(token).putAll(form);
        }
        System.out.println("registration " + registrations.get(token));
        JsonObject variables = new JsonObject();
        variables.addProperty("token", token);
        return variables;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                String[] parts = pair.split("=", 2);
                try {
                    fields.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return fields;
    }
}
