/*
 * Holds one user entry of a search reply, read by Simple XML from the user element's attributes.
 * Each missing attribute stays an empty string. PlainSearchAdapter uses avatar_ts as the Glide
 * cache signature for the avatar.
 */
package com.tortavex.oficial.fragments.search.models;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One user found by a search.
 */
@Root(name = "user", strict = false)
public class UserSearch {
    @Attribute(name = "user_id", required = false)
    private String userId = "";
    @Attribute(name = "user_nick", required = false)
    private String userNick = "";
    @Attribute(name = "avatar_url", required = false)
    private String avatarUrl = "";
    @Attribute(name = "avatar_ts", required = false)
    private String avatarTs = "";

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarTs() {
        return avatarTs;
    }
}
