package com.tortavex.oficial.adapters.menuadapter;

import com.esportsfeatures.network.maindata.menu.Cell;
import com.tortavex.oficial.adapters.general.Item;

/**
 * Expandable side menu row: its sub cells show under it while it is expanded.
 */
public class SubMenuItem extends Item {

    private final Cell cell;
    private boolean expanded = false;

    public SubMenuItem(Cell cell) {
        this.cell = cell;
    }

    public Cell getCell() {
        return cell;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getOrdNum() {
        return 0;
    }

    @Override
    public int getTypeItem() {
        return 51;
    }
}
