/*
 * Wraps one HomeYoutubeDetail and an ordering number as a list item. The detail can be swapped
 * later through its setter, the number is fixed at construction, and getTypeItem always returns
 * 202.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.homepage.HomeYoutubeDetail;

public class YoutubeLiveItem extends Item {

    HomeYoutubeDetail homeYoutubeDetail;
    private int ordNum;


    public YoutubeLiveItem(HomeYoutubeDetail homeYoutubeDetail, int ordNum) {
        this.homeYoutubeDetail = homeYoutubeDetail;
        this.ordNum = ordNum;
    }

    public HomeYoutubeDetail getHomeYoutubeDetail() {
        return homeYoutubeDetail;
    }

    public void setHomeYoutubeDetail(HomeYoutubeDetail homeYoutubeDetail) {
        this.homeYoutubeDetail = homeYoutubeDetail;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 202;
    }
}
