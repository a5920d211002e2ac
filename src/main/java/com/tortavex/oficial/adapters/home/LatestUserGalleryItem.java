/*
 * Has the same fields and accessors as LatestGalleryItem: gallery data, a header and an ordering
 * number. It differs only in returning 314 from getTypeItem instead of 207.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.homepage.HomeGalleryData;

public class LatestUserGalleryItem extends Item {

    /**
     * Package-visible, unlike the other fields, so classes in this package can read it without the
     * getter.
     */
    HomeGalleryData homeGalleryData;
    private int ordNum;
    private String header;

    public LatestUserGalleryItem(HomeGalleryData latestGalleryList, int ordNum, String header) {
        this.homeGalleryData = latestGalleryList;
        this.ordNum = ordNum;
        this.header = header;
    }

    public HomeGalleryData getHomeGalleryData() {
        return homeGalleryData;
    }

    public void setHomeGalleryData(HomeGalleryData homeGalleryData) {
        this.homeGalleryData = homeGalleryData;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public int getTypeItem() {
        return 314;
    }
}
