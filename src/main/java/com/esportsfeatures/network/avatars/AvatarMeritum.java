/*
 * Maps a meritum root that serves both the avatar upload reply and the profile update reply, with
 * two attributes and three optional child elements. Each child field starts as a fresh empty
 * object, so when an element is missing its getter returns an object whose strings are empty
 * instead of null.
 */
package com.esportsfeatures.network.avatars;

import com.esportsfeatures.network.onrequest.UserInfo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply to an avatar upload or a profile update: the new avatar, the user's totals and the share
 * rewards.
 */
@Root(name = "meritum", strict = false)
public class AvatarMeritum {

    @Attribute(name = "status", required = false)
    private String status = "";

    /**
     * The XML attribute is named term, while the field and getter use termId.
     */
    @Attribute(name = "term", required = false)
    private String termId = "";

    @Element(name = "avatar", required = false)
    private Avatar avatar = new Avatar();

    @Element(name = "user_info", required = false)
    private UserInfo userInfo = new UserInfo();

    @Element(name = "share_info", required = false)
    private ShareInfo shareInfo = new ShareInfo();

    public String getStatus() {
        return status;
    }

    public String getTermId() {
        return termId;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }
}
