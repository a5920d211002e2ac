/*
 * Reads one <user> row of the fantasy ranking; unlike the quiz ranking User, its rank arrives in
 * an attribute named rn.
 */
package com.esportsfeatures.network.onrequest.betting;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One row of the betting (fantasy) ranking.
 */
@Root(name = "user", strict = false)
public class User {

    /**
     * rn is the row's rank as a string, or "" if missing.
     */
    @Attribute(name = "rn", required = false)
    private String rn = "";

    @Attribute(name = "user_id", required = false)
    private String userId = "";

    @Attribute(name = "user_nick", required = false)
    private String userNick = "";

    /**
     * Points and avatar values are strings kept as sent; avatar_ts pairs with avatar_url.
     */
    @Attribute(name = "points", required = false)
    private String points = "";

    @Attribute(name = "avatar_url", required = false)
    private String avatarUrl = "";

    @Attribute(name = "avatar_ts", required = false)
    private String avatarTs = "";

    public String getRn() {
        return rn;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getPoints() {
        return points;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarTs() {
        return avatarTs;
    }
}
