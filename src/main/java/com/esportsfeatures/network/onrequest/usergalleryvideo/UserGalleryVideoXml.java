package com.esportsfeatures.network.onrequest.usergalleryvideo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * Reply of the video gallery: a page of videos, newest first, and whether more follow (more_pages
 * "0" = none); after an upload, the term of the message to show.
 */
@Root(name = "meritum", strict = false)
public class UserGalleryVideoXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Attribute(name = "more_pages", required = false)
    private int morePages;

    @ElementList(entry = "video", inline = true, required = false)
    private ArrayList<Video> videos = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public int getMorePages() {
        return morePages;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }
}
