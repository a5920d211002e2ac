/*
 * Maps the answer and correct attributes of one <answer> element to strings, plus a clickable flag
 * that parsing never sets.
 */
package com.esportsfeatures.network.maindata.quiz;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One quiz answer and whether it is the correct one.
 */
@Root(name = "answer", strict = false)
public class QuizAnswer {

    @Attribute(name = "answer", required = false)
    private String answer = "";

    /**
     * correct stays text, so callers compare its value; it is "" when absent.
     */
    @Attribute(name = "correct", required = false)
    private String correct = "";

    // client-side
    private boolean clickable = true;

    public String getAnswer() {
        return answer;
    }

    public String getCorrect() {
        return correct;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
