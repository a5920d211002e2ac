/*
 * Holds one home-widget row for a general item list: its ScheduleEvents, a position to scroll to
 * and an order number, with a fixed type code of 200.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.schedule.ScheduleEvents;

import java.util.ArrayList;

public class HomeWidgetItem extends Item {

    ArrayList<ScheduleEvents> widgetEvents;
    int scrollToPosition;
    int ordNum;

    /**
     * ordNum can only be set here, because it has no setter.
     */
    public HomeWidgetItem(ArrayList<ScheduleEvents> widgetEvents, int scrollToPosition, int ordNum) {
        this.widgetEvents = widgetEvents;
        this.scrollToPosition = scrollToPosition;
        this.ordNum = ordNum;

    }

    public ArrayList<ScheduleEvents> getWidgetEvents() {
        return widgetEvents;
    }

    public void setWidgetEvents(ArrayList<ScheduleEvents> widgetEvents) {
        this.widgetEvents = widgetEvents;
    }

    public int getScrollToPosition() {
        return scrollToPosition;
    }

    public void setScrollToPosition(int scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
    }

    /**
     * Returns the same constant for every instance, whatever its content.
     */
    @Override
    public int getTypeItem() {
        return 200;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }
}
