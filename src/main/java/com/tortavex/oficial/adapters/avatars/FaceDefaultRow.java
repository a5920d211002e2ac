/*
 * List row of type 32 that wraps a FaceItem together with its face group id. FaceCollectionAdapter
 * binds it with face_default_item_layout, and a tap selects the face directly, with no purchase
 * check.
 */
package com.tortavex.oficial.adapters.avatars;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.avatars.FaceItem;

public class FaceDefaultRow extends Item {

    private String faceTermGroupId;
    private String header;

    FaceItem faceItem;

    public FaceDefaultRow(FaceItem faceItem, String faceTermGroupId, String header) {

        this.faceItem = faceItem;
        this.faceTermGroupId = faceTermGroupId;
        this.header = header;
    }

    public String getFaceTermGroupId() {
        return faceTermGroupId;
    }

    public void setFaceTermGroupId(String faceTermGroupId) {
        this.faceTermGroupId = faceTermGroupId;
    }

    public FaceItem getFaceItem() {
        return faceItem;
    }

    public void setFaceItem(FaceItem faceItem) {
        this.faceItem = faceItem;
    }

    /**
     * Every instance returns -1, as FaceItemRow does.
     */
    @Override
    public int getOrdNum() {
        return -1;
    }

    @Override
    public int getTypeItem() {
        return 32;
    }

}
