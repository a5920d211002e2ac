/*
 * Maps the <meritum> reply of the bets service: status and term as attributes, a UserInfo block,
 * and two wrapped lists of Bet and betting User rows.
 */
package com.esportsfeatures.network.onrequest.betting;

import com.esportsfeatures.network.onrequest.UserInfo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * Reply of services/bets.php: status and term, the user's totals after a bet, the user's bets
 * (newest first) and the fantasy ranking.
 */
@Root(name = "meritum", strict = false)
public class BetsXml {

    /**
     * Status and term both stay "" when the reply omits them.
     */
    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Element(name = "user_info", required = false)
    private UserInfo userInfo = new UserInfo();

    /**
     * Not inline, so <bet> entries must sit inside <bets>; the list keeps the reply's order.
     */
    @ElementList(name = "bets", entry = "bet", required = false)
    private ArrayList<Bet> bets = new ArrayList<>();

    /**
     * User here is this package's betting User, read from <user> entries inside <fantasy_ranking>,
     * not the quiz ranking User.
     */
    @ElementList(name = "fantasy_ranking", entry = "user", required = false)
    private ArrayList<User> fantasyRanking = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ArrayList<Bet> getBets() {
        return bets;
    }

    public ArrayList<User> getFantasyRanking() {
        return fantasyRanking;
    }
}
