package com.esportsfeatures.network.onrequest.betting;

import com.esportsfeatures.network.schedule.ScheduleEvents;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One bet of the user: the outcome chosen (bet_type "0" home, "2" draw, "1" away), its odd, the
 * stake in coins, what it wins, its state ("0" open, "1" won, "2" lost), when it was placed (UTC)
 * and the match.
 */
@Root(name = "bet", strict = false)
public class Bet {

    @Attribute(name = "bet_id", required = false)
    private String betId = "";

    @Attribute(name = "bet_type", required = false)
    private String betType = "";

    @Attribute(name = "odd", required = false)
    private String odd = "";

    @Attribute(name = "risk", required = false)
    private String risk = "";

    @Attribute(name = "to_win", required = false)
    private String toWin = "";

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "placed_date", required = false)
    private String placedDate = "";

    @Element(name = "event", required = false)
    private ScheduleEvents event = new ScheduleEvents();

    public String getBetId() {
        return betId;
    }

    public String getBetType() {
        return betType;
    }

    public String getOdd() {
        return odd;
    }

    public String getRisk() {
        return risk;
    }

    public String getToWin() {
        return toWin;
    }

    public String getStatus() {
        return status;
    }

    public String getPlacedDate() {
        return placedDate;
    }

    public ScheduleEvents getEvent() {
        return event;
    }
}
