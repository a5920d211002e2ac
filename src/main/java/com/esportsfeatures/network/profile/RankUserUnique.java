package com.esportsfeatures.network.profile;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The asking user's own rank and points; rn "0" or "" means unranked.
 */
@Root(name = "rank_user", strict = false)
public class RankUserUnique {

    @Attribute(name = "rn", required = false)
    private String rn = "";

    @Attribute(name = "points", required = false)
    private String points = "";

    public String getRn() {
        return rn;
    }

    public String getPoints() {
        return points;
    }
}
