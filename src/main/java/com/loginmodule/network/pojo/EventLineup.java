/*
 * Simple XML reads each sport_event child directly under event_lineup into one SportEventId,
 * because inline = true means there is no wrapper element.
 */
package com.loginmodule.network.pojo;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The matches for which the user has sent a lineup.
 */
@Root(name = "event_lineup", strict = false)
public class EventLineup {

    /**
     * Starts empty, so a reply with no sport_event gives an empty list rather than null.
     */
    @ElementList(entry = "sport_event", inline = true, required = false)
    private ArrayList<SportEventId> sportEventIdArrayList = new ArrayList<>();

    public ArrayList<SportEventId> getSportEventIdArrayList() {
        return sportEventIdArrayList;
    }

    public void setSportEventIdArrayList(ArrayList<SportEventId> sportEventIdArrayList) {
        this.sportEventIdArrayList = sportEventIdArrayList;
    }
}
