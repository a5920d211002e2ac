/*
 * Wraps one Hashtag as a list row with type code 3001 and order number 0; getHashtags returns that
 * single wrapped Hashtag.
 */
package com.tortavex.oficial.fragments.search.models;

import com.tortavex.oficial.adapters.general.Item;

public class SearchHashtagItem extends Item {
    Hashtag hashtag;

    public SearchHashtagItem(Hashtag hashtag) {
        this.hashtag = hashtag;
    }

    public Hashtag getHashtags() {
        return hashtag;
    }

    public void setHashtag(Hashtag hashtag) {
        this.hashtag = hashtag;
    }

    @Override
    public int getOrdNum() {
        return 0;
    }

    @Override
    public int getTypeItem() {
        return 3001;
    }
}
