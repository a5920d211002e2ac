/*
 * Maps the five optional attributes of one <picture> element to read-only strings that default to
 * "".
 */
package com.esportsfeatures.network.maindata.news;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One picture of a news item: kind, URL, change time and size.
 */
@Root(name = "picture", strict = false)
public class Picture {

    @Attribute(name = "pic_uid", required = false)
    private String picUid = "";

    @Attribute(name = "pic_url", required = false)
    private String picURL = "";

    /**
     * The change time is kept as sent and is not interpreted here.
     */
    @Attribute(name = "pic_change_time", required = false)
    private String picChangeTime = "";

    /**
     * Width and height stay text. A caller doing layout arithmetic must parse them and handle ""
     * when an attribute is absent.
     */
    @Attribute(name = "pic_width", required = false)
    private String picWidth = "";

    @Attribute(name = "pic_height", required = false)
    private String picHeight = "";

    public String getPicUid() {
        return picUid;
    }

    public String getPicURL() {
        return picURL;
    }

    public String getPicChangeTime() {
        return picChangeTime;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public String getPicHeight() {
        return picHeight;
    }
}
