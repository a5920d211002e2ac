package com.esportsfeatures.network.profile;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The listed users of the ranking; the first "limit" rows are marked as winners.
 */
@Root(name = "rank_list", strict = false)
public class RankListUser {

    @Attribute(name = "limit", required = false)
    private String limit = "";

    @ElementList(name = "user", inline = true, required = false, entry = "user")
    private ArrayList<RankUser> rankUserArrayList = new ArrayList<>();

    public String getLimit() {
        return limit;
    }

    public ArrayList<RankUser> getRankUserArrayList() {
        return rankUserArrayList;
    }
}
