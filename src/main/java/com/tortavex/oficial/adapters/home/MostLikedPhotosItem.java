/*
 * Item that carries a HomeGalleryData, an order number and a header string, and reports the fixed
 * type code 209. Unlike most of its sibling items, both its order number and its header can be
 * changed after construction through setters.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.homepage.HomeGalleryData;

public class MostLikedPhotosItem extends Item {

    HomeGalleryData homeGalleryData;
    private int ordNum;
    private String header;

    public MostLikedPhotosItem(HomeGalleryData homeGalleryData, int ordNum, String header) {
        this.homeGalleryData = homeGalleryData;
        this.ordNum = ordNum;
        this.header = header;
    }

    public HomeGalleryData getHomeGalleryData() {
        return homeGalleryData;
    }

    public void setHomeGalleryData(HomeGalleryData homeGalleryData) {
        this.homeGalleryData = homeGalleryData;
    }

    public void setOrdNum(int ordNum) {
        this.ordNum = ordNum;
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
        return 209;
    }
}
