/*
 * Holds one home widget entry for an Item list: the events to page through, a tournament id, a
 * position to scroll to and ordNum, and reports the fixed type code 213.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.schedule.ScheduleEvents;

import java.util.ArrayList;

public class HomeTournamentWidgetItem extends Item {

    private ArrayList<ScheduleEvents> specialEvents;
    private String tournamentId;
    private int scrollToPosition;
    private int ordNum;

    /**
     * Arguments come in a different order from the fields, with ordNum second and tournamentId
     * third; the list is kept by reference.
     */
    public HomeTournamentWidgetItem(ArrayList<ScheduleEvents> specialEvents, int ordNum, String tournamentId, int scrollToPosition) {
        this.specialEvents = specialEvents;
        this.ordNum = ordNum;
        this.tournamentId = tournamentId;
        this.scrollToPosition = scrollToPosition;
    }

    public ArrayList<ScheduleEvents> getSpecialEvents() {
        return specialEvents;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public int getScrollToPosition() {
        return scrollToPosition;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 213;
    }
}
