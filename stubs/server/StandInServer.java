package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the servers the app talks to (options, install events, the policy page), which
 * can't be had here: one HTTP server on loopback. The options list two event endpoints, one that
 * refuses every event and one that accepts and records it.
 */
public final class StandInServer {
    /** The port the app's settings (res/values/strings.xml) point at. */
    public static final int PORT = 18080;

    /** Bodies of the events the accepting endpoint took, in order. */
    public final List<String> events = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The base uses the given port, so the listed endpoints follow the server even off PORT.
        String base = "http://localhost:" + port;
        server.createContext("/options", exchange -> answer(exchange, 200, "application/json",
                "{\"aid\":\"catch-the-coins\",\"is_disp_ad\":false,\"mt_appid\":7,\"fb_app_id\":\"0\","
                        + "\"ev_ins\":[\"" + base + "/refuse\",\"" + base + "/events\"]}"));
        server.createContext("/refuse", exchange -> answer(exchange, 503, "text/plain", "refused"));
        server.createContext("/events", exchange -> {
            events.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer(exchange, 200, "text/plain", "ok");
        });
        server.createContext("/policy", exchange -> answer(exchange, 200, "text/html",
                "<html><body><h1>Privacy policy</h1><p>The game keeps its scores on this device.</p></body></html>"));
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        // This is the UTF-8 byte count, not the character count; 0 here would make HttpServer send
        // the body chunked.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
