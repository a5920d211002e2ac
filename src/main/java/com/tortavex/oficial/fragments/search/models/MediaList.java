/*
 * Maps a medialist XML element: an optional more_pages paging attribute and inline media children,
 * each parsed as a SearchMedia; strict=false lets unknown content through without failing.
 */
package com.tortavex.oficial.fragments.search.models;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "medialist", strict = false)
public class MediaList {
    @Attribute(name = "more_pages", required = false)
    private String morePages;
    /**
     * Starts as an empty ArrayList, so it is not null before any media is added.
     */
    @ElementList(name = "media", inline = true, required = false)
    private ArrayList<SearchMedia> media = new ArrayList<>();

    public String getMorePages() {
        return morePages;
    }

    public void setMorePages(String morePages) {
        this.morePages = morePages;
    }

    public ArrayList<SearchMedia> getMedia() {
        return media;
    }

    public void setMedia(ArrayList<SearchMedia> media) {
        this.media = media;
    }
}
