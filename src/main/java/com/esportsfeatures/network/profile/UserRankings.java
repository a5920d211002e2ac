package com.esportsfeatures.network.profile;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply of the global ranking (also part of the main data).
 */
@Root(name = "meritum", strict = false)
public class UserRankings {

    // null when the reply has no ranking; the ranking screen then shows its placeholder.
    @Element(name = "global_rank_list", required = false)
    private UserGlobalRankList userGlobalRankList;

    public UserGlobalRankList getUserGlobalRankList() {
        return userGlobalRankList;
    }
}
