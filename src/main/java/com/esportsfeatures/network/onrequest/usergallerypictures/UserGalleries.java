/*
 * Simple XML binding for one page of galleries inside a gallery-list reply. Both fields are
 * optional and keep their initial values when absent, so getMore_pages() gives "" and the list is
 * empty, never null.
 */
package com.esportsfeatures.network.onrequest.usergallerypictures;

import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One page of galleries; more_pages "0" or "" marks the last page.
 */
@Root(name = "user_galleries", strict = false)
public class UserGalleries {

    @Attribute(name = "more_pages", required = false)
    private String morePages = "";

    /**
     * Inline, so gallery elements sit directly under user_galleries with no wrapper, each becoming
     * one GalleryDetail.
     */
    @ElementList(name = "gallery", inline = true, required = false, entry = "gallery")
    private ArrayList<GalleryDetail> galleryDetailArrayList = new ArrayList<>();

    public String getMore_pages() {
        return morePages;
    }

    public ArrayList<GalleryDetail> getGalleryDetailArrayList() {
        return galleryDetailArrayList;
    }
}
