// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Profiles and avatars. services/profile.php: action 0 gives the profile of profile_id (avatar, nick,
 * coins, points), how points are earned (data/profile.xml), the user's pictures and videos as the asking
 * user sees them (uploads waiting for approval to their uploader only), newest first, and, on one's own
 * profile, the pushes sent to one, newest first; action 1 deletes pictures, action 2 videos of the asking user ("ids"
 * joined by "|"). services/avatars.php: action 0 lists the face builder's collections of a gender
 * (data/avatars.xml) with the items the user owns (price "0" = everyone's), action 1 buys item_id with
 * coins. services/upload_avatar.php (multipart, part "image") makes the picture the user's avatar.
 */
public final class ProfileArea implements Area {
    private Server server;
    /** user id -> ids of the avatar items bought */
    public final Map<String, Set<String>> owned = new HashMap<>();

    @Override
    public void register(Server server) {
        this.server = server;
        server.route("services/profile.php", this::profile);
        server.route("services/avatars.php", this::avatars);
        server.route("services/upload_avatar.php", this::upload);
    }

    private Reply profile(Req req) {
        Users.User user = req.user();
        switch (req.f("action")) {
            case "1":
                return delete(user, req.f("ids"), server.data("media").all("picture"));
            case "2":
                return delete(user, req.f("ids"), server.area(VideosArea.class).all());
            default:
                return show(req.users.byId(req.f("profile_id")), user);
        }
    }

    private Reply show(Users.User user, Users.User asker) {
        if (user == null) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        boolean own = user == asker;
        Xml reply = Reply.meritum(true, "");
        reply.child("profile").attr("user_id", user.id).attr("user_nick", user.nick).attr("avatar_url", user.avatarUrl)
                .attr("avatar_ts", user.avatarTs).attr("wallet_coins", user.coins).attr("virtual_points", user.points);
        Xml data = server.data("profile");
        for (Xml row : data.all("points_desc")) {
            reply.add(row.copy());
        }
        List<Xml> pushes = new ArrayList<>();
        for (Xml push : data.all("push")) {
            if (own && (push.get("user_id").isEmpty() || push.get("user_id").equals(user.id))) {
                pushes.add(push.copy());
            }
        }
        pushes.sort(Comparator.comparing((Xml p) -> p.get("push_time")).reversed());
        pushes.forEach(reply::add);
        GalleryArea gallery = server.area(GalleryArea.class);
        for (Xml picture : mine(server.data("media").all("picture"), user, own)) {
            reply.add(gallery.forUser(picture.copy(), asker));
        }
        VideosArea videos = server.area(VideosArea.class);
        for (Xml video : mine(videos.all(), user, own)) {
            reply.add(videos.forUser(video, asker));
        }
        return Reply.xml(reply);
    }

    /** The items of the user, newest first; those waiting for approval only on one's own profile. */
    private List<Xml> mine(List<Xml> items, Users.User user, boolean own) {
        List<Xml> list = new ArrayList<>();
        Xml media = server.data("media");
        synchronized (media) {
            for (Xml item : items) {
                if (item.get("user_id").equals(user.id) && (own || item.get("approved").equals("1"))) {
                    list.add(item);
                }
            }
        }
        list.sort(Comparator.comparing((Xml x) -> x.get("date_time")).reversed());
        return list;
    }

    /** Removes the user's items of those ids from the media data and the video uploads. */
    private Reply delete(Users.User user, String ids, List<Xml> items) {
        if (user == null || ids.isEmpty()) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        Set<String> gone = Set.of(ids.split("\\|"));
        Xml media = server.data("media");
        synchronized (media) {
            for (Xml item : items) {
                if (item.get("user_id").equals(user.id) && gone.contains(item.get("id"))) {
                    media.children.remove(item);
                    server.area(VideosArea.class).uploads.remove(item);
                }
            }
        }
        return Reply.xml(Reply.meritum(true, ""));
    }

    private synchronized Reply avatars(Req req) {
        Users.User user = req.user();
        Set<String> mine = user == null ? new HashSet<>() : owned.computeIfAbsent(user.id, u -> new HashSet<>());
        Xml avatars = server.data("avatars");
        if (req.f("action").equals("1")) {
            String id = req.f("item_id");
            Xml item = avatars.find(x -> x.name.equals("face_item") && x.get("item_id").equals(id));
            if (user == null || item == null) {
                return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
            }
            if (!mine.contains(id)) {
                if (user.coins < item.getInt("price")) {
                    return Reply.xml(Reply.meritum(false, "wall_stick_no_coins"));
                }
                user.coins -= item.getInt("price");
                mine.add(id);
            }
            return Reply.xml(Reply.meritum(true, "").add(Users.reward(user, 0, 0)));
        }
        Xml reply = Reply.meritum(true, "");
        for (Xml collection : avatars.all("collection")) {
            if (collection.get("gender").equals(req.f("gender"))) {
                Xml shown = collection.copy();
                for (Xml item : shown.all("face_item")) {
                    item.attr("item_purchased", item.getInt("price") == 0 || mine.contains(item.get("item_id")));
                }
                reply.add(shown);
            }
        }
        return Reply.xml(reply);
    }

    /** The picture becomes the user's avatar, at a new address each time (its time stamp goes up). */
    private Reply upload(Req req) {
        Users.User user = req.user();
        Req.Part image = req.parts.get("image");
        if (user == null || image == null || image.data.length == 0) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        user.avatarTs++;
        user.avatarUrl = "{base}" + server.area(ImagesArea.class).store("avatar_" + user.id + "_" + user.avatarTs + ".jpg", image.data);
        Xml reply = Reply.meritum(true, "");
        reply.child("avatar").attr("image_url", user.avatarUrl).attr("time_stamp", user.avatarTs);
        return Reply.xml(reply.add(Users.reward(user, 0, 0)));
    }
}
