package com.esportsfeatures.network.maindata.gamelinking;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The linking games of the main data.
 */
@Root(name = "game_linking", strict = false)
public class GameLinking {

    // null when there are no games; MoreFragment checks for null
    @ElementList(entry = "game", inline = true, required = false)
    private ArrayList<GameLinkingDetails> gameLinkingDetailsArrayList = null;

    public ArrayList<GameLinkingDetails> getGameLinkingDetailsArrayList() {
        return gameLinkingDetailsArrayList;
    }
}
