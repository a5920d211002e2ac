package com.tortavex.oficial.fragments.search.models;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One hashtag found by a search; tag is written without the '#'.
 */
@Root(name = "hashtag", strict = false)
public class Hashtag {
    @Attribute(name = "tag", required = false)
    private String tag = "";

    public String getTag() {
        return tag;
    }
}
