/*
 * Simple XML binding for the root meritum element of a gallery-list reply, holding the status and
 * term attributes and the nested user_galleries page; strict = false lets unknown elements and
 * attributes pass without a parse error.
 */
package com.esportsfeatures.network.onrequest.usergallerypictures;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply to a gallery-list request: status, term key and one page of galleries.
 */
@Root(name = "meritum", strict = false)
public class UserGalleryPicturesXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    /**
     * Starts as an empty page, so getUserGalleries() needs no null check when the reply lacks this
     * element.
     */
    @Element(name = "user_galleries", required = false)
    private UserGalleries userGalleries = new UserGalleries();

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public UserGalleries getUserGalleries() {
        return userGalleries;
    }
}
