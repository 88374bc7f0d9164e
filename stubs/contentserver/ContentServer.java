// Stand-in for the remote content service the app's list screens call (its hosts appear in the
// code only as placeholders, http://*.example/...). A small HTTP server on 127.0.0.1 built on the
// JDK's com.sun.net.httpserver, serving this project's own small data set: the tags and text pools
// of data/content.json (found at stubs/contentserver/data/content.json under the working
// directory, or at the path in the system property "content.data"); the items, their pages and
// their placeholder PNG images are made from it in code.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Endpoints (every list answers {"code":0,"msg":"","data":{"list":[...]}}, paged by the query
 * parameters page (1-based; 0 counts as 1) and pageSize; an unknown tag answers code 1):
 * <ul>
 *   <li>GET /api/tag/getChildTagList/{hashid}: child tags {id, name, hashid}</li>
 *   <li>GET /api/tag/getTagResourceList/{hashid}: resources {id, name, desc, actor, thumbUrl, url,
 *       extra}, where extra is JSON text {"imageList":[...]}; every fourth desc is empty</li>
 *   <li>GET /img/{hashid}/{name}.png: a small solid-colour PNG (the colour follows the path)</li>
 *   <li>GET /page/{hashid}/{n}.html: a small page for one resource</li>
 * </ul>
 * Start it with {@link #start(int)} (port 0 takes a free port); that also sets the system property
 * "content.server" that StkResApi reads. {@link #main(String[])} starts it and blocks.
 */
public final class ContentServer {
    /** Same key as stark.common.api.StkResApi.SERVER_PROPERTY. */
    public static final String SERVER_PROPERTY = "content.server";
    public static final String DATA_PROPERTY = "content.data";
    public static final String DEFAULT_DATA = "stubs/contentserver/data/content.json";

    private static final int[] COLOURS = {0xE57373, 0xF06292, 0xBA68C8, 0x9575CD, 0x7986CB, 0x64B5F6,
            0x4DD0E1, 0x4DB6AC, 0x81C784, 0xDCE775, 0xFFD54F, 0xFF8A65};

    private static HttpServer server;
    private static String baseUrl;

    private final JsonObject data;
    private final Map<String, JsonObject> parents = new HashMap<>();
    private final Map<String, JsonObject> tags = new LinkedHashMap<>();
    private final Map<String, Integer> tagIndex = new HashMap<>();
    private final String base;
    private final Gson gson = new Gson();

    private ContentServer(JsonObject data, String base) {
        this.data = data;
        this.base = base;
        for (JsonElement e : data.getAsJsonArray("parents")) {
            parents.put(e.getAsJsonObject().get("hashid").getAsString(), e.getAsJsonObject());
        }
        int i = 1;
        for (JsonElement e : data.getAsJsonArray("tags")) {
            String hashid = e.getAsJsonObject().get("hashid").getAsString();
            tags.put(hashid, e.getAsJsonObject());
            tagIndex.put(hashid, i++);
        }
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 = a free port), unless it runs already, sets the
     * system property "content.server" and returns the base URL "http://127.0.0.1:PORT".
     */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            File file = new File(System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
            JsonObject json;
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                json = JsonParser.parseReader(reader).getAsJsonObject();
            }
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            String url = "http://127.0.0.1:" + s.getAddress().getPort();
            ContentServer content = new ContentServer(json, url);
            s.createContext("/", content::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "ContentServer");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            baseUrl = url;
        }
        System.setProperty(SERVER_PROPERTY, baseUrl);
        return baseUrl;
    }

    /**
     * Stops the server and clears the system property.
     */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            baseUrl = null;
            System.clearProperty(SERVER_PROPERTY);
        }
    }

    /**
     * Starts the server (port from the first argument, default 0) and blocks; the base URL is
     * printed.
     */
    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Content server at " + url);
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String[] parts = path.split("/");
            if (path.startsWith("/api/tag/getChildTagList/") && parts.length == 5) {
                sendJson(exchange, childTags(parts[4], query));
            } else if (path.startsWith("/api/tag/getTagResourceList/") && parts.length == 5) {
                sendJson(exchange, resources(parts[4], query));
            } else if (path.startsWith("/img/") && parts.length == 4 && parts[3].endsWith(".png")) {
                send(exchange, 200, "image/png", png(path));
            } else if (path.startsWith("/page/") && parts.length == 4 && parts[3].endsWith(".html")
                    && tags.containsKey(parts[2])) {
                int n = Integer.parseInt(parts[3].substring(0, parts[3].length() - 5));
                JsonObject tag = tags.get(parts[2]);
                if (n < 1 || n > tag.get("count").getAsInt()) {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "text/html; charset=utf-8", page(parts[2], n).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject childTags(String hashid, Map<String, String> query) {
        JsonObject parent = parents.get(hashid);
        if (parent == null) {
            return error("unknown tag: " + hashid);
        }
        JsonArray all = new JsonArray();
        for (JsonElement child : parent.getAsJsonArray("children")) {
            String childId = child.getAsString();
            JsonObject tag = new JsonObject();
            tag.addProperty("id", tagIndex.get(childId));
            tag.addProperty("name", tags.get(childId).get("name").getAsString());
            tag.addProperty("hashid", childId);
            all.add(tag);
        }
        return ok(page(all, query));
    }

    private JsonObject resources(String hashid, Map<String, String> query) {
        JsonObject tag = tags.get(hashid);
        if (tag == null) {
            return error("unknown tag: " + hashid);
        }
        JsonArray all = new JsonArray();
        for (int i = 1; i <= tag.get("count").getAsInt(); i++) {
            all.add(item(hashid, i));
        }
        return ok(page(all, query));
    }

    /**
     * Resource n of a tag, made from the text pools.
     */
    private JsonObject item(String hashid, int n) {
        JsonObject tag = tags.get(hashid);
        int t = tagIndex.get(hashid);
        JsonObject pools = data.getAsJsonObject("pools");
        JsonArray names = pools.getAsJsonArray(tag.get("kind").getAsString());
        JsonArray actors = pools.getAsJsonArray("actors");
        JsonArray descs = pools.getAsJsonArray("descs");
        JsonObject item = new JsonObject();
        item.addProperty("id", t * 100 + n);
        item.addProperty("name", names.get((t + n - 1) % names.size()).getAsString() + " " + n);
        item.addProperty("desc", n % 4 == 0 ? "" : descs.get((t + n) % descs.size()).getAsString());
        item.addProperty("actor", actors.get((t + n) % actors.size()).getAsString() + " / "
                + actors.get((t + n + 3) % actors.size()).getAsString());
        item.addProperty("thumbUrl", base + "/img/" + hashid + "/" + n + ".png");
        item.addProperty("url", base + "/page/" + hashid + "/" + n + ".html");
        JsonArray images = new JsonArray();
        for (int k = 1; k <= 3; k++) {
            images.add(base + "/img/" + hashid + "/" + n + "_" + k + ".png");
        }
        JsonObject extra = new JsonObject();
        extra.add("imageList", images);
        item.addProperty("extra", gson.toJson(extra));
        return item;
    }

    private String page(String hashid, int n) {
        JsonObject item = item(hashid, n);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(item.get("name").getAsString())
                + "</title></head><body><h1>" + escape(item.get("name").getAsString()) + "</h1><p>"
                + escape(item.get("actor").getAsString()) + "</p><p>" + escape(item.get("desc").getAsString())
                + "</p><img src=\"" + item.get("thumbUrl").getAsString() + "\"></body></html>";
    }

    private static JsonArray page(JsonArray all, Map<String, String> query) {
        int page = Math.max(1, parseInt(query.get("page"), 1));
        int pageSize = Math.min(100, Math.max(1, parseInt(query.get("pageSize"), 10)));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < all.size() && i < page * pageSize; i++) {
            list.add(all.get(i));
        }
        return list;
    }

    private static JsonObject ok(JsonArray list) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("msg", "");
        JsonObject d = new JsonObject();
        d.add("list", list);
        body.add("data", d);
        return body;
    }

    private static JsonObject error(String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 1);
        body.addProperty("msg", msg);
        body.add("data", JsonNull.INSTANCE);
        return body;
    }

    private void sendJson(HttpExchange exchange, JsonObject body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static int parseInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * A solid-colour RGB PNG; the colour comes from the path, intro images ("n_k.png") are
     * landscape, the others portrait.
     */
    static byte[] png(String path) throws IOException {
        int rgb = COLOURS[(path.hashCode() & 0x7fffffff) % COLOURS.length];
        boolean landscape = path.substring(path.lastIndexOf('/')).contains("_");
        int width = landscape ? 160 : 90;
        int height = landscape ? 90 : 160;
        byte[] row = new byte[1 + width * 3];
        for (int x = 0; x < width; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < height; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, width);
        writeInt(ihdr, height);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, body.length);
        out.write(t, 0, 4);
        out.write(body, 0, body.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
