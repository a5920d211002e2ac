// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Galleries and their pictures: the fans' pictures of data/media.xml (the ones search finds) and the
 * galleries of data/galleries.xml by type. services/gallery.php: action 0 lists a gallery's pictures
 * (gallery_id, "" = the fans'), newest first, a page older than the "datetime" cursor; action 1 uploads
 * a picture to the fans' gallery (multipart, part "image", field description): it waits for approval
 * ("0") and until then only its uploader sees it; action 4 likes (like_id "1") or unlikes ("0") a
 * picture. services/galleries.php: the galleries of gallery_type_id, newest first, a page older than
 * the "datetime" cursor, each with its picture count and first thumbnails.
 */
public final class GalleryArea implements Area {
    private static final int PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private Server server;
    /** picture id -> user id -> like id */
    private final Map<String, Map<String, String>> likes = new ConcurrentHashMap<>();
    /** user:picture of the likes already rewarded (once per picture) */
    private final Set<String> rewarded = ConcurrentHashMap.newKeySet();
    private final AtomicInteger nextId = new AtomicInteger(9000);
    private LocalDateTime lastUpload;

    @Override
    public void register(Server server) {
        this.server = server;
        server.route("services/gallery.php", this::handle);
        server.route("services/galleries.php", this::galleries);
    }

    private Reply handle(Req req) {
        Users.User user = req.user();
        switch (req.f("action")) {
            case "0":
                return pictures(req.f("gallery_id"), req.f("datetime"), user);
            case "1":
                return upload(req, user);
            case "4":
                return like(req.f("gallery_picture_id"), req.f("like_id"), user);
            default:
                return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
    }

    private Reply pictures(String galleryId, String cursor, Users.User user) {
        Xml gallery = galleryId.isEmpty() ? server.data("media")
                : server.data("galleries").find(g -> g.name.equals("gallery") && g.get("id").equals(galleryId));
        if (gallery == null) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        List<Xml> shown = new ArrayList<>();
        synchronized (gallery) {
            for (Xml picture : gallery.all("picture")) {
                if (picture.get("approved").equals("1") || (user != null && picture.get("user_id").equals(user.id))) {
                    shown.add(picture);
                }
            }
        }
        shown.sort(Comparator.comparing((Xml p) -> p.get("date_time")).reversed());
        Xml reply = Reply.meritum(true, "");
        int left = 0;
        for (Xml picture : shown) {
            if (!cursor.isEmpty() && picture.get("date_time").compareTo(cursor) >= 0) {
                continue;
            }
            if (reply.children.size() < PAGE) {
                reply.add(forUser(picture.copy(), user));
            } else {
                left++;
            }
        }
        return Reply.xml(reply.attr("more_pages", left > 0 ? "1" : "0"));
    }

    private Reply upload(Req req, Users.User user) {
        Req.Part image = req.parts.get("image");
        if (user == null || image == null || image.data.length == 0) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        String id = String.valueOf(nextId.incrementAndGet());
        String url = "{base}" + server.area(ImagesArea.class).store(id + ".jpg", image.data);
        long ts = System.currentTimeMillis() / 1000;
        Xml picture = new Xml("picture").attr("id", id).attr("gallery_id", "4").attr("url", url).attr("ts", ts)
                .attr("thumbnail_url", url).attr("thumbnail_ts", ts)
                .attr("width", "").attr("height", "")
                .attr("approved", "0").attr("avatar_url", user.avatarUrl).attr("avatar_ts", user.avatarTs)
                .attr("user_nick", user.nick).attr("user_id", user.id).attr("count_likes", 0).attr("user_liked", "0")
                .attr("count_comments", 0).attr("count_views", 0).attr("date_time", uploadTime())
                .attr("description", req.f("description"));
        Xml media = server.data("media");
        synchronized (media) {
            media.add(picture);
        }
        return Reply.xml(Reply.meritum(true, "").add(picture.copy()).add(Users.reward(user, 1, 10)));
    }

    /** The time of an upload: now, or just after the last one (the pages are cut by time). */
    private synchronized String uploadTime() {
        LocalDateTime at = LocalDateTime.now(ZoneOffset.UTC).withNano(0);
        if (lastUpload != null && !at.isAfter(lastUpload)) {
            at = lastUpload.plusSeconds(1);
        }
        lastUpload = at;
        return at.format(TIME);
    }

    private Reply like(String id, String likeId, Users.User user) {
        Xml picture = server.data("media").find(p -> p.name.equals("picture") && p.get("id").equals(id));
        if (picture == null) {
            picture = server.data("galleries").find(p -> p.name.equals("picture") && p.get("id").equals(id));
        }
        if (user == null || picture == null) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        Map<String, String> byUser = likes.computeIfAbsent(id, k -> new ConcurrentHashMap<>());
        int delta = likeId.equals("0") ? (byUser.remove(user.id) != null ? -1 : 0)
                : (byUser.put(user.id, likeId) == null ? 1 : 0);
        int count = picture.getInt("count_likes") + delta;
        picture.attr("count_likes", count);
        boolean reward = delta > 0 && rewarded.add(user.id + ":" + id);
        Xml reply = Reply.meritum(true, "").attr("likes", count).attr("like_id", likeId);
        return Reply.xml(reply.add(Users.reward(user, reward ? 1 : 0, reward ? 5 : 0)));
    }

    public Xml forUser(Xml picture, Users.User user) {
        String id = picture.get("id");
        picture.attr("count_comments", server.area(CommentsArea.class).count("picture", id));
        picture.attr("user_liked", user != null ? likes.getOrDefault(id, Map.of()).getOrDefault(user.id, "0") : "0");
        return picture;
    }

    private Reply galleries(Req req) {
        String type = req.f("gallery_type_id");
        String cursor = req.f("datetime");
        List<Xml> found = new ArrayList<>(server.data("galleries").all("gallery"));
        found.removeIf(g -> !g.get("gallery_type").equals(type));
        found.sort(Comparator.comparing((Xml g) -> g.get("start_date")).reversed());
        Xml page = new Xml("user_galleries");
        int left = 0;
        for (Xml gallery : found) {
            if (!cursor.isEmpty() && gallery.get("start_date").compareTo(cursor) >= 0) {
                continue;
            }
            if (page.children.size() < PAGE) {
                page.add(summary(gallery));
            } else {
                left++;
            }
        }
        return Reply.xml(Reply.meritum(true, "").add(page.attr("more_pages", left > 0 ? "1" : "0")));
    }

    /** A gallery as a list shows it: its picture count and the thumbnails of its first three pictures. */
    private static Xml summary(Xml gallery) {
        Xml summary = new Xml("gallery");
        summary.attrs.putAll(gallery.attrs);
        List<Xml> pictures = gallery.all("picture");
        summary.attr("images_count", pictures.size());
        Xml thumbnails = summary.child("thumbnails");
        for (int i = 0; i < Math.min(3, pictures.size()); i++) {
            thumbnails.child("thumbnail").attr("url", pictures.get(i).get("thumbnail_url"))
                    .attr("ts", pictures.get(i).get("thumbnail_ts"));
        }
        return summary;
    }
}
