package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The home page of the main data: the events shown on the home screen, the radio and the rows of the
 * home list.
 */
@Root(name = "home", strict = false)
public class HomeXml {

    @Element(name = "home_events", required = false)
    private HomeEvents homeEvents = new HomeEvents();

    @Element(name = "radio", required = false)
    private HomeRadioDetail radio = new HomeRadioDetail();

    @ElementList(name = "rows", entry = "row", required = false)
    private ArrayList<HomeRow> rows = new ArrayList<>();

    public HomeEvents getHomeEvents() {
        return homeEvents;
    }

    public HomeRadioDetail getRadio() {
        return radio;
    }

    public ArrayList<HomeRow> getRows() {
        return rows;
    }
}
