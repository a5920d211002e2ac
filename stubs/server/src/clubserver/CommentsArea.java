// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Comments of news items and pictures (item_type news or picture, item_id), newest first, seeded from
 * data/comments.xml. services/comments.php: action 0 lists a page older than the "datetime" cursor,
 * action 1 posts one (a signed-in user, a text that is not empty).
 */
public final class CommentsArea implements Area {
    private static final int PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private Server server;
    /** item_type:item_id -> comments, newest first */
    private final Map<String, List<Xml>> comments = new ConcurrentHashMap<>();

    @Override
    public void register(Server server) {
        this.server = server;
        for (Xml c : server.data("comments").all("comment")) {
            list(c.get("item_type"), c.get("item_id")).add(c.copy());
        }
        comments.values().forEach(l -> l.sort(Comparator.comparing((Xml c) -> c.get("date_time")).reversed()));
        server.route("services/comments.php", this::handle);
    }

    /** How many comments the item has. */
    public int count(String type, String id) {
        return list(type, id).size();
    }

    private List<Xml> list(String type, String id) {
        return comments.computeIfAbsent(type + ":" + id, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private Reply handle(Req req) {
        List<Xml> list = list(req.f("item_type"), req.f("item_id"));
        if (req.f("action").equals("1")) {
            Users.User user = req.user();
            String text = req.f("comment").trim();
            if (user == null || text.isEmpty()) {
                return Reply.xml(Reply.meritum(false, user == null ? "basicErrorTxt" : "comment_empty_value"));
            }
            // each comment gets a time of its own: the pages are cut by time
            LocalDateTime at = LocalDateTime.now(ZoneOffset.UTC).withNano(0);
            if (!list.isEmpty() && !at.isAfter(LocalDateTime.parse(list.get(0).get("date_time"), TIME))) {
                at = LocalDateTime.parse(list.get(0).get("date_time"), TIME).plusSeconds(1);
            }
            Xml comment = new Xml("comment").attr("user_id", user.id).attr("comment", text).attr("date_time", at.format(TIME));
            list.add(0, comment);
            Xml reply = Reply.meritum(true, "").attr("count_comments", list.size()).add(shown(comment));
            return Reply.xml(reply.add(Users.reward(user, 1, 2)));
        }
        String cursor = req.f("datetime");
        Xml reply = Reply.meritum(true, "").attr("count_comments", list.size());
        int left = 0;
        synchronized (list) {
            for (Xml c : list) {
                if (!cursor.isEmpty() && c.get("date_time").compareTo(cursor) >= 0) {
                    continue;
                }
                if (reply.children.size() < PAGE) {
                    reply.add(shown(c));
                } else {
                    left++;
                }
            }
        }
        return Reply.xml(reply.attr("more_pages", left > 0 ? "1" : "0"));
    }

    /** A comment as the app shows it: with its writer's nick and avatar. */
    private Xml shown(Xml c) {
        Users.User writer = server.users.byId(c.get("user_id"));
        return new Xml("comment").attr("user_id", c.get("user_id"))
                .attr("user_nick", writer != null ? writer.nick : "")
                .attr("avatar_url", writer != null ? writer.avatarUrl : "")
                .attr("comment", c.get("comment")).attr("date_time", c.get("date_time"));
    }
}
