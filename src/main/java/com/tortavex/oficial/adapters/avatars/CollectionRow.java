/*
 * Holds a collection tab's label and id as a list Item whose type is 30 and whose ordinal is -1
 * for every row; both values are fixed at construction.
 */
package com.tortavex.oficial.adapters.avatars;

import com.tortavex.oficial.adapters.general.Item;

/**
 * A collection tab of the face builder (type 30): its name and id.
 */
public class CollectionRow extends Item {
    private final String text;
    private final String collectionId;

    public CollectionRow(String text, String collectionId) {
        this.text = text;
        this.collectionId = collectionId;
    }

    public String getText() {
        return text;
    }

    public String getCollectionId() {
        return collectionId;
    }

    @Override
    public int getOrdNum() {
        return -1;
    }

    @Override
    public int getTypeItem() {
        return 30;
    }
}
