/*
 * Holds the next, live and previous event groups of the home page. Each starts as an empty
 * EventGroup, and a missing element leaves it that way, so callers can chain
 * getLive().getHomeEvents() without checking for null.
 */
package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The home page's next and live events and the last finished one.
 */
@Root(name = "home_events", strict = false)
public class HomeEvents {

    @Element(name = "next", required = false)
    private EventGroup next = new EventGroup();

    @Element(name = "live", required = false)
    private EventGroup live = new EventGroup();

    @Element(name = "previous", required = false)
    private EventGroup previous = new EventGroup();

    public EventGroup getNext() {
        return next;
    }

    public EventGroup getLive() {
        return live;
    }

    public EventGroup getPrevious() {
        return previous;
    }
}
