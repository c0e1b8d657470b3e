/*
 * Stand-in for the chatbot server that the app's ChatbotApiService and ChatbotRemoteDataSource call.
 * A small HTTP server on this machine (127.0.0.1) that keeps assistants, conversations and messages
 * in memory, answers with the same {data: ...} envelope, and streams a tutor reply to each message as
 * server-sent events: stream_start, several stream_chunk, stream_end (or error). The reply is worked
 * out from the user's message by TutorReply. Start it with `ChatbotServer PORT`.
 */
package stubs.chatbot;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ChatbotServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final long chunkDelayMillis;

    private final Map<String, Map<String, Object>> assistants = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, Map<String, Object>> conversations = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, List<Map<String, Object>>> messages = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Runs being streamed, by runId; a stop request marks them. */
    private final Map<String, Boolean> stoppedRuns = new ConcurrentHashMap<>();

    public ChatbotServer(int port, long chunkDelayMillis) throws IOException {
        this.chunkDelayMillis = chunkDelayMillis;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8790;
        ChatbotServer chatbot = new ChatbotServer(port, 60);
        chatbot.start();
        System.out.println("chatbot stand-in on " + chatbot.baseUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ─── Routing ───

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String[] p = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (p.length >= 2 && p[0].equals("api") && p[1].equals("assistants")) {
                assistants(exchange, method, p, query);
            } else if (p.length >= 2 && p[0].equals("api") && p[1].equals("conversations")) {
                conversations(exchange, method, p, query);
            } else if (p.length == 3 && p[0].equals("api") && p[1].equals("upload") && p[2].equals("generate-url")
                    && method.equals("POST")) {
                generateUploadUrl(exchange);
            } else if (p.length == 2 && p[0].equals("uploads")) {
                upload(exchange, method, p[1]);
            } else if (p.length == 3 && p[0].equals("api") && p[1].equals("ai-provider") && p[2].equals("models")
                    && method.equals("GET")) {
                send(exchange, 200, data(List.of(TutorReply.MODEL)));
            } else {
                error(exchange, 404, "Cannot " + method + " " + exchange.getRequestURI().getPath());
            }
        } catch (RuntimeException e) {
            error(exchange, 400, String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private void assistants(HttpExchange exchange, String method, String[] p, Map<String, String> query)
            throws IOException {
        if (p.length == 2 && method.equals("GET")) {
            send(exchange, 200, data(page(assistants, query, "name", null)));
        } else if (p.length == 2 && method.equals("POST")) {
            JsonObject body = body(exchange);
            Map<String, Object> assistant = new LinkedHashMap<>();
            String id = UUID.randomUUID().toString();
            assistant.put("id", id);
            assistant.put("providerAssistantId", "asst_" + id.substring(0, 8));
            assistant.put("name", required(body, "name"));
            assistant.put("instructions", required(body, "instructions"));
            copy(body, assistant, "description", "temperature", "topP", "maxTokens");
            stamp(assistant, true);
            assistants.put(id, assistant);
            send(exchange, 201, data(assistant));
        } else if (p.length == 3) {
            Map<String, Object> assistant = assistants.get(p[2]);
            if (assistant == null) {
                error(exchange, 404, "Assistant not found");
            } else if (method.equals("GET")) {
                send(exchange, 200, data(assistant));
            } else if (method.equals("PATCH")) {
                copy(body(exchange), assistant, "name", "instructions", "description", "temperature", "topP", "maxTokens");
                stamp(assistant, false);
                send(exchange, 200, data(assistant));
            } else if (method.equals("DELETE")) {
                assistants.remove(p[2]);
                noContent(exchange);
            } else {
                error(exchange, 405, "Method not allowed");
            }
        } else {
            error(exchange, 404, "Not found");
        }
    }

    private void conversations(HttpExchange exchange, String method, String[] p, Map<String, String> query)
            throws IOException {
        if (p.length == 2 && method.equals("GET")) {
            send(exchange, 200, data(page(conversations, query, "title", query.get("assistantId"))));
        } else if (p.length == 2 && method.equals("POST")) {
            JsonObject body = body(exchange);
            String assistantId = required(body, "assistantId");
            Map<String, Object> conversation = new LinkedHashMap<>();
            String id = UUID.randomUUID().toString();
            conversation.put("id", id);
            conversation.put("assistantId", assistantId);
            conversation.put("providerThreadId", "thread_" + id.substring(0, 8));
            conversation.put("model", required(body, "model"));
            copy(body, conversation, "title", "instructions", "temperature", "topP", "maxTokens");
            stamp(conversation, true);
            conversations.put(id, conversation);
            messages.put(id, Collections.synchronizedList(new ArrayList<>()));
            send(exchange, 201, data(conversation));
        } else if (p.length >= 3) {
            Map<String, Object> conversation = conversations.get(p[2]);
            if (conversation == null) {
                error(exchange, 404, "Conversation not found");
            } else if (p.length == 3 && method.equals("GET")) {
                send(exchange, 200, data(conversation));
            } else if (p.length == 3 && method.equals("PATCH")) {
                copy(body(exchange), conversation, "title", "instructions", "model", "temperature", "topP", "maxTokens");
                stamp(conversation, false);
                send(exchange, 200, data(conversation));
            } else if (p.length == 3 && method.equals("DELETE")) {
                conversations.remove(p[2]);
                messages.remove(p[2]);
                noContent(exchange);
            } else if (p.length == 4 && p[3].equals("stop") && method.equals("POST")) {
                JsonObject body = body(exchange);
                String runId = required(body, "runId");
                if (!conversation.get("providerThreadId").equals(required(body, "threadId"))
                        || !stoppedRuns.containsKey(runId)) {
                    error(exchange, 404, "Run not found");
                } else {
                    stoppedRuns.put(runId, true);
                    noContent(exchange);
                }
            } else if (p.length == 4 && p[3].equals("messages") && method.equals("GET")) {
                List<Map<String, Object>> list = snapshot(messages.get(p[2]));
                int limit = Math.max(1, intParam(query, "limit", 20));
                int from = Math.min(list.size(), (Math.max(1, intParam(query, "page", 1)) - 1) * limit);
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("items", list.subList(from, Math.min(list.size(), from + limit)));
                page.put("total", list.size());
                send(exchange, 200, data(page));
            } else if (p.length == 4 && p[3].equals("messages") && method.equals("POST")) {
                stream(exchange, conversation, body(exchange));
            } else if (p.length == 5 && p[3].equals("messages") && method.equals("DELETE")) {
                boolean removed = messages.get(p[2]).removeIf(m -> m.get("id").equals(p[4]));
                if (removed) noContent(exchange); else error(exchange, 404, "Message not found");
            } else {
                error(exchange, 404, "Not found");
            }
        } else {
            error(exchange, 404, "Not found");
        }
    }

    // ─── Streaming reply ───

    private void stream(HttpExchange exchange, Map<String, Object> conversation, JsonObject body) throws IOException {
        String content = required(body, "content");
        String conversationId = (String) conversation.get("id");
        String threadId = (String) conversation.get("providerThreadId");
        String runId = "run_" + UUID.randomUUID().toString().substring(0, 8);
        List<Map<String, Object>> history = messages.get(conversationId);
        history.add(message("user", content));
        if (conversation.get("title") == null) {
            conversation.put("title", content.length() > 40 ? content.substring(0, 40) : content);
        }
        stamp(conversation, false);

        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        stoppedRuns.put(runId, false);
        try {
            event(out, "stream_start", Map.of("threadId", threadId, "runId", runId));
            StringBuilder sent = new StringBuilder();
            for (String chunk : TutorReply.chunks(TutorReply.reply(content))) {
                if (stoppedRuns.get(runId)) break;
                sleep();
                event(out, "stream_chunk", Map.of("threadId", threadId, "runId", runId, "content", chunk));
                sent.append(chunk);
            }
            String reply = sent.toString().trim();
            history.add(message("assistant", reply));
            event(out, "stream_end", Map.of("threadId", threadId, "runId", runId, "content", reply));
        } catch (RuntimeException e) {
            event(out, "error", Map.of("message", String.valueOf(e.getMessage())));
        } finally {
            stoppedRuns.remove(runId);
            out.close();
        }
    }

    private static void event(OutputStream out, String type, Map<String, String> data) throws IOException {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("type", type);
        event.put("data", data);
        out.write(("data: " + GSON.toJson(event) + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private void sleep() {
        try {
            Thread.sleep(chunkDelayMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted");
        }
    }

    // ─── Upload ───

    private void generateUploadUrl(HttpExchange exchange) throws IOException {
        JsonObject body = body(exchange);
        String filename = required(body, "filename");
        String folder = body.has("folder") && !body.get("folder").isJsonNull() ? body.get("folder").getAsString() + "-" : "";
        String fileKey = folder + UUID.randomUUID().toString().substring(0, 8) + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        Map<String, Object> url = new LinkedHashMap<>();
        url.put("uploadUrl", baseUrl() + "uploads/" + fileKey);
        url.put("fileKey", fileKey);
        url.put("fileUrl", baseUrl() + "uploads/" + fileKey);
        url.put("expiresIn", 3600);
        url.put("contentType", required(body, "contentType"));
        send(exchange, 200, data(url));
    }

    private void upload(HttpExchange exchange, String method, String fileKey) throws IOException {
        if (method.equals("PUT")) {
            uploads.put(fileKey, exchange.getRequestBody().readAllBytes());
            noContent(exchange);
        } else if (method.equals("GET") && uploads.containsKey(fileKey)) {
            byte[] bytes = uploads.get(fileKey);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        } else {
            error(exchange, 404, "File not found");
        }
    }

    // ─── Helpers ───

    private static Map<String, Object> page(Map<String, Map<String, Object>> store, Map<String, String> query,
                                            String searchField, String assistantId) {
        String search = query.get("search");
        List<Map<String, Object>> matched = new ArrayList<>();
        for (Map<String, Object> item : snapshot(store)) {
            Object field = item.get(searchField);
            if (search != null && (field == null || !field.toString().toLowerCase().contains(search.toLowerCase()))) continue;
            if (assistantId != null && !assistantId.equals(item.get("assistantId"))) continue;
            matched.add(item);
        }
        int skip = Math.min(matched.size(), Math.max(0, intParam(query, "skip", 0)));
        int take = Math.max(0, intParam(query, "take", 20));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", matched.subList(skip, Math.min(matched.size(), skip + take)));
        page.put("total", matched.size());
        return page;
    }

    private static List<Map<String, Object>> snapshot(Map<String, Map<String, Object>> store) {
        synchronized (store) {
            return new ArrayList<>(store.values());
        }
    }

    private static List<Map<String, Object>> snapshot(List<Map<String, Object>> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private static Map<String, Object> message(String role, String content) {
        Map<String, Object> message = new LinkedHashMap<>();
        String id = UUID.randomUUID().toString();
        message.put("id", id);
        message.put("role", role);
        message.put("content", content);
        message.put("providerMessageId", "msg_" + id.substring(0, 8));
        message.put("createdAt", Instant.now().toString());
        return message;
    }

    private static void stamp(Map<String, Object> item, boolean created) {
        String now = Instant.now().toString();
        if (created) item.put("createdAt", now);
        item.put("updatedAt", now);
    }

    private static void copy(JsonObject body, Map<String, Object> target, String... keys) {
        for (String key : keys) {
            if (!body.has(key)) continue;
            if (body.get(key).isJsonNull()) {
                target.remove(key);
            } else {
                target.put(key, GSON.fromJson(body.get(key), Object.class));
            }
        }
    }

    private static String required(JsonObject body, String key) {
        if (!body.has(key) || body.get(key).isJsonNull()) throw new IllegalArgumentException(key + " is required");
        return body.get(key).getAsString();
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static int intParam(Map<String, String> query, String key, int fallback) {
        String value = query.get(key);
        return value == null ? fallback : Integer.parseInt(value);
    }

    private static Map<String, Object> data(Object payload) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("data", payload);
        return envelope;
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static void noContent(HttpExchange exchange) throws IOException {
        exchange.sendResponseHeaders(204, -1);
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("statusCode", status);
        body.put("message", message);
        body.put("error", status == 404 ? "Not Found" : status == 405 ? "Method Not Allowed" : "Bad Request");
        send(exchange, status, body);
    }
}
