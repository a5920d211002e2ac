package com.esportsfeatures.network.maindata.partners;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One partner: its link and whether it opens in the browser.
 */
@Root(name = "partner", strict = false)
public class Partner {

    @Attribute(name = "partner_url", required = false)
    private String partnerUrl = "";

    @Attribute(name = "open_in_browser", required = false)
    private String openInBrowser = "";

    public String getPartnerUrl() {
        return partnerUrl;
    }

    public String getOpenInBrowser() {
        return openInBrowser;
    }
}
