package com.esportsfeatures.network.maindata.playerinfo;

/**
 * A player of the lineup builder: number, name and picture, taken from the club's squad.
 */
public class Player {
    private final String number;
    private final String name;
    private final String thumbnail;
    private final String ts;

    public Player(String number, String name, String thumbnail, String ts) {
        this.number = number;
        this.name = name;
        this.thumbnail = thumbnail;
        this.ts = ts;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTs() {
        return ts;
    }
}
