// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Polls and surveys: the list with the votes per answer in the main data, with the polls the user has
 * answered; a vote (type 1, one answer) or a survey's answers (type 2, one per question, rewarded) are
 * counted once per user.
 */
public final class PollsArea implements Area {
    private Server server;
    /** User id to the ids of the polls and surveys the user has answered. */
    private final Map<String, Set<String>> answered = new HashMap<>();
    /** "user id/survey id" to the answer ids given, one per question. */
    public final Map<String, List<String>> surveyAnswers = new HashMap<>();

    @Override
    public void register(Server server) {
        this.server = server;
        server.route("services/polls.php", this::answer);
    }

    @Override
    public synchronized void mainData(Xml reply, Req req, Users.User user) {
        reply.add(server.data("polls").copy());
        if (user != null) {
            Xml ids = reply.child("poll_ids");
            for (String id : answered.getOrDefault(user.id, Set.of())) {
                ids.child("poll_id").text(id);
            }
        }
    }

    private synchronized Reply answer(Req req) {
        Users.User user = req.user();
        String pollId = req.f("polls_id");
        Xml poll = server.data("polls").find(x -> x.name.equals("poll") && x.get("poll_id").equals(pollId));
        if (user == null || poll == null || !req.f("action").equals("1") || !poll.get("poll_type").equals(req.f("type"))) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        boolean survey = poll.get("poll_type").equals("2");
        Set<String> done = answered.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
        if (done.contains(pollId)) {
            return Reply.xml(Reply.meritum(false, survey ? "err_answered_survey" : "err_answered_game"));
        }
        List<String> ids = survey ? Arrays.asList(req.f("answers").split("\\|")) : List.of(req.f("answer_id"));
        List<Xml> questions = poll.all("question");
        if (ids.size() != (survey ? questions.size() : 1)) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        List<Xml> chosen = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            String id = ids.get(i);
            Xml answer = questions.get(i).find(x -> x.name.equals("answer") && x.get("polls_answer_id").equals(id));
            if (answer == null) {
                return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
            }
            chosen.add(answer);
        }
        for (Xml answer : chosen) {
            answer.attr("votes", answer.getInt("votes") + 1);
        }
        done.add(pollId);
        if (survey) {
            surveyAnswers.put(user.id + "/" + pollId, ids);
        }
        return Reply.xml(Reply.meritum(true, "").add(Users.reward(user,
                poll.getInt("reward_coins"), poll.getInt("reward_points"))));
    }
}
