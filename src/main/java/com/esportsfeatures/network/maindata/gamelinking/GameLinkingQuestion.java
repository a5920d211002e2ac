package com.esportsfeatures.network.maindata.gamelinking;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One page of a linking game: three terms above, three below, and links, the digits "1".."3" that
 * name the term below that belongs to each term above (e.g. "231": the first above goes with the
 * second below).
 */
@Root(name = "question", strict = false)
public class GameLinkingQuestion {

    @Attribute(name = "up_first", required = false)
    private String upFirst = "";

    @Attribute(name = "up_second", required = false)
    private String upSecond = "";

    @Attribute(name = "up_third", required = false)
    private String upThird = "";

    @Attribute(name = "down_first", required = false)
    private String downFirst = "";

    @Attribute(name = "down_second", required = false)
    private String downSecond = "";

    @Attribute(name = "down_third", required = false)
    private String downThird = "";

    @Attribute(name = "links", required = false)
    private String links = "";

    public String getUpFirst() {
        return upFirst;
    }

    public String getUpSecond() {
        return upSecond;
    }

    public String getUpThird() {
        return upThird;
    }

    public String getDownFirst() {
        return downFirst;
    }

    public String getDownSecond() {
        return downSecond;
    }

    public String getDownThird() {
        return downThird;
    }

    public String getLinks() {
        return links;
    }
}
