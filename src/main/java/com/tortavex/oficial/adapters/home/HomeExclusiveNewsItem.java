/*
 * A home-list item wrapping one HomeNews entry and an order number, reported through getOrdNum,
 * while getTypeItem returns the fixed type code 62. The entry can be swapped with its setter, but
 * the order number cannot.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.news.HomeNews;

public class HomeExclusiveNewsItem extends Item {
    private HomeNews agregatedNews;
    private int ordNum;

    public HomeExclusiveNewsItem(HomeNews agregatedNews, int ordNum) {
        this.agregatedNews = agregatedNews;
        this.ordNum = ordNum;
    }

    public HomeNews getAgregatedNews() {
        return agregatedNews;
    }

    public void setAgregatedNews(HomeNews agregatedNews) {
        this.agregatedNews = agregatedNews;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 62;
    }
}
