package com.tortavex.oficial.adapters.squadadapter;

import com.esportsfeatures.network.maindata.clubteams.Player;
import com.tortavex.oficial.adapters.general.Item;

/**
 * Wraps a Player for SquadAdapter. SquadFragment passes type 321 (men's card) or 322 (women's card).
 */
public class PlayerItem extends Item {
    private final Player player;
    private final int type;

    public PlayerItem(Player player, int type) {
        this.player = player;
        this.type = type;
    }

    public Player getPlayer() {
        return player;
    }

    @Override
    public int getTypeItem() {
        return type;
    }

    @Override
    public int getOrdNum() {
        return 0;
    }
}
