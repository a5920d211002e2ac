/*
 * Lists every tournament from the category list kept in the application's shared store, flattened
 * into one column of rows inside a wide dialog. A tap on a row serialises that tournament to JSON
 * and opens LeagueFragment as a further dialog, passing on the fromMenu flag read from this
 * fragment's own arguments.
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

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.maindata.tournaments.Category;
import com.esportsfeatures.network.maindata.tournaments.Tournament;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentTournamentsBinding;
import com.tortavex.oficial.databinding.TournamentItemBinding;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;

/**
 * The tournaments of every category of the main data ("tournamentsList"); a tap opens the
 * tournament's games and table.
 */
public class TournamentsFragment extends DialogFragment {

    /** fromMenu is handed on to the tournament's screen; fromHome is not read. */
    public static TournamentsFragment newInstance(boolean fromHome, boolean fromMenu) {
        // Arguments survive recreation, unlike fields, and the row taps read fromMenu back from
        // them later.
        TournamentsFragment fragment = new TournamentsFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromMenu", fromMenu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before the dialog is created, hence in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTournamentsBinding binding = FragmentTournamentsBinding.inflate(inflater, container, false);
        binding.header.ivBack.setOnClickListener(v -> dismiss());
        binding.header.vAvatar.setOnClickListener(v -> ((MainActivity) requireActivity()).userProfileClick());
        binding.header.vSponsor.setOnClickListener(v -> ((MainActivity) requireActivity()).userAddSponsorClick());
        binding.tvTitle.setText(AppUtil.getTerm("tournaments_title"));
        // The store returns an untyped object, so this cast is unchecked (hence the suppression);
        // the loop needs a non-null list stored under "tournamentsList" before this view is made.
        for (Category category : (ArrayList<Category>) MyApplication.getInstance().get("tournamentsList")) {
            for (Tournament tournament : category.getTournamentList()) {
                TournamentItemBinding row = TournamentItemBinding.inflate(inflater, binding.llTournaments, true);
                row.tvName.setText(tournament.getTournamentName());
                // The icon timestamp is appended to the URL, so a changed timestamp makes Glide
                // load the icon anew instead of reusing its cached copy.
                Glide.with(this).load(tournament.getTournamentIcon() + "?=" + tournament.getTournamentIconTs())
                        .placeholder(R.drawable.league_placeholder).into(row.ivIcon);
                // The loop variable is effectively final, so each listener captures its own row's
                // tournament.
                row.getRoot().setOnClickListener(v -> {
                    Util.handleMultipleClicks(v);
                    LeagueFragment league = new LeagueFragment();
                    Bundle args = new Bundle();
                    args.putString("tournament", new Gson().toJson(tournament));
                    args.putBoolean("fromMenu", requireArguments().getBoolean("fromMenu"));
                    league.setArguments(args);
                    // This dialog is not dismissed here, so LeagueFragment opens over it on the
                    // same parent manager.
                    league.show(getParentFragmentManager(), "league_fragment");
                });
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog is null when the fragment is embedded instead of shown as a dialog, so the
            // animation is set only for a real dialog window.
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }
}
