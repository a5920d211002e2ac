package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The home page of the main data: the events shown on the home screen.
 */
@Root(name = "home", strict = false)
public class HomeXml {

    @Element(name = "home_events", required = false)
    private HomeEvents homeEvents = new HomeEvents();

    public HomeEvents getHomeEvents() {
        return homeEvents;
    }
}
