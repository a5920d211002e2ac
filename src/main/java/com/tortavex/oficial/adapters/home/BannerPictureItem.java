/*
 * Pairs one banner with its sort place in the home list. The fixed type 64 sets it apart from the
 * video banner row, which holds the same Banner type under 65.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.homepage.Banner;

/**
 * Home row of a sponsor's picture banner.
 */
public class BannerPictureItem extends Item {

    private final Banner banner;
    private final int ordNum;

    public BannerPictureItem(Banner banner, int ordNum) {
        this.banner = banner;
        this.ordNum = ordNum;
    }

    public Banner getBanner() {
        return banner;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 64;
    }
}
