// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

/**
 * The club: its partners and its teams (squads and staff), sent with the main data.
 */
public final class ClubArea implements Area {
    private Server server;

    @Override
    public void register(Server server) {
        this.server = server;
    }

    @Override
    public void mainData(Xml reply, Req req, Users.User user) {
        reply.add(server.data("partners").copy());
        reply.add(server.data("club_teams").copy());
    }
}
