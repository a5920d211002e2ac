/*
 * Item holding a list of HomeNews video entries and an order number. getTypeItem returns the fixed
 * code 206, which differs from every other Item subclass here (201, 203, 209, 212, 303, 304, 311).
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.news.HomeNews;

import java.util.ArrayList;

public class LatestVideosItem extends Item {

    private ArrayList<HomeNews> videoNews;
    private int ordNum;

    /**
     * Keeps the caller's list by reference. Later changes to that list show through getVideoNews.
     */
    public LatestVideosItem(ArrayList<HomeNews> videoNews, int ordNum) {
        this.videoNews = videoNews;
        this.ordNum = ordNum;
    }

    public ArrayList<HomeNews> getVideoNews() {
        return videoNews;
    }

    public void setVideoNews(ArrayList<HomeNews> videoNews) {
        this.videoNews = videoNews;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 206;
    }
}
