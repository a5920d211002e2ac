/*
 * Shows one tournament decoded from the "tournament" JSON argument: its name, a button that opens
 * the table, and one inflated row per game in a plain linear layout. The table button adds a
 * StandingsFragment into flStandings through the child fragment manager and its back stack, so the
 * table sits over the games. Each game row shows the local date, the team abbreviations and either
 * the start time or the score. A tap on a row opens HomeWidgetDetailsFragment with that game as
 * JSON. The back button always dismisses, whatever "fromMenu" holds.
 */
package com.tortavex.oficial.fragments.tournaments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.esportsfeatures.network.maindata.tournaments.Tournament;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentLeagueBinding;
import com.tortavex.oficial.databinding.LeagueGameItemBinding;
import com.tortavex.oficial.fragments.HomeWidgetDetailsFragment;
import com.tortavex.oficial.settings.AppUtil;

/**
 * A tournament (args "tournament" as JSON, "fromMenu"): its games, each opening the match details,
 * and its table, opened over them.
 */
public class LeagueFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLeagueBinding binding = FragmentLeagueBinding.inflate(inflater, container, false);
        // The tournament is decoded on every view creation, so the argument must be present or
        // requireArguments throws.
        Tournament tournament = new Gson().fromJson(requireArguments().getString("tournament"), Tournament.class);
        binding.header.ivBack.setOnClickListener(v -> dismiss());
        binding.header.vAvatar.setOnClickListener(v -> ((MainActivity) requireActivity()).userProfileClick());
        binding.header.vSponsor.setOnClickListener(v -> ((MainActivity) requireActivity()).userAddSponsorClick());
        binding.tvLeagueName.setText(tournament.getTournamentName());
        binding.tvTable.setText(AppUtil.getTerm("league_table"));
        // Each tap adds another StandingsFragment to the back stack. The "fromMenu" flag is passed
        // on to it.
        binding.tvTable.setOnClickListener(v -> getChildFragmentManager().beginTransaction()
                .add(R.id.flStandings, new StandingsFragment(tournament, tournament.getGroupStandings(), "league",
                        requireArguments().getBoolean("fromMenu"), getChildFragmentManager()))
                .addToBackStack(null).commit());
        for (ScheduleEvents game : tournament.getGames()) {
            // With attachToRoot set to true, each row is appended to llGames at once. Rows are not
            // recycled, so every game is built when the view is created.
            LeagueGameItemBinding row = LeagueGameItemBinding.inflate(inflater, binding.llGames, true);
            // The start time is read as UTC "yyyy-MM-dd HH:mm:ss" and converted to local time
            // before formatting, so a start late in the UTC day can show the next local date.
            row.tvDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", game.getStartTime()));
            row.tvHome.setText(game.getHomeAbbr());
            row.tvAway.setText(game.getAwayAbbr());
            // A getHistoryLivePregame value of 2 shows the start time. Any other value shows "home
            // - away", so scores 3 and 1 read "3 - 1".
            row.tvScore.setText(game.getHistoryLivePregame() == 2
                    ? DateConvertUtil.conDateWithTimeZoneTotime(requireContext(), game.getStartTime())
                    : game.getHomeScore() + " - " + game.getAwayScore());
            row.getRoot().setOnClickListener(v -> {
                Util.handleMultipleClicks(v);
                HomeWidgetDetailsFragment details = new HomeWidgetDetailsFragment();
                Bundle args = new Bundle();
                // The game goes as JSON under "object" and is tagged with the screen name
                // "league".
                args.putString("object", new Gson().toJson(game));
                args.putString("screen", "league");
                details.setArguments(args);
                // The details are shown through the parent fragment manager, so they open as a
                // separate dialog, not as a child of this fragment.
                details.show(getParentFragmentManager(), "widget_details");
            });
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog is null when the fragment is embedded rather than shown as a dialog. In
            // that case no window animation is set.
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }
}
