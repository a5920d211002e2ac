/*
 * Builds a tournament's standings as one column of inflated views, not a recycled list. The
 * constructor packs the tournament and its groups into arguments as JSON, and onCreateView parses
 * them back, fills the header and column titles, then appends a header for each named group
 * followed by one row per team, each row filled by HomeTableAdapter.bindRow.
 */
package com.tortavex.oficial.fragments.tournaments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.esportsfeatures.network.maindata.tournaments.GroupStanding;
import com.esportsfeatures.network.maindata.tournaments.Standing;
import com.esportsfeatures.network.maindata.tournaments.Tournament;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.home.HomeTableAdapter;
import com.tortavex.oficial.databinding.FragmentStandingsBinding;
import com.tortavex.oficial.databinding.HeaderEventRowBinding;
import com.tortavex.oficial.databinding.StandingItemBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;

/**
 * The table of a tournament, group by group (args "tournament" and "groupStandings" as JSON). It is
 * added to a container of the given fragment manager, whose back stack its back button pops. (The
 * screen name and the flag are not read.)
 */
public class StandingsFragment extends Fragment {

    /** For the system, which recreates the fragment from its arguments. */
    public StandingsFragment() {}

    /**
     * Only the arguments bundle survives a recreation, which goes through the empty constructor,
     * so everything onCreateView needs is stored there as JSON rather than in fields.
     */
    public StandingsFragment(Tournament tournament, ArrayList<GroupStanding> groupStandings, String screen,
                             boolean fromMenu, FragmentManager fragmentManager) {
        Bundle args = new Bundle();
        args.putString("tournament", new Gson().toJson(tournament));
        args.putString("groupStandings", new Gson().toJson(groupStandings));
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentStandingsBinding binding = FragmentStandingsBinding.inflate(inflater, container, false);
        Tournament tournament = new Gson().fromJson(requireArguments().getString("tournament"), Tournament.class);
        // The anonymous TypeToken subclass keeps the generic type ArrayList<GroupStanding>; with a
        // plain ArrayList.class Gson would build maps instead of GroupStanding objects.
        ArrayList<GroupStanding> groupStandings = new Gson().fromJson(requireArguments().getString("groupStandings"),
                new TypeToken<ArrayList<GroupStanding>>() {
                }.getType());
        // Back pops the parent manager's back stack; if this fragment was added without a back
        // stack entry, there is nothing to pop and the tap has no effect.
        binding.header.ivBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.header.vAvatar.setOnClickListener(v -> ((MainActivity) requireActivity()).userProfileClick());
        binding.header.vSponsor.setOnClickListener(v -> ((MainActivity) requireActivity()).userAddSponsorClick());
        binding.tvTitle.setText(tournament.getTournamentName());
        // INVISIBLE rather than GONE keeps the logo slot's width, so the remaining headings stay
        // at the offsets they would have beside a logo.
        binding.columns.ivClubLogo.setVisibility(View.INVISIBLE);
        binding.columns.tvClubName.setText(AppUtil.getTerm(AppConstants.rankTeams));
        binding.columns.tvGamesPlayed.setText(AppUtil.getTerm(AppConstants.rankGamesPlayed));
        binding.columns.tvGamesWon.setText(AppUtil.getTerm(AppConstants.rankGamesWon));
        binding.columns.tvGamesDraw.setText(AppUtil.getTerm(AppConstants.rankGamesDraw));
        binding.columns.tvGamesLost.setText(AppUtil.getTerm(AppConstants.rankGamesLost));
        binding.columns.tvPoints.setText(AppUtil.getTerm(AppConstants.rankGamePoints));
        for (GroupStanding group : groupStandings) {
            // A group with an empty name gets no header row, so its teams follow the previous
            // group's rows directly.
            if (!group.getGroupName().isEmpty()) {
                HeaderEventRowBinding.inflate(inflater, binding.llGroups, true).headerTxt.setText(group.getGroupName());
            }
            for (Standing standing : group.getStandings()) {
                // Rows are appended in the order of the standings list with attachToRoot true, so
                // that order is the order shown.
                HomeTableAdapter.bindRow(StandingItemBinding.inflate(inflater, binding.llGroups, true), standing);
            }
        }
        return binding.getRoot();
    }
}
