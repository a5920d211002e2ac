/*
 * Item with no payload, only an order number, that reports the fixed type code 311.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;

public class StickersItem extends Item {

    private int ordNum;

    public StickersItem(int ordNum) {
        this.ordNum = ordNum;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 311;
    }
}
