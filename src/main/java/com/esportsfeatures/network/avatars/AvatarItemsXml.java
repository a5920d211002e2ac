/*
 * Maps the meritum root of the item list reply: a status attribute and the collection elements
 * directly under it, each parsed into a FaceCollection.
 */
package com.esportsfeatures.network.avatars;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * Reply of services/avatars.php action 0: the face builder's collections of a gender.
 */
@Root(name = "meritum", strict = false)
public class AvatarItemsXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    /**
     * Inline means the collection entries sit straight under the root with no wrapping element; if
     * there are none, the list stays empty instead of null.
     */
    @ElementList(entry = "collection", inline = true, required = false)
    private ArrayList<FaceCollection> collections = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public ArrayList<FaceCollection> getCollections() {
        return collections;
    }
}
