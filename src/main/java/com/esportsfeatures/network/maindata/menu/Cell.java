/*
 * Parses one <cell> of a menu. Six attributes become read-only strings that default to "". Nested
 * <cell> entries inside a <sub_cells> wrapper become a list of further Cell objects, so cells can
 * nest to any depth.
 */
package com.esportsfeatures.network.maindata.menu;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One menu cell: screen index, title, icon and link; may lead to a second menu or sub cells.
 */
@Root(name = "cell", strict = false)
public class Cell {

    @Attribute(name = "index", required = false)
    private String index = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Attribute(name = "icon_url", required = false)
    private String iconUrl = "";

    @Attribute(name = "icon_ts", required = false)
    private String iconTs = "";

    @Attribute(name = "web_url", required = false)
    private String webUrl = "";

    @Attribute(name = "open_in_web", required = false)
    private String openInWeb = "";

    // linked by MenuFragment; null = none
    private Menu secondMenu = null;

    // null = no sub cells; MenuFragment checks for null
    @ElementList(name = "sub_cells", entry = "cell", required = false)
    private ArrayList<Cell> subMenuCellsArray = null;

    public String getIndex() {
        return index;
    }

    public String getTerm() {
        return term;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconTs() {
        return iconTs;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getOpenInWeb() {
        return openInWeb;
    }

    public Menu getSecondMenu() {
        return secondMenu;
    }

    /**
     * secondMenu carries no XML annotation, so parsing never fills it; it gets a value only
     * through this setter.
     */
    public void setSecondMenu(Menu secondMenu) {
        this.secondMenu = secondMenu;
    }

    /**
     * Returns the list itself, not a copy, and null when the cell has no <sub_cells> element.
     */
    public ArrayList<Cell> getSubMenuCellsArray() {
        return subMenuCellsArray;
    }
}
