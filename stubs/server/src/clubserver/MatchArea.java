// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Match centre: the tournaments with their games and tables (data/tournaments.xml), the home
 * screen's live and next games taken from them, the live feed files of the games (data/feeds) and
 * the bets game: stakes debited in coins, bets settled once their game has a final score, the
 * fantasy ranking of the winnings and each user's fantasy push choice.
 */
public final class MatchArea implements Area {
    private static final String FEEDS = "app_data/feeds/logs/";
    private Server server;
    private final List<Xml> bets = new ArrayList<>();
    /** The fantasy push choice of each user ("1" allow, "0" not). */
    public final Map<String, String> fantasyPush = new HashMap<>();
    private int lastBetId;

    @Override
    public void register(Server server) {
        this.server = server;
        for (Xml bet : server.data("bets").all("bet")) {
            bets.add(bet.copy());
            lastBetId = Math.max(lastBetId, bet.getInt("bet_id"));
        }
        server.route(FEEDS, this::feed);
        server.route("services/bets.php", this::bets);
    }

    @Override
    public void mainData(Xml reply, Req req, Users.User user) {
        Xml next = new Xml("next");
        Xml live = new Xml("live");
        List<Xml> games = games();
        games.sort(Comparator.comparing(e -> e.get("start_time")));
        for (Xml game : games) {
            if (game.getInt("history_live_pregame") == 2) {
                next.add(game.copy());
            } else if (game.getInt("history_live_pregame") == 1) {
                live.add(game.copy());
            }
        }
        reply.child("home").child("home_events").add(next).add(live);
        reply.add(server.data("tournaments").copy());
    }

    public List<Xml> games() {
        List<Xml> games = new ArrayList<>();
        for (Xml category : server.data("tournaments").all("category")) {
            for (Xml tournament : category.all("tournament")) {
                games.addAll(tournament.first("games").all("event"));
            }
        }
        return games;
    }

    private Xml game(String sportEventId) {
        for (Xml game : games()) {
            if (game.get("sport_event_id").equals(sportEventId)) {
                return game;
            }
        }
        return null;
    }

    /** A feed file of data/feeds, or 404 when the game has none (no coverage). */
    private Reply feed(Req req) throws IOException {
        String name = req.path.substring(FEEDS.length());
        Path file = server.dataDir.resolve("feeds").resolve(name);
        if (!name.matches("[\\w.]+\\.txt") || !Files.isRegularFile(file)) {
            return Reply.status(404);
        }
        return Reply.text(Files.readString(file, StandardCharsets.UTF_8));
    }

    private synchronized Reply bets(Req req) {
        Users.User user = req.user();
        if (req.f("action").equals("1")) {
            return Reply.xml(place(user, req));
        }
        if (req.f("action").equals("2")) {
            if (user == null) {
                return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
            }
            fantasyPush.put(user.id, req.f("fantasy_push"));
            return Reply.xml(Reply.meritum(true, ""));
        }
        settle();
        Xml reply = Reply.meritum(true, "");
        Xml list = reply.child("bets");
        Map<String, Integer> winnings = new LinkedHashMap<>();
        for (int i = bets.size() - 1; i >= 0; i--) {
            Xml bet = bets.get(i);
            if (user != null && bet.get("user_id").equals(user.id)) {
                list.add(bet.copy().add(game(bet.get("sport_event_id")).copy()));
            }
            winnings.merge(bet.get("user_id"), bet.get("status").equals("1") ? bet.getInt("to_win") : 0, Integer::sum);
        }
        Xml ranking = reply.child("fantasy_ranking");
        int rn = 0;
        for (Map.Entry<String, Integer> e : winnings.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).toList()) {
            Users.User u = server.users.byId(e.getKey());
            if (u != null) {
                ranking.child("user").attr("rn", ++rn).attr("user_id", u.id).attr("user_nick", u.nick)
                        .attr("points", e.getValue()).attr("avatar_url", u.avatarUrl).attr("avatar_ts", u.avatarTs);
            }
        }
        return Reply.xml(reply);
    }

    /** A bet on a game not yet started, at the server's odd: the stake is debited. */
    private Xml place(Users.User user, Req req) {
        Xml game = game(req.f("sport_event_id"));
        if (user == null || game == null) {
            return Reply.meritum(false, "basicErrorTxt");
        }
        if (game.getInt("history_live_pregame") != 2) {
            return Reply.meritum(false, "bet_closed");
        }
        String type = req.f("bet_type");
        String odd = game.get(type.equals("0") ? "probability_home" : type.equals("2") ? "probability_draw"
                : type.equals("1") ? "probability_away" : "");
        if (odd.isEmpty() || odd.equals("0.00")) {
            return Reply.meritum(false, "bet_no_odd");
        }
        int stake = req.f("risk").matches("\\d{1,9}") ? Integer.parseInt(req.f("risk")) : 0;
        if (stake <= 0) {
            return Reply.meritum(false, "bet_invalid_stake");
        }
        if (user.coins < stake) {
            return Reply.meritum(false, "bet_not_enough_coins");
        }
        user.coins -= stake;
        bets.add(new Xml("bet").attr("bet_id", ++lastBetId).attr("user_id", user.id)
                .attr("sport_event_id", game.get("sport_event_id")).attr("bet_type", type).attr("odd", odd)
                .attr("risk", stake).attr("to_win", Math.round(stake * Double.parseDouble(odd))).attr("status", "0")
                .attr("placed_date", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
        return Reply.meritum(true, "").add(Users.reward(user, 0, 0));
    }

    /** Open bets whose game is over: won ("1") pays what it wins, else lost ("2"). */
    private void settle() {
        for (Xml bet : bets) {
            Xml game = game(bet.get("sport_event_id"));
            if (!bet.get("status").equals("0") || game == null || game.getInt("history_live_pregame") != 0) {
                continue;
            }
            int home = game.getInt("home_score");
            int away = game.getInt("away_score");
            boolean won = bet.get("bet_type").equals(home > away ? "0" : home < away ? "1" : "2");
            bet.attr("status", won ? "1" : "2");
            Users.User user = server.users.byId(bet.get("user_id"));
            if (won && user != null) {
                user.coins += bet.getInt("to_win");
            }
        }
    }
}
