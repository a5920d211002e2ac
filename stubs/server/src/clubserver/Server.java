package clubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in of the club's server, for running and testing the app on this machine: form POSTs to
 * services/*.php answered in XML, feed files and placeholder pictures, all computed from the data
 * files in its data folder and the state it keeps in memory.
 */
public final class Server {
    /** A request handler. */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    public final Path dataDir;
    public final Users users;
    public final List<Area> areas = new ArrayList<>();
    private final Map<String, Xml> data = new HashMap<>();
    private final Map<String, Map<String, Handler>> routes = new LinkedHashMap<>();
    private HttpServer http;

    public Server(Path dataDir) {
        this.dataDir = dataDir;
        this.users = new Users(data("users"));
        areas.add(new CoreArea());
        areas.add(new StatsArea());
        areas.add(new ImagesArea());
        areas.add(new PollsArea());
        areas.add(new AccountArea());
        areas.add(new ClubArea());
        areas.add(new SearchArea());
        areas.add(new QuizArea());
        areas.add(new ShopArea());
        areas.add(new MatchArea());
        areas.add(new NewsArea());
        areas.add(new CommentsArea());
        areas.add(new ReportArea());
        areas.add(new GamesArea());
        areas.add(new AudioArea());
        areas.add(new GalleryArea());
        areas.add(new VideosArea());
        areas.add(new LineupArea());
        areas.add(new ProfileArea());
        areas.add(new MenuArea());
        areas.add(new HomeArea());
        for (Area area : areas) {
            area.register(this);
        }
    }

    /** The data file data/<name>.xml, read once; changes made to it last as long as the server. */
    public Xml data(String name) {
        return data.computeIfAbsent(name, n -> Xml.parse(dataDir.resolve(n + ".xml")));
    }

    /** The area of that class. */
    public <T extends Area> T area(Class<T> type) {
        for (Area area : areas) {
            if (type.isInstance(area)) {
                return type.cast(area);
            }
        }
        throw new IllegalArgumentException(type.getName());
    }

    /** Answers every request to path (no leading slash) that no action handler takes. */
    public void route(String path, Handler handler) {
        routes.computeIfAbsent(path, p -> new LinkedHashMap<>()).put("", handler);
    }

    /** Answers the requests to path whose field has that value, e.g. p=login. */
    public void action(String path, String field, String value, Handler handler) {
        routes.computeIfAbsent(path, p -> new LinkedHashMap<>()).put(field + "=" + value, handler);
    }

    public Server start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    /** The port it listens on (the one given, or the free one chosen for port 0). */
    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = exchange.getRequestBody().readAllBytes();
            Req req = new Req(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body, users);
            Handler handler = find(req);
            reply = handler != null ? handler.handle(req) : Reply.status(404);
            if (reply.contentType.startsWith("text/")) {
                // Addresses in the data are written as {base}path: they point back at this server.
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                reply = new Reply(reply.code, reply.contentType, new String(reply.body, StandardCharsets.UTF_8)
                        .replace("{base}", base).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Handler find(Req req) {
        for (Map.Entry<String, Map<String, Handler>> e : routes.entrySet()) {
            String path = e.getKey();
            boolean match = path.endsWith("/") ? req.path.startsWith(path) : req.path.equals(path);
            if (!match) {
                continue;
            }
            for (Map.Entry<String, Handler> h : e.getValue().entrySet()) {
                String key = h.getKey();
                if (!key.isEmpty()) {
                    int eq = key.indexOf('=');
                    if (req.f(key.substring(0, eq)).equals(key.substring(eq + 1))) {
                        return h.getValue();
                    }
                }
            }
            return e.getValue().get("");
        }
        return null;
    }

    /** Starts the stand-in: arguments [data folder] [port], by default stubs/server/data and 8735. */
    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/server/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8735;
        if (!Files.isDirectory(dir)) {
            throw new IllegalArgumentException("no data folder " + dir.toAbsolutePath());
        }
        new Server(dir).start(port);
        System.out.println("club server stand-in on http://127.0.0.1:" + port + "/ with data from " + dir);
    }
}
