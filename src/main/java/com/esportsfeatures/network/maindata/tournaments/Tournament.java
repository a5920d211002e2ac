/*
 * Maps one <tournament> element: four attributes for identity and icon, plus two wrapped lists
 * that reuse ScheduleEvents for games and GroupStanding for tables.
 */
package com.esportsfeatures.network.maindata.tournaments;

import com.esportsfeatures.network.schedule.ScheduleEvents;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One tournament: its name and icon, its games and its standings by group.
 */
@Root(name = "tournament", strict = false)
public class Tournament {

    /**
     * Every identifier is a string; absent attributes leave "" in place.
     */
    @Attribute(name = "tournament_id", required = false)
    private String tournamentID = "";

    @Attribute(name = "tournament_name", required = false)
    private String tournamentName = "";

    @Attribute(name = "tournament_icon", required = false)
    private String tournamentIcon = "";

    @Attribute(name = "tournament_icon_ts", required = false)
    private String tournamentIconTs = "";

    /**
     * Not inline, so the events must sit inside a <games> wrapper with one <event> each; without
     * the wrapper the list stays empty.
     */
    @ElementList(name = "games", entry = "event", required = false)
    private ArrayList<ScheduleEvents> games = new ArrayList<>();

    /**
     * Likewise wrapped, in <standings> with one <group> per table; both lists are optional, so a
     * tournament can have games without standings or the reverse.
     */
    @ElementList(name = "standings", entry = "group", required = false)
    private ArrayList<GroupStanding> groupStandings = new ArrayList<>();

    public String getTournamentID() {
        return tournamentID;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public String getTournamentIcon() {
        return tournamentIcon;
    }

    public String getTournamentIconTs() {
        return tournamentIconTs;
    }

    public ArrayList<ScheduleEvents> getGames() {
        return games;
    }

    public ArrayList<GroupStanding> getGroupStandings() {
        return groupStandings;
    }
}
