/*
 * Maps one <gallery> element of a gallery list, with its attributes and nested <thumbnails>, and
 * keeps a row type that parsing never touches.
 */
package com.esportsfeatures.network.onrequest.galleriesbypageid;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One gallery of a list (name, type, picture count, first thumbnails); view_type is set by the
 * client (INIT for a gallery, NEXT for the loading row).
 */
@Root(name = "gallery", strict = false)
public class GalleryDetail {

    /**
     * Row type constants: a parsed gallery keeps INIT (0), and a placeholder row is switched to
     * NEXT (1) through setView_type.
     */
    public interface VIEW_TYPE {
        int INIT = 0;
        int NEXT = 1;
    }

    @Attribute(name = "id", required = false)
    private String id = "";

    @Attribute(name = "gallery_type", required = false)
    private String galleryType = "";

    @Attribute(name = "gallery_name", required = false)
    private String galleryName = "";

    @Attribute(name = "gallery_description", required = false)
    private String galleryDescription = "";

    /**
     * imagesCount is an int, so Simple XML converts the attribute text to a number; a missing
     * attribute leaves 0.
     */
    @Attribute(name = "images_count", required = false)
    private int imagesCount;

    @Attribute(name = "start_date", required = false)
    private String startDate = "";

    /**
     * Defaults to an empty Thumbnails, so getThumbnails().getThumbnailArrayList() yields an empty
     * list, not null, when the element is absent.
     */
    @Element(name = "thumbnails", required = false)
    private Thumbnails thumbnails = new Thumbnails();

    /**
     * Unannotated, so never read from XML; it holds INIT until setView_type changes it, and
     * getView_type returns it boxed.
     */
    private Integer viewType = VIEW_TYPE.INIT;

    public String getId() {
        return id;
    }

    public String getGalleryType() {
        return galleryType;
    }

    public String getGalleryName() {
        return galleryName;
    }

    public String getGallery_description() {
        return galleryDescription;
    }

    public int getImagesCount() {
        return imagesCount;
    }

    public String getStart_date() {
        return startDate;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public Integer getView_type() {
        return viewType;
    }

    public void setView_type(int viewType) {
        this.viewType = viewType;
    }
}
