// The chat server stand-in (stubs/chatserver, not the project's code): one small program standing
// in for the servers the plugin talks to, all on the loopback address, sharing one ServerState:
// - the message server (TCP, port 9000): the TPackage commands of core/packet, see MessageServer;
// - the request server (HTTP, port 9100): POST / with a JCE RequestEnvelope, answered by a
//   ResponseEnvelope (the commands of core/request and core/http, see RequestHandler);
// - the voice and file server (HTTP, port 11000): POST /uploadvoice?userid=U (answers the media id
//   on its first line), GET /downloadvoice?userid=U&mediaid=M, GET /pic/N (uploaded pictures) and
//   GET /face/NAME (a picture drawn from its name, for the faces in the seed file).
// The code's host names reach it through stubs/hosts (-Djdk.net.hosts.file=stubs/hosts).
// Start: java -cp target/classes chatserver.ChatServer [seed-file [message-port request-port file-port]]
package chatserver;

import com.qq.taf.jce.JceInputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.component.protocol.RequestEnvelope;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class ChatServer {
    public static final int MESSAGE_PORT = 9000;
    public static final int REQUEST_PORT = 9100;
    public static final int FILE_PORT = 11000;
    public static final String DEFAULT_SEED = "stubs/chatserver-seed.txt";

    private final ServerState state;
    private final MessageServer messages;
    private final RequestHandler requests;
    private HttpServer requestServer;
    private HttpServer fileServer;

    /** A server whose state is read from the seed file; nothing listens before start. */
    public ChatServer(Path seed) throws IOException {
        state = ServerState.load(seed);
        messages = new MessageServer(state);
        requests = new RequestHandler(state, messages);
    }

    public void start() throws IOException {
        start(MESSAGE_PORT, REQUEST_PORT, FILE_PORT);
    }

    public void start(int messagePort, int requestPort, int filePort) throws IOException {
        messages.start(messagePort);
        requestServer = http(requestPort);
        requestServer.createContext("/", this::request);
        requestServer.start();
        fileServer = http(filePort);
        fileServer.createContext("/", this::file);
        fileServer.start();
    }

    public void stop() {
        messages.stop();
        if (requestServer != null)
            requestServer.stop(0);
        if (fileServer != null)
            fileServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ChatServer server = new ChatServer(Paths.get(args.length > 0 ? args[0] : DEFAULT_SEED));
        if (args.length >= 4)
            server.start(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        else
            server.start();
        System.out.println("chat server: messages on " + (args.length >= 4 ? args[1] : MESSAGE_PORT)
                + ", requests on " + (args.length >= 4 ? args[2] : REQUEST_PORT)
                + ", voice and files on " + (args.length >= 4 ? args[3] : FILE_PORT) + " (127.0.0.1)");
    }

    private static HttpServer http(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "chatserver-http");
            t.setDaemon(true);
            return t;
        }));
        return server;
    }

    private void request(HttpExchange exchange) throws IOException {
        RequestEnvelope envelope = new RequestEnvelope();
        try {
            envelope.readFrom(new JceInputStream(exchange.getRequestBody().readAllBytes()));
        } catch (RuntimeException e) {
            reply(exchange, 400, "not a request envelope".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        reply(exchange, 200, requests.handle(envelope).toByteArray(), "application/octet-stream");
    }

    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] data;
        synchronized (state) {
            if (path.equals("/uploadvoice") && exchange.getRequestMethod().equals("POST")) {
                long uin = query.getOrDefault("userid", "").matches("\\d+") ? Long.parseLong(query.get("userid")) : 0;
                if (state.user(uin) == null) {
                    reply(exchange, 403, new byte[0], "text/plain");
                    return;
                }
                String mediaId = Base64.getEncoder().encodeToString(
                        ("voice-" + uin + "-" + (++state.lastFileId)).getBytes(StandardCharsets.UTF_8));
                state.files.put("/voice/" + mediaId, exchange.getRequestBody().readAllBytes());
                data = (mediaId + "\n").getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/downloadvoice")) {
                data = state.files.get("/voice/" + query.get("mediaid"));
            } else if (path.startsWith("/face/")) {
                data = face(path);
            } else {
                data = path.startsWith("/voice/") ? null : state.files.get(path);
            }
        }
        if (data == null)
            reply(exchange, 404, new byte[0], "text/plain");
        else
            reply(exchange, 200, data, path.startsWith("/face/") ? "image/png" : "application/octet-stream");
    }

    /** A face picture made from its name: a square in a colour of its own. */
    private static byte[] face(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < 96; y++)
            for (int x = 0; x < 96; x++)
                image.setRGB(x, y, (x - 48) * (x - 48) + (y - 36) * (y - 36) < 400 || y > 64 && Math.abs(x - 48) < 34
                        ? Color.WHITE.getRGB() : color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return out;
    }

    private static void reply(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getRequestBody().close();
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
