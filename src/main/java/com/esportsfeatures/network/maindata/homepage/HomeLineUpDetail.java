/*
 * Holds the address and ts of the lineup picture from a lineup element, which HomeRow carries;
 * either attribute stays an empty string if it is missing.
 */
package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The lineup picture shown on the home page.
 */
@Root(name = "lineup", strict = false)
public class HomeLineUpDetail {

    @Attribute(name = "pic_url", required = false)
    private String picUrl = "";

    @Attribute(name = "pic_ts", required = false)
    private String picTs = "";

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicTs() {
        return picTs;
    }
}
