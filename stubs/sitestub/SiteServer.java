// Stands in for the organisation's configuration site: serves clientconfig/{code}, featureconfig.json and
// offline resources from plain files under a data directory, on a local HTTP server (127.0.0.1 only).
package sitestub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SiteServer {
    private final HttpServer server;
    private final Path dataDir;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private SiteServer(HttpServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir.toAbsolutePath().normalize();
    }

    public static SiteServer start(int port, Path dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        SiteServer site = new SiteServer(http, dataDir);
        http.createContext("/", site::handle);
        http.start();
        return site;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL with the trailing slash Retrofit needs. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Requests seen so far, each as "METHOD /path cookie=VALUE" (empty value when no Cookie header). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        requests.add(method + " " + path + " cookie=" + (cookie == null ? "" : cookie));
        try (exchange) {
            if (!method.equals("GET") && !method.equals("HEAD")) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String relative = path.startsWith("/clientconfig/") ? path + ".json" : path;
            Path file = dataDir.resolve(relative.substring(1)).normalize();
            if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
            if (method.equals("HEAD")) {
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        String guessed = URLConnection.guessContentTypeFromName(name);
        return guessed == null ? "application/octet-stream" : guessed;
    }
}
