/*
 * Collects the <thumbnail> entries of a <thumbnails> element into Thumbnail objects.
 */
package com.esportsfeatures.network.onrequest.galleriesbypageid;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The first thumbnails of a gallery.
 */
@Root(name = "thumbnails", strict = false)
public class Thumbnails {

    /**
     * Inline, so entries sit directly under <thumbnails>; with none, the list stays empty.
     */
    @ElementList(name = "thumbnail", inline = true, required = false, entry = "thumbnail")
    private ArrayList<Thumbnail> thumbnailArrayList = new ArrayList<>();

    public ArrayList<Thumbnail> getThumbnailArrayList() {
        return thumbnailArrayList;
    }
}
