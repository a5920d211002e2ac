/*
 * Maps the <meritum> root of a quiz reply onto its three child parts, each read by its own class.
 */
package com.esportsfeatures.network.maindata.quizranklist;

import com.esportsfeatures.network.onrequest.UserInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply of the quiz service: the quiz ranking, the user's own rank and new totals.
 */
@Root(name = "meritum", strict = false)
public class QuizResultsXml {

    /**
     * Each child starts as an empty object, so an absent element leaves callers empty strings and
     * lists rather than null.
     */
    @Element(name = "quiz_rank", required = false)
    private QuizRank quizRank = new QuizRank();

    @Element(name = "user_rank", required = false)
    private UserRank userRank = new UserRank();

    @Element(name = "user_info", required = false)
    private UserInfo userInfo = new UserInfo();

    public QuizRank getQuizRank() {
        return quizRank;
    }

    public UserRank getUserRank() {
        return userRank;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
