/*
 * Groups the people of one position under its term; Squad holds a list of these. The player and
 * manager children are inline and both lists start empty, so whichever kind a position lacks comes
 * back as an empty list, not null.
 */
package com.esportsfeatures.network.maindata.clubteams;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * One position of a squad: its title and the players or managers in it.
 */
@Root(name = "position", strict = false)
public class Positions {

    @Attribute(name = "term", required = false)
    private String term = "";

    @ElementList(entry = "player", inline = true, required = false)
    private List<Player> players = new ArrayList<>();

    @ElementList(entry = "manager", inline = true, required = false)
    private List<Manager> managers = new ArrayList<>();

    public String getTerm() {
        return term;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public List<Manager> getManagers() {
        return managers;
    }
}
