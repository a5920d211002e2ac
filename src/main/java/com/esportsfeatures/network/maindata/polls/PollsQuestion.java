/*
 * Maps one <question> element: its id, content and font_color attributes, and the <answer>
 * children read directly into a list of PollsAnswer. questionAnwsered is not read from XML; it
 * starts false and changes only through its setter.
 */
package com.esportsfeatures.network.maindata.polls;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One question of a poll or survey with its answers.
 */
@Root(name = "question", strict = false)
public class PollsQuestion {

    @Attribute(name = "polls_question_id", required = false)
    private String pollsQuestionId = "";

    @Attribute(name = "polls_question_content", required = false)
    private String pollsQuestionContent = "";

    /**
     * Stored as the raw attribute text. Nothing here checks it, and it is "" when absent.
     */
    @Attribute(name = "font_color", required = false)
    private String fontColor = "";

    /**
     * Starts empty, so a question with no answers returns an empty list, not null.
     */
    @ElementList(entry = "answer", inline = true, required = false)
    private ArrayList<PollsAnswer> pollsAnswers = new ArrayList<>();

    // client-side: answered by the user
    private boolean questionAnwsered;

    public String getPollsQuestionId() {
        return pollsQuestionId;
    }

    public String getPollsQuestionContent() {
        return pollsQuestionContent;
    }

    public String getFontColor() {
        return fontColor;
    }

    public ArrayList<PollsAnswer> getPollsAnswers() {
        return pollsAnswers;
    }

    public boolean isQuestionAnwsered() {
        return questionAnwsered;
    }

    public void setQuestionAnwsered(boolean questionAnwsered) {
        this.questionAnwsered = questionAnwsered;
    }
}
