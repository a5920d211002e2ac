package com.esportsfeatures.network.avatars;

import com.esportsfeatures.network.maindata.avatars.FaceItem;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One collection of the face builder (faces, hair...): its id, the term key of its name and its items.
 */
@Root(name = "collection", strict = false)
public class FaceCollection {

    @Attribute(name = "collection_id", required = false)
    private String collectionId = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @ElementList(entry = "face_item", inline = true, required = false)
    private ArrayList<FaceItem> faceItems = new ArrayList<>();

    public String getCollectionId() {
        return collectionId;
    }

    public String getTerm() {
        return term;
    }

    public ArrayList<FaceItem> getFaceItems() {
        return faceItems;
    }
}
