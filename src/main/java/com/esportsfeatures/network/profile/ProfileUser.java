/*
 * Simple XML binding for the profile element of a ProfileXml reply. All six attributes are
 * optional strings defaulting to "", so a missing one never fails the parse, and wallet_coins and
 * virtual_points stay text that any caller counting with them must parse.
 */
package com.esportsfeatures.network.profile;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The user a profile shows: nick, avatar and totals.
 */
@Root(name = "profile", strict = false)
public class ProfileUser {

    @Attribute(name = "user_id", required = false)
    private String userId = "";

    @Attribute(name = "user_nick", required = false)
    private String userNick = "";

    @Attribute(name = "avatar_url", required = false)
    private String avatarUrl = "";

    @Attribute(name = "avatar_ts", required = false)
    private String avatarTs = "";

    /**
     * Text such as "120", not a number; "" means the attribute was absent.
     */
    @Attribute(name = "wallet_coins", required = false)
    private String walletCoins = "";

    @Attribute(name = "virtual_points", required = false)
    private String virtualPoints = "";

    public String getUserNick() {
        return userNick;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarTs() {
        return avatarTs;
    }

    public String getWalletCoins() {
        return walletCoins;
    }

    public String getVirtualPoints() {
        return virtualPoints;
    }
}
