/*
 * Groups the share_coins and share_points child elements; each field starts as an empty holder, so
 * a missing element reads as an empty value.
 */
package com.esportsfeatures.network.avatars;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Coins and points a share earns.
 */
@Root(name = "share_info", strict = false)
public class ShareInfo {

    @Element(name = "share_coins", required = false)
    private ShareCoins shareCoins = new ShareCoins();

    @Element(name = "share_points", required = false)
    private SharePoints sharePoints = new SharePoints();

    public ShareCoins getShareCoins() {
        return shareCoins;
    }

    public SharePoints getSharePoints() {
        return sharePoints;
    }
}
