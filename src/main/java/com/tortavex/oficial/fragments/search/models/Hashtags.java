/*
 * Maps a hashtags XML element: an optional more_pages attribute and the hashtag children, which
 * sit directly inside it because the list is inline; strict=false ignores unknown content.
 */
package com.tortavex.oficial.fragments.search.models;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "hashtags", strict = false)
public class Hashtags {
    @Attribute(name = "more_pages", required = false)
    private String morePages;
    /**
     * The list starts empty rather than null.
     */
    @ElementList(name = "hashtag", inline = true, required = false)
    private List<Hashtag> hashtag = new ArrayList<>();

    public String getMorePages() {
        return morePages;
    }

    public void setMorePages(String morePages) {
        this.morePages = morePages;
    }

    public List<Hashtag> getHashtag() {
        return hashtag;
    }

    public void setHashtag(List<Hashtag> hashtag) {
        this.hashtag = hashtag;
    }
}
