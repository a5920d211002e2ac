/*
 * Holds the <picture> entries that sit directly inside <pictures>. The list starts empty, so a
 * <pictures> element without pictures gives an empty list, not null.
 */
package com.esportsfeatures.network.maindata.news;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a news item.
 */
@Root(name = "pictures", strict = false)
public class HomePictures {

    @ElementList(entry = "picture", inline = true, required = false)
    private List<Picture> pictures = new ArrayList<>();

    public List<Picture> getPictures() {
        return pictures;
    }
}
