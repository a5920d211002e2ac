/*
 * Gathers every <menu> child of <menus> directly into one list. The list starts empty, so a
 * <menus> element with no menus yields an empty list, not null.
 */
package com.esportsfeatures.network.maindata.menu;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * All menu pages of the app.
 */
@Root(name = "menus", strict = false)
public class Menus {

    @ElementList(entry = "menu", inline = true, required = false)
    private ArrayList<Menu> menuArrayList = new ArrayList<>();

    public ArrayList<Menu> getMenuArrayList() {
        return menuArrayList;
    }
}
