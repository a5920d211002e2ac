package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A sponsor's banner in the home list: its address is a picture (row 64) or a video (row 65); its link
 * is the page a tap opens.
 */
@Root(name = "banner", strict = false)
public class Banner {

    @Attribute(name = "id", required = false)
    private int id;

    @Attribute(name = "banner_position", required = false)
    private String bannerPosition = "";

    @Attribute(name = "banner_url", required = false)
    private String bannerUrl = "";

    @Attribute(name = "banner_ts", required = false)
    private String bannerTs = "";

    @Attribute(name = "banner_link", required = false)
    private String bannerLink = "";

    public int getId() {
        return id;
    }

    public String getBannerPosition() {
        return bannerPosition;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBannerTs() {
        return bannerTs;
    }

    public String getBannerLink() {
        return bannerLink;
    }
}
