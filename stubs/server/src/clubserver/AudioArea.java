// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Podcasts and the club's radio. The main data carries the podcasts of data/podcasts.xml and, in the
 * home page, the radio's stream (data/radio.xml). services/radio.php: action 0 lists the live comments
 * written after the time "since" ("" = the latest ones) with the number of listeners (the users that
 * asked in the last minute), action 1 posts one (a signed-in user, a text that is not empty).
 */
public final class AudioArea implements Area {
    private static final int LATEST = 20;
    private static final long LISTENING_MS = 60_000;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private Server server;
    /** the live comments, oldest first */
    private final List<Xml> comments = new ArrayList<>();
    /** user id -> when the user last asked for the comments */
    private final Map<String, Long> listeners = new ConcurrentHashMap<>();

    @Override
    public void register(Server server) {
        this.server = server;
        for (Xml c : server.data("radio").all("payload")) {
            comments.add(c.copy());
        }
        server.route("services/radio.php", this::handle);
    }

    @Override
    public void mainData(Xml reply, Req req, Users.User user) {
        reply.add(server.data("podcasts").copy());
        Xml home = reply.first("home") != null ? reply.first("home") : reply.child("home");
        home.child("radio").attr("link", server.data("radio").get("link"));
    }

    private synchronized Reply handle(Req req) {
        Users.User user = req.user();
        if (req.f("action").equals("1")) {
            String text = req.f("comment").trim();
            if (user == null || text.isEmpty()) {
                return Reply.xml(Reply.meritum(false, user == null ? "basicErrorTxt" : "comment_empty_value"));
            }
            // each comment gets a time of its own: the list is asked for since a time
            LocalDateTime at = LocalDateTime.now(ZoneOffset.UTC).withNano(0);
            if (!comments.isEmpty()) {
                LocalDateTime last = LocalDateTime.parse(comments.get(comments.size() - 1).get("date_time"), TIME);
                at = at.isAfter(last) ? at : last.plusSeconds(1);
            }
            comments.add(new Xml("payload").attr("user_id", user.id).attr("comment", text).attr("date_time", at.format(TIME)));
            return Reply.xml(Reply.meritum(true, ""));
        }
        long now = System.currentTimeMillis();
        if (user != null) {
            listeners.put(user.id, now);
        }
        listeners.values().removeIf(at -> now - at > LISTENING_MS);
        String since = req.f("since");
        Xml reply = Reply.meritum(true, "").attr("listeners", listeners.size());
        int from = since.isEmpty() ? Math.max(0, comments.size() - LATEST) : 0;
        for (Xml c : comments.subList(from, comments.size())) {
            if (since.isEmpty() || c.get("date_time").compareTo(since) > 0) {
                reply.add(shown(c));
            }
        }
        return Reply.xml(reply);
    }

    /** A live comment as the app shows it: with its writer's nick and avatar. */
    private Xml shown(Xml c) {
        Users.User writer = server.users.byId(c.get("user_id"));
        return new Xml("payload").attr("user_id", c.get("user_id"))
                .attr("user_nick", writer != null ? writer.nick : "")
                .attr("user_avatar", writer != null ? writer.avatarUrl : "")
                .attr("comment", c.get("comment")).attr("date_time", c.get("date_time"));
    }
}
