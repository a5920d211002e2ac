/*
 * Wraps a Manager as a list row whose view type the caller chooses; SquadFragment passes 323,
 * which SquadAdapter binds as a staff row.
 */
package com.tortavex.oficial.adapters.squadadapter;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.clubteams.Manager;

public class ManagerItem extends Item {
    Manager manager;
    private int type;

    public ManagerItem(Manager manager, int type) {
        this.manager = manager;
        this.type = type;
    }

    public Manager getPlayer() {
        return manager;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The adapter picks layout and binder from this value, so it must be one of the codes
     * SquadAdapter handles.
     */
    @Override
    public int getTypeItem() {
        return type;
    }

    @Override
    public int getOrdNum() {
        return 0;
    }
}
