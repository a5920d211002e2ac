package com.tortavex.oficial.adapters.general;

/**
 * One row of a list with several kinds of rows: the adapter picks the row's view by getTypeItem.
 */
public abstract class Item {

    /** Place of the row where the list is sorted by it. */
    public abstract int getOrdNum();

    /** Kind of the row, the adapter's view type. */
    public abstract int getTypeItem();
}
