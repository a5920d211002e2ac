/*
 * Wraps one live-comment Payload as a list Item that LiveCommentsAdapter can cast back and render;
 * it reports item type 63 and order number -1, and its payload can be replaced through the setter.
 */
package com.tortavex.oficial.adapters.livecomments;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.commentslive.Payload;

public class LiveComment extends Item {

    Payload commentLiveData;

    public LiveComment(Payload commentLiveData) {
        this.commentLiveData = commentLiveData;
    }

    public Payload getCommentLiveData() {
        return commentLiveData;
    }

    public void setCommentLiveData(Payload commentLiveData) {
        this.commentLiveData = commentLiveData;
    }

    @Override
    public int getOrdNum() {
        return -1;
    }

    @Override
    public int getTypeItem() {
        return 63;
    }
}
