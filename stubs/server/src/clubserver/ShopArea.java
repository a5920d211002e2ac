// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The shop: wallpapers (catalogue in data/wallpapers.xml, sent with the main data) and sticker packs
 * (the packs are in the app; their prices in data/stickers.xml), bought with coins. What each user has
 * bought is kept per user, seeded from the data's purchase entries.
 */
public final class ShopArea implements Area {
    private Server server;
    private final Map<String, Set<String>> wallpapers = new HashMap<>();
    private final Map<String, Set<String>> stickers = new HashMap<>();

    @Override
    public void register(Server server) {
        this.server = server;
        seed(server.data("wallpapers"), "wallpaper_id", wallpapers);
        seed(server.data("stickers"), "sticker_id", stickers);
        server.route("services/wallpapers.php", this::wallpapers);
        server.route("services/stickers.php", this::stickers);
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
            Xml refusal = buy(req, user, bought, "wallpapers", "wallpaper", "wallpaper_id", "wallpaper_price");
            if (refusal != null) {
                return Reply.xml(refusal);
            }
            reply.attr("wallet", user.coins);
        }
        Xml purchased = reply.child("purchased");
        for (String id : bought) {
            purchased.child("wallpaper").attr("wallpaper_id", id);
        }
        return Reply.xml(reply);
    }

    /** action 0: the user's packs (none for a guest); action 1: buys sticker_id at its price. */
    private synchronized Reply stickers(Req req) {
        Users.User user = req.user();
        Set<String> bought = user == null ? new LinkedHashSet<>() : stickers.computeIfAbsent(user.id, u -> new LinkedHashSet<>());
        Xml reply = Reply.meritum(true, "");
        if (req.f("action").equals("1")) {
            Xml refusal = buy(req, user, bought, "stickers", "pack", "sticker_id", "price");
            if (refusal != null) {
                return Reply.xml(refusal);
            }
            reply.attr("purchased_pack", req.f("sticker_id")).attr("wallet", user.coins);
        }
        Xml list = reply.child("stickers");
        for (String id : bought) {
            list.child("sticker_id").text(id);
        }
        return Reply.xml(reply);
    }

    /**
     * A purchase: the item of data/<data>.xml that the request's idField names becomes the user's, its
     * price debited (nothing if it is already the user's). Null when done, else the refusal.
     */
    private Xml buy(Req req, Users.User user, Set<String> bought, String data, String entry, String idField,
                    String priceField) {
        String id = req.f(idField);
        Xml item = server.data(data).find(x -> x.name.equals(entry) && x.get(idField).equals(id));
        if (user == null || item == null) {
            return Reply.meritum(false, "basicErrorTxt");
        }
        if (!bought.contains(id)) {
            if (user.coins < item.getInt(priceField)) {
                return Reply.meritum(false, "wall_stick_no_coins");
            }
            user.coins -= item.getInt(priceField);
            bought.add(id);
        }
        return null;
    }

    private static void seed(Xml data, String idKey, Map<String, Set<String>> purchases) {
        for (Xml p : data.all("purchase")) {
            purchases.computeIfAbsent(p.get("user_id"), u -> new LinkedHashSet<>()).add(p.get(idKey));
        }
    }
}
