package com.esportsfeatures.network.maindata.tournaments;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One tournament.
 */
@Root(name = "tournament", strict = false)
public class Tournament {

    @Attribute(name = "tournament_id", required = false)
    private String tournamentID = "";

    public String getTournamentID() {
        return tournamentID;
    }
}
