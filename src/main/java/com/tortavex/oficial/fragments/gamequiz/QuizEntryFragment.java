package com.tortavex.oficial.fragments.gamequiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.esportsfeatures.util.Util;
import com.loginmodule.network.userAdd.QuizId;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.gamequiz.QuizGameAdapter;
import com.tortavex.oficial.databinding.FragmentQuizEntryBinding;
import com.tortavex.oficial.interfaces.QuizInterface;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;

/**
 * The quizzes ("quiezzes") in an active section and a completed one; a quiz is completed when it
 * is solved or its id is among the quizzes played ("userAddQuizes"). Rebuilt when a quiz is solved.
 */
public class QuizEntryFragment extends DialogFragment implements GameRefreshInterface, QuizInterface {
    private FragmentQuizEntryBinding binding;
    private GameRefreshInterface outerInterface;

    public static QuizEntryFragment newInstance(GameRefreshInterface gameRefreshInterface) {
        QuizEntryFragment fragment = new QuizEntryFragment();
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
        binding.tvGameTitle.setText(AppUtil.getTerm("quiz_choose"));
        binding.rvQuizzes.setLayoutManager(new LinearLayoutManager(getContext()));
        getData();
        return binding.getRoot();
    }

    private void getData() {
        ArrayList<QuizDetails> quizzes = (ArrayList<QuizDetails>) MyApplication.getInstance().get("quiezzes");
        ArrayList<QuizId> played = (ArrayList<QuizId>) MyApplication.getInstance().get("userAddQuizes");
        ArrayList<String> playedIds = new ArrayList<>();
        if (played != null) {
            for (QuizId quizId : played) {
                playedIds.add(quizId.getId());
            }
        }
        ArrayList<QuizDetails> rows = new ArrayList<>();
        if (quizzes != null) {
            for (QuizDetails quiz : quizzes) {
                if (playedIds.contains(quiz.getQuizId())) {
                    quiz.setGameSolved(true);
                }
            }
            addSection(rows, quizzes, false, "game_active");
            addSection(rows, quizzes, true, "game_completed");
        }
        binding.tvNoQuizzes.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvNoQuizzes.setText(AppUtil.getTerm("no_quiz_available"));
        binding.rvQuizzes.setAdapter(new QuizGameAdapter(getContext(), rows, getParentFragmentManager(), this, this));
    }

    /** A header and the quizzes solved or not; nothing when there are none. */
    private static void addSection(ArrayList<QuizDetails> rows, ArrayList<QuizDetails> quizzes, boolean solved, String term) {
        QuizDetails header = new QuizDetails();
        header.setViewType(0);
        header.setName(AppUtil.getTerm(term));
        int start = rows.size();
        for (QuizDetails quiz : quizzes) {
            if (quiz.isGameSolved() == solved) {
                rows.add(quiz);
            }
        }
        if (rows.size() > start) {
            rows.add(start, header);
        }
    }

    @Override
    public void onGameSolved(String quizId, int position) {
        if (binding != null) {
            getData();
        }
        if (outerInterface != null) {
            outerInterface.onGameSolved(quizId, position);
        }
    }

    @Override
    public void onAlLGamesSolved(String gameId, String couponCode) {
    }

    /** The quiz was added to the quizzes played when it was opened: it is taken out again. */
    @Override
    public void dismissQuizWithoutResults(String quizId) {
        ArrayList<QuizId> played = (ArrayList<QuizId>) MyApplication.getInstance().get("userAddQuizes");
        for (int i = played.size() - 1; i >= 0; i--) {
            if (played.get(i).getId().equals(quizId)) {
                played.remove(i);
                break;
            }
        }
    }
}
