/*
 * Runs one direction game from the shared MyApplication store to its finish screen. onCreateView
 * reads the game and both score factors, and a tap on the tutorial starts nextRound. Each round's
 * CountDownTimer either runs out and calls nextRound directly, or pick cancels it and posts
 * nextRound one second later through the handler. The answered flag lets pick act only between
 * those moments, and nextRound calls finish once round reaches the question count. Back, the close
 * icon and leaving all go through GamesCloseDialog, which calls onCloseButtonClicked.
 */
package com.tortavex.oficial.fragments.gamedirection;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.esportsfeatures.network.maindata.gamedirection.GameDetails;
import com.esportsfeatures.network.maindata.gamedirection.GameDirectionQuestion;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.FragmentDirectionGameDialogBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.gamequiz.GamesFinishDialogFragment;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;

/**
 * The direction game ("lrGame"): after its tutorial, each round shows a term and two sides; the
 * player sends the term left or right by the arrows before the round's time (answer_time seconds)
 * is up. A right pick scores the seconds left (to the tenth) × the coin and points factors; a wrong
 * one or the time running out scores nothing. After the last round the game is solved and the finish
 * screen sends the result.
 */
public class DirectionGameDialogFragment extends DialogFragment implements CloseDialogInterface {
    private FragmentDirectionGameDialogBinding binding;
    private GameRefreshInterface gameRefreshInterface;
    private GameDetails game;
    private GameDirectionQuestion question;
    /** Rounds shown so far. */
    private int round;
    /** Whether the arrows are closed: before the first round, after a pick and when the time is up. */
    private boolean answered = true;
    private int correctAnswers;
    private double coins;
    private double score;
    private double factorCoins;
    private double factorPoints;
    /**
     * Elapsed-realtime instant at which the current round's time is up. pick measures the time
     * left from it rather than from the timer's last tick.
     */
    private long roundEnd;
    /**
     * The current round's countdown, kept so that pick and onDestroyView can cancel it.
     */
    private CountDownTimer timer;
    /**
     * The latest leave prompt, kept so that finish can close it together with the game.
     */
    private GamesCloseDialog gamesCloseDialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so that removeCallbacks can drop a next round that pick has
     * already posted.
     */
    private final Runnable nextRoundRunnable = this::nextRound;

    /**
     * position travels in the arguments and is read back by finish and markSolved. The listener is
     * held only in a field.
     */
    public static DirectionGameDialogFragment newInstance(GameRefreshInterface gameRefreshInterface, int position) {
        DirectionGameDialogFragment fragment = new DirectionGameDialogFragment();
        fragment.gameRefreshInterface = gameRefreshInterface;
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back opens the leave prompt instead of closing the game at once.
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                openCloseDialog();
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDirectionGameDialogBinding.inflate(inflater, container, false);
        // "lrGame" must be set before this dialog is shown; DirectionGameEntryFragment sets it in
        // its click handler.
        game = (GameDetails) MyApplication.getInstance().get("lrGame");
        // The factors are stored as strings. A missing key casts to null, and parseDouble then
        // throws a NullPointerException.
        factorCoins = Double.parseDouble((String) MyApplication.getInstance().get("globalFactorCoins"));
        factorPoints = Double.parseDouble((String) MyApplication.getInstance().get("globalFactorPoints"));

        // Consuming every touch keeps the player from dragging the progress bar.
        binding.seekBar.setOnTouchListener((v, event) -> true);
        binding.tvTotalPagesNumber.setText(String.valueOf(game.getQuestions().size()));
        binding.tvDirectionTutorial.setText(AppUtil.getTerm("direction_tutorial"));
        // Until this tap, answered is still true, so the arrows do nothing while the tutorial is
        // shown.
        binding.rlTutorial.setOnClickListener(v -> {
            binding.rlTutorial.setVisibility(View.GONE);
            nextRound();
        });
        binding.ivClose.setOnClickListener(v -> openCloseDialog());
        binding.imgLeftArrow.setOnClickListener(v -> pick("left"));
        binding.imgRightArrow.setOnClickListener(v -> pick("right"));
        return binding.getRoot();
    }

    private void nextRound() {
        // round counts the rounds already started, so equality means the last one is over. With 5
        // questions, the sixth call finishes; an empty list finishes on the first call.
        if (round == game.getQuestions().size()) {
            finish();
            return;
        }
        // The post-increment reads the old index, and round becomes the 1-based number of the
        // round now shown.
        question = game.getQuestions().get(round++);
        binding.tvLeftDirectionQuestion.setText(question.getLeftQuestion());
        binding.tvRightDirectionQuestion.setText(question.getRightQuestion());
        binding.tvDirectionAnswer.setText(question.getAnswer());
        // Both sides go back to their guess boxes, which hides the previous round's right or wrong
        // box.
        showResult(true, true, false);
        showResult(false, true, false);
        // Uses the already incremented round: round 2 of 5 gives 1000 * 2 / 5 = 400.
        binding.seekBar.setProgress(1000 * round / game.getQuestions().size());
        answered = false;

        // answer_time is whole seconds in a string; "10" gives 10000 ms.
        long millis = Integer.parseInt(game.getAnswerTime()) * 1000L;
        roundEnd = SystemClock.elapsedRealtime() + millis;
        // Ticking every 100 ms lets the label show tenths.
        timer = new CountDownTimer(millis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished, millis);
            }

