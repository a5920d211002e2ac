// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Statistics: every report the app sends (screens opened, watch times, sessions, sponsor hits) is
 * kept in order.
 */
public final class StatsArea implements Area {
    public final List<Map<String, String>> log = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void register(Server server) {
        server.route("services/stats.php", req -> {
            log.add(req.fields);
            return Reply.text("OK");
        });
    }

    /** The reports whose action field has that value. */
    public List<Map<String, String>> of(String action) {
        List<Map<String, String>> list = new ArrayList<>();
        synchronized (log) {
            for (Map<String, String> entry : log) {
                if (action.equals(entry.get("action"))) {
                    list.add(entry);
                }
            }
        }
        return list;
    }
}
