/*
 * Runs one linking game. onCreateView reads the game, its pages and the score factors from
 * MyApplication, then starts the first page at once. Each page's CountDownTimer either runs out
 * and calls nextPage directly, or the third link cancels it and posts nextPage one second later. A
 * link takes two taps: pickUp stores selectedUp, then pickDown checks it against the page's links
 * string, colours both boxes and disables them. The closed flag and each box's enabled state
 * refuse further taps, and nextPage resets all of them.
 */
package com.tortavex.oficial.fragments.gamelink;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.esportsfeatures.network.maindata.gamelinking.GameLinkingDetails;
import com.esportsfeatures.network.maindata.gamelinking.GameLinkingQuestion;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.FragmentLinkGameDialogBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.gamedirection.CloseDialogInterface;
import com.tortavex.oficial.fragments.gamedirection.GamesCloseDialog;
import com.tortavex.oficial.fragments.gamequiz.GamesFinishDialogFragment;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;

/**
 * The linking game ("gameLinkingDetails", its pages "gameLinkingQuestions"; argument position): on
 * each page the player links every term above with one below, a term above first, before the page's
 * time (answer_time seconds) is up. A right link scores the seconds left (to the tenth) × the coin
 * and points factors; a wrong one, or a term left unlinked, nothing. After the last page the game is
 * solved and the finish screen sends the result.
 */
public class LinkGameDialogFragment extends DialogFragment implements CloseDialogInterface {
    private FragmentLinkGameDialogBinding binding;
    private GameRefreshInterface gameRefreshInterface;
    private GameLinkingDetails game;
    private ArrayList<GameLinkingQuestion> questions;
    private GameLinkingQuestion question;
    /**
     * Three boxes above and three below, indexed 0 to 2 in the order of the question's first,
     * second and third terms.
     */
    private LinearLayout[] ups;
    private LinearLayout[] downs;
    /** Pages shown so far. */
    private int page;
    /** The term above chosen to be linked, -1 for none. */
    private int selectedUp = -1;
    /**
     * Links made on the current page; the third one ends the page.
     */
    private int links;
    /** Whether the page takes no more links: its time is up or all three are linked. */
    private boolean closed;
    private int correctAnswers;
    private double coins;
    private double score;
    private double factorCoins;
    private double factorPoints;
    /**
     * Elapsed-realtime instant at which the page's time is up; pickDown measures the time left
     * from it.
     */
    private long pageEnd;
    private CountDownTimer timer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so that removeCallbacks can drop a posted page change.
     */
    private final Runnable advance = this::nextPage;
    private GamesCloseDialog gamesCloseDialog;

    public static LinkGameDialogFragment newInstance(GameRefreshInterface gameRefreshInterface) {
        LinkGameDialogFragment fragment = new LinkGameDialogFragment();
        fragment.gameRefreshInterface = gameRefreshInterface;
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
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Back opens the leave prompt instead of closing the game at once.
                openCloseDialog();
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLinkGameDialogBinding.inflate(inflater, container, false);
        // Both keys must be set in MyApplication before this dialog is shown.
        game = (GameLinkingDetails) MyApplication.getInstance().get("gameLinkingDetails");
        questions = (ArrayList<GameLinkingQuestion>) MyApplication.getInstance().get("gameLinkingQuestions");
        factorCoins = Double.parseDouble((String) MyApplication.getInstance().get("globalFactorCoins"));
        factorPoints = Double.parseDouble((String) MyApplication.getInstance().get("globalFactorPoints"));

        // Consuming every touch keeps the player from dragging the progress bar.
        binding.seekBar.setOnTouchListener((v, event) -> true);
        binding.tvTotalPagesNumber.setText(String.valueOf(questions.size()));
        binding.tvTutorial.setText(AppUtil.getTerm("linking_tutorial"));
        binding.ivClose.setOnClickListener(v -> openCloseDialog());
        ups = new LinearLayout[]{binding.llUpTermFirst, binding.llUpTermSecond, binding.llUpTermThird};
        downs = new LinearLayout[]{binding.llDownTermFirst, binding.llDownTermSecond, binding.llDownTermThird};
        for (int i = 0; i < 3; i++) {
            // A per-iteration copy, so each lambda passes its own box index.
            int term = i;
            ups[i].setOnClickListener(v -> pickUp(term));
            downs[i].setOnClickListener(v -> pickDown(term));
        }
        // The first page starts as soon as the view is built, with no tap needed.
        nextPage();
        return binding.getRoot();
    }

