/*
 * Item that wraps one HomeLineUpDetail and an order number. Its type code is fixed at 201, which
 * sets it apart from the other Item subclasses in this package.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.homepage.HomeLineUpDetail;

public class LineUpItem extends Item {

    private HomeLineUpDetail homeLineUpDetail;
    private int ordNum;

    /**
     * The order number cannot be changed after construction, since there is no setter for it,
     * while the detail can be replaced.
     */
    public LineUpItem(HomeLineUpDetail homeLineUpDetail, int ordNum) {
        this.homeLineUpDetail = homeLineUpDetail;
        this.ordNum = ordNum;
    }

    public HomeLineUpDetail getHomeLineUpDetail() {
        return homeLineUpDetail;
    }

    public void setHomeLineUpDetail(HomeLineUpDetail homeLineUpDetail) {
        this.homeLineUpDetail = homeLineUpDetail;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 201;
    }

}
