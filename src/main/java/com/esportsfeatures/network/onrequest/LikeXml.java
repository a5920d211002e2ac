package com.esportsfeatures.network.onrequest;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply to a like or unlike of a news item or a picture: the item's new like count, the like now
 * given ("0" = none) and the user's totals with the reward it earned.
 */
@Root(name = "meritum", strict = false)
public class LikeXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Attribute(name = "likes", required = false)
    private String likes = "";

    @Attribute(name = "like_id", required = false)
    private String likeId = "";

    // null when absent: no reward to show
    @Element(name = "user_info", required = false)
    private UserInfo userInfo;

    public String getStatus() {
        return status;
    }

    public String getLikes() {
        return likes;
    }

    public String getLikeId() {
        return likeId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
