/*
 * A home-list item that carries one GameDetails record and an order number. It reports the order
 * through getOrdNum and the fixed type code 307 through getTypeItem. Both fields can be replaced
 * through the setters after construction.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.gamedirection.GameDetails;

public class GameHomeDirectionGameItem extends Item {
    private GameDetails gameLinkingDetails;
    private int ordNum;

    public GameHomeDirectionGameItem(GameDetails gameLinkingDetails, int ordNum) {
        this.gameLinkingDetails = gameLinkingDetails;
        this.ordNum = ordNum;
    }

    public GameDetails getGameLinkingDetails() {
        return gameLinkingDetails;
    }

    public void setGameLinkingDetails(GameDetails gameLinkingDetails) {
        this.gameLinkingDetails = gameLinkingDetails;
    }

    public void setOrdNum(int ordNum) {
        this.ordNum = ordNum;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 307;
    }
}
