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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The fans' videos: those of data/media.xml and the uploaded ones, newest first. services/videos.php:
 * action 0 lists a page older than the "datetime" cursor, action 1 likes (like_id "1") or unlikes ("0")
 * a video, action 2 (multipart: parts video and thumbnail, field description) uploads one. An upload
 * waits for moderation (approved "0") and is listed to its uploader only. Uploaded files are served
 * back at videos/<id>.mp4; the thumbnail is kept as a picture.
 */
public final class VideosArea implements Area {
    private static final int PAGE = 5;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private Server server;
    public final List<Xml> uploads = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** video id -> ids of the users who like it */
    private final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    /** user:video of the likes already rewarded (once per video) */
    private final Set<String> rewarded = ConcurrentHashMap.newKeySet();
    private final AtomicInteger lastId = new AtomicInteger(1000);

    @Override
    public void register(Server server) {
        this.server = server;
        server.route("services/videos.php", this::handle);
        server.route("videos/", req -> {
            byte[] file = files.get(req.path);
            return file != null ? new Reply(200, "video/mp4", file) : Reply.status(404);
        });
    }

    private Reply handle(Req req) {
        Users.User user = req.user();
        switch (req.f("action")) {
            case "1":
                return like(req, user);
            case "2":
                return upload(req, user);
            default:
                return list(req, user);
        }
    }

    private Reply list(Req req, Users.User user) {
        List<Xml> shown = new ArrayList<>();
        for (Xml video : all()) {
            if (video.get("approved").equals("1") || (user != null && video.get("user_id").equals(user.id))) {
                shown.add(video);
            }
        }
        shown.sort(Comparator.comparing((Xml v) -> v.get("date_time")).reversed());
        String cursor = req.f("datetime");
        Xml reply = Reply.meritum(true, "");
        int left = 0;
        for (Xml video : shown) {
            if (!cursor.isEmpty() && video.get("date_time").compareTo(cursor) >= 0) {
                continue;
            }
            if (reply.children.size() < PAGE) {
                reply.add(forUser(video, user));
            } else {
                left++;
            }
        }
        return Reply.xml(reply.attr("more_pages", left > 0 ? "1" : "0"));
    }

    private Reply like(Req req, Users.User user) {
        String id = req.f("video_id");
        Xml video = all().stream().filter(v -> v.get("id").equals(id)).findFirst().orElse(null);
        if (user == null || video == null) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        Set<String> byUser = likes.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
        String likeId = req.f("like_id").equals("1") ? "1" : "0";
        int delta = likeId.equals("1") ? (byUser.add(user.id) ? 1 : 0) : (byUser.remove(user.id) ? -1 : 0);
        int count = video.getInt("count_likes") + delta;
        video.attr("count_likes", count);
        boolean reward = delta > 0 && rewarded.add(user.id + ":" + id);
        Xml reply = Reply.meritum(true, "").attr("likes", count).attr("like_id", likeId);
        return Reply.xml(reply.add(Users.reward(user, reward ? 1 : 0, reward ? 5 : 0)));
    }

    private Reply upload(Req req, Users.User user) {
        Req.Part file = req.parts.get("video");
        if (user == null || file == null || file.data.length == 0) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        String id = String.valueOf(lastId.incrementAndGet());
        files.put("videos/" + id + ".mp4", file.data);
        Req.Part thumbnail = req.parts.get("thumbnail");
        String picture = thumbnail != null ? server.area(ImagesArea.class).store("v" + id + ".jpg", thumbnail.data)
                : "img/v" + id + ".png";
        long ts = System.currentTimeMillis() / 1000;
        uploads.add(new Xml("video").attr("id", id).attr("gallery_id", "5").attr("gif_url", "{base}" + picture)
                .attr("gif_ts", ts).attr("thumb_ts", ts).attr("avatar_url", user.avatarUrl)
                .attr("user_nick", user.nick).attr("user_id", user.id).attr("approved", "0").attr("count_likes", "0")
                .attr("date_time", LocalDateTime.now(ZoneOffset.UTC).format(TIME))
                .attr("description", req.f("description")));
        return Reply.xml(Reply.meritum(true, "video_uploaded"));
    }

    /** The videos of the media data and the uploads. */
    public List<Xml> all() {
        List<Xml> all = new ArrayList<>(server.data("media").all("video"));
        all.addAll(uploads);
        return all;
    }

    /** A video as the asking user sees it: where it plays, its comments and whether the user likes it. */
    public Xml forUser(Xml video, Users.User user) {
        String id = video.get("id");
        return video.copy().attr("video_url", "{base}videos/" + id + ".mp4")
                .attr("count_comments", server.area(CommentsArea.class).count("video", id))
                .attr("user_liked", user != null && likes.getOrDefault(id, Set.of()).contains(user.id) ? "1" : "0");
    }
}
