/*
 * List row of type 31 that holds a FaceItem, the face group id under which the fragment stores the
 * selection, and a header. FaceCollectionAdapter passes that header to BuyAvatarDialog when an
 * unpurchased face is tapped.
 */
package com.tortavex.oficial.adapters.avatars;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.avatars.FaceItem;

public class FaceItemRow extends Item {

    private String faceTermGroupId;
    private String header;

    FaceItem faceItem;

    public FaceItemRow(FaceItem faceItem, String faceTermGroupId, String header) {

        this.faceItem = faceItem;
        this.faceTermGroupId = faceTermGroupId;
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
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

    @Override
    public int getOrdNum() {
        return -1;
    }

    /**
     * 31 makes getItemViewType pick face_item_layout and bindItemRow for this row.
     */
    @Override
    public int getTypeItem() {
        return 31;
    }

}
