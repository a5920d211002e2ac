/*
 * Reads the share_coins attribute of a share_coins element as a string, empty when the attribute
 * is missing.
 */
package com.esportsfeatures.network.avatars;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Coins a share earns.
 */
@Root(name = "share_coins", strict = false)
public class ShareCoins {

    @Attribute(name = "share_coins", required = false)
    private String shareCoins = "";

    public String getShareCoins() {
        return shareCoins;
    }
}
