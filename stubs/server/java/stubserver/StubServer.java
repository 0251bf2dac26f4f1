/*
 * Small working replacement of the app's own server (which can't be had), written from the app's
 * Retrofit interfaces and their callers. HTTP and the box-notice WebSocket share one port (NanoWSD).
 * Every reply is the envelope {"code":200,"msg":..,"message":..,"data":..}; data is kept in memory,
 * loaded from stubserver/store.json (stubs/server/data).
 *
 * In-process: String baseUrl = new StubServer().start(0); ... stop().
 * Alone: mvn -B -o test-compile, then
 *   java -cp target/test-classes:$(cat target/test-classpath.txt) stubserver.StubServer 8080
 *
 * Paths are taken with or without a leading "/" ("api/x" and "/api/x"); GET takes query
 * parameters, POST/PUT form fields. A later area adds its API group to APIS.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fi.iki.elonen.NanoWSD;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class StubServer {
    /** One request's work: returns the envelope's data, or throws Fail. */
    public interface Handler { Object handle(Req q); }

    /** One API group: puts its handlers into the route table under "api/..." paths. */
    public interface Api { void routes(Map<String, Handler> r, StubServer s); }

    /** A refused request: becomes an envelope with this code and message. */
    public static class Fail extends RuntimeException {
        public final int code;
        public Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static final List<Api> APIS = List.of(
            new AuthApi(),
            new StartApi(),
            new MyApi(),
            new UserApi(),
            new MessageApi(),
            new SocialApi(),
            new WalletApi(),
            new NovelShelfApi(),
            new NovelHomeApi(),
            new NovelDetailApi(),
            new NovelDiscoveryApi(),
            new ColumnApi(),
            new ForumApi(),
            new MallApi(),
            new HomeApi(),
            new ReaderApi(),
            new InteractApi(),
            new CommentsApi(),
            new CommonApi(),
            new BookListApi(),
            new ListenBookApi(),
            new ShelfApi(),
            new GroupApi());

    public final Store store = new Store();
    /** files uploaded through api/upload, by the relative path they are served at */
    public final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<Http.Socket> sockets = new CopyOnWriteArraySet<>();
    private final Gson gson = new Gson();
    private Http http;
    /** This server's base URL once started (a host root ending in "/"). */
    public String baseUrl;

    public StubServer() {
        for (Api api : APIS) api.routes(routes, this);
        // every user has a balance: 0 where the record gives none
        for (JsonElement u : store.list("users")) if (!u.getAsJsonObject().has("user_gold2")) u.getAsJsonObject().addProperty("user_gold2", "0");
    }

    /** Starts on port (0 = a free one) of this machine; returns the base URL, a host root ending in "/". */
    public String start(int port) throws IOException {
        http = new Http(port);
        http.start(0, true); // no read timeout: the box sockets stay open
        baseUrl = "http://localhost:" + http.getListeningPort() + "/";
        return baseUrl;
    }

    public void stop() {
        if (http != null) http.stop();
    }

    public static void main(String[] args) throws Exception {
        String url = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + url);
        Thread.currentThread().join();
    }

    private class Http extends NanoWSD {
        Http(int port) { super(port); }

        @Override
        protected Response serveHttp(IHTTPSession session) {
            String path = session.getUri().replaceFirst("^/+", "");
            if (!path.startsWith("api/")) return file(path);
            Map<String, String> params = new HashMap<>();
            try {
                parseForm(session.getQueryParameterString(), params);
                String len = session.getHeaders().get("content-length");
                if (len != null && Integer.parseInt(len) > 0) {
                    parseForm(new String(session.getInputStream().readNBytes(Integer.parseInt(len)), StandardCharsets.UTF_8), params);
                }
            } catch (IOException e) {
                return envelope(400, e.getMessage(), null);
            }
            String auth = session.getHeaders().getOrDefault("authorization", "");
            String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            Handler h = routes.get(path);
            if (h == null) return envelope(404, "no such path: " + path, null);
            try {
                Object data;
                synchronized (store) { data = h.handle(new Req(path, params, token, store)); }
                return envelope(200, "success", data);
            } catch (Fail f) {
                return envelope(f.code, f.getMessage(), null);
            }
        }

        private Response envelope(int code, String msg, Object data) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            o.addProperty("message", msg);
            o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", o.toString());
        }

        /** Uploaded files, and the images and other files of stubs/server/data/stubserver/files. */
        private Response file(String path) {
            byte[] uploaded = uploads.get(path);
            InputStream in = uploaded != null ? new java.io.ByteArrayInputStream(uploaded)
                    : path.contains("..") ? null : StubServer.class.getResourceAsStream("files/" + path);
            if (in == null) return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "not found");
            String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
            return newChunkedResponse(Response.Status.OK, type, in);
        }

        @Override
        protected WebSocket openWebSocket(IHTTPSession handshake) { return new Socket(handshake); }

        private class Socket extends WebSocket {
            Integer userId;

            Socket(IHTTPSession handshake) { super(handshake); }

            @Override protected void onOpen() { }

            @Override
            protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean remote) { sockets.remove(this); }

            /** {"...":"login", headers {token ...}}: records the connection (and its user, if the token is known). */
            @Override
            protected void onMessage(WebSocketFrame frame) {
                String text = frame.getTextPayload();
                if (text == null || !text.contains("login")) return;
                try {
                    String token = findToken(JsonParser.parseString(text));
                    synchronized (store) { userId = token == null ? null : store.tokens.get(token); }
                } catch (RuntimeException ignored) { }
                sockets.add(this);
            }

            @Override protected void onPong(WebSocketFrame pong) { }

            @Override protected void onException(IOException e) { sockets.remove(this); }
        }
    }

    /** Sends box (box_id, avatar, content, duration) to every socket that has sent its "login" message. */
    public void notifyBox(JsonObject box) {
        for (Http.Socket s : sockets) {
            try { s.send(box.toString()); } catch (IOException e) { sockets.remove(s); }
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                     URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String findToken(JsonElement e) {
        if (!e.isJsonObject()) return null;
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            if (en.getKey().equalsIgnoreCase("token") && en.getValue().isJsonPrimitive()) return en.getValue().getAsString();
            String t = findToken(en.getValue());
            if (t != null) return t;
        }
        return null;
    }
}
