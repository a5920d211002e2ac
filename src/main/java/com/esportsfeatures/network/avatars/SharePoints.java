/*
 * Reads the share_points attribute of a share_points element as a string, empty when the attribute
 * is missing.
 */
package com.esportsfeatures.network.avatars;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Points a share earns.
 */
@Root(name = "share_points", strict = false)
public class SharePoints {

    @Attribute(name = "share_points", required = false)
    private String sharePoints = "";

    public String getSharePoints() {
        return sharePoints;
    }
}
