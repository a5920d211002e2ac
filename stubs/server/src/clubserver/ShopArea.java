package clubserver;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The shop: wallpapers (catalogue in data/wallpapers.xml, sent with the main data) bought with coins.
 * What each user has bought is kept per user, seeded from the data's purchase entries.
 */
public final class ShopArea implements Area {
    private Server server;
    private final Map<String, Set<String>> wallpapers = new HashMap<>();

    @Override
    public void register(Server server) {
        this.server = server;
        seed(server.data("wallpapers"), "wallpaper_id", wallpapers);
        server.route("services/wallpapers.php", this::wallpapers);
    }

    @Override
    public void mainData(Xml reply, Req req, Users.User user) {
        Xml list = reply.child("wallpapers");
        for (Xml wallpaper : server.data("wallpapers").all("wallpaper")) {
            list.add(wallpaper.copy());
        }
    }

    /** action 0: the user's wallpapers; action 1: buys wallpaper_id at the catalogue's price. */
    private synchronized Reply wallpapers(Req req) {
        Users.User user = req.user();
        if (user == null) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        Set<String> bought = wallpapers.computeIfAbsent(user.id, u -> new LinkedHashSet<>());
        Xml reply = Reply.meritum(true, "");
        if (req.f("action").equals("1")) {
            String id = req.f("wallpaper_id");
            Xml wallpaper = server.data("wallpapers").find(x -> x.name.equals("wallpaper") && x.get("wallpaper_id").equals(id));
            if (wallpaper == null) {
                return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
            }
            if (!buy(user, bought, id, wallpaper.getInt("wallpaper_price"))) {
                return Reply.xml(Reply.meritum(false, "wall_stick_no_coins"));
            }
            reply.attr("wallet", user.coins);
        }
        Xml purchased = reply.child("purchased");
        for (String id : bought) {
            purchased.child("wallpaper").attr("wallpaper_id", id);
        }
        return Reply.xml(reply);
    }

    /** Debits the price unless the item is already the user's; false when the coins do not reach. */
    private static boolean buy(Users.User user, Set<String> bought, String id, int price) {
        if (bought.contains(id)) {
            return true;
        }
        if (user.coins < price) {
            return false;
        }
        user.coins -= price;
        bought.add(id);
        return true;
    }

    private static void seed(Xml data, String idKey, Map<String, Set<String>> purchases) {
        for (Xml p : data.all("purchase")) {
            purchases.computeIfAbsent(p.get("user_id"), u -> new LinkedHashSet<>()).add(p.get(idKey));
        }
    }
}
