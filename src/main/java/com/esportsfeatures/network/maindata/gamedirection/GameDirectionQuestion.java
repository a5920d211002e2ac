package com.esportsfeatures.network.maindata.gamedirection;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One round of a direction game: a term to be sent to the left or the right side; correct is the
 * right side, "left" or "right".
 */
@Root(name = "question", strict = false)
public class GameDirectionQuestion {

    @Attribute(name = "left_question", required = false)
    private String leftQuestion = "";

    @Attribute(name = "right_question", required = false)
    private String rightQuestion = "";

    @Attribute(name = "answer", required = false)
    private String answer = "";

    @Attribute(name = "correct", required = false)
    private String correct = "";

    public String getLeftQuestion() {
        return leftQuestion;
    }

    public String getRightQuestion() {
        return rightQuestion;
    }

    public String getAnswer() {
        return answer;
    }

    public String getCorrect() {
        return correct;
    }
}
