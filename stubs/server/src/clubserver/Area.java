// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

/**
 * One part of the club's server: it registers its requests and adds its sections to the main data.
 */
public interface Area {

    /** Adds this area's routes. */
    void register(Server server);

    /** Adds this area's sections to the main-data reply for the asking user (null for a guest). */
    default void mainData(Xml reply, Req req, Users.User user) {
    }
}
