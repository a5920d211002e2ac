// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The users of the club's app: account, session token, coins and points. Seeded from data/users.xml.
 */
public final class Users {
    /** One account. */
    public static final class User {
        public final String id;
        public String nick;
        public String email;
        public String password;
        public String token = UUID.randomUUID().toString();
        public String avatarUrl;
        public long avatarTs = 1;
        public String needConfirm = "0";
        public String needEmail = "0";
        public int coins;
        public int points;
        public boolean deleted;

        User(String id) {
            this.id = id;
        }
    }

    private final Map<String, User> byId = new LinkedHashMap<>();
    private int lastId;

    Users(Xml seed) {
        for (Xml u : seed.all("user")) {
            User user = add(u.get("id"));
            user.nick = u.get("nick");
            user.email = u.get("email");
            user.password = u.get("password");
            user.avatarUrl = u.get("avatar_url");
            user.coins = u.getInt("coins");
            user.points = u.getInt("points");
        }
    }

    private User add(String id) {
        User user = new User(id);
        byId.put(id, user);
        lastId = Math.max(lastId, Integer.parseInt(id));
        return user;
    }

    /** A new account with the next free id. */
    public synchronized User create(String nick, String email, String password) {
        User user = add(String.valueOf(lastId + 1));
        user.nick = nick;
        user.email = email;
        user.password = password;
        user.avatarUrl = "{base}img/avatar_" + user.id + ".png";
        return user;
    }

    /** The account of that id, or null (guests have id "0"; deleted accounts are gone). */
    public User byId(String id) {
        User user = byId.get(id);
        return user != null && !user.deleted ? user : null;
    }

    public User byEmail(String email) {
        for (User user : byId.values()) {
            if (!user.deleted && user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    public User byNick(String nick) {
        for (User user : byId.values()) {
            if (!user.deleted && user.nick.equalsIgnoreCase(nick.trim())) {
                return user;
            }
        }
        return null;
    }

    /**
     * Gives the user a reward and returns the user_info block of a reply: the new totals and what this
     * action earned.
     */
    public static Xml reward(User user, int coins, int points) {
        Xml info = new Xml("user_info");
        if (user != null) {
            user.coins += coins;
            user.points += points;
        }
        info.child("wallet_coins").attr("wallet_coins", user != null ? String.valueOf(user.coins) : "");
        info.child("virtual_points").attr("virtual_points", user != null ? String.valueOf(user.points) : "");
        info.child("reward_coins").attr("reward", user != null ? coins : 0);
        info.child("reward_points").attr("reward", user != null ? points : 0);
        return info;
    }

    /** Every account still open, in id order. */
    public List<User> all() {
        List<User> list = new ArrayList<>();
        for (User user : byId.values()) {
            if (!user.deleted) {
                list.add(user);
            }
        }
        return list;
    }
}
