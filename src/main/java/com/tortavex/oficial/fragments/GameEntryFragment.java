package com.tortavex.oficial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.util.Util;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentQuizEntryBinding;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;
import java.util.function.Predicate;

/**
 * A full-screen list of one kind of game, in an active section and a completed one, under the screens'
 * header. Rebuilt when a game is solved, which is passed on to the screen that opened it.
 */
public abstract class GameEntryFragment extends DialogFragment implements GameRefreshInterface {
    protected FragmentQuizEntryBinding binding;
    protected GameRefreshInterface outerInterface;

    /** Term key of the screen's title. */
    protected abstract String titleTerm();

    /** Fills the list from the main data. */
    protected abstract void getData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuizEntryBinding.inflate(inflater, container, false);
        binding.header.ivBack.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            dismiss();
        });
        binding.header.vAvatar.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userProfileClick();
        });
        binding.header.vSponsor.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userAddSponsorClick();
        });
        binding.tvGameTitle.setText(AppUtil.getTerm(titleTerm()));
        binding.rvQuizzes.setLayoutManager(new LinearLayoutManager(getContext()));
        getData();
        return binding.getRoot();
    }

    /** Adds the header and the games solved or not to rows; nothing when there are none. */
    protected static <R, T extends R> void addSection(ArrayList<R> rows, ArrayList<T> games, boolean solved,
                                                       Predicate<T> isSolved, R header) {
        int start = rows.size();
        for (T game : games) {
            if (isSolved.test(game) == solved) {
                rows.add(game);
            }
        }
        if (rows.size() > start) {
            rows.add(start, header);
        }
    }

    @Override
    public void onGameSolved(String gameId, int position) {
        if (binding != null) {
            getData();
        }
        if (outerInterface != null) {
            outerInterface.onGameSolved(gameId, position);
        }
    }

    @Override
    public void onAlLGamesSolved(String gameId, String couponCode) {
    }
}
