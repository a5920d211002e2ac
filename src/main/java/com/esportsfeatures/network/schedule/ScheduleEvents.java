package com.esportsfeatures.network.schedule;

import com.esportsfeatures.network.livestream.EventData;
import com.esportsfeatures.network.livestream.StatsEventData;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One match: teams, time, score, state, odds and venue; live data is attached by the client.
 */
@Root(name = "event", strict = false)
public class ScheduleEvents {

    @Attribute(name = "sport_event_id", required = false)
    private String sportEventId = "";

    @Attribute(name = "sport_event_sr_id", required = false)
    private String sportEventSrId = "";

    // "not_started" before kick-off; read as getStatus() and getStatusMatch()
    @Attribute(name = "status", required = false)
    private String status = "";

    // 0 finished, 1 live, 2 pre-game
    @Attribute(name = "history_live_pregame", required = false)
    private int historyLivePregame;

    /**
     * When it has the form yyyy-MM-dd HH:mm:ss, DateConvertUtil.conDateWithTimeZoneTotime reads it
     * as UTC and returns only the local time of day: a time of 12:30:00 on a device two hours
     * ahead of UTC with a 24-hour clock gives "14:30"; any other text gives "".
     */
    @Attribute(name = "start_time", required = false)
    private String startTime = "";

    @Attribute(name = "group_name", required = false)
    private String groupName = "";

    @Attribute(name = "round_number", required = false)
    private String roundNumber = "";

    @Attribute(name = "round_term", required = false)
    private String roundTerm = "";

    @Attribute(name = "home_abbr", required = false)
    private String homeAbbr = "";

    @Attribute(name = "away_abbr", required = false)
    private String awayAbbr = "";

    @Attribute(name = "home_icon", required = false)
    private String homeIcon = "";

    @Attribute(name = "home_icon_ts", required = false)
    private String homeIconTs = "";

    @Attribute(name = "away_icon", required = false)
    private String awayIcon = "";

    @Attribute(name = "away_icon_ts", required = false)
    private String awayIconTs = "";

    @Attribute(name = "tournament_icon", required = false)
    private String tournamentIcon = "";

    @Attribute(name = "tournament_icon_ts", required = false)
    private String tournamentIconTs = "";

    /**
     * Scores stay text, so an absent score is "" and must be handled before any numeric use.
     */
    @Attribute(name = "home_score", required = false)
    private String homeScore = "";

    @Attribute(name = "away_score", required = false)
    private String awayScore = "";

    @Attribute(name = "minute_match", required = false)
    private String minuteMatch = "";

    @Attribute(name = "status_match_term", required = false)
    private String statusMatchTerm = "";

    /**
     * Each probability is read as its own string with no numeric parsing, so one can be "" while
     * the others are set.
     */
    @Attribute(name = "probability_home", required = false)
    private String probabilityHome = "";

    @Attribute(name = "probability_draw", required = false)
    private String probabilityDraw = "";

    @Attribute(name = "probability_away", required = false)
    private String probabilityAway = "";

    @Attribute(name = "city_name", required = false)
    private String cityName = "";

    @Attribute(name = "venue_term", required = false)
    private String venueTerm = "";

    @Attribute(name = "capacity", required = false)
    private String capacity = "";

    // client-side live data, carried to the live screen as JSON
    private ArrayList<EventData> eventDataArrayList = new ArrayList<>();

    /**
     * Starts null, unlike eventDataArrayList, so getStatsEventData() must be checked before use
     * until setStatsEventData has run.
     */
    private StatsEventData statsEventData;

    public String getSportEventId() {
        return sportEventId;
    }

    public String getSportEventSrId() {
        return sportEventSrId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMatch() {
        return status;
    }

    /**
     * Returns the raw code; a missing attribute gives 0, the same as finished, so an absent value
     * cannot be told apart from a finished match.
     */
    public int getHistoryLivePregame() {
        return historyLivePregame;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getRoundNumber() {
        return roundNumber;
    }

    public String getRoundTerm() {
        return roundTerm;
    }

    public String getHomeAbbr() {
        return homeAbbr;
    }

    public String getAwayAbbr() {
        return awayAbbr;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public String getHomeIconTs() {
        return homeIconTs;
    }

    public String getAwayIcon() {
        return awayIcon;
    }

    public String getAwayIconTs() {
        return awayIconTs;
    }

    public String getTournamentIcon() {
        return tournamentIcon;
    }

    public String getTournamentIconTs() {
        return tournamentIconTs;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getMinuteMatch() {
        return minuteMatch;
    }

    public String getStatusMatchTerm() {
        return statusMatchTerm;
    }

    public String getProbabilityHome() {
        return probabilityHome;
    }

    public String getProbabilityDraw() {
        return probabilityDraw;
    }

    public String getProbabilityAway() {
        return probabilityAway;
    }

    public String getCityName() {
        return cityName;
    }

    public String getVenueTerm() {
        return venueTerm;
    }

    public String getCapacity() {
        return capacity;
    }

    public ArrayList<EventData> getEventDataArrayList() {
        return eventDataArrayList;
    }

    public StatsEventData getStatsEventData() {
        return statsEventData;
    }

    /**
     * Stores the given reference without copying, so later changes to the passed list show through
     * getEventDataArrayList(), and passing null makes that getter return null.
     */
    public void setEventDataArrayList(ArrayList<EventData> eventDataArrayList) {
        this.eventDataArrayList = eventDataArrayList;
    }

    public void setStatsEventData(StatsEventData statsEventData) {
        this.statsEventData = statsEventData;
    }
}
