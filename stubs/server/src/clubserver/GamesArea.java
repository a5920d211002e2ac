// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Direction and linking games: the games of data/games.xml (right answers included), each user's
 * result of a game (kept once; -1 = left unfinished) with its coins and points credited; a game with
 * a result is solved for its user.
 */
public final class GamesArea implements Area {
    /** game_type → its section of data/games.xml, its id attribute and the main data's list of solved ids. */
    private static final Map<String, String[]> TYPES = Map.of(
            "linkGame", new String[]{"game_linking", "game_id", "game_linking_ids"},
            "directionGame", new String[]{"game_direction", "game_sorting_id", "game_direction_ids"});

    private Server server;
    /** "game_type:game id" → (user id → score), in the order the results came. */
    public final Map<String, Map<String, Integer>> results = new LinkedHashMap<>();

    @Override
    public void register(Server server) {
        this.server = server;
        server.route("services/games.php", this::result);
    }

    @Override
    public synchronized void mainData(Xml reply, Req req, Users.User user) {
        for (Map.Entry<String, String[]> type : TYPES.entrySet()) {
            String[] t = type.getValue();
            Xml games = reply.child(t[0]);
            Xml solvedIds = reply.child(t[2]);
            for (Xml game : server.data("games").first(t[0]).all("game")) {
                boolean solved = user != null && scores(type.getKey(), game.get(t[1])).containsKey(user.id);
                games.add(game.copy().attr("game_solved", solved));
                if (solved) {
                    solvedIds.child("game_id").text(game.get(t[1]));
                }
            }
        }
    }

    /** A result: once per user and game; the coins and a score above 0 are credited. */
    private synchronized Reply result(Req req) {
        Users.User user = req.user();
        String[] t = TYPES.get(req.f("game_type"));
        String gameId = req.f("game_id");
        Xml game = t == null ? null : server.data("games").first(t[0]).find(x -> x.name.equals("game") && x.get(t[1]).equals(gameId));
        if (user == null || game == null || scores(req.f("game_type"), gameId).containsKey(user.id)) {
            return Reply.xml(Reply.meritum(false, "").add(Users.reward(user, 0, 0)));
        }
        int score = Integer.parseInt(req.f("score"));
        int coins = Integer.parseInt(req.f("coins"));
        scores(req.f("game_type"), gameId).put(user.id, score);
        return Reply.xml(Reply.meritum(true, "").add(Users.reward(user, Math.max(coins, 0), Math.max(score, 0))));
    }

    private Map<String, Integer> scores(String type, String gameId) {
        return results.computeIfAbsent(type + ":" + gameId, id -> new LinkedHashMap<>());
    }
}
