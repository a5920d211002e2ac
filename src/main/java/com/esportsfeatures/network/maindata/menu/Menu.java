/*
 * Maps a <menu> element: its page_index attribute and the <cell> children that sit directly under
 * it with no wrapper element (inline=true).
 */
package com.esportsfeatures.network.maindata.menu;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One menu page: its index and its cells.
 */
@Root(name = "menu", strict = false)
public class Menu {

    @Attribute(name = "page_index", required = false)
    private String pageIndex = "";

    /**
     * Starts as an empty list, so a menu without cells returns an empty list rather than null.
     */
    @ElementList(entry = "cell", inline = true, required = false)
    private ArrayList<Cell> cellArrayList = new ArrayList<>();

    public String getPageIndex() {
        return pageIndex;
    }

    public ArrayList<Cell> getCellArrayList() {
        return cellArrayList;
    }
}
