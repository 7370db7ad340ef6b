/*
 * Stand-in for the shopping-guide server the app reads its goods, categories, hot words, users,
 * favorites and settings from (the real one can't be had). A JDK HttpServer on 127.0.0.1 over
 * one JSON data file (data.json beside this file): it filters, sorts and stores in memory for real.
 * Run: java -cp target/classes:<gson jar> shopserver.ShopServer <port> [data file]
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ShopServer {
    public static final String DEFAULT_DATA = "stubs/shopserver/data.json";
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> sessions = new HashMap<>();

    private ShopServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("/categories", params -> data.get("categories"));
        route("/ad", params -> data.get("ad"));
        route("/goods", params -> GSON.toJsonTree(findGoods(params)));
        route("/hot_words", params -> data.get("hot_words"));
        route("/login", params -> {
            for (JsonElement element : data.getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                if (user.get("phone").getAsString().equals(params.get("phone"))
                        && user.get("password").getAsString().equals(params.get("password"))) {
                    String token = UUID.randomUUID().toString();
                    sessions.put(token, user);
                    JsonObject answer = new JsonObject();
                    answer.add("name", user.get("name"));
                    answer.addProperty("token", token);
                    return answer;
                }
            }
            throw new RequestException(401, "手机号或密码错误");
        });
        route("/favorites", params -> favorites(user(params)));
        route("/saving", params -> {
            JsonObject saving = new JsonObject();
            saving.add("total_saving", user(params).get("saving"));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("server_time", System.currentTimeMillis() / 1000);
            answer.add("data", saving);
            return answer;
        });
        route("/settings", params -> data.get("settings"));
        route("/favorites/delete", params -> {
            JsonObject user = user(params);
            for (String id : params.getOrDefault("ids", "").split(",")) {
                user.getAsJsonArray("favorites").remove(new JsonPrimitive(id));
            }
            return favorites(user);
        });
        route("/related", params -> {
            JsonArray words = new JsonArray();
            for (JsonObject goods : findGoods(params)) {
                if (words.size() < 10) {
                    words.add(goods.get("title"));
                }
            }
            return words;
        });
        route("/pick", params -> {
            JsonArray list = new JsonArray();
            double saving = 0;
            for (JsonElement id : data.getAsJsonArray("pick")) {
                JsonObject goods = goodsById(id.getAsString());
                list.add(goods);
                saving += goods.get("coupon").getAsDouble();
            }
            JsonObject pick = new JsonObject();
            pick.addProperty("saving", Math.round(saving));
            pick.add("list", list);
            return pick;
        });
    }

    /**
     * The goods on offer, filtered by cid, keyword (in the title) and max_price, sorted by sort:
     * 0 as listed, 1 sales (most first), 2 price (lowest first), 3 coupon (largest first).
     */
    private List<JsonObject> findGoods(Map<String, String> params) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            if (goods.has("invalid")
                    || params.containsKey("cid") && goods.get("cid").getAsInt() != Integer.parseInt(params.get("cid"))
                    || params.containsKey("keyword") && !goods.get("title").getAsString().contains(params.get("keyword"))
                    || params.containsKey("max_price") && goods.get("price").getAsDouble() > Double.parseDouble(params.get("max_price"))) {
                continue;
            }
            found.add(goods);
        }
        String sort = params.getOrDefault("sort", "0");
        if (!sort.equals("0")) {
            String key = sort.equals("1") ? "sales" : sort.equals("2") ? "price" : "coupon";
            Comparator<JsonObject> order = Comparator.comparingDouble(goods -> goods.get(key).getAsDouble());
            found.sort(sort.equals("2") ? order : order.reversed());
        }
        return found;
    }

    private JsonObject user(Map<String, String> params) throws RequestException {
        JsonObject user = sessions.get(params.getOrDefault("token", ""));
        if (user == null) {
            throw new RequestException(401, "请先登录");
        }
        return user;
    }

    /**
     * The user's favorite goods; those no longer on offer carry "invalid": true.
     */
    private JsonArray favorites(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("favorites")) {
            list.add(goodsById(id.getAsString()));
        }
        return list;
    }

    private JsonObject goodsById(String id) {
        for (JsonElement element : data.getAsJsonArray("goods")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    public static ShopServer start(int port, String dataFile) throws IOException {
        ShopServer shopServer = new ShopServer(port, dataFile);
        shopServer.server.start();
        return shopServer;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("shop server on 127.0.0.1:" + args[0]);
    }

    public void stop() {
        server.stop(0);
    }

    private interface Handler {
        JsonElement answer(Map<String, String> params) throws RequestException;
    }

    private static class RequestException extends Exception {
        final int status;

        RequestException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void route(String path, Handler handler) {
        server.createContext(path, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                int status = 200;
                JsonElement body;
                try {
                    body = handler.answer(params(exchange));
                } catch (RequestException e) {
                    status = e.status;
                    body = error(e.getMessage());
                } catch (RuntimeException e) {
                    status = 400;
                    body = error("bad request: " + e);
                }
                byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        });
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("msg", message);
        return error;
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
