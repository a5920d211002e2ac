package com.esportsfeatures.network.onrequest.galleriesbypageid;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One thumbnail picture of a gallery; an empty url is a blank slot.
 */
@Root(name = "thumbnail", strict = false)
public class Thumbnail {

    @Attribute(name = "url", required = false)
    private String url = "";

    @Attribute(name = "ts", required = false)
    private String ts = "";

    public String getUrl() {
        return url;
    }

    public String getTs() {
        return ts;
    }
}
