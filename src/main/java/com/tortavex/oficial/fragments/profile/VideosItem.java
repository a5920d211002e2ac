/*
 * Wraps one Video for the profile's media grid, together with a clicked flag that marks it for
 * deleting. getTypeItem gives the adapter its view type, and getOrdNum always returns -1.
 */
package com.tortavex.oficial.fragments.profile;

import com.esportsfeatures.network.onrequest.usergalleryvideo.Video;
import com.tortavex.oficial.adapters.general.Item;

/**
 * A video of the profile's list (type 61), chosen or not for deleting.
 */
public class VideosItem extends Item {
    private final Video video;
    private boolean clicked;

    public VideosItem(Video video) {
        this.video = video;
    }

    public Video getVideo() {
        return video;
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
        return 61;
    }
}
