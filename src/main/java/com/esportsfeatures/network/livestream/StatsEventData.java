/*
 * Holds one match's home and away figures. StatsLiveDataParser fills it field by field through the
 * setters, and callers then read it through the getters. Possession and the two card counts are
 * kept as the raw trimmed strings from the feed, while the other seven statistics are ints parsed
 * before they are set. Nothing here checks ranges or that a pair adds up, so a possession pair of
 * 55 and 45 is passed through exactly as written.
 */
package com.esportsfeatures.network.livestream;

/**
 * Match statistics per team, read from the stats feed file; a new instance shows empty
 * possession/cards and zero counts.
 */
public class StatsEventData {

    /**
     * Stored exactly as the feed gives it, for example "55" for 55 percent; no percent sign is
     * added.
     */
    private String ballPossessionHome = "";
    private String ballPossessionAway = "";
    /**
     * Card counts also stay strings, so a blank or non-numeric value is kept instead of raising an
     * error, unlike the int fields below.
     */
    private String yellowCardsHome = "";
    private String yellowCardsAway = "";
    private String redCardsHome = "";
    private String redCardsAway = "";
    /**
     * The int counts start at 0, so a stats file with no corners line leaves both sides at 0,
     * which cannot be told apart from a real zero.
     */
    private int cornersHome;
    private int cornersAway;
    /**
     * Saved, on-target and off-target shots are kept as separate counters, and no total is derived
     * from them.
     */
    private int shotsSavedHome;
    private int shotsSavedAway;
    private int shotsOnTargetHome;
    private int shotsOnTargetAway;
    private int shotsOffTargetHome;
    private int shotsOffTargetAway;
    private int foulsHome;
    private int foulsAway;
    private int freeKicksHome;
    private int freeKicksAway;
    private int offsidesHome;
    private int offsidesAway;

    /**
     * Returns "" until a ball_possession line has been parsed.
     */
    public String getBallPossessionHome() {
        return ballPossessionHome;
    }

    /**
     * No validation is done; any string, including an empty one, is stored.
     */
    public void setBallPossessionHome(String ballPossessionHome) {
        this.ballPossessionHome = ballPossessionHome;
    }

    public String getBallPossessionAway() {
        return ballPossessionAway;
    }

    public void setBallPossessionAway(String ballPossessionAway) {
        this.ballPossessionAway = ballPossessionAway;
    }

    public String getYellowCardsHome() {
        return yellowCardsHome;
    }

    public void setYellowCardsHome(String yellowCardsHome) {
        this.yellowCardsHome = yellowCardsHome;
    }

    public String getYellowCardsAway() {
        return yellowCardsAway;
    }

    public void setYellowCardsAway(String yellowCardsAway) {
        this.yellowCardsAway = yellowCardsAway;
    }

    public String getRedCardsHome() {
        return redCardsHome;
    }

    public void setRedCardsHome(String redCardsHome) {
        this.redCardsHome = redCardsHome;
    }

    public String getRedCardsAway() {
        return redCardsAway;
    }

    public void setRedCardsAway(String redCardsAway) {
        this.redCardsAway = redCardsAway;
    }

    /**
     * Returns 0 both when no corners happened and when the file had no corners line.
     */
    public int getCornersHome() {
        return cornersHome;
    }

    /**
     * Any int is accepted, including a negative one that the parser got from a "-1" in the feed.
     */
    public void setCornersHome(int cornersHome) {
        this.cornersHome = cornersHome;
    }

    public int getCornersAway() {
        return cornersAway;
    }

    public void setCornersAway(int cornersAway) {
        this.cornersAway = cornersAway;
    }

    public int getShotsSavedHome() {
        return shotsSavedHome;
    }

    public void setShotsSavedHome(int shotsSavedHome) {
        this.shotsSavedHome = shotsSavedHome;
    }

    public int getShotsSavedAway() {
        return shotsSavedAway;
    }

    public void setShotsSavedAway(int shotsSavedAway) {
        this.shotsSavedAway = shotsSavedAway;
    }

    public int getShotsOnTargetHome() {
        return shotsOnTargetHome;
    }

    public void setShotsOnTargetHome(int shotsOnTargetHome) {
        this.shotsOnTargetHome = shotsOnTargetHome;
    }

    public int getShotsOnTargetAway() {
        return shotsOnTargetAway;
    }

    public void setShotsOnTargetAway(int shotsOnTargetAway) {
        this.shotsOnTargetAway = shotsOnTargetAway;
    }

    public int getShotsOffTargetHome() {
        return shotsOffTargetHome;
    }

    public void setShotsOffTargetHome(int shotsOffTargetHome) {
        this.shotsOffTargetHome = shotsOffTargetHome;
    }

    public int getShotsOffTargetAway() {
        return shotsOffTargetAway;
    }

    public void setShotsOffTargetAway(int shotsOffTargetAway) {
        this.shotsOffTargetAway = shotsOffTargetAway;
    }

    public int getFoulsHome() {
        return foulsHome;
    }

    public void setFoulsHome(int foulsHome) {
        this.foulsHome = foulsHome;
    }

    public int getFoulsAway() {
        return foulsAway;
    }

    public void setFoulsAway(int foulsAway) {
        this.foulsAway = foulsAway;
    }

    public int getFreeKicksHome() {
        return freeKicksHome;
    }

    public void setFreeKicksHome(int freeKicksHome) {
        this.freeKicksHome = freeKicksHome;
    }

    public int getFreeKicksAway() {
        return freeKicksAway;
    }

    public void setFreeKicksAway(int freeKicksAway) {
        this.freeKicksAway = freeKicksAway;
    }

    public int getOffsidesHome() {
        return offsidesHome;
    }

    public void setOffsidesHome(int offsidesHome) {
        this.offsidesHome = offsidesHome;
    }

    public int getOffsidesAway() {
        return offsidesAway;
    }

    public void setOffsidesAway(int offsidesAway) {
        this.offsidesAway = offsidesAway;
    }
}
