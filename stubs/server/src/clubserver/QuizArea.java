// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Quizzes and rankings: the quizzes of data/quizzes.xml (right answers included), each user's result
 * of a quiz (kept once; -1 = left unfinished) with its coins and points credited, the ranking of a
 * quiz by score and the global ranking by the users' points.
 */
public final class QuizArea implements Area {
    /** Rows of the global ranking, and how many of the first get the goblet. */
    private static final int RANK_ROWS = 50;
    private static final int GOBLETS = 3;

    private Server server;
    /** quiz id → (user id → score), in the order the results came. */
    public final Map<String, Map<String, Integer>> results = new LinkedHashMap<>();

    @Override
    public void register(Server server) {
        this.server = server;
        server.action("services/quiz.php", "action", "1", this::result);
        server.action("services/quiz.php", "action", "0", this::quizRanking);
        server.action("services/user_info.php", "action", "2",
                req -> Reply.xml(new Xml("meritum").add(globalRanking(req.user()))));
    }

    @Override
    public synchronized void mainData(Xml reply, Req req, Users.User user) {
        Xml quizzes = reply.child("quizzes");
        Xml played = reply.child("user_quizzes");
        for (Xml quiz : server.data("quizzes").all("quiz")) {
            boolean solved = user != null && scores(quiz.get("quiz_id")).containsKey(user.id);
            quizzes.add(quiz.copy().attr("game_solved", solved));
            if (solved) {
                played.child("quiz").attr("id", quiz.get("quiz_id"));
            }
        }
        reply.child("user_rankings").add(globalRanking(user));
    }

    /** A result: once per user and quiz; the coins and a score above 0 are credited. */
    private synchronized Reply result(Req req) {
        Users.User user = req.user();
        String quizId = req.f("quiz_id");
        Xml quiz = server.data("quizzes").find(x -> x.name.equals("quiz") && x.get("quiz_id").equals(quizId));
        if (user == null || quiz == null || scores(quizId).containsKey(user.id)) {
            return Reply.xml(Reply.meritum(false, "").add(Users.reward(user, 0, 0)));
        }
        int score = Integer.parseInt(req.f("score"));
        int coins = Integer.parseInt(req.f("coins"));
        scores(quizId).put(user.id, score);
        return Reply.xml(Reply.meritum(true, "").add(Users.reward(user, Math.max(coins, 0), Math.max(score, 0))));
    }

    /** The players of a quiz by score (unfinished ones aside) and the asking user's place. */
    private synchronized Reply quizRanking(Req req) {
        List<Map.Entry<String, Integer>> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : scores(req.f("quiz_id")).entrySet()) {
            if (e.getValue() >= 0 && server.users.byId(e.getKey()) != null) {
                rows.add(e);
            }
        }
        rows.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        Xml reply = Reply.meritum(true, "");
        Xml list = reply.child("quiz_rank");
        Xml own = reply.child("user_rank").attr("user_rank_position", "0").attr("points", "0");
        for (int i = 0; i < rows.size(); i++) {
            Users.User u = server.users.byId(rows.get(i).getKey());
            userRow(list.child("user"), u).attr("rank_number", i + 1).attr("points", rows.get(i).getValue());
            if (u.id.equals(req.f("user_id"))) {
                own.attr("user_rank_position", i + 1).attr("points", rows.get(i).getValue());
            }
        }
        return Reply.xml(reply);
    }

    /** The users with points, most first: the first rows, and the asking user's place ("0" = none). */
    private Xml globalRanking(Users.User asking) {
        List<Users.User> ranked = new ArrayList<>();
        for (Users.User u : server.users.all()) {
            if (u.points > 0) {
                ranked.add(u);
            }
        }
        ranked.sort(Comparator.comparingInt((Users.User u) -> u.points).reversed());
        Xml global = new Xml("global_rank_list");
        Xml list = global.child("rank_list").attr("limit", GOBLETS);
        for (int i = 0; i < Math.min(RANK_ROWS, ranked.size()); i++) {
            userRow(list.child("user"), ranked.get(i)).attr("rn", i + 1).attr("points", ranked.get(i).points);
        }
        global.child("rank_user").attr("rn", ranked.indexOf(asking) + 1)
                .attr("points", asking != null ? asking.points : 0);
        return global;
    }

    private static Xml userRow(Xml row, Users.User u) {
        return row.attr("user_id", u.id).attr("user_nick", u.nick).attr("avatar_url", u.avatarUrl)
                .attr("avatar_ts", u.avatarTs);
    }

    private Map<String, Integer> scores(String quizId) {
        return results.computeIfAbsent(quizId, id -> new LinkedHashMap<>());
    }
}
