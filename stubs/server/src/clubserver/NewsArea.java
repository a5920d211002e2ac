// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * News: the news lists of data/news.xml in the main data with the asking user's likes, and
 * services/news.php: like (action 0), share (2), read (3) and the next page of a list (5). Counts are
 * kept in the data; the article pages are news/<id>.html.
 */
public final class NewsArea implements Area {
    private static final int PAGE = 10;
    private static final String[] LISTS = {"news_list", "video_news_list", "video_stories_home"};
    private Server server;
    /** news id -> user id -> like id */
    private final Map<String, Map<String, String>> likes = new ConcurrentHashMap<>();
    /** user:news of the likes already rewarded (once per news item) */
    private final Set<String> rewarded = ConcurrentHashMap.newKeySet();
    public final Map<String, Integer> shares = new ConcurrentHashMap<>();

    @Override
    public void register(Server server) {
        this.server = server;
        server.route("services/news.php", this::handle);
        server.route("news/", this::page);
    }

    @Override
    public void mainData(Xml reply, Req req, Users.User user) {
        for (String list : LISTS) {
            Xml copy = server.data("news").first(list).copy();
            copy.all("news").forEach(news -> forUser(news, user));
            reply.add(copy);
        }
        Xml ids = reply.child("news_ids");
        if (user != null) {
            likes.forEach((newsId, byUser) -> {
                if (byUser.containsKey(user.id)) {
                    ids.child("news_like").attr("news_id", newsId).attr("like_id", byUser.get(user.id));
                }
            });
        }
    }

    private Reply handle(Req req) {
        String id = req.f("news_id");
        List<Xml> items = find(id);
        Users.User user = req.user();
        switch (req.f("action")) {
            case "0": {
                if (user == null || items.isEmpty()) {
                    return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
                }
                Map<String, String> byUser = likes.computeIfAbsent(id, k -> new ConcurrentHashMap<>());
                String likeId = req.f("like_id");
                int delta = likeId.equals("0") ? (byUser.remove(user.id) != null ? -1 : 0)
                        : (byUser.put(user.id, likeId) == null ? 1 : 0);
                int count = items.get(0).getInt("news_likes") + delta;
                items.forEach(news -> news.attr("news_likes", count));
                boolean reward = delta > 0 && rewarded.add(user.id + ":" + id);
                Xml reply = Reply.meritum(true, "").attr("likes", count).attr("like_id", likeId);
                return Reply.xml(reply.add(Users.reward(user, reward ? 1 : 0, reward ? 5 : 0)));
            }
            case "2":
                shares.merge(id, 1, Integer::sum);
                return Reply.xml(Reply.meritum(true, ""));
            case "3": {
                if (items.isEmpty()) {
                    return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
                }
                int views = items.get(0).getInt("news_views") + 1;
                items.forEach(news -> news.attr("news_views", views));
                return Reply.xml(Reply.meritum(true, "").attr("news_views", views));
            }
            case "5": {
                // older than the cursor "yyyy-MM-dd HH:mm:ss" ("" = from the newest)
                String cursor = req.f("datetime");
                Xml reply = Reply.meritum(true, "");
                int left = 0;
                for (Xml news : server.data("news").first(req.f("news_type").equals("2") ? LISTS[1] : LISTS[0]).all("news")) {
                    String at = news.get("news_date") + " " + news.get("news_time");
                    if (!cursor.isEmpty() && at.compareTo(cursor) >= 0) {
                        continue;
                    }
                    if (reply.children.size() < PAGE) {
                        reply.add(forUser(news.copy(), user));
                    } else {
                        left++;
                    }
                }
                return Reply.xml(reply.attr("more_pages", left > 0 ? "1" : "0"));
            }
            default:
                return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
    }

    /** The article page of a news item: its title and text. */
    private Reply page(Req req) {
        List<Xml> items = find(req.path.replaceAll("^news/|\\.html$", ""));
        if (items.isEmpty()) {
            return Reply.status(404);
        }
        Xml news = items.get(0);
        String html = "<html><body><h1>" + news.get("news_title") + "</h1><p>" + news.get("news_description")
                + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public Xml forUser(Xml news, Users.User user) {
        String id = news.get("news_id");
        news.attr("news_comments", server.area(CommentsArea.class).count("news", id));
        news.attr("user_liked", user != null ? likes.getOrDefault(id, Map.of()).getOrDefault(user.id, "0") : "0");
        return news;
    }

    /** The news item of that id in every list it is in. */
    public List<Xml> find(String id) {
        List<Xml> found = new ArrayList<>();
        for (String list : LISTS) {
            for (Xml news : server.data("news").first(list).all("news")) {
                if (news.get("news_id").equals(id)) {
                    found.add(news);
                }
            }
        }
        return found;
    }
}