            @Override
            public void onFinish() {
                showTime(0, millis);
                // A timeout scores nothing and moves on without the one-second pause a pick gets.
                answered = true;
                nextRound();
            }
        }.start();
    }

    private void showTime(long left, long millis) {
        // Whole seconds, then tenths: 4370 ms left gives 4370 / 1000 = 4 and 370 / 100 = 3, so
        // "4.3".
        binding.tvDirectionQuizTimer.setText(left / 1000 + "." + left % 1000 / 100);
        // The share of time used, in thousandths: with millis 10000 and left 4370, 1000 * 5630 /
        // 10000 = 563.
        binding.progressBar.setProgress((int) (1000 * (millis - left) / millis));
    }

    /** The guess box of a side, or its right or wrong box. */
    private void showResult(boolean left, boolean guess, boolean right) {
        if (left) {
            binding.rlLeftDirectionGuess.setVisibility(guess ? View.VISIBLE : View.GONE);
            binding.rlLeftDirectionCorrectGuess.setVisibility(!guess && right ? View.VISIBLE : View.GONE);
            binding.rlLeftDirectionWrongGuess.setVisibility(!guess && !right ? View.VISIBLE : View.GONE);
        } else {
            binding.rlRightDirectionGuess.setVisibility(guess ? View.VISIBLE : View.GONE);
            binding.rlRightDirectionCorrectGuess.setVisibility(!guess && right ? View.VISIBLE : View.GONE);
            binding.rlRightDirectionWrongGuess.setVisibility(!guess && !right ? View.VISIBLE : View.GONE);
        }
    }

    private void pick(String side) {
        // Rejects double taps, taps during the tutorial and taps during the one-second result
        // pause.
        if (answered) {
            return;
        }
        answered = true;
        // Cancelling keeps onFinish from starting a round on top of the one posted below.
        timer.cancel();
        boolean right = side.equals(question.getCorrect());
        if (right) {
            // Long division truncates to tenths: 4370 ms left gives 4370 / 100 = 43, then 4.3
            // seconds; with a coin factor of 2, that adds 8.6 coins. The max clamps to 0 if the
            // clock has already passed roundEnd.
            double secondsLeft = Math.max(0, roundEnd - SystemClock.elapsedRealtime()) / 100 / 10.0;
            correctAnswers++;
            coins += secondsLeft * factorCoins;
            score += secondsLeft * factorPoints;
        }
        // Only the picked side shows its result; the other side keeps its guess box.
        showResult(side.equals("left"), false, right);
        // The result stays visible for one second before the next round.
        handler.postDelayed(nextRoundRunnable, 1000);
    }

    private void finish() {
        markSolved();
        if (gamesCloseDialog != null) {
            gamesCloseDialog.dismiss();
        }
        // totalAnswers is the question count, one answer per round.
        GamesFinishDialogFragment.showResults(getParentFragmentManager(), gameRefreshInterface,
                requireArguments().getInt("position"), "directionGame", game.getGameSortingId(), coins, score, correctAnswers, game.getQuestions().size());
        dismiss();
    }

    /** The game counts as solved here and in the lists; the one that opened it is told. */
    private void markSolved() {
        game.setGameSolved(true);
        ((ArrayList<String>) MyApplication.getInstance().get("gamesDirectionIds")).add(game.getGameSortingId());
        if (gameRefreshInterface != null) {
            // position is the adapter position that the entry list passed to newInstance.
            gameRefreshInterface.onGameSolved(game.getGameSortingId(), requireArguments().getInt("position"));
        }
    }

    private void openCloseDialog() {
        // round is passed as the step: 0 while the tutorial shows and 1 in the first round, both
        // of which give the "nothing counts" message.
        gamesCloseDialog = new GamesCloseDialog(requireActivity(), this, round);
        gamesCloseDialog.createDialog();
    }

    /** Left in the first round: nothing counts. Later: played without points ("-1"). */
    @Override
    public void onCloseButtonClicked() {
        // Drops a posted next round so that it cannot run after the dismiss.
        handler.removeCallbacks(nextRoundRunnable);
        if (round > 1) {
            // Reports the game with "-1" for both coins and score.
            new ViewModelProvider(this).get(MainActivityViewModel.class)
                    .gamesInteraction("directionGame", game.getGameSortingId(), "-1", "-1", requireActivity(), null);
            markSolved();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Both the posted round and the timer are stopped, so neither touches the binding after
        // the view is gone.
        handler.removeCallbacks(nextRoundRunnable);
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
    }
}
