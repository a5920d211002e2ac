package com.esportsfeatures.network;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One row of the points table: the points an action earns and the term key naming the action.
 */
@Root(name = "points_desc", strict = false)
public class PointsDesc {

    @Attribute(name = "points_value", required = false)
    private String pointsValue = "";

    @Attribute(name = "term_id", required = false)
    private String termId = "";

    public String getPointsValue() {
        return pointsValue;
    }

    public String getTermId() {
        return termId;
    }
}
