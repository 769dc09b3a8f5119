// The plain stand-in for the game server a.gameserver.example (serves files by path from a folder) plus a small replacement for the geo-IP API ip-api.com (looks the caller's address up in a range table).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class StandInServer {
    private static final String GAME_HOST = "a.gameserver.example";
    private static final String GEO_HOST = "ip-api.com";

    private final File dataDir;
    private HttpServer server;

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public static StandInServer startDefault() throws IOException {
        StandInServer s = new StandInServer(new File("stubs/server/data"));
        s.start();
        s.useAsProxy();
        return s;
    }

    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex; InputStream in = ex.getRequestBody()) {
            in.readAllBytes();
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            String path = uri.getPath();
            // Only the exact path /json is answered, and it looks up the caller's own address;
            // ip-api.com also takes an address or domain after /json/, which here falls through to
            // the 404 below.
            if (host.equals(GEO_HOST) && path.equals("/json")) {
                String ip = ex.getRemoteAddress().getAddress().getHostAddress();
                send(ex, 200, "application/json", geoJson(ip).getBytes(StandardCharsets.UTF_8));
            } else if (host.equals(GAME_HOST)) {
                File root = new File(dataDir, GAME_HOST).getCanonicalFile();
                File file = new File(root, path).getCanonicalFile();
                if (file.isFile() && file.toPath().startsWith(root.toPath())) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    send(ex, 200, type != null ? type : "text/plain; charset=utf-8", Files.readAllBytes(file.toPath()));
                } else {
                    send(ex, 404, null, null);
                }
            } else {
                send(ex, 404, null, null);
            }
        }
    }

    private String geoJson(String ip) throws IOException {
        long addr = ipv4ToLong(ip);
        List<String> lines = Files.readAllLines(new File(dataDir, "ip-ranges.csv").toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split(",", 3);
            if (f.length == 3 && addr >= 0 && addr >= ipv4ToLong(f[0].trim()) && addr <= ipv4ToLong(f[1].trim())) {
                // The reply holds only status, country and query, whereas ip-api.com also returns
                // fields such as countryCode, regionName, city, lat, lon and timezone.
                return "{\"status\":\"success\",\"country\":\"" + f[2].trim().replace("\"", "") + "\",\"query\":\"" + ip + "\"}";
            }
        }
        return "{\"status\":\"fail\",\"message\":\"reserved range\",\"query\":\"" + ip + "\"}";
    }

    /** An IPv4 address as a number, or -1 if the text is not one. */
    private static long ipv4ToLong(String ip) {
        String[] parts = ip.split("\\.");
        if (parts.length != 4) return -1;
        long n = 0;
        for (String p : parts) {
            if (!p.matches("\\d{1,3}") || Integer.parseInt(p) > 255) return -1;
            n = n * 256 + Integer.parseInt(p);
        }
        return n;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
