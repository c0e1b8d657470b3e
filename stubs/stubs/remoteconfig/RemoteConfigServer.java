/*
 * Stand-in for the remote-config server that the app's RemoteSettings.fetch() asks. A small HTTP server on
 * this machine (127.0.0.1) that answers each fetch with the key/value pairs of one JSON file, as the file
 * reads at that moment (an error when it can't be read). Start it with `RemoteConfigServer PORT FILE`.
 */
package stubs.remoteconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

public final class RemoteConfigServer {

    private final HttpServer server;
    private final Path values;
    private final AtomicInteger fetches = new AtomicInteger();

    public RemoteConfigServer(int port, Path values) throws IOException {
        this.values = values;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/fetch", this::fetch);
    }

    public static void main(String[] args) throws IOException {
        RemoteConfigServer config = new RemoteConfigServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        config.start();
        System.out.println("remote-config stand-in on " + config.baseUrl() + ", values from " + args[1]);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** How many fetches have been answered. */
    public int fetches() {
        return fetches.get();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void fetch(HttpExchange exchange) throws IOException {
        byte[] body;
        int status = 200;
        try {
            body = Files.readAllBytes(values);
        } catch (IOException e) {
            status = 500;
            body = ("{\"error\":\"" + values + " can't be read\"}").getBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        fetches.incrementAndGet();
    }
}
