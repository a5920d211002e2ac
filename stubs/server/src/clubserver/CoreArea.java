// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The main data: the app's switches (maintenance, the oldest version still served), its terms and
 * settings, the asking user's totals, and every area's sections.
 */
public final class CoreArea implements Area {
    private Server server;

    @Override
    public void register(Server server) {
        this.server = server;
        server.route("services/main_data.php", this::mainData);
    }

    private Reply mainData(Req req) throws IOException {
        Xml settings = server.data("settings");
        String status = "OK";
        if (settings.get("maintenance").equals("1")) {
            status = "app_maintenance_on";
        } else if (Integer.parseInt(req.f("app_version").isEmpty() ? "0" : req.f("app_version")) < settings.getInt("min_version")) {
            status = "app_version_protect";
        }
        Xml reply = new Xml("meritum").attr("status", status).attr("term", "")
                .attr("play_store_link", settings.get("play_store_link"));
        reply.add(terms());
        if (!status.equals("OK")) {
            return Reply.xml(reply);
        }
        Users.User user = req.user();
        if (user != null && !user.token.equals(req.f("token"))) {
            user = null;
        }
        for (String key : new String[]{"support_email", "club_icons", "global_factor_coins",
                "global_factor_points", "streak_count"}) {
            reply.attr(key, settings.get(key));
        }
        reply.attr("wallet_coins", user != null ? String.valueOf(user.coins) : "");
        reply.attr("virtual_points", user != null ? String.valueOf(user.points) : "");
        reply.add(server.data("header").copy());
        for (Area area : server.areas) {
            area.mainData(reply, req, user);
        }
        return Reply.xml(reply);
    }

    /** The terms of every file in data/terms. */
    private Xml terms() throws IOException {
        Xml terms = new Xml("terms");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(server.dataDir.resolve("terms"), "*.xml")) {
            for (Path file : files) {
                for (Xml term : server.data("terms/" + file.getFileName().toString().replace(".xml", "")).all("term")) {
                    terms.add(term);
                }
            }
        }
        return terms;
    }
}
