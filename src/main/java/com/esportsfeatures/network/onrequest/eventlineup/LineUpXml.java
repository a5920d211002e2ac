package com.esportsfeatures.network.onrequest.eventlineup;

import com.esportsfeatures.network.onrequest.UserInfo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply to a lineup upload: OK with the user's totals and the reward for it, or NOK with the term
 * (lineup_already_sent when the user has sent one for that match).
 */
@Root(name = "meritum", strict = false)
public class LineUpXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Element(name = "user_info", required = false)
    private UserInfo userInfoLineUp = new UserInfo();

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public UserInfo getUserInfoLineUp() {
        return userInfoLineUp;
    }
}
