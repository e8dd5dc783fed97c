// Replacement for the app's own servers (API hosts, config/media/video/pdf download hosts, OSS bucket): one
// small HTTP server on this machine. The app reaches it through the app.server.url setting (AppApplication).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ReplacementServer {

    /** The files shipped with the server: the app config and other downloads. */
    public static final Path SHIPPED = Paths.get(System.getProperty("server.files", "stubs/server/files"));

    private final HttpServer http;
    private final Path uploads;
    private final Path files;

    private ReplacementServer(HttpServer http, Path uploads, Path files) {
        this.http = http;
        this.uploads = uploads;
        this.files = files;
    }

    /** Starts with the shipped files on the loopback address; port 0 takes a free one. */
    public static ReplacementServer start(int port) throws IOException {
        return start(port, SHIPPED);
    }

    /** Serves the given files; uploads go to a new temporary folder. */
    public static ReplacementServer start(int port, Path files) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ReplacementServer server = new ReplacementServer(http, Files.createTempDirectory("replacement-server"), files);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            switch (exchange.getRequestMethod()) {
                case "GET":
                case "HEAD":
                    sendFile(exchange, path);
                    break;
                case "PUT":
                    // An object upload: the first segment is the bucket, the rest the object's key.
                    Path target = uploads.resolve(path.substring(path.indexOf('/') + 1)).normalize();
                    if (!target.startsWith(uploads)) { send(exchange, 403, new byte[0]); break; }
                    Files.createDirectories(target.getParent());
                    try (InputStream body = exchange.getRequestBody()) { Files.copy(body, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING); }
                    send(exchange, 200, new byte[0]);
                    break;
                case "POST":
                    if (path.equals("api/versions/versions")) { send(exchange, 200, versionCheck(exchange)); break; }
                    send(exchange, 404, new byte[0]);
                    break;
                default:
                    send(exchange, 405, new byte[0]);
            }
        }
    }

    // Uploaded objects first, then the shipped files.
    private void sendFile(HttpExchange exchange, String path) throws IOException {
        for (Path root : new Path[] {uploads, files}) {
            Path file = root.resolve(path).normalize();
            if (file.startsWith(root) && Files.isRegularFile(file)) {
                send(exchange, 200, Files.readAllBytes(file));
                return;
            }
        }
        send(exchange, 404, new byte[0]);
    }

    /** The version check: the newest Android release this server knows (the app config's app_update) when it is newer than the asking app's version, else no data. */
    private byte[] versionCheck(HttpExchange exchange) throws IOException {
        JsonObject asked;
        try (InputStream body = exchange.getRequestBody()) {
            asked = JsonParser.parseString(new String(body.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        String current = asked.has("versions") ? asked.get("versions").getAsString() : "";
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("msg", "ok");
        Path config = files.resolve("Android/Dowload/tattooprinter_app_config.json");
        JsonObject info = JsonParser.parseString(Files.readString(config)).getAsJsonObject()
                .getAsJsonObject("app_update").getAsJsonObject("android_info");
        String latest = info.get("versionName").getAsString();
        if (newer(latest, current)) {
            JsonObject data = new JsonObject();
            data.addProperty("newversion", latest);
            data.addProperty("downloadurl", info.get("downloadUrl").getAsString());
            data.addProperty("content", info.getAsJsonObject("modifyContent").get("en").getAsString());
            data.addProperty("enforce", info.get("forceUpdate").getAsString());
            answer.add("data", data);
        }
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    // Dotted versions compared part by part as numbers ("" is older than any version).
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        }
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Replacement server at " + server.url());
    }
}
