/*
 * Holds one direction game parsed from a game element. Its question children are inline and become
 * GameDirectionQuestion rounds in document order. Attributes that are missing keep their defaults:
 * empty strings, false for game_solved, and an empty round list.
 */
package com.esportsfeatures.network.maindata.gamedirection;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One direction (sorting) game: its rounds, the seconds each round lasts and whether the user has
 * solved it.
 */
@Root(name = "game", strict = false)
public class GameDetails {

    @Attribute(name = "game_sorting_id", required = false)
    private String gameSortingId = "";

    @Attribute(name = "game_sorting_name", required = false)
    private String gameSortingName = "";

    /**
     * Kept as text. Code that turns it into a number of seconds has to handle the empty-string
     * default left when the attribute is absent.
     */
    @Attribute(name = "answer_time", required = false)
    private String answerTime = "";

    @Attribute(name = "game_solved", required = false)
    private boolean gameSolved;

    @ElementList(entry = "question", inline = true, required = false)
    private ArrayList<GameDirectionQuestion> questions = new ArrayList<>();

    public String getGameSortingId() {
        return gameSortingId;
    }

    public String getGameSortingName() {
        return gameSortingName;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public boolean isGameSolved() {
        return gameSolved;
    }

    /**
     * Changes only this parsed object; nothing in this class sends the new state anywhere.
     */
    public void setGameSolved(boolean gameSolved) {
        this.gameSolved = gameSolved;
    }

    public ArrayList<GameDirectionQuestion> getQuestions() {
        return questions;
    }
}
