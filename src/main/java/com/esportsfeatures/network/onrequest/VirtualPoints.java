package com.esportsfeatures.network.onrequest;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The user's points total; "" when the reply leaves it unchanged.
 */
@Root(name = "virtual_points", strict = false)
public class VirtualPoints {

    @Attribute(name = "virtual_points", required = false)
    private String virtualPoints = "";

    public String getVirtualPoints() {
        return virtualPoints;
    }
}