    private void nextPage() {
        // page counts the pages already started: with 4 pages, the fifth call finishes.
        if (page == questions.size()) {
            finish();
            return;
        }
        // The post-increment reads the old index, and page becomes the 1-based number of the page
        // now shown.
        question = questions.get(page++);
        binding.upTermFirst.setText(question.getUpFirst());
        binding.upTermSecond.setText(question.getUpSecond());
        binding.upTermThird.setText(question.getUpThird());
        binding.downTermFirst.setText(question.getDownFirst());
        binding.downTermSecond.setText(question.getDownSecond());
        binding.downTermThird.setText(question.getDownThird());
        // All six boxes go back to white and enabled, which undoes the previous page's green and
        // red boxes.
        for (int i = 0; i < 3; i++) {
            mark(ups[i], R.drawable.rounded_corners_answer_white, true);
            mark(downs[i], R.drawable.rounded_corners_answer_white, true);
        }
        // A selection or link count left from the previous page must not carry over.
        selectedUp = -1;
        links = 0;
        closed = false;
        // Page 1 of 4 gives 1000 * 1 / 4 = 250.
        binding.seekBar.setProgress(1000 * page / questions.size());

        // answer_time is whole seconds in a string; "10" gives 10000 ms.
        long millis = Integer.parseInt(game.getAnswerTime()) * 1000L;
        pageEnd = SystemClock.elapsedRealtime() + millis;
        timer = new CountDownTimer(millis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished, millis);
            }

            @Override
            public void onFinish() {
                showTime(0, millis);
                // A timeout goes straight to the next page with no pause, and terms still unlinked
                // score nothing.
                closed = true;
                nextPage();
            }
        }.start();
    }

    private void showTime(long left, long millis) {
        // 4370 ms left shows "4.3": whole seconds, then tenths.
        binding.tvTime.setText(left / 1000 + "." + left % 1000 / 100);
        binding.progressBarCircular.setProgress((int) (1000 * (millis - left) / millis));
    }

    /** A term's box: its colour, and whether it can still be linked. */
    private static void mark(LinearLayout box, int drawable, boolean open) {
        box.setBackgroundResource(drawable);
        box.setEnabled(open);
    }

    private void pickUp(int term) {
        // Linked boxes are disabled, and closed blocks taps after a timeout or after the third
        // link.
        if (closed || !ups[term].isEnabled()) {
            return;
        }
        // Only one term above is selected at a time, so the previous one turns white again.
        // Choosing the same term again just colours it blue again.
        if (selectedUp >= 0) {
            mark(ups[selectedUp], R.drawable.rounded_corners_answer_white, true);
        }
        selectedUp = term;
        mark(ups[term], R.drawable.rounded_corners_answer_light_blue, true);
    }

    private void pickDown(int term) {
        // A term below counts only after a term above has been chosen.
        if (closed || selectedUp < 0 || !downs[term].isEnabled()) {
            return;
        }
        // getLinks gives, for each term above, the 1-based number of its partner below. With links
        // "312" and selectedUp 0, '3' - '1' = 2, so only the third term below is right.
        boolean right = question.getLinks().charAt(selectedUp) - '1' == term;
        if (right) {
            // Long division truncates to tenths: 4370 ms left gives 43, then 4.3 seconds, times
            // each factor.
            double secondsLeft = Math.max(0, pageEnd - SystemClock.elapsedRealtime()) / 100 / 10.0;
            correctAnswers++;
            coins += secondsLeft * factorCoins;
            score += secondsLeft * factorPoints;
        }
        int drawable = right ? R.drawable.rounded_corners_answer_green : R.drawable.rounded_corners_answer_red;
        // A wrong link also uses up both terms: they turn red and can no longer be linked.
        mark(ups[selectedUp], drawable, false);
        mark(downs[term], drawable, false);
        // The next link needs a new term above.
        selectedUp = -1;
        if (++links == 3) {
            // Cancelling keeps onFinish from calling nextPage as well as the posted advance.
            timer.cancel();
            closed = true;
            handler.postDelayed(advance, 1000);
        }
    }

    private void finish() {
        markSolved();
        if (gamesCloseDialog != null) {
            gamesCloseDialog.dismiss();
        }
        GamesFinishDialogFragment.showResults(getParentFragmentManager(), gameRefreshInterface,
                requireArguments().getInt("position"), "linkGame", game.getGameId(), coins, score, correctAnswers, 3 * questions.size());
        dismiss();
    }

    /** The game counts as solved here and in the lists; the one that opened it is told. */
    private void markSolved() {
        game.setGameSolved(true);
        ((ArrayList<String>) MyApplication.getInstance().get("gameLinkingIds")).add(game.getGameId());
        if (gameRefreshInterface != null) {
            gameRefreshInterface.onGameSolved(game.getGameId(), requireArguments().getInt("position"));
        }
    }

    private void openCloseDialog() {
        // page is passed as the step: 1 on the first page gives the "nothing counts" message.
        gamesCloseDialog = new GamesCloseDialog(requireActivity(), this, page);
        gamesCloseDialog.createDialog();
    }

    /** Left on the first page: nothing counts. Later: played without points ("-1"). */
    @Override
    public void onCloseButtonClicked() {
        // Drops a posted page change so that it cannot run after the dismiss.
        handler.removeCallbacks(advance);
        if (page > 1) {
            new ViewModelProvider(this).get(MainActivityViewModel.class)
                    .gamesInteraction("linkGame", game.getGameId(), "-1", "-1", requireActivity(), null);
            markSolved();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer and the posted page keeps them from touching the binding after the
        // view is gone.
        handler.removeCallbacks(advance);
        if (timer != null) {
            timer.cancel();
        }
    }
}
