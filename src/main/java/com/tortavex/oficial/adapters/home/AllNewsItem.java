/*
 * Carries the news list for the home list's all-news row with its sort place. The list is kept as
 * the same reference, so later changes to it are seen through this item.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.news.HomeNews;

import java.util.ArrayList;

/**
 * Home row of all news.
 */
public class AllNewsItem extends Item {

    private final ArrayList<HomeNews> homeNewsArrayList;
    private final int ordNum;

    public AllNewsItem(ArrayList<HomeNews> homeNewsArrayList, int ordNum) {
        this.homeNewsArrayList = homeNewsArrayList;
        this.ordNum = ordNum;
    }

    public ArrayList<HomeNews> getHomeNewsArrayList() {
        return homeNewsArrayList;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        // Fixed view type, not shared with any other home row type in this package.
        return 309;
    }
}
