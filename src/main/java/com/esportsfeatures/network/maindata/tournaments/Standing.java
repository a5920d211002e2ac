/*
 * Maps one <team> row of a group table onto nine string attributes read by Simple XML; unknown
 * attributes are ignored.
 */
package com.esportsfeatures.network.maindata.tournaments;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One row of a table: a team's place, games played, won, drawn and lost, and points.
 */
@Root(name = "team", strict = false)
public class Standing {

    /**
     * Position is kept as text as sent; nothing here sorts by it, so row order is the order of the
     * list in GroupStanding.
     */
    @Attribute(name = "position", required = false)
    private String position = "";

    @Attribute(name = "team_name", required = false)
    private String teamName = "";

    @Attribute(name = "team_icon", required = false)
    private String teamIcon = "";

    /**
     * Paired with team_icon; both default to "" when the reply carries no icon.
     */
    @Attribute(name = "team_icon_ts", required = false)
    private String teamIconTs = "";

    /**
     * Played, won, draw and lost are all strings; "" means the attribute was missing, not zero, so
     * parse them with care.
     */
    @Attribute(name = "played", required = false)
    private String played = "";

    @Attribute(name = "won", required = false)
    private String won = "";

    @Attribute(name = "draw", required = false)
    private String draw = "";

    @Attribute(name = "lost", required = false)
    private String lost = "";

    @Attribute(name = "points", required = false)
    private String points = "";

    public String getPosition() {
        return position;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamIcon() {
        return teamIcon;
    }

    public String getTeamIconTs() {
        return teamIconTs;
    }

    public String getPlayed() {
        return played;
    }

    public String getWon() {
        return won;
    }

    public String getDraw() {
        return draw;
    }

    public String getLost() {
        return lost;
    }

    public String getPoints() {
        return points;
    }
}
