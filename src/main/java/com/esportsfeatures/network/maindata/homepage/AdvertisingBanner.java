package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One picture banner of the home ad carousel.
 */
@Root(name = "banner", strict = false)
public class AdvertisingBanner extends Banner {

    @Attribute(name = "banner_id", required = false)
    private String bannerId = "";

    public String getBannerId() {
        return bannerId;
    }
}
