// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The home page: the rows of data/home.xml in their order, filled in for the asking user from the
 * other areas' data (highlighted news, galleries with their latest pictures, the fans' videos), and
 * the match widget's last finished game. services/stats.php action edit_notification with
 * is_showed "1" records that the user removed an in-list notification: it is not sent to the user
 * again.
 */
public final class HomeArea implements Area {
    private static final int PICTURES = 10;
    private Server server;
    /** user id -> ids of the in-list notifications the user removed */
    public final Map<String, Set<String>> dismissed = new ConcurrentHashMap<>();

    @Override
    public void register(Server server) {
        this.server = server;
        server.action("services/stats.php", "action", "edit_notification", req -> {
            Users.User user = req.user();
            if (user != null && req.f("is_showed").equals("1")) {
                dismissed.computeIfAbsent(user.id, k -> ConcurrentHashMap.newKeySet()).add(req.f("notification_id"));
            }
            return Reply.text("OK");
        });
    }

    @Override
    public void mainData(Xml reply, Req req, Users.User user) {
        Xml home = reply.first("home") != null ? reply.first("home") : reply.child("home");
        Xml events = home.first("home_events") != null ? home.first("home_events") : home.child("home_events");
        List<Xml> finished = new ArrayList<>(server.area(MatchArea.class).games());
        finished.removeIf(game -> game.getInt("history_live_pregame") != 0);
        finished.sort(Comparator.comparing(game -> game.get("start_time")));
        Xml previous = events.child("previous");
        if (!finished.isEmpty()) {
            previous.add(finished.get(finished.size() - 1).copy());
        }
        Xml rows = home.child("rows");
        for (Xml row : server.data("home").first("rows").all("row")) {
            Xml shown = row.copy();
            switch (row.get("type")) {
                case "312":
                    if (user != null && dismissed.getOrDefault(user.id, Set.of()).contains(row.first("notification").get("id"))) {
                        continue;
                    }
                    break;
                case "205":
                    Xml highlights = shown.child("highlights");
                    for (String id : row.get("item_id").split(" ")) {
                        Xml news = server.area(NewsArea.class).find(id).get(0).copy();
                        Xml highlight = new Xml("highlight_news");
                        highlight.attrs.putAll(server.area(NewsArea.class).forUser(news, user).attrs);
                        highlight.children.addAll(news.children);
                        highlights.add(highlight);
                    }
                    break;
                case "207":
                case "209":
                case "314":
                    shown.add(gallery(row.get("item_id"), user));
                    break;
                case "425":
                    Xml videos = shown.child("videos");
                    List<Xml> approved = new ArrayList<>(server.area(VideosArea.class).all());
                    approved.removeIf(video -> !video.get("approved").equals("1"));
                    approved.sort(Comparator.comparing((Xml video) -> video.get("date_time")).reversed());
                    approved.forEach(video -> videos.add(server.area(VideosArea.class).forUser(video, user)));
                    break;
                default:
            }
            rows.add(shown);
        }
    }

    /** A gallery of data/galleries.xml ("" = the fans' pictures) with its latest approved pictures. */
    private Xml gallery(String id, Users.User user) {
        Xml source = id.isEmpty() ? server.data("media")
                : server.data("galleries").find(g -> g.name.equals("gallery") && g.get("id").equals(id));
        Xml gallery = new Xml("gallery").attr("gallery_id", id).attr("gallery_type", source.get("gallery_type"))
                .attr("gallery_name", source.get("gallery_name")).attr("desc", source.get("gallery_description"));
        List<Xml> pictures = new ArrayList<>(source.all("picture"));
        pictures.removeIf(picture -> !picture.get("approved").equals("1"));
        pictures.sort(Comparator.comparing((Xml picture) -> picture.get("date_time")).reversed());
        for (Xml picture : pictures.subList(0, Math.min(PICTURES, pictures.size()))) {
            Xml p = server.area(GalleryArea.class).forUser(picture.copy(), user);
            gallery.child("media").attr("media_id", p.get("id")).attr("thumbnail_url", p.get("thumbnail_url"))
                    .attr("thumbnail_ts", p.get("thumbnail_ts")).attr("avatar_url", p.get("avatar_url"))
                    .attr("avatar_ts", p.get("avatar_ts")).attr("user_nick", p.get("user_nick"))
                    .attr("user_id", p.get("user_id")).attr("count_likes", p.get("count_likes"))
                    .attr("count_comments", p.get("count_comments")).attr("user_liked", p.get("user_liked"))
                    .attr("desc", p.get("description")).attr("date_time", p.get("date_time"));
        }
        return gallery;
    }
}
