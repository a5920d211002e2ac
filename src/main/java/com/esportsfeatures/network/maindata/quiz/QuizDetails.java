/*
 * Maps one <quiz> element. Seven optional string attributes become fields, <question> children are
 * read directly into a list of QuizQuestion, and a game_solved attribute is parsed as a boolean.
 * viewType is client-side only and starts at 1, so every parsed quiz counts as a game row until
 * set otherwise.
 */
package com.esportsfeatures.network.maindata.quiz;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One quiz: name, time window, answer time, picture, questions and solved flag.
 */
@Root(name = "quiz", strict = false)
public class QuizDetails {

    @Attribute(name = "quiz_id", required = false)
    private String quizId = "";

    @Attribute(name = "name", required = false)
    private String name = "";

    @Attribute(name = "time_start", required = false)
    private String timeStart = "";

    @Attribute(name = "time_end", required = false)
    private String timeEnd = "";

    /**
     * Answer time stays a string. Callers converting it to a duration must handle "" and
     * non-numeric text.
     */
    @Attribute(name = "answer_time", required = false)
    private String answerTime = "";

    @Attribute(name = "background_img", required = false)
    private String backgroundImg = "";

    @Attribute(name = "pic_change_time", required = false)
    private String picChangeTime = "";

    @ElementList(entry = "question", inline = true, required = false)
    private ArrayList<QuizQuestion> quizQuestions = new ArrayList<>();

    /**
     * Parsed from the attribute text; it stays false when absent, and setGameSolved can change it
     * after parsing.
     */
    @Attribute(name = "game_solved", required = false)
    private boolean gameSolved;

    // client-side row type: 0 header, 1 game
    private int viewType = 1;

    public String getQuizId() {
        return quizId;
    }

    public String getName() {
        return name;
    }

    /**
     * name can be replaced after parsing; the other attributes are read-only.
     */
    public void setName(String name) {
        this.name = name;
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

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getPicChangeTime() {
        return picChangeTime;
    }

    public ArrayList<QuizQuestion> getQuizQuestions() {
        return quizQuestions;
    }

    public boolean isGameSolved() {
        return gameSolved;
    }

    public void setGameSolved(boolean gameSolved) {
        this.gameSolved = gameSolved;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
