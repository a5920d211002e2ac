/*
 * Reads one <group> of a standings table, its name and its <team> rows, mapping each row to a
 * Standing.
 */
package com.esportsfeatures.network.maindata.tournaments;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The table of one group of a tournament (a league has one group).
 */
@Root(name = "group", strict = false)
public class GroupStanding {

    @Attribute(name = "group_name", required = false)
    private String groupName = "";

    /**
     * Inline, so <team> elements appear directly under <group> and keep their document order in
     * the list; with none it stays empty.
     */
    @ElementList(entry = "team", inline = true, required = false)
    private ArrayList<Standing> standings = new ArrayList<>();

    public String getGroupName() {
        return groupName;
    }

    public ArrayList<Standing> getStandings() {
        return standings;
    }
}
