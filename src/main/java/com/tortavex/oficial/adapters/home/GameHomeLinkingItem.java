/*
 * A home-list item that carries one GameLinkingDetails record and an order number. It reports the
 * order through getOrdNum and the fixed type code 306 through getTypeItem. Both fields can be
 * replaced through the setters.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.gamelinking.GameLinkingDetails;

public class GameHomeLinkingItem extends Item {
    private GameLinkingDetails gameLinkingDetails;
    private int ordNum;

    public GameHomeLinkingItem(GameLinkingDetails gameLinkingDetails, int ordNum) {
        this.gameLinkingDetails = gameLinkingDetails;
        this.ordNum = ordNum;
    }

    public GameLinkingDetails getGameLinkingDetails() {
        return gameLinkingDetails;
    }

    public void setGameLinkingDetails(GameLinkingDetails gameLinkingDetails) {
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
        // This is one below GameHomeDirectionGameItem's 307, so the two item kinds keep distinct
        // codes.
        return 306;
    }
}
