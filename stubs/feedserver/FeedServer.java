// Stands in for the theme feed server and the launcher's download host: a small HTTP server on
// this machine's loopback address.
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GET /themes?page=N&limit=L answers page N of the catalogue file (a JSON array of themes) as
 * {"page", "limit", "total", "items"}; item values starting with "/" become URLs on this server.
 * GET of a path given to serveFile answers that file (the catalogue's images/ are given at
 * start); any other path answers 404.
 */
public class FeedServer {
    /** The catalogue file, relative to the project folder. */
    public static final String CATALOGUE = "stubs/feedserver/themes.json";

    private final HttpServer server;
    private final JSONArray themes;
    private final Map<String, File> files = new ConcurrentHashMap<>();

    public static FeedServer start(int port) throws IOException {
        return start(port, new File(CATALOGUE));
    }

    public static FeedServer start(int port, File catalogue) throws IOException {
        return new FeedServer(port, catalogue);
    }

    private FeedServer(int port, File catalogue) throws IOException {
        try {
            themes = new JSONArray(new String(Files.readAllBytes(catalogue.toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        File[] images = new File(catalogue.getParentFile(), "images").listFiles();
        for (File image : images == null ? new File[0] : images) {
            serveFile("/images/" + image.getName(), image);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** GET path answers the file's bytes from now on (404 while the file is missing). */
    public void serveFile(String path, File file) {
        files.put(path, file);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/octet-stream";
        try {
            if (path.equals("/themes")) {
                body = page(exchange).toString().getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            } else if (files.containsKey(path) && files.get(path).isFile()) {
                body = Files.readAllBytes(files.get(path).toPath());
            }
        } catch (JSONException e) {
            body = null;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private JSONObject page(HttpExchange exchange) throws JSONException {
        int page = 1;
        int limit = 20;
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals("page")) {
                page = Integer.parseInt(kv[1]);
            } else if (kv[0].equals("limit")) {
                limit = Integer.parseInt(kv[1]);
            }
        }
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * limit; i < Math.min(page * limit, themes.length()); i++) {
            JSONObject theme = new JSONObject(themes.getJSONObject(i).toString());
            for (String key : new String[] {"title", "detailUrl"}) {
                if (theme.optString(key).startsWith("/")) {
                    theme.put(key, host + theme.getString(key));
                }
            }
            items.put(theme);
        }
        return new JSONObject().put("page", page).put("limit", limit).put("total", themes.length())
                .put("items", items);
    }
}
