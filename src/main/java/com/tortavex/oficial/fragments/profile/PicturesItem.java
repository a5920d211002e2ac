/*
 * Wraps one Picture for the profile's media grid, together with a clicked flag that marks it for
 * deleting. getTypeItem gives the adapter its view type, and getOrdNum always returns -1.
 */
package com.tortavex.oficial.fragments.profile;

import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.tortavex.oficial.adapters.general.Item;

/**
 * A picture of the profile's list (type 60), chosen or not for deleting.
 */
public class PicturesItem extends Item {
    private final Picture picture;
    private boolean clicked;

    public PicturesItem(Picture picture) {
        this.picture = picture;
    }

    public Picture getPicture() {
        return picture;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    @Override
    public int getOrdNum() {
        return -1;
    }

    @Override
    public int getTypeItem() {
        return 60;
    }
}
