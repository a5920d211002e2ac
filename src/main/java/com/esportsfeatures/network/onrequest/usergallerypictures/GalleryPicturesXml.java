package com.esportsfeatures.network.onrequest.usergallerypictures;

import com.esportsfeatures.network.onrequest.UserInfo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * Reply of services/gallery.php: one page of a gallery's pictures (more_pages "0" = the last one), or
 * the picture just uploaded with the user's totals and reward.
 */
@Root(name = "meritum", strict = false)
public class GalleryPicturesXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Attribute(name = "more_pages", required = false)
    private String morePages = "";

    @ElementList(name = "picture", inline = true, required = false, entry = "picture")
    private ArrayList<Picture> pictures = new ArrayList<>();

    // null when absent: no reward to show
    @Element(name = "user_info", required = false)
    private UserInfo userInfo;

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public String getMorePages() {
        return morePages;
    }

    public ArrayList<Picture> getPictures() {
        return pictures;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
