// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lineups. services/lineup.php (multipart: sport_event_id, the picture part "image") takes one lineup
 * per user and match not started yet: the picture joins the lineup gallery of that match (gallery_type
 * "2" in data/galleries.xml, made at its first lineup) and is rewarded; a second one is refused with
 * lineup_already_sent. The main data's event_lineup lists the matches the user has sent a lineup for.
 */
public final class LineupArea implements Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private Server server;
    private final AtomicInteger nextId = new AtomicInteger(8100);

    @Override
    public void register(Server server) {
        this.server = server;
        server.route("services/lineup.php", this::send);
    }

    @Override
    public void mainData(Xml reply, Req req, Users.User user) {
        Xml sent = reply.child("event_lineup");
        for (Xml gallery : server.data("galleries").all("gallery")) {
            if (user != null && gallery.get("gallery_type").equals("2") && sentBy(gallery, user)) {
                sent.child("sport_event").attr("sport_event_id", gallery.get("sport_event_id"));
            }
        }
    }

    private synchronized Reply send(Req req) {
        Users.User user = req.user();
        Req.Part image = req.parts.get("image");
        String matchId = req.f("sport_event_id");
        Xml match = server.data("tournaments").find(e -> e.name.equals("event") && e.get("sport_event_id").equals(matchId));
        if (user == null || image == null || image.data.length == 0 || match == null) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        if (!match.get("status").equals("not_started")) {
            return Reply.xml(Reply.meritum(false, "lineup_not_available"));
        }
        Xml galleries = server.data("galleries");
        Xml gallery = galleries.find(g -> g.name.equals("gallery") && g.get("gallery_type").equals("2")
                && g.get("sport_event_id").equals(matchId));
        if (gallery != null && sentBy(gallery, user)) {
            return Reply.xml(Reply.meritum(false, "lineup_already_sent"));
        }
        if (gallery == null) {
            gallery = new Xml("gallery").attr("id", "3" + matchId).attr("gallery_type", "2").attr("sport_event_id", matchId)
                    .attr("gallery_name", "Alineaciones " + match.get("home_abbr") + " - " + match.get("away_abbr"))
                    .attr("gallery_description", "Los onces de la hinchada").attr("start_date", match.get("start_time"));
            synchronized (galleries) {
                galleries.add(gallery);
            }
        }
        String id = String.valueOf(nextId.incrementAndGet());
        String url = "{base}" + server.area(ImagesArea.class).store(id + ".jpg", image.data);
        long ts = System.currentTimeMillis() / 1000;
        Xml picture = new Xml("picture").attr("id", id).attr("url", url).attr("ts", ts)
                .attr("thumbnail_url", url).attr("thumbnail_ts", ts).attr("width", "").attr("height", "")
                .attr("approved", "1").attr("avatar_url", user.avatarUrl).attr("avatar_ts", user.avatarTs)
                .attr("user_nick", user.nick).attr("user_id", user.id).attr("count_likes", 0).attr("user_liked", "0")
                .attr("count_comments", 0).attr("count_views", 0)
                .attr("date_time", LocalDateTime.now(ZoneOffset.UTC).format(TIME)).attr("description", "");
        synchronized (gallery) {
            gallery.children.add(0, picture);
        }
        return Reply.xml(Reply.meritum(true, "").add(Users.reward(user, 5, 50)));
    }

    private static boolean sentBy(Xml gallery, Users.User user) {
        return gallery.find(p -> p.name.equals("picture") && p.get("user_id").equals(user.id)) != null;
    }
}
