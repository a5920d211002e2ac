/*
 * Section header row for the squad list: holds the caption text and reports view type 320, which
 * SquadAdapter inflates with the squad_header layout and fills in bindHeader.
 */
package com.tortavex.oficial.adapters.squadadapter;

import com.tortavex.oficial.adapters.general.Item;

public class HeaderItem extends Item {

    private String headerTxt;


    public HeaderItem(String headerTxt) {
        this.headerTxt = headerTxt;
    }

    public String getHeaderTxt() {
        return headerTxt;
    }

    public void setHeaderTxt(String headerTxt) {
        this.headerTxt = headerTxt;
    }

    @Override
    public int getOrdNum() {
        return 0;
    }

    @Override
    public int getTypeItem() {
        return 320;
    }
}
