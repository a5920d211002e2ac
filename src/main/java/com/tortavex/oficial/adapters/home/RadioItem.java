/*
 * Item that wraps one HomeRadioDetail and an order number. It reports the fixed type code 203,
 * which sets it apart from the other Item subclasses in this package.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.homepage.HomeRadioDetail;

public class RadioItem extends Item {

    HomeRadioDetail radioDetails;
    private int ordNum;

    /**
     * Only the radio detail can be replaced later. The order number stays as given here.
     */
    public RadioItem(HomeRadioDetail radioDetails, int ordNum) {
        this.radioDetails = radioDetails;
        this.ordNum = ordNum;
    }

    public HomeRadioDetail getRadioDetails() {
        return radioDetails;
    }

    public void setRadioDetails(HomeRadioDetail radioDetails) {
        this.radioDetails = radioDetails;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 203;
    }
}
