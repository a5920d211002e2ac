package com.esportsfeatures.network.maindata.clubteams;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * The club's teams, one category per tab of the teams screen.
 */
@Root(name = "club_teams", strict = false)
public class ClubTeams {

    @ElementList(entry = "team", inline = true, required = false)
    private List<TeamCategories> teamCategories = new ArrayList<>();

    public List<TeamCategories> getTeamCategories() {
        return teamCategories;
    }
}
