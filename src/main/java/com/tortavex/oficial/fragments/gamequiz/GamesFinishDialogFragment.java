/*
 * Shows and submits a finished game's result. showResults turns the totals into string arguments
 * on a new fragment and shows it. onCreateView reads those arguments back for the texts and, on
 * first creation only, sends them through MainActivityViewModel: quizInteraction with a parameter
 * map for quizzes, and gamesInteraction for the other types. Passing this fragment as the callback
 * lets onReceivedReward hand the returned UserInfo to MainActivity.
 */
package com.tortavex.oficial.fragments.gamequiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.esportsfeatures.network.DownloadQuizPoints;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.quizranklist.QuizResultsXml;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentGamesFinishDialogBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.settings.AppUtil;

import java.util.HashMap;

/**
 * End of a game: shows the arguments points, timePlayed and correctAnswers/totalAnswers and sends the
 * result (gameTypeName "quizGame", "directionGame" or "linkGame"; game_id) to the server. A game puts
 * its coins (time left × coin factor) in points and its score (time left × points factor, plus a
 * quiz's streaks) in timePlayed. The reward the result brings goes to the main screen's header.
 */
public class GamesFinishDialogFragment extends DialogFragment implements DownloadQuizPoints {

    /** The game already told its list that it was solved; the arguments are set by the caller. */
    public static GamesFinishDialogFragment newInstance(GameRefreshInterface gameRefreshInterface, int position) {
        return new GamesFinishDialogFragment();
    }

    /** Shows the end of a direction or linking game with its results, which it then sends. */
    public static void showResults(FragmentManager fragmentManager, GameRefreshInterface gameRefreshInterface, int position,
                                   String gameTypeName, String gameId, double coins, double score,
                                   int correctAnswers, int totalAnswers) {
        GamesFinishDialogFragment finish = newInstance(gameRefreshInterface, position);
        Bundle args = new Bundle();
        // Rounded to the nearest whole number: 8.6 coins give "9", and 8.5 also gives "9".
        args.putString("points", String.valueOf(Math.round(coins)));
        args.putString("timePlayed", String.valueOf(Math.round(score)));
        args.putString("gameTypeName", gameTypeName);
        args.putString("correctAnswers", String.valueOf(correctAnswers));
        args.putString("totalAnswers", String.valueOf(totalAnswers));
        args.putString("game_id", gameId);
        finish.setArguments(args);
        // Shown without a tag.
        finish.show(fragmentManager, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGamesFinishDialogBinding binding = FragmentGamesFinishDialogBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        binding.tvTitle.setText(AppUtil.getTerm("game_finish_title"));
        binding.tvPoints.setText(AppUtil.getTerm("game_finish_coins") + " " + args.getString("points"));
        binding.tvTime.setText(AppUtil.getTerm("game_finish_score") + " " + args.getString("timePlayed"));
        binding.tvCorrectAnswers.setText(AppUtil.getTerm("game_finish_correct") + " "
                + args.getString("correctAnswers") + "/" + args.getString("totalAnswers"));
        binding.tvClose.setText(AppUtil.getTerm("game_finish_close"));
        // Closing only dismisses the screen; the submission has already started.
        binding.tvClose.setOnClickListener(v -> dismiss());

        // savedInstanceState is non-null when the system re-creates the fragment, so skipping the
        // call then keeps the result from being sent twice.
        if (savedInstanceState == null) {
            // Calling equals on the constant gives false for a missing type name, which then takes
            // the gamesInteraction branch.
            if ("quizGame".equals(args.getString("gameTypeName"))) {
                HashMap<String, String> params = new HashMap<>();
                // The quiz request takes coins from "points" and score from "timePlayed".
                params.put("coins", args.getString("points"));
                params.put("score", args.getString("timePlayed"));
                params.put("quiz_id", args.getString("game_id"));
                params.put("key", "YOUR_API_KEY");
                params.put("user_id", Settings.getUserR(requireContext()));
                params.put("app_id", "1");
                params.put("action", "1");
                new ViewModelProvider(this).get(MainActivityViewModel.class).quizInteraction(params, requireContext(), this);
            } else {
                // Sends the real rounded totals, whereas leaving a game early sends "-1" for both.
                new ViewModelProvider(this).get(MainActivityViewModel.class).gamesInteraction(args.getString("gameTypeName"),
                        args.getString("game_id"), args.getString("points"), args.getString("timePlayed"), requireContext(), this);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onRankingDownloaded(QuizResultsXml quizResultsXml) {
    }

    @Override
    public void onDownloadCompleted(QuizResultsXml quizResultsXml) {
    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {
        // The reward shows only when the host is MainActivity; a detached fragment has a null
        // activity, which fails the instanceof check.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showDailyReward(userInfo);
        }
    }
}
