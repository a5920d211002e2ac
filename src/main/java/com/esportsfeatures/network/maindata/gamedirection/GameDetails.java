package com.esportsfeatures.network.maindata.gamedirection;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One direction (sorting) game and whether the user has solved it.
 */
@Root(name = "game", strict = false)
public class GameDetails {

    @Attribute(name = "game_sorting_id", required = false)
    private String gameSortingId = "";

    @Attribute(name = "game_sorting_name", required = false)
    private String gameSortingName = "";

    @Attribute(name = "game_solved", required = false)
    private boolean gameSolved;

    public String getGameSortingId() {
        return gameSortingId;
    }

    public String getGameSortingName() {
        return gameSortingName;
    }

    public boolean isGameSolved() {
        return gameSolved;
    }
}
