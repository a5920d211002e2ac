/*
 * Maps the five optional attributes of one <partner> element to read-only strings, each defaulting
 * to "" when absent.
 */
package com.esportsfeatures.network.maindata.partners;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One partner: name, logo, its link and whether it opens in the browser.
 */
@Root(name = "partner", strict = false)
public class Partner {

    @Attribute(name = "partner_url", required = false)
    private String partnerUrl = "";

    /**
     * Kept as the attribute text, not a boolean. A caller decides which values mean yes, and an
     * absent attribute gives "".
     */
    @Attribute(name = "open_in_browser", required = false)
    private String openInBrowser = "";

    @Attribute(name = "partner_name", required = false)
    private String partnerName = "";

    @Attribute(name = "partner_icon", required = false)
    private String partnerIcon = "";

    /**
     * Paired with partnerIcon; like every field here, it is stored exactly as sent.
     */
    @Attribute(name = "partner_icon_ts", required = false)
    private String partnerIconTs = "";

    public String getPartnerUrl() {
        return partnerUrl;
    }

    public String getOpenInBrowser() {
        return openInBrowser;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPartnerIcon() {
        return partnerIcon;
    }

    public String getPartnerIconTs() {
        return partnerIconTs;
    }
}
