package com.tortavex.oficial.adapters.menuadapter;

import com.esportsfeatures.network.maindata.menu.Cell;
import com.tortavex.oficial.adapters.general.Item;

/**
 * Side menu row of a cell that opens a screen or a link.
 */
public class ClassicMenuItem extends Item {

    private final Cell cell;

    public ClassicMenuItem(Cell cell) {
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
        return 50;
    }
}
