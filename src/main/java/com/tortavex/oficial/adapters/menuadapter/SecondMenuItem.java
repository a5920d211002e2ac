package com.tortavex.oficial.adapters.menuadapter;

import com.esportsfeatures.network.maindata.menu.Cell;
import com.tortavex.oficial.adapters.general.Item;

/**
 * Side menu row of a cell that opens its second menu page.
 */
public class SecondMenuItem extends Item {

    private final Cell cell;

    public SecondMenuItem(Cell cell) {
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
        return 52;
    }
}
