package com.tortavex.oficial.fragments.gamelink;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.esportsfeatures.network.maindata.gamelinking.GameLinking;
import com.esportsfeatures.network.maindata.gamelinking.GameLinkingDetails;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.util.Util;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.gamelink.LinkGameAdapter;
import com.tortavex.oficial.databinding.FragmentQuizEntryBinding;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;

/**
 * The linking games ("gameLinking") in an active section and a completed one; a game is completed
 * when it is solved or its id is among the solved ones ("gameLinkingIds"). Rebuilt when a game is
 * solved.
 */
public class LinkGameEntryFragment extends DialogFragment implements GameRefreshInterface {
    private FragmentQuizEntryBinding binding;
    private GameRefreshInterface outerInterface;

    public static LinkGameEntryFragment newInstance(GameRefreshInterface gameRefreshInterface) {
        LinkGameEntryFragment fragment = new LinkGameEntryFragment();
        fragment.outerInterface = gameRefreshInterface;
        return fragment;
    }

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
        binding.tvGameTitle.setText(AppUtil.getTerm("linking_choose"));
        binding.rvQuizzes.setLayoutManager(new LinearLayoutManager(getContext()));
        getData();
        return binding.getRoot();
    }

    private void getData() {
        GameLinking gameLinking = (GameLinking) MyApplication.getInstance().get("gameLinking");
        ArrayList<String> solvedIds = (ArrayList<String>) MyApplication.getInstance().get("gameLinkingIds");
        ArrayList<GameLinkingDetails> rows = new ArrayList<>();
        if (gameLinking != null && gameLinking.getGameLinkingDetailsArrayList() != null) {
            ArrayList<GameLinkingDetails> games = gameLinking.getGameLinkingDetailsArrayList();
            for (GameLinkingDetails game : games) {
                if (solvedIds != null && solvedIds.contains(game.getGameId())) {
                    game.setGameSolved(true);
                }
            }
            addSection(rows, games, false, "game_active");
            addSection(rows, games, true, "game_completed");
        }
        binding.tvNoQuizzes.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvNoQuizzes.setText(AppUtil.getTerm("no_linking_games"));
        binding.rvQuizzes.setAdapter(new LinkGameAdapter(getContext(), rows, getParentFragmentManager(), this));
    }

    /** A header and the games solved or not; nothing when there are none. */
    private static void addSection(ArrayList<GameLinkingDetails> rows, ArrayList<GameLinkingDetails> games, boolean solved, String term) {
        GameLinkingDetails header = new GameLinkingDetails();
        header.setViewType(0);
        header.setGameName(AppUtil.getTerm(term));
        int start = rows.size();
        for (GameLinkingDetails game : games) {
            if (game.isGameSolved() == solved) {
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
