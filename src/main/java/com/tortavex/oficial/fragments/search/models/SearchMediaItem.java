/*
 * Wraps one SearchMedia as a list row with type code 3002 and order number 0, sharing the Item
 * base with the user, hashtag and loading rows.
 */
package com.tortavex.oficial.fragments.search.models;

import com.tortavex.oficial.adapters.general.Item;

public class SearchMediaItem extends Item {
    private SearchMedia searchMedia;

    public SearchMediaItem(SearchMedia searchMedia) {
        this.searchMedia = searchMedia;
    }

    public SearchMedia getSearchMedia() {
        return searchMedia;
    }

    public void setSearchMedia(SearchMedia searchMedia) {
        this.searchMedia = searchMedia;
    }

    @Override
    public int getOrdNum() {
        return 0;
    }

    @Override
    public int getTypeItem() {
        return 3002;
    }
}
