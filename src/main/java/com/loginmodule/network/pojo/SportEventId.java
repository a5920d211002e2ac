package com.loginmodule.network.pojo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A match id for which the user has sent a lineup.
 */
@Root(name = "sport_event", strict = false)
public class SportEventId {

    @Attribute(name = "sport_event_id", required = false)
    private String sportEventId = "";

    public String getSportEventId() {
        return sportEventId;
    }

    public void setSportEventId(String sportEventId) {
        this.sportEventId = sportEventId;
    }
}
