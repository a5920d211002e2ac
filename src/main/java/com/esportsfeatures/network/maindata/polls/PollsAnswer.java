/*
 * Maps the id, content and votes attributes of one <answer> element. It also adds fields that
 * parsing never touches: percentage, clicked, clickable and view_type, which the client sets or
 * reads for display.
 */
package com.esportsfeatures.network.maindata.polls;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One answer of a poll question with its votes; percentage and flags are client-side.
 */
@Root(name = "answer", strict = false)
public class PollsAnswer {

    @Attribute(name = "polls_answer_id", required = false)
    private String polls_answer_id = "";

    @Attribute(name = "polls_answer_content", required = false)
    private String polls_answer_content = "";

    /**
     * votes has a setter so the count can be replaced after parsing. It stays a string, so "" must
     * be handled before any arithmetic.
     */
    @Attribute(name = "votes", required = false)
    private String votes = "";

    // client-side: computed from the votes
    private String percentage = "";

    /**
     * Starts false and is not read from XML.
     */
    private boolean clicked;

    /**
     * Starts true, so a parsed answer stays clickable until setClickable(false) is called.
     */
    private boolean clickable = true;

    // client-side row type: 0 = answer
    private int view_type;

    public String getPolls_answer_id() {
        return polls_answer_id;
    }

    public String getPolls_answer_content() {
        return polls_answer_content;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * There is no setter for view_type, so this returns 0 for every instance.
     */
    public int getView_type() {
        return view_type;
    }
}
