/*
 * Holds one linking game parsed from a game element, with its inline question children as
 * GameLinkingQuestion pages in document order. Besides the parsed fields it carries viewType,
 * which the XML never fills, so one list can hold both header rows and game rows. Missing
 * attributes keep empty strings, false or an empty list.
 */
package com.esportsfeatures.network.maindata.gamelinking;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One linking game: name, time window, seconds per page, solved flag and its questions (pages).
 */
@Root(name = "game", strict = false)
public class GameLinkingDetails {

    @Attribute(name = "game_id", required = false)
    private String gameId = "";

    @Attribute(name = "game_name", required = false)
    private String gameName = "";

    /**
     * timeStart and timeEnd hold the raw attribute text; no date or time parsing happens in this
     * class.
     */
    @Attribute(name = "time_start", required = false)
    private String timeStart = "";

    @Attribute(name = "time_end", required = false)
    private String timeEnd = "";

    @Attribute(name = "answer_time", required = false)
    private String answerTime = "";

    @Attribute(name = "game_solved", required = false)
    private boolean gameSolved;

    @ElementList(entry = "question", inline = true, required = false)
    private ArrayList<GameLinkingQuestion> gameLinkingQuestions = new ArrayList<>();

    // client-side row type: 0 header, 1 game
    private int viewType = 1;

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    /**
     * Replaces the parsed name on this object only.
     */
    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public boolean isGameSolved() {
        return gameSolved;
    }

    /**
     * Returns the same field as isGameSolved; both names read gameSolved.
     */
    public boolean getGameSolved() {
        return gameSolved;
    }

    public void setGameSolved(boolean gameSolved) {
        this.gameSolved = gameSolved;
    }

    public ArrayList<GameLinkingQuestion> getGameLinkingQuestions() {
        return gameLinkingQuestions;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * viewType has no Simple XML annotation, so parsing leaves it at 1 (a game row) until this is
     * called, for example with 0 to turn the object into a header row.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
