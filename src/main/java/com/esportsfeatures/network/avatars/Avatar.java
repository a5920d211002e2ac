/*
 * Maps the two optional attributes of an avatar element to strings, each left empty when the
 * attribute is missing.
 */
package com.esportsfeatures.network.avatars;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The user's avatar picture and its change time.
 */
@Root(name = "avatar", strict = false)
public class Avatar {

    /**
     * AvatarMeritum reads this element from its avatar child.
     */
    @Attribute(name = "image_url", required = false)
    private String imageUrl = "";

    @Attribute(name = "time_stamp", required = false)
    private String timeStamp = "";

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
