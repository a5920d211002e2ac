package com.esportsfeatures.network.livestream;

/**
 * One event of a live match timeline, as read from the live feed file: the minute, its type
 * ("start", "half_time", "full_time" mark the periods; "goal", "yellow_card", "red_card",
 * "substitution"), the team ("home" / "away" / ""), the player and the score after it.
 */
public class EventData {

    private String minute = "";
    private String type = "";
    private String team = "";
    private String player = "";
    private String homeScore = "";
    private String awayScore = "";

    public EventData() {
    }

    EventData(String[] fields) {
        minute = field(fields, 0);
        type = field(fields, 1);
        team = field(fields, 2);
        player = field(fields, 3);
        homeScore = field(fields, 4);
        awayScore = field(fields, 5);
    }

    private static String field(String[] fields, int i) {
        return i < fields.length ? fields[i].trim() : "";
    }

    public String getMinute() {
        return minute;
    }

    public String getType() {
        return type;
    }

    public String getTeam() {
        return team;
    }

    public String getPlayer() {
        return player;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }
}
