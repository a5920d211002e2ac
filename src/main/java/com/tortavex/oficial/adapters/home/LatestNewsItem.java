/*
 * Wraps one HomeNews object for the home list along with its ordering number; type code 208 sets
 * it apart from the gallery, user gallery and video items.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.news.HomeNews;

public class LatestNewsItem extends Item {

    private HomeNews homeNews;
    private int ordNum;

    /**
     * The news object is stored as given, and ordNum has no setter, so it stays fixed once the
     * item is built.
     */
    public LatestNewsItem(HomeNews newsList, int ordNum) {
        this.homeNews = newsList;
        this.ordNum = ordNum;
    }

    public HomeNews getHomeNews() {
        return homeNews;
    }

    public void setHomeNews(HomeNews homeNews) {
        this.homeNews = homeNews;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 208;
    }
}
