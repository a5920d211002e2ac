/*
 * Reads the two <user_rank> attributes that give the asking user's position and points.
 */
package com.esportsfeatures.network.maindata.quizranklist;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The asking user's place and points in a quiz ranking.
 */
@Root(name = "user_rank", strict = false)
public class UserRank {

    /**
     * Both values are strings and stay "" when the reply omits them, so a caller must check before
     * parsing.
     */
    @Attribute(name = "user_rank_position", required = false)
    private String userRankPosition = "";

    @Attribute(name = "points", required = false)
    private String points = "";

    public String getUserRankPosition() {
        return userRankPosition;
    }

    public String getPoints() {
        return points;
    }
}
