/*
 * Placeholder row shown while a further results page loads, with type code 3003.
 */
package com.tortavex.oficial.fragments.search.models;

import com.tortavex.oficial.adapters.general.Item;

public class LoadingItem extends Item {
    @Override
    public int getOrdNum() {
        return 0;
    }

    @Override
    public int getTypeItem() {
        return 3003;
    }
}
