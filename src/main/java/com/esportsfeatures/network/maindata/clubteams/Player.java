/*
 * Holds one player parsed from a player element, shaped the same way as Manager; the inline data
 * children become DataField rows in playerData in document order. Missing attributes stay empty
 * strings, and a player with no data rows still returns an empty list, so callers can loop over it
 * without a null check.
 */
package com.esportsfeatures.network.maindata.clubteams;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * One player of a squad: pictures and the list of data rows about them.
 */
@Root(name = "player", strict = false)
public class Player {

    @Attribute(name = "picture", required = false)
    private String picture = "";

    @Attribute(name = "thumbnail", required = false)
    private String thumbnail = "";

    @Attribute(name = "ts", required = false)
    private String ts = "";

    @ElementList(entry = "data", inline = true, required = false)
    private List<DataField> playerData = new ArrayList<>();

    public String getPicture() {
        return picture;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTs() {
        return ts;
    }

    public List<DataField> getPlayerData() {
        return playerData;
    }
}
