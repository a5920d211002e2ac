package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The home page of the main data: the events shown on the home screen and the radio.
 */
@Root(name = "home", strict = false)
public class HomeXml {

    @Element(name = "home_events", required = false)
    private HomeEvents homeEvents = new HomeEvents();

    @Element(name = "radio", required = false)
    private HomeRadioDetail radio = new HomeRadioDetail();

    public HomeEvents getHomeEvents() {
        return homeEvents;
    }

    public HomeRadioDetail getRadio() {
        return radio;
    }
}
