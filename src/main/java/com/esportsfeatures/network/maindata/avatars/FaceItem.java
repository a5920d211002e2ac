/*
 * Describes one face-builder item, parsed by Simple XML from a face_item element. With strict =
 * false, unknown attributes are skipped. Each optional attribute that is missing keeps its field's
 * default, which is an empty string or false.
 */
package com.esportsfeatures.network.maindata.avatars;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One avatar face-builder item: picture, price and whether the user owns it.
 */
@Root(name = "face_item", strict = false)
public class FaceItem {

    @Attribute(name = "item_id", required = false)
    private String itemId = "";

    @Attribute(name = "item_url", required = false)
    private String itemUrl = "";

    @Attribute(name = "item_url_ts", required = false)
    private String itemUrlTimeStamp = "";

    @Attribute(name = "price", required = false)
    private String price = "";

    /**
     * An absent attribute means false. setItemPurchased lets the client flip the flag later, so
     * the same object shows the item as owned without parsing again.
     */
    @Attribute(name = "item_purchased", required = false)
    private boolean itemPurchased;

    public String getIdemId() {
        return itemId;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getItemUrlTimeStamp() {
        return itemUrlTimeStamp;
    }

    public String getPrice() {
        return price;
    }

    public boolean isItemPurchased() {
        return itemPurchased;
    }

    public void setItemPurchased(boolean itemPurchased) {
        this.itemPurchased = itemPurchased;
    }
}
