/*
 * Groups the <tournament> elements of a <category> into Tournament objects.
 */
package com.esportsfeatures.network.maindata.tournaments;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of tournaments.
 */
@Root(name = "category", strict = false)
public class Category {

    /**
     * Inline list, so tournaments sit directly under <category>; an absent list leaves an empty
     * ArrayList.
     */
    @ElementList(entry = "tournament", inline = true, required = false)
    private List<Tournament> tournamentList = new ArrayList<>();

    public List<Tournament> getTournamentList() {
        return tournamentList;
    }
}
