package com.tortavex.oficial.adapters.menuadapter;

import com.esportsfeatures.network.maindata.menu.Cell;
import com.tortavex.oficial.adapters.general.Item;

/**
 * Row of a sub cell under an expandable side menu row.
 */
public class SubMenuRowItem extends Item {

    private final Cell cell;

    public SubMenuRowItem(Cell cell) {
        this.cell = cell;
    }

    public Cell getCell() {
        return cell;
    }

    @Override
    public int getOrdNum() {
        return 0;
    }

    @Override
    public int getTypeItem() {
        return 53;
    }
}
