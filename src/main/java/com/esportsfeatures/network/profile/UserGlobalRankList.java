package com.esportsfeatures.network.profile;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The global ranking: the listed top users and the asking user's own rank.
 */
@Root(name = "global_rank_list", strict = false)
public class UserGlobalRankList {

    @Element(name = "rank_list", required = false)
    private RankListUser rankListUser = new RankListUser();

    @Element(name = "rank_user", required = false)
    private RankUserUnique rankUser = new RankUserUnique();

    public RankListUser getRankListUser() {
        return rankListUser;
    }

    public RankUserUnique getRankUser() {
        return rankUser;
    }
}
