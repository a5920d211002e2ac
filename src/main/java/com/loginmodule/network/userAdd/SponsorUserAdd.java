/*
 * Simple XML copies a sponsor element's attributes into read-only string fields. Each attribute is
 * optional, so an absent one stays an empty string, and unknown ones are skipped because strict is
 * false.
 */
package com.loginmodule.network.userAdd;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The sponsor of the user area: name, icon, where it is placed and the page it opens.
 */
@Root(name = "sponsor", strict = false)
public class SponsorUserAdd {

    @Attribute(name = "sponsor_name", required = false)
    private String sponsorName = "";

    @Attribute(name = "sponsor_icon", required = false)
    private String sponsorIcon = "";

    @Attribute(name = "sponsor_icon_ts", required = false)
    private String sponsorIconTs = "";

    /**
     * Both placement values are kept as the raw text the server sends. Nothing here turns them
     * into booleans, so callers compare the strings themselves.
     */
    @Attribute(name = "placement_home", required = false)
    private String placementHome = "";

    @Attribute(name = "placement_navigation", required = false)
    private String placementNavigation = "";

    /**
     * Stored exactly as received, and it may be empty when the attribute is absent. Nothing here
     * checks that it is a usable address before a caller opens it.
     */
    @Attribute(name = "sponsor_url", required = false)
    private String sponsorUrl = "";

    public String getSponsorName() {
        return sponsorName;
    }

    public String getSponsorIcon() {
        return sponsorIcon;
    }

    public String getSponsorIconTs() {
        return sponsorIconTs;
    }

    public String getPlacementHome() {
        return placementHome;
    }

    public String getPlacementNavigation() {
        return placementNavigation;
    }

    public String getSponsorUrl() {
        return sponsorUrl;
    }
}
