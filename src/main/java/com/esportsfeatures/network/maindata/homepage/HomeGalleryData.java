/*
 * Holds one gallery shown in a home row, parsed from a gallery element. The media children are
 * inline and become MediaInfoHome items in document order. Missing attributes stay empty strings,
 * and a gallery with no media keeps an empty list.
 */
package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * A gallery shown on the home page with its latest pictures or videos.
 */
@Root(name = "gallery", strict = false)
public class HomeGalleryData {

    @Attribute(name = "gallery_id", required = false)
    private String galleryId = "";

    /**
     * Stored as raw attribute text; this class does not itself tell picture galleries from video
     * galleries.
     */
    @Attribute(name = "gallery_type", required = false)
    private String galleryType = "";

    @Attribute(name = "gallery_name", required = false)
    private String galleryName = "";

    @Attribute(name = "desc", required = false)
    private String desc = "";

    @ElementList(entry = "media", inline = true, required = false)
    private ArrayList<MediaInfoHome> mediaInfos = new ArrayList<>();

    public String getGalleryId() {
        return galleryId;
    }

    public String getGalleryType() {
        return galleryType;
    }

    public String getGalleryName() {
        return galleryName;
    }

    public String getDesc() {
        return desc;
    }

    public ArrayList<MediaInfoHome> getMediaInfos() {
        return mediaInfos;
    }
}
