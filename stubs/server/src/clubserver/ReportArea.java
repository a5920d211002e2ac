// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reports and blocks of signed-in users. services/report.php: action 1 reports an item (type, item_id),
 * action 2 blocks a user (blocked_user_id).
 */
public final class ReportArea implements Area {
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
    /** user id -> the ids of the users they blocked */
    public final Map<String, Set<String>> blocks = new ConcurrentHashMap<>();

    @Override
    public void register(Server server) {
        server.route("services/report.php", this::handle);
    }

    private Reply handle(Req req) {
        Users.User user = req.user();
        String blocked = req.f("blocked_user_id");
        if (user == null || (req.f("action").equals("2") && (blocked.isEmpty() || blocked.equals(user.id)))) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        if (req.f("action").equals("2")) {
            blocks.computeIfAbsent(user.id, k -> ConcurrentHashMap.newKeySet()).add(blocked);
            return Reply.xml(Reply.meritum(true, "blocked_user"));
        }
        reports.add(Map.of("user_id", user.id, "type", req.f("type"), "item_id", req.f("item_id")));
        return Reply.xml(Reply.meritum(true, "report_sent"));
    }
}
