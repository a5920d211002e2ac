/*
 * Holds the live stream of a home row, parsed from a youtube element with three optional
 * attributes. Each missing attribute stays an empty string, so a stream without a link reads as ""
 * rather than null.
 */
package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The live stream of the home page: media type, link and id.
 */
@Root(name = "youtube", strict = false)
public class HomeYoutubeDetail {

    @Attribute(name = "media_type", required = false)
    private String mediaType = "";

    @Attribute(name = "link", required = false)
    private String link = "";

    @Attribute(name = "id", required = false)
    private String id = "";

    public String getMediaType() {
        return mediaType;
    }

    public String getLink() {
        return link;
    }

    public String getId() {
        return id;
    }
}
