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
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.home.HomeTableAdapter;
import com.tortavex.oficial.databinding.FragmentStandingsBinding;
import com.tortavex.oficial.databinding.HeaderEventRowBinding;
import com.tortavex.oficial.databinding.StandingItemBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;

/**
 * The table of a tournament, group by group. It is added to a container of the given fragment
 * manager, whose back stack its back button pops. (The screen name and the flag are not read.)
 */
public class StandingsFragment extends Fragment {

    private final Tournament tournament;
    private final ArrayList<GroupStanding> groupStandings;
    private final FragmentManager fragmentManager;

    public StandingsFragment(Tournament tournament, ArrayList<GroupStanding> groupStandings, String screen,
                             boolean fromMenu, FragmentManager fragmentManager) {
        this.tournament = tournament;
        this.groupStandings = groupStandings;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentStandingsBinding binding = FragmentStandingsBinding.inflate(inflater, container, false);
        binding.header.ivBack.setOnClickListener(v -> fragmentManager.popBackStack());
        binding.header.vAvatar.setOnClickListener(v -> ((MainActivity) requireActivity()).userProfileClick());
        binding.header.vSponsor.setOnClickListener(v -> ((MainActivity) requireActivity()).userAddSponsorClick());
        binding.tvTitle.setText(tournament.getTournamentName());
        binding.columns.ivClubLogo.setVisibility(View.INVISIBLE);
        binding.columns.tvClubName.setText(AppUtil.getTerm(AppConstants.rankTeams));
        binding.columns.tvGamesPlayed.setText(AppUtil.getTerm(AppConstants.rankGamesPlayed));
        binding.columns.tvGamesWon.setText(AppUtil.getTerm(AppConstants.rankGamesWon));
        binding.columns.tvGamesDraw.setText(AppUtil.getTerm(AppConstants.rankGamesDraw));
        binding.columns.tvGamesLost.setText(AppUtil.getTerm(AppConstants.rankGamesLost));
        binding.columns.tvPoints.setText(AppUtil.getTerm(AppConstants.rankGamePoints));
        for (GroupStanding group : groupStandings) {
            if (!group.getGroupName().isEmpty()) {
                HeaderEventRowBinding.inflate(inflater, binding.llGroups, true).headerTxt.setText(group.getGroupName());
            }
            for (Standing standing : group.getStandings()) {
                HomeTableAdapter.bindRow(StandingItemBinding.inflate(inflater, binding.llGroups, true), standing);
            }
        }
        return binding.getRoot();
    }
}
