/*
 * Builds a six-column grid of entertainment tiles, each a GameItem with an icon, sort id and game
 * type, and for some a localized term and a badge count. Badge counts come from lists and objects
 * cached in MyApplication: the number of polls, surveys, quizzes, linking games and direction
 * games, lowered for ids found in the matching cached id lists. bindHorizontalAdapter runs when
 * the view is created and again on each onGameSolved callback, and each run creates a new adapter,
 * so badges show the cache at that moment. The fragment passes itself to the adapter it creates.
 */
package com.tortavex.oficial.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.games.GameItem;
import com.tortavex.oficial.adapters.games.GamesTopAdapter;
import com.tortavex.oficial.databinding.FragmentMoreBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.maindata.gamedirection.GameDetails;
import com.esportsfeatures.network.maindata.gamelinking.GameLinking;
import com.esportsfeatures.network.maindata.gamelinking.GameLinkingDetails;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.polls.Polls;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.loginmodule.network.userAdd.QuizId;

import java.util.ArrayList;

public class MoreFragment extends Fragment implements GameRefreshInterface {
    private FragmentMoreBinding binding;
    private View view;
    private Context context;
    private GamesTopAdapter gamesTopAdapter;
    private boolean temp = false;

    public MoreFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMoreBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        context = view.getContext();
        bindHorizontalAdapter();
        return view;
    }

    public void bindHorizontalAdapter() {
        // Each call builds a new adapter and sets it on rvItems, so a rebuild replaces the
        // previous tiles rather than adding to them.
        gamesTopAdapter = new GamesTopAdapter(getParentFragmentManager(), MoreFragment.this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // 6-column grid: positions 1-3 take a third, 4, 5, 8 and 9 take half, the rest the full width
            @Override
            public int getSpanSize(int i) {
                // Row fill: positions 1, 2 and 3 at span 2 make one row of 6. Positions 4 and 5,
                // and 8 and 9, at span 3 each fill a row. Positions 0, 6, 7 and any past 9 take a
                // whole row.
                if (i == 1 || i == 2 || i == 3) {
                    return 2;
                }
                if (i == 4 || i == 5 || i == 8 || i == 9) {
                    return 3;
                }
                return 6;
            }
        });
        binding.rvItems.setLayoutManager(gridLayoutManager);
        binding.rvItems.setAdapter(gamesTopAdapter);
        gamesTopAdapter.clearList();
        GameItem item = new GameItem();
        item.setIcon(R.drawable.entertainment_poll);
        item.setGameSortId(2);
        item.setGameType(304);
        item.setTerm(AppUtil.getTerm(AppConstants.ent_poll));

        // Ids in this cached list are subtracted from both the poll count and the survey count
        // below.
        ArrayList<String> pollIdArrray = (ArrayList<String>) MyApplication.getInstance().get("pollIdArrray");
        ArrayList<PollsDetails> pollLevelOne = new ArrayList<>();
        ArrayList<PollsDetails> pollLevelTwo = new ArrayList<>();
        Polls polls = (Polls) MyApplication.getInstance().get("polls");

        // With polls missing or empty, both lists stay empty, so the poll and survey badges both
        // come out as 0.
        if (polls != null && polls.getPollsDetails() != null && polls.getPollsDetails().size() > 0) {
            for (PollsDetails pollsDetails : polls.getPollsDetails()) {
                // Entries are split by poll type: "1" feeds the poll tile and "2" the survey tile,
                // while any other type counts toward neither.
                if (pollsDetails.getPollType().equals("1")) {
                    pollLevelOne.add(pollsDetails);
                }
                if (pollsDetails.getPollType().equals("2")) {
                    pollLevelTwo.add(pollsDetails);
                }
            }
        }
        // The badge starts at the number of type "1" polls and drops by one for every pollIdArrray
        // entry equal to one of their ids, and a repeated id lowers it again. Example: 4 polls and
        // ids [p1, p1, p9], with only p1 among them, gives 4 - 2 = 2.
        int level = pollLevelOne.size();
        if (pollIdArrray != null && pollIdArrray.size() > 0) {
            for (int i = 0; i < pollIdArrray.size(); i++) {
                for (PollsDetails pollsDetails : pollLevelOne) {
                    if (pollsDetails.getPoll_id().equals(pollIdArrray.get(i))) {
                        level--;
                    }
                }
            }
        }
        item.setBadgeNumber(level);
        gamesTopAdapter.addItem(item);
        GameItem item1 = new GameItem();
        item1.setIcon(R.drawable.entertainment_survey);
        item1.setGameSortId(4);
        item1.setGameType(305);
        item1.setTerm(AppUtil.getTerm(AppConstants.ent_survey));


        // Same subtraction as the poll badge, applied to type "2" entries.
        int level1 = pollLevelTwo.size();
        if (pollIdArrray != null && pollIdArrray.size() > 0) {
            for (int i = 0; i < pollIdArrray.size(); i++) {
                for (PollsDetails pollsDetails : pollLevelTwo) {
                    if (pollsDetails.getPoll_id().equals(pollIdArrray.get(i))) {
                        level1--;
                    }
                }
            }
        }
        item1.setBadgeNumber(level1);
        gamesTopAdapter.addItem(item1);


        GameItem item2 = new GameItem();
        item2.setIcon(R.drawable.entertainment_quiz);
        item2.setGameSortId(3);
        item2.setGameType(303);
        item2.setTerm(AppUtil.getTerm(AppConstants.ent_quiz));
        ArrayList<QuizDetails> quiezzes = (ArrayList<QuizDetails>) MyApplication.getInstance().get("quiezzes");
        ArrayList<QuizId> userAddQuizes = (ArrayList<QuizId>) MyApplication.getInstance().get("userAddQuizes");
        // With no cached quizzes, no badge number is set on the quiz tile, though the tile is
        // still added.
        if (quiezzes != null && quiezzes.size() > 0) {
            int quizBadgeNumber = quiezzes.size();
            if (userAddQuizes != null && userAddQuizes.size() > 0) {
                // temp holds the last matched id, and a match is skipped only when it equals that
                // id. With quizzes [A, B, C] and user ids [A, A, B], the count goes 3, 2, 2, 1.
                String temp = "";
                for (QuizId quizId : userAddQuizes) {
                    for (QuizDetails quizDetails : quiezzes) {
                        if (quizId.getId().equals(quizDetails.getQuizId())
                                && !quizId.getId().equals(temp)) {
                            quizBadgeNumber--;
                            temp = quizId.getId();
                        }
                    }
                }
            }
            item2.setBadgeNumber(quizBadgeNumber);
        }
        gamesTopAdapter.addItem(item2);

        GameItem item3 = new GameItem();
        item3.setIcon(R.drawable.entertainment_linking);
        item3.setGameSortId(6);
        item3.setGameType(306);
        item3.setTerm(AppUtil.getTerm(AppConstants.ent_link));

        ArrayList<String> gameLinkingIds = (ArrayList<String>) MyApplication.getInstance().get("gameLinkingIds");
        GameLinking gameLinking = (GameLinking) MyApplication.getInstance().get("gameLinking");
        // Same scheme as the quiz badge: start from the number of linking entries, subtract per
        // matching game id, and skip a match equal to the last one counted. No badge is set when
        // the list is missing or empty.
        if (gameLinking != null && gameLinking.getGameLinkingDetailsArrayList() != null && gameLinking.getGameLinkingDetailsArrayList().size() > 0) {

            int fullItems = gameLinking.getGameLinkingDetailsArrayList().size();

            if (gameLinkingIds != null && gameLinkingIds.size() > 0) {
                String temp = "";
                for (int i = 0; i < gameLinkingIds.size(); i++) {
                    for (int j = 0; j < gameLinking.getGameLinkingDetailsArrayList().size(); j++) {
                        if (gameLinkingIds.get(i).equals(((GameLinkingDetails) gameLinking.getGameLinkingDetailsArrayList().get(j)).getGameId())
                                && !gameLinkingIds.get(i).equals(temp)) {
                            fullItems--;
                            temp = gameLinkingIds.get(i);
                        }
                    }
                }
            }

            item3.setBadgeNumber(fullItems);
        }
        gamesTopAdapter.addItem(item3);

        GameItem item4 = new GameItem();
        item4.setIcon(R.drawable.entertainment_direction);
        item4.setGameSortId(5);
        item4.setGameType(307);
        item4.setTerm(AppUtil.getTerm(AppConstants.ent_direction));
        ArrayList<String> gamesDirectionIds = (ArrayList<String>) MyApplication.getInstance().get("gamesDirectionIds");
        ArrayList<GameDetails> gameDirection = (ArrayList<GameDetails>) MyApplication.getInstance().get("gameDirection");
        // Direction games match on getGameSortingId, with the same last-match skip as above.
        if (gameDirection != null && gameDirection != null && gameDirection.size() > 0) {
            int totalItems = gameDirection.size();
            if (gamesDirectionIds != null && gamesDirectionIds.size() > 0) {
                String temp = "";
                for (int i = 0; i < gamesDirectionIds.size(); i++) {
                    for (int j = 0; j < gameDirection.size(); j++) {
                        if (gamesDirectionIds.get(i).equals(gameDirection.get(j).getGameSortingId())
                                && !gamesDirectionIds.get(i).equals(temp)) {
                            totalItems--;
                            temp = gamesDirectionIds.get(i);
                        }
                    }
                }
            }
            item4.setBadgeNumber(totalItems);
        }
        gamesTopAdapter.addItem(item4);

        // The six tiles from here on get neither a term nor a badge number, only an icon, a sort
        // id and a game type.
        GameItem item5 = new GameItem();
        item5.setIcon(R.drawable.entertainment_global_ranking);
        item5.setGameSortId(1);
        item5.setGameType(2000);
        gamesTopAdapter.addItem(item5);

        GameItem item6 = new GameItem();
        item6.setIcon(R.drawable.entertainment_betting);
        item6.setGameSortId(7);
        item6.setGameType(2001);
        gamesTopAdapter.addItem(item6);

        GameItem item7 = new GameItem();
        item7.setIcon(R.drawable.entertainment_podcast);
        item7.setGameSortId(8);
        item7.setGameType(2002);
        gamesTopAdapter.addItem(item7);

        GameItem item8 = new GameItem();
        item8.setIcon(R.drawable.entertainment_wallpapers);
        item8.setGameSortId(9);
        item8.setGameType(2003);
        gamesTopAdapter.addItem(item8);

        GameItem item9 = new GameItem();
        item9.setIcon(R.drawable.entertainment_stickers);
        item9.setGameSortId(10);
        item9.setGameType(2004);
        gamesTopAdapter.addItem(item9);

        GameItem item10 = new GameItem();
        item10.setIcon(R.drawable.entertainment_flashlight);
        item10.setGameSortId(11);
        item10.setGameType(2005);
        gamesTopAdapter.addItem(item10);


        gamesTopAdapter.sortList();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared once the view is destroyed. onCreateView sets it again before
        // bindHorizontalAdapter touches rvItems.
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onGameSolved(String s, int i) {
        // Ignored until the first bind has run and while no view exists. Otherwise the grid is
        // rebuilt with a fresh adapter from the current MyApplication values.
        if (gamesTopAdapter != null && binding != null) {
            bindHorizontalAdapter();
        }
    }

    @Override
    public void onAlLGamesSolved(String s, String s1) {

    }

}
