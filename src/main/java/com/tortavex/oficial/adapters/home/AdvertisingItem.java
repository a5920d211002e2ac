/*
 * Holds one ad campaign position for the home list together with its sort place, and the constant
 * view type lets the home adapter draw this row as the ad carousel.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.homepage.CampaignPosition;

/**
 * Home row of the sponsors' ad carousel.
 */
public class AdvertisingItem extends Item {

    private final CampaignPosition campaignPosition;
    private final int ordNum;

    public AdvertisingItem(CampaignPosition campaignPosition, int ordNum) {
        this.campaignPosition = campaignPosition;
        this.ordNum = ordNum;
    }

    public CampaignPosition getCampaignPosition() {
        return campaignPosition;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 67;
    }
}
