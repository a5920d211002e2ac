/*
 * Reads the attributes of the <header> element into twelve read-only strings: two policy links, an
 * image, ts and hex value each for a special button and a special ribbon, two switches and two
 * contact addresses. Every attribute is optional and defaults to "". The switches stay strings, so
 * callers must compare their text rather than read a boolean.
 */
package com.esportsfeatures.network.maindata.menu;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * App settings from the main data: links, special button and ribbon, feature switches, contact.
 */
@Root(name = "header", strict = false)
public class Header {

    @Attribute(name = "terms_url", required = false)
    private String termsUrl = "";

    @Attribute(name = "privacy_url", required = false)
    private String privacyUrl = "";

    @Attribute(name = "special_button_img", required = false)
    private String specialButtonImg = "";

    @Attribute(name = "special_button_ts", required = false)
    private String specialButtonTs = "";

    /**
     * Kept as the raw attribute text. Nothing here checks its format, so an absent value arrives
     * as "" and the caller must handle that before using it.
     */
    @Attribute(name = "special_button_hex", required = false)
    private String specialButtonHex = "";

    @Attribute(name = "special_ribbon_img", required = false)
    private String specialRibbonImg = "";

    @Attribute(name = "special_ribbon_ts", required = false)
    private String specialRibbonTs = "";

    @Attribute(name = "special_ribbon_hex", required = false)
    private String specialRibbonHex = "";

    /**
     * A feature switch held as text. An absent attribute yields "", which a caller must treat as
     * its own default rather than as true or false.
     */
    @Attribute(name = "droid_bet_game_enabled", required = false)
    private String droidBetGameEnabled = "";

    @Attribute(name = "home_widget_bet_enabled", required = false)
    private String homeWidgetBetEnabled = "";

    @Attribute(name = "contact_email", required = false)
    private String contactEmail = "";

    /**
     * Kept separate from contactEmail; both are plain strings and either may be empty.
     */
    @Attribute(name = "contact_cc", required = false)
    private String contactCC = "";

    public String getTermsUrl() {
        return termsUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getSpecialButtonImg() {
        return specialButtonImg;
    }

    public String getSpecialButtonTs() {
        return specialButtonTs;
    }

    public String getSpecialButtonHex() {
        return specialButtonHex;
    }

    public String getSpecialRibbonImg() {
        return specialRibbonImg;
    }

    public String getSpecialRibbonTs() {
        return specialRibbonTs;
    }

    public String getSpecialRibbonHex() {
        return specialRibbonHex;
    }

    public String getDroidBetGameEnabled() {
        return droidBetGameEnabled;
    }

    public String getHomeWidgetBetEnabled() {
        return homeWidgetBetEnabled;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactCC() {
        return contactCC;
    }
}
