package com.esportsfeatures.network.maindata.homepage;

import com.esportsfeatures.network.schedule.ScheduleEvents;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * A group of home events (next or live).
 */
@Root(name = "event_group", strict = false)
public class EventGroup {

    // empty when absent: GalleryLineupDialogFragment reads the live list without a null check
    @ElementList(entry = "event", inline = true, required = false)
    private ArrayList<ScheduleEvents> homeEvents = new ArrayList<>();

    public ArrayList<ScheduleEvents> getHomeEvents() {
        return homeEvents;
    }
}
