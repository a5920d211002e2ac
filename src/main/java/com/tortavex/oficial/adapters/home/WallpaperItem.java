/*
 * A list item that carries only an ordering number and always reports type code 310.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;

public class WallpaperItem extends Item {
    private int ordNum;

    public WallpaperItem(int ordNum) {
        this.ordNum = ordNum;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 310;
    }
}
