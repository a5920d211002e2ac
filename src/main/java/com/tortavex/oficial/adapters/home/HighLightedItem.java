/*
 * A home-list item holding a list of HighLightNews entries and an order number, reporting type
 * code 205 through getTypeItem. The order number has no setter, so it keeps its construction
 * value, while the list can be swapped through setHighLightNews.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.homepage.HighLightNews;

import java.util.ArrayList;

public class HighLightedItem extends Item {

    ArrayList<HighLightNews> highLightNews;
    private int ordNum;

    public HighLightedItem(ArrayList<HighLightNews> highLightNews, int ordNum) {
        this.highLightNews = highLightNews;
        this.ordNum = ordNum;
    }

    public ArrayList<HighLightNews> getHighLightNews() {
        return highLightNews;
    }

    public void setHighLightNews(ArrayList<HighLightNews> highLightNews) {
        this.highLightNews = highLightNews;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 205;
    }
}
