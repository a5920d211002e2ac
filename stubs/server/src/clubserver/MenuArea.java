// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

/**
 * The side menu's pages and the sponsor of the user area, sent with the main data.
 */
public final class MenuArea implements Area {
    private Server server;

    @Override
    public void register(Server server) {
        this.server = server;
    }

    @Override
    public void mainData(Xml reply, Req req, Users.User user) {
        reply.add(server.data("menus").copy());
        reply.add(server.data("sponsor").copy());
    }
}
