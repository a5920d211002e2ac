/*
 * Bundles what the home table row needs: the standings it lists, the tournament, the groups'
 * tables and its place in the sorted home list. All are kept as the references passed in.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.tournaments.GroupStanding;
import com.esportsfeatures.network.maindata.tournaments.Standing;
import com.esportsfeatures.network.maindata.tournaments.Tournament;

import java.util.ArrayList;

/**
 * Home row of a tournament's table: the rows it shows, the tournament and its groups' tables.
 */
public class HomeTableItem extends Item {

    private final ArrayList<Standing> standingArrayList;
    private final Tournament tournament;
    private final ArrayList<GroupStanding> groupStandings;
    private final int ordNum;

    public HomeTableItem(ArrayList<Standing> standingArrayList, Tournament tournament,
                         ArrayList<GroupStanding> groupStandings, int ordNum) {
        this.standingArrayList = standingArrayList;
        this.tournament = tournament;
        this.groupStandings = groupStandings;
        this.ordNum = ordNum;
    }

    public ArrayList<Standing> getStandingArrayList() {
        return standingArrayList;
    }

    public Tournament getTournament() {
        return tournament;
    }

    public ArrayList<GroupStanding> getGroupStandings() {
        return groupStandings;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        // Fixed view type, distinct from the other home rows' types: 64, 65, 67, 210, 309, 312 and
        // 425 are each used once.
        return 210;
    }
}
