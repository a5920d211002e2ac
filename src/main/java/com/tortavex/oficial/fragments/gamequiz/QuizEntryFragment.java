/*
 * Builds this game tab's quiz list from two lists held in the application object. Each quiz whose
 * id appears among the played QuizId entries is marked solved. The quizzes then go into one row
 * list, unsolved first and solved second, each section under its own header row, and that list is
 * handed to a new QuizGameAdapter. dismissQuizWithoutResults removes one played entry by id and
 * does not rebuild the list.
 */
package com.tortavex.oficial.fragments.gamequiz;

import android.view.View;

import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.loginmodule.network.userAdd.QuizId;
import com.tortavex.oficial.adapters.gamequiz.QuizGameAdapter;
import com.tortavex.oficial.fragments.GameEntryFragment;
import com.tortavex.oficial.interfaces.QuizInterface;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;

/**
 * The quizzes ("quiezzes") in an active section and a completed one; a quiz is completed when it
 * is solved or its id is among the quizzes played ("userAddQuizes"). Rebuilt when a quiz is solved.
 */
public class QuizEntryFragment extends GameEntryFragment implements QuizInterface {
    /**
     * The listener is stored in the outerInterface field of the new instance, not in an arguments
     * bundle.
     */
    public static QuizEntryFragment newInstance(GameRefreshInterface gameRefreshInterface) {
        QuizEntryFragment fragment = new QuizEntryFragment();
        fragment.outerInterface = gameRefreshInterface;
        return fragment;
    }

    @Override
    protected String titleTerm() {
        return "quiz_choose";
    }

    @Override
    protected void getData() {
        ArrayList<QuizDetails> quizzes = (ArrayList<QuizDetails>) MyApplication.getInstance().get("quiezzes");
        ArrayList<QuizId> played = (ArrayList<QuizId>) MyApplication.getInstance().get("userAddQuizes");
        // The ids are collected first so that each quiz needs only one contains check; a duplicate
        // id in the played list changes nothing.
        ArrayList<String> playedIds = new ArrayList<>();
        if (played != null) {
            for (QuizId quizId : played) {
                playedIds.add(quizId.getId());
            }
        }
        ArrayList<QuizDetails> rows = new ArrayList<>();
        if (quizzes != null) {
            for (QuizDetails quiz : quizzes) {
                // Marking only ever sets the flag: a quiz already solved stays solved even when
                // its id is missing from the played list.
                if (playedIds.contains(quiz.getQuizId())) {
                    quiz.setGameSolved(true);
                }
            }
            // Called twice on the same quizzes, with false and then true, so the active section
            // comes before the completed one.
            addSection(rows, quizzes, false, QuizDetails::isGameSolved, header("game_active"));
            addSection(rows, quizzes, true, QuizDetails::isGameSolved, header("game_completed"));
        }
        // rows is empty when quizzes is null; otherwise it is empty only if neither addSection
        // call added anything.
        binding.tvNoQuizzes.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvNoQuizzes.setText(AppUtil.getTerm("no_quiz_available"));
        binding.rvQuizzes.setAdapter(new QuizGameAdapter(getContext(), rows, getParentFragmentManager(), this, this));
    }

    /** A section's header row. */
    private static QuizDetails header(String term) {
        QuizDetails header = new QuizDetails();
        // View type 0 marks the row as a header rather than a quiz; its name is the looked-up term
        // text.
        header.setViewType(0);
        header.setName(AppUtil.getTerm(term));
        return header;
    }

    /** The quiz was added to the quizzes played when it was opened: it is taken out again. */
    @Override
    public void dismissQuizWithoutResults(String quizId) {
        // Walks from the end and removes only the latest entry with a matching id, so earlier
        // duplicates stay; if none matches, the list is unchanged.
        ArrayList<QuizId> played = (ArrayList<QuizId>) MyApplication.getInstance().get("userAddQuizes");
        for (int i = played.size() - 1; i >= 0; i--) {
            if (played.get(i).getId().equals(quizId)) {
                played.remove(i);
                break;
            }
        }
    }
}
