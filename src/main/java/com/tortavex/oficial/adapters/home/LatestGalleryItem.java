/*
 * Holds one gallery section of the home feed: its gallery data, a header, and the ordering number
 * it reports through the Item base type.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.homepage.HomeGalleryData;

public class LatestGalleryItem extends Item {

    /**
     * Package-visible, unlike the other fields, so classes in this package can read it without the
     * getter.
     */
    HomeGalleryData homeGalleryData;
    private int ordNum;
    private String header;

    public LatestGalleryItem(HomeGalleryData latestGalleryList, int ordNum, String header) {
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
        // This constant differs from the codes of LatestNewsItem, LatestUserGalleryItem and
        // LatestVideoItem (208, 314, 308).
        return 207;
    }
}
