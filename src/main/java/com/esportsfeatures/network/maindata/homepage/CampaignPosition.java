package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The home ad carousel: its banners, their height as a share of the screen width and the seconds
 * each banner stays.
 */
@Root(name = "campaign_position", strict = false)
public class CampaignPosition {

    @Attribute(name = "position_id", required = false)
    private String positionId = "";

    @Attribute(name = "box_ratio", required = false)
    private double boxRatio;

    @Attribute(name = "rotation_delay", required = false)
    private int rotationDelay;

    @ElementList(entry = "banner", inline = true, required = false)
    private ArrayList<AdvertisingBanner> advertisingBanners = new ArrayList<>();

    public String getPositionId() {
        return positionId;
    }

    public double getBoxRatio() {
        return boxRatio;
    }

    public int getRotationDelay() {
        return rotationDelay;
    }

    public ArrayList<AdvertisingBanner> getAdvertisingBanners() {
        return advertisingBanners;
    }
}
