/*
 * Maps a <meritum> reply: optional status and term attributes, plus an optional <user_info> child
 * parsed into a UserInfo.
 */
package com.esportsfeatures.network.maindata.pollresults;

import com.esportsfeatures.network.onrequest.UserInfo;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply to a poll vote or survey answer: status, term and the user's new totals.
 */
@Root(name = "meritum", strict = false)
public class PollResultsXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    /**
     * Pre-filled with a new UserInfo, so getUserInfo() does not return null when the reply has no
     * <user_info> element.
     */
    @Element(name = "user_info", required = false)
    private UserInfo userInfo = new UserInfo();

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
