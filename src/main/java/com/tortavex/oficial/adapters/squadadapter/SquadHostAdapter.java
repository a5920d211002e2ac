/*
 * Supplies the ViewPager2 pages: page i is a SquadFragment built from the i-th key in
 * screenIndexes and that key's TeamCategories in screens. The page count comes from screens, so
 * screenIndexes needs at least that many keys; a key missing from screens gives a null
 * TeamCategories and an empty page.
 */
package com.tortavex.oficial.adapters.squadadapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.esportsfeatures.network.maindata.clubteams.TeamCategories;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SquadHostAdapter extends FragmentStateAdapter {

    private LinkedHashMap<String, TeamCategories> screens;
    private ArrayList<String> screenIndexes;

    public SquadHostAdapter(Fragment fragment, LinkedHashMap<String, TeamCategories> screens, ArrayList<String> screenIndexes) {
        super(fragment);
        this.screens = screens;
        this.screenIndexes = screenIndexes;
    }

    @Override
    public Fragment createFragment(int position) {

        return SquadFragment.newInstance(screenIndexes.get(position), screens.get(screenIndexes.get(position)));

    }

    @Override
    public int getItemCount() {
        return screens.size();
    }

}
