// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Search (user_common.php p=search) over the users' nicks and the descriptions of the pictures and
 * videos (data/media.xml): the users, the hashtags and the media that hold the searched text. The
 * filter "" answers all three lists from their first page; "hashtags", "users" or "media" answers
 * that list's page.
 */
public final class SearchArea implements Area {
    private static final int PAGE = 4;
    private static final Pattern HASHTAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");
    private Server server;

    @Override
    public void register(Server server) {
        this.server = server;
        server.action("services/user_common.php", "p", "search", this::search);
    }

    private Reply search(Req req) {
        String text = req.f("search").trim().toLowerCase(Locale.ROOT);
        String filter = req.f("filter");
        int page = req.f("page").isEmpty() ? 0 : Integer.parseInt(req.f("page"));
        List<Xml> hashtags = new ArrayList<>();
        List<Xml> users = new ArrayList<>();
        List<Xml> media = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Xml item : server.data("media").children) {
            String tag = "";
            Matcher m = HASHTAG.matcher(item.get("description"));
            while (m.find()) {
                String found = m.group(1);
                if (found.toLowerCase(Locale.ROOT).contains(text)) {
                    tag = tag.isEmpty() ? found : tag;
                    if (seen.add(found.toLowerCase(Locale.ROOT))) {
                        hashtags.add(new Xml("hashtag").attr("tag", found));
                    }
                }
            }
            if (item.get("description").toLowerCase(Locale.ROOT).contains(text)) {
                media.add(media(item, tag));
            }
        }
        for (Users.User user : server.users.all()) {
            if (user.nick.toLowerCase(Locale.ROOT).contains(text)) {
                users.add(new Xml("user").attr("user_id", user.id).attr("user_nick", user.nick)
                        .attr("avatar_url", user.avatarUrl).attr("avatar_ts", user.avatarTs));
            }
        }
        Xml reply = Reply.meritum(true, "");
        if (filter.isEmpty() || filter.equals("hashtags")) {
            reply.add(page("hashtags", hashtags, page));
        }
        if (filter.isEmpty() || filter.equals("users")) {
            reply.add(page("users", users, page));
        }
        if (filter.isEmpty() || filter.equals("media")) {
            reply.add(page("medialist", media, page));
        }
        return Reply.xml(reply);
    }

    private static Xml page(String name, List<Xml> found, int page) {
        Xml list = new Xml(name).attr("more_pages", found.size() > (page + 1) * PAGE ? "1" : "0");
        for (int i = page * PAGE; i < Math.min(found.size(), (page + 1) * PAGE); i++) {
            list.add(found.get(i));
        }
        return list;
    }

    /** A picture or video as a search result; tag is its first hashtag that matched. */
    private static Xml media(Xml item, String tag) {
        boolean video = item.name.equals("video");
        Xml m = new Xml("media").attr("media_type", video ? "2" : "1");
        for (String a : new String[]{"id", "user_id", "user_nick", "gallery_id", "user_liked", "avatar_url",
                "avatar_ts", "description", "approved", "width", "height", "gif_url", "gif_ts", "count_views",
                "count_comments", "count_likes"}) {
            m.attr(a, item.get(a));
        }
        return m.attr("datetime", item.get("date_time"))
                .attr("media_url", item.get("url")).attr("media_ts", item.get(video ? "gif_ts" : "ts"))
                .attr("thumb_url", item.get(video ? "gif_url" : "thumbnail_url"))
                .attr("thumb_ts", item.get(video ? "thumb_ts" : "thumbnail_ts"))
                .attr("tag", tag).attr("count_likes_detail", item.get("count_likes"));
    }
}
