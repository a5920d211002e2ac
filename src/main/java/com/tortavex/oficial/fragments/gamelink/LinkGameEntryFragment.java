/*
 * Fills the screen provided by GameEntryFragment with the linking games held in MyApplication.
 * getData flags the games whose ids are in the solved list, builds the rows with addSection and
 * gives them to LinkGameAdapter with this fragment as its listener. Header rows are
 * GameLinkingDetails objects too, set apart by view type 0 and carrying the title as their name.
 */
package com.tortavex.oficial.fragments.gamelink;

import android.view.View;

import com.esportsfeatures.network.maindata.gamelinking.GameLinking;
import com.esportsfeatures.network.maindata.gamelinking.GameLinkingDetails;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.tortavex.oficial.adapters.gamelink.LinkGameAdapter;
import com.tortavex.oficial.fragments.GameEntryFragment;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;

/**
 * The linking games ("gameLinking") in an active section and a completed one; a game is completed
 * when it is solved or its id is among the solved ones ("gameLinkingIds"). Rebuilt when a game is
 * solved.
 */
public class LinkGameEntryFragment extends GameEntryFragment {
    public static LinkGameEntryFragment newInstance(GameRefreshInterface gameRefreshInterface) {
        LinkGameEntryFragment fragment = new LinkGameEntryFragment();
        // outerInterface is a field of GameEntryFragment.
        fragment.outerInterface = gameRefreshInterface;
        return fragment;
    }

    @Override
    protected String titleTerm() {
        return "linking_choose";
    }

    @Override
    protected void getData() {
        GameLinking gameLinking = (GameLinking) MyApplication.getInstance().get("gameLinking");
        ArrayList<String> solvedIds = (ArrayList<String>) MyApplication.getInstance().get("gameLinkingIds");
        ArrayList<GameLinkingDetails> rows = new ArrayList<>();
        // If the holder or its list is missing, no rows are added and the no-games text shows.
        if (gameLinking != null && gameLinking.getGameLinkingDetailsArrayList() != null) {
            ArrayList<GameLinkingDetails> games = gameLinking.getGameLinkingDetailsArrayList();
            for (GameLinkingDetails game : games) {
                // Ids added by LinkGameDialogFragment.markSolved flag their game before the
                // sections are split.
                if (solvedIds != null && solvedIds.contains(game.getGameId())) {
                    game.setGameSolved(true);
                }
            }
            // The first call gets false with the active header, the second gets true with the
            // completed header, so the active section comes first.
            addSection(rows, games, false, GameLinkingDetails::isGameSolved, header("game_active"));
            addSection(rows, games, true, GameLinkingDetails::isGameSolved, header("game_completed"));
        }
        binding.tvNoQuizzes.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvNoQuizzes.setText(AppUtil.getTerm("no_linking_games"));
        binding.rvQuizzes.setAdapter(new LinkGameAdapter(getContext(), rows, getParentFragmentManager(), this));
    }

    /** A section's header row. */
    private static GameLinkingDetails header(String term) {
        // A header is a GameLinkingDetails object rather than a String because the rows list holds
        // only that type.
        GameLinkingDetails header = new GameLinkingDetails();
        header.setViewType(0);
        header.setGameName(AppUtil.getTerm(term));
        return header;
    }
}
