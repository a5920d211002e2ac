package com.esportsfeatures.network.onrequest.eventlineup;

import com.esportsfeatures.network.onrequest.UserInfo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply to a lineup upload: the user's totals and the reward for it.
 */
@Root(name = "meritum", strict = false)
public class LineUpXml {

    @Element(name = "user_info", required = false)
    private UserInfo userInfoLineUp = new UserInfo();

    public UserInfo getUserInfoLineUp() {
        return userInfoLineUp;
    }
}
