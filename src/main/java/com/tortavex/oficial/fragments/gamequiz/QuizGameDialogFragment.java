/*
 * Runs a timed multiple-choice quiz inside a full-width dialog. The quiz data and scoring factors
 * come from the application-wide store, and each question gets its own answer adapter, countdown
 * timer and circular progress animation, while the seek bar tracks how many questions have been
 * shown. Answer taps flow from the adapter into onAnswerClick, which colours the chosen and
 * correct answers, scores a correct one by its remaining time plus any streak bonus, and schedules
 * the next question on questionHandler. The counter temp is shared by every step as the index of
 * the next question, so setAnotherQuestion runs only after the previous question's timer is
 * cancelled or has finished. When the questions run out, the finish dialog receives the rounded
 * coin sum and the points, while closing early sends empty results and pausing skips the current
 * question.
 */
package com.tortavex.oficial.fragments.gamequiz;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.gamequiz.AnswersAdapter;
import com.tortavex.oficial.adapters.gamequiz.AnswersClickListener;
import com.tortavex.oficial.databinding.FragmentQuizGameDialogBinding;
import com.tortavex.oficial.databinding.LayoutSeekbarThumbBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.gamedirection.CloseDialogInterface;
import com.tortavex.oficial.fragments.gamedirection.GamesCloseDialog;
import com.tortavex.oficial.interfaces.QuizInterface;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.quiz.QuizAnswer;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.esportsfeatures.network.maindata.quiz.QuizQuestion;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * The fragment is both the answer listener and the close-confirmation callback; onCreateView
 * stores it in fields that are handed to the adapter and to GamesCloseDialog.
 */
public class QuizGameDialogFragment extends DialogFragment implements AnswersClickListener, CloseDialogInterface {

    /**
     * Zero-pads the millisecond remainder to three digits so that its first character gives tenths
     * of a second, e.g. 45 becomes "045" and shows as 0.
     */
    private static final String MILLISECONDS_FORMAT = "%03d";
    private Context context;

    private FragmentQuizGameDialogBinding binding;

    private QuizDetails quizDetails;
    /**
     * Position of this quiz in the caller's list, passed back through onGameSolved; it is set by
     * the constructor and replaced only by a "position" argument.
     */
    private int position = 0;
    /**
     * Becomes true after the first onResume, so later resumes can tell that the quiz was
     * interrupted rather than just opened.
     */
    private boolean quizStarted = false;
    private boolean quizCompleted = false;

    private AnswersAdapter answersAdapter;

    private int correctAnswers = 0;
    /**
     * Index of the next question to show; once the first question is up, it is also the count of
     * questions shown. The close dialog, the seek bar thumb and the end-of-quiz check all read it.
     */
    private int temp = 0;

    /**
     * Answer time for the current question in whole seconds, parsed again from the quiz details
     * for every question.
     */
    private int seconds = 0;
    private int millis;

    private View thumbView;
    private LayoutSeekbarThumbBinding thumbBinding;
    private GameRefreshInterface gameRefreshInterface;

    private TransitionDrawable transitionDrawable;
    private AnswersClickListener answersClickListener;

    private ArrayList<String> timeAnswerArrayList;
    private String timeAnswer = "";
    /**
     * Starts as the stored streak value and grows by the streak length on each answer that keeps a
     * streak of two or more; calculatePoints adds it as a bonus.
     */
    private double streakFactor = 0;
    private int streakCount = 0;

    /**
     * Coins earned, sent to the finish screen rounded; quizScore below holds points scored the
     * same way with the points factor.
     */
    private double quizSum = 0;

    private long millisInFuture;
    private CountDownTimer countDownTimer;
    /**
     * Full answer time as text such as "10.0"; it is set once in setValues and parsed in
     * calculatePoints.
     */
    private String fullTime = "";
    /**
     * Whole seconds left at the latest tick; calculatePoints reads it before checkIfGuessed
     * cancels the timer.
     */
    private int secondsLeft = 0;
    private long millisUntilFinish = 0;
    private FragmentManager fragmentManager;
    private double globalFactorCoins = 0;
    private double globalFactorPoints = 0;
    private double quizScore = 0;
    private ArrayList<QuizAnswer> quizAnswers;
    private CloseDialogInterface closeDialogInterface;
    private GamesCloseDialog gamesCloseDialog;
    /**
     * Set only by the no-argument constructor, so an instance made that way dismisses itself as
     * soon as it is attached.
     */
    private boolean close;
    private LinearLayoutManager manager;
    private QuizInterface quizInterface;
    private ObjectAnimator animator;
    /**
     * Holds every delayed step of an answer sequence, so onPause and onCloseButtonClicked can drop
     * all of them with one call.
     */
    private final Handler questionHandler = new Handler();

    /**
     * An instance built here has no callbacks and closes itself in onAttach, and again in onResume
     * because quizInterface is null.
     */
    public QuizGameDialogFragment() {
        close = true;
    }

    public QuizGameDialogFragment(int position, GameRefreshInterface gameRefreshInterface, QuizInterface quizInterface) {

        this.position = position;
        this.gameRefreshInterface = gameRefreshInterface;
        this.quizInterface = quizInterface;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (close)
            this.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Routes the back key to the close confirmation instead of dismissing the quiz directly.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Open dialog here
                openCloseDialog();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentQuizGameDialogBinding.inflate(inflater, container, false);

        context = getContext();
        fragmentManager = getParentFragmentManager();
        answersClickListener = this;
        closeDialogInterface = this;

        binding.imgBackground.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.image_background_games));

        // Inflated once and reused by getThumb to draw the seek bar thumb into a bitmap.
        thumbView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_seekbar_thumb, null, false);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress changes come only from the animators, because setValues consumes
                // touches. The thumb shows the question number, and temp 0 is shown as 1 because
                // the first question's animation starts before temp is incremented.
                if (temp == 0) {
                    seekBar.setThumb(getThumb(1));
                } else
                    seekBar.setThumb(getThumb(temp));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // getData must run first, because setValues reads quizDetails and the factors it loads.
        getData();
        setValues();

        return binding.getRoot();

    }

    @Override
    public void onStart() {
        super.onStart();


        Dialog dialog = getDialog();
        if (dialog != null) {
            Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);

    }

    private void getData() {
        quizDetails = new QuizDetails();
        // Quiz data and the three scoring factors are read from the application-wide store rather
        // than from the arguments.
        quizDetails = (QuizDetails) MyApplication.getInstance().get("quizDetails");

        // newInstance passes an empty bundle, so the constructor's position stays unless a caller
        // adds a "position" int.
        if (getArguments() != null)
            position = getArguments().getInt("position", position);

        // The factors are stored as strings; Double.parseDouble throws NumberFormatException on
        // non-numeric text and NullPointerException when an entry is absent.
        streakFactor = Double.parseDouble((String) MyApplication.getInstance().get("streakCount"));
        globalFactorCoins = Double.parseDouble((String) MyApplication.getInstance().get("globalFactorCoins"));
        globalFactorPoints = Double.parseDouble((String) MyApplication.getInstance().get("globalFactorPoints"));
    }

    private void setValues() {
        // Returning true consumes every touch, so the player cannot drag the progress bar.
        binding.seekBar.setOnTouchListener((v, event) -> true);

        binding.imgClose.setOnClickListener(v -> openCloseDialog());

        // temp is still 0 here, so this sets up the first question; setAnotherQuestion handles
        // every later one.
        createBackgrounds(temp);

        // An empty font colour falls back to black; any other value goes to Color.parseColor,
        // which throws IllegalArgumentException on text it cannot parse.
        if (quizDetails.getQuizQuestions().get(temp).getFontColor().equals(""))
            binding.tvQuestion.setTextColor(getResources().getColor(R.color.black));
        else
            binding.tvQuestion.setTextColor(Color.parseColor(quizDetails.getQuizQuestions().get(temp).getFontColor()));

        binding.tvQuestion.setText(quizDetails.getQuizQuestions().get(temp).getQuestion());
        // The answer time is text in the quiz details; for "10", the label shows "10.0" and
        // fullTime becomes "10.0".
        seconds = Integer.parseInt(quizDetails.getAnswerTime());
        millis = 00;
        fullTime = seconds + "." + millis;
        binding.tvProgress.setText(seconds + "." + millis);

        binding.tvCorrectAnswersStatic.setText(AppUtil.getTerm("quiz_correct_answers"));
        binding.tvCorrectAnswersNumber.setText(correctAnswers + "");
        binding.tvTotalPagesNumber.setText(quizDetails.getQuizQuestions().size() + "");

        // Animates the seek bar to the first question's share of 1000, e.g. 4 questions give 250.
        ObjectAnimator animation = ObjectAnimator.ofInt(binding.seekBar, "progress", (int) (1000 / (double) quizDetails.getQuizQuestions().size()));
        animation.setDuration(500);
        animation.start();

        timeAnswerArrayList = new ArrayList<>();
        // Waits for the 500 ms progress animation before showing the answers and starting the
        // clock.
        new Handler().postDelayed(this::createAdapterAndCountTime, 500);
    }

    private void createAdapterAndCountTime() {

        createAdapter(quizDetails);
        // Incrementing after the adapter is built makes temp point at the next question while this
        // one is being answered.
        temp++;
        countDownTime();
    }

    // handle back button and close button click
    private void openCloseDialog() {
        // temp is passed so the close dialog knows how many questions have been shown.
        gamesCloseDialog = new GamesCloseDialog(getActivity(), closeDialogInterface, temp);
        gamesCloseDialog.createDialog();
        Objects.requireNonNull(requireActivity()).getWindow().setWindowAnimations(R.style.EntryAnimation);
    }

    private void createAdapter(QuizDetails quizDetails) {
        //set recycler adapter
        answersAdapter = new AnswersAdapter(context, quizDetails.getQuizQuestions().get(temp).getQuizAnswers(), answersClickListener, quizDetails.getQuizQuestions().get(temp));

        binding.rvAnswersRecycler.setAdapter(answersAdapter);

        // Customize, set layout manager
        manager = new LinearLayoutManager(context);
        binding.rvAnswersRecycler.setLayoutManager(manager);
    }

    private void createBackgrounds(Integer temp) {
        if (!quizDetails.getBackgroundImg().equals("")) {
            // The ts query parameter changes the URL whenever the picture time changes, and the
            // signature keys the cache entry by the current question's image timestamp; RESOURCE
            // caching stores the decoded, transformed result on disk.
            Glide.with(context).load(quizDetails.getBackgroundImg() + "?ts=" + quizDetails.getPicChangeTime())
                    .signature(new ObjectKey(quizDetails.getQuizQuestions().get(temp).getQuestion_img_ts()))
                    .error(R.drawable.image_background_games)
                    .placeholder(R.drawable.image_background_games)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .into(binding.imgBackground);

        }

        // Without a question image the view is made INVISIBLE, which keeps its space in the
        // layout.
        if (!quizDetails.getQuizQuestions().get(temp).getQuestion_img().equals("")) {
            binding.ivQuestionBg.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(quizDetails.getQuizQuestions().get(temp).getQuestion_img()
                            + "?ts=" + quizDetails.getQuizQuestions().get(temp).getQuestion_img_ts())
                    .signature(new ObjectKey(quizDetails.getQuizQuestions().get(temp).getQuestion_img_ts()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .into(binding.ivQuestionBg);
        } else
            binding.ivQuestionBg.setVisibility(View.INVISIBLE);
    }

    private void countDownTime() {
        // For 10 seconds this is 10000 ms; the 1 ms interval asks for ticks as often as the timer
        // can deliver them.
        millisInFuture = seconds * 1000;

        countDownTimer = new CountDownTimer(millisInFuture, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisUntilFinish = millisUntilFinished;
                // Converting through a string lets intValue truncate, e.g. 7345 ms gives 7.345 and
                // 7 seconds. The label then adds the first digit of the zero-padded remainder,
                // giving "7.3", and 7045 ms gives "7.0".
                BigDecimal bd = new BigDecimal(String.valueOf(millisUntilFinished / (float) 1000));
                secondsLeft = bd.intValue();
                // While the whole answer time remains, a zero tenth is shown.
                if (secondsLeft * 1000 == millisInFuture) {
                    binding.tvProgress.setText(secondsLeft + "." + String.format(MILLISECONDS_FORMAT, 0).substring(0, 1));
                } else {
                    binding.tvProgress.setText(secondsLeft + "." + String.format(MILLISECONDS_FORMAT, millisUntilFinished % 1000).substring(0, 1));
                }
            }

            @Override
            public void onFinish() {
                // Time ran out: the streak breaks, nothing is scored and the next question is
                // shown.
                binding.tvProgress.setText(secondsLeft + "." + String.format(MILLISECONDS_FORMAT, 0).substring(0, 1));
                streakCount = 0;
                millisUntilFinish = 0;
                if (animator != null) animator.pause();

                binding.progressBarCircular.setProgress(0);
                setAnotherQuestion();

            }
        };

        countDownTimer.start();
        binding.progressBarCircular.setProgress(0);
        //animate progress circle
        animator = ObjectAnimator.ofInt(binding.progressBarCircular, "progress", 1001);
        animator.setDuration(seconds * 1000);
        animator.start();
    }

    @Override
    public void onAnswerClick(LinearLayout linearLayout, int position, QuizQuestion quizQuestion, TextView tvAnswer, TextView tvLetter) {
        // Every answer is disabled before checking, so a second tap cannot score again while the
        // feedback animations run.
        quizAnswers = quizQuestion.getQuizAnswers();
        disableAnswersClick(quizQuestion.getQuizAnswers());
        checkIfGuessed(linearLayout, position, quizQuestion, tvAnswer, tvLetter);
    }

    private void disableAnswersClick(ArrayList<QuizAnswer> items) {

        // getChildAt indexes only the rows currently attached, so rows beyond them rely on the
        // adapter's own disable call.
        answersAdapter.disableViewsClick();
        for (int i = 0; i < items.size(); i++) {
            if (binding.rvAnswersRecycler.getChildAt(i) != null) {
                View rv = binding.rvAnswersRecycler.getChildAt(i);
                LinearLayout llAnswer = rv.findViewById(R.id.llAnswer);
                
                llAnswer.setEnabled(false);
            }
        }
    }

    @Override
    public void onCloseButtonClicked() {
        // Drops pending feedback and next-question steps so none of them runs on the closing
        // dialog. Blocking touches keeps the player from tapping answers during the 500 ms before
        // dismiss.
        questionHandler.removeCallbacksAndMessages(null);

        Objects.requireNonNull(getDialog()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // temp 1 means only the first question has been shown, so the quiz closes without results.
        // Otherwise a result of -1 coins and -1 score is sent, and the caller is told the game is
        // solved.
        if (temp == 1) {

            if (quizInterface != null)
                quizInterface.dismissQuizWithoutResults(quizDetails.getQuizId());

            dismiss();
        } else {
            sendEmptyQuizResults();
            if (gameRefreshInterface != null)
                gameRefreshInterface.onGameSolved(quizDetails.getQuizId(), position);

        }

        new Handler().postDelayed(this::dismiss, 500);
    }

    private void sendEmptyQuizResults() {

        HashMap<String, String> params = new HashMap<>();
        params.put("coins", "-1");
        params.put("score", "-1");

        if (quizDetails != null)
            params.put("quiz_id", quizDetails.getQuizId());

        params.put("key", "YOUR_API_KEY");
        params.put("user_id", Settings.getUserR(context));
        params.put("app_id", "1");
        params.put("action", "1");
        // The view model is scoped to this fragment, and no callback is passed for the request.
        MainActivityViewModel mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        mainActivityViewModel.quizInteraction(params, context, null);
    }

    private void checkIfGuessed(LinearLayout linearLayout, int position, QuizQuestion quizQuestion, TextView tvAnswer, TextView tvLetter) {

        // Only the row at the tapped position is examined; the loop finds it by index.
        for (int i = 0; i < quizQuestion.getQuizAnswers().size(); i++) {
            if (i == position) {
                if (!quizQuestion.getQuizAnswers().get(i).getCorrect().equals("1")) {
                    // A wrong answer breaks the streak, and the tapped row fades from white to red
                    // over 1 s while its letter turns white.
                    streakCount = 0;

                    transitionDrawable = new TransitionDrawable(new Drawable[]{
                            getResources().getDrawable(R.drawable.rounded_corners_answer_white),
                            getResources().getDrawable(R.drawable.rounded_corners_answer_red)});
                    linearLayout.setBackgroundDrawable(transitionDrawable);
                    transitionDrawable.startTransition(1000);
                    tvAnswer.setTextColor(getResources().getColor(R.color.white));
                    ObjectAnimator objectAnimator = ObjectAnimator.ofInt(tvLetter,
                            "textColor",
                            getResources().getColor(R.color.black),
                            getResources().getColor(R.color.white));
                    objectAnimator.setEvaluator(new ArgbEvaluator());
                    objectAnimator.setDuration(300);
                    objectAnimator.start();

                    questionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            transitionDrawable = new TransitionDrawable(new Drawable[]{
                                    getResources().getDrawable(R.drawable.rounded_corners_answer_red),
                                    getResources().getDrawable(R.drawable.rounded_corners_answer_white)});
                            transitionDrawable.startTransition(1000);
                            transitionDrawable.reverseTransition(1000);
                        }
                    }, 1000);

                    // Then finds the first answer marked correct and shows it in green.
                    for (int j = 0; j < quizQuestion.getQuizAnswers().size(); j++) {
                        if (quizQuestion.getQuizAnswers().get(j).getCorrect().equals("1")) {

                            View view = binding.rvAnswersRecycler.getLayoutManager().findViewByPosition(j);
                            int finalJ = j;
                            // If the correct row is not laid out, wait 500 ms, scroll it 20 px
                            // from the top, and look it up again 100 ms later once the layout has
                            // placed it. The break keeps the laid-out branch below from also
                            // running.
                            if (view == null) {
                                questionHandler.postDelayed(() -> {
                                    manager.scrollToPositionWithOffset(finalJ, 20);
                                    questionHandler.postDelayed(() -> {
                                        View view2 = binding.rvAnswersRecycler.getLayoutManager().findViewByPosition(finalJ);
                                        LinearLayout llCorrect = view2.findViewById(R.id.llAnswer);
                                        TransitionDrawable transitionDrawable1 = new TransitionDrawable(new Drawable[]{
                                                getResources().getDrawable(R.drawable.rounded_corners_answer_white),
                                                getResources().getDrawable(R.drawable.rounded_corners_answer_green)});
                                        llCorrect.setBackground(transitionDrawable1);
                                        // The answer row's second child is taken as its text view
                                        // and reset to black.
                                        TextView tvInLinearLayout = (TextView) llCorrect.getChildAt(1);
                                        tvInLinearLayout.setTextColor(getResources().getColor(R.color.black));
                                        transitionDrawable1.startTransition(1000);
                                        transitionDrawable1.reverseTransition(1000);

                                    }, 100);
                                }, 500);
                                break;
                            }

                            questionHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LinearLayout llCorrect = view.findViewById(R.id.llAnswer);
                                    TransitionDrawable transitionDrawable1 = new TransitionDrawable(new Drawable[]{
                                            getResources().getDrawable(R.drawable.rounded_corners_answer_white),
                                            getResources().getDrawable(R.drawable.rounded_corners_answer_green)});
                                    llCorrect.setBackground(transitionDrawable1);
                                    TextView tvInLinearLayout = (TextView) llCorrect.getChildAt(1);
                                    tvInLinearLayout.setTextColor(getResources().getColor(R.color.black));
                                    transitionDrawable1.startTransition(1000);
                                    transitionDrawable1.reverseTransition(1000);

                                }
                            }, 500);
                            break;
                        }
                    }

                } else {

                    // A correct answer extends the streak before calculatePoints, which uses the
                    // new count to decide whether to add the streak bonus.
                    correctAnswers++;
                    streakCount++;
                    calculatePoints();

                    transitionDrawable = new TransitionDrawable(new Drawable[]{
                            getResources().getDrawable(R.drawable.rounded_corners_answer_white),
                            getResources().getDrawable(R.drawable.rounded_corners_answer_green)});
                    linearLayout.setBackgroundDrawable(transitionDrawable);
                    transitionDrawable.startTransition(1000);
                    tvAnswer.setTextColor(getResources().getColor(R.color.white));
                    ObjectAnimator objectAnimator = ObjectAnimator.ofInt(tvLetter,
                            "textColor",
                            getResources().getColor(R.color.black),
                            getResources().getColor(R.color.white));
                    objectAnimator.setEvaluator(new ArgbEvaluator());
                    objectAnimator.setDuration(300);
                    objectAnimator.start();

                    questionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            transitionDrawable = new TransitionDrawable(new Drawable[]{
                                    getResources().getDrawable(R.drawable.rounded_corners_answer_green),
                                    getResources().getDrawable(R.drawable.rounded_corners_answer_white)});
                            transitionDrawable.startTransition(1000);
                            transitionDrawable.reverseTransition(1000);

                        }
                    }, 1000);

                }
            }
        }
        // The timer stops only after scoring, so calculatePoints reads the time of the last tick.
        countDownTimer.cancel();
        animator.pause();
        // streakFactor grows after scoring, so the bonus lags one answer behind. Starting from 0,
        // the second correct answer in a row adds 0 and raises the factor to 2, and the third adds
        // 2 and raises it to 5.
        if (streakCount >= 2) {
            streakFactor += streakCount;
            // With a streak, the answers hide at 2 s to show the banner and the next question
            // follows at 3 s; without one, the next question follows at 2 s.
            questionHandler.postDelayed(() -> {
                binding.rvAnswersRecycler.setVisibility(View.INVISIBLE);
                showStreak(streakCount);
            }, 2000);
            questionHandler.postDelayed(() -> {
                setAnotherQuestion();
                // When that was the last question, the answer list is removed instead of being
                // shown again.
                if (quizCompleted)
                    binding.rvAnswersRecycler.setVisibility(View.GONE);
                else
                    binding.rvAnswersRecycler.setVisibility(View.VISIBLE);
            }, 3000);

        } else
            questionHandler.postDelayed(this::setAnotherQuestion, 2000);

        binding.tvCorrectAnswersStatic.setText(AppUtil.getTerm("quiz_correct_answers"));
        binding.tvCorrectAnswersNumber.setText(" " + correctAnswers);


    }

    private void setAnotherQuestion() {
        // temp already indexes the next question, so this shows that question and then advances
        // temp; once temp equals the question count, the quiz is over.
        if (temp < quizDetails.getQuizQuestions().size()) {

            binding.tvQuestion.setText(quizDetails.getQuizQuestions().get(temp).getQuestion());

            // Enable all views (allow click on answer)
            answersAdapter.enableViewsClick();
            // The old adapter is re-enabled and then replaced by one for question temp.
            createAdapter(quizDetails);

            createBackgrounds(temp);

            if (quizDetails.getQuizQuestions().get(temp).getFontColor().equals(""))
                binding.tvQuestion.setTextColor(getResources().getColor(R.color.black));
            else
                binding.tvQuestion.setTextColor(Color.parseColor(quizDetails.getQuizQuestions().get(temp).getFontColor()));

            temp++;
            seconds = Integer.parseInt(quizDetails.getAnswerTime());
            binding.progressBarCircular.setProgress(0);
            millis = 00;
            binding.tvProgress.setText(seconds + "." + millis);

            binding.tvTotalPagesNumber.setText(quizDetails.getQuizQuestions().size() + "");

            // Seek bar progress is the shown share of 1000, e.g. the third of 4 questions gives
            // 750.
            ObjectAnimator animation = ObjectAnimator.ofInt(binding.seekBar, "progress", (int) (1000 / (double) quizDetails.getQuizQuestions().size() * temp));
            animation.setDuration(500);
            animation.start();

            countDownTime();

        } else {

            // Marks completion so the last answer's delayed step hides the answer list, and stops
            // any running timer.
            quizCompleted = true;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            MyApplication.getInstance().set("quizDetails", quizDetails);
            // While the app is in the background, the finish screen waits; onResume opens it when
            // it sees that all questions have been shown.
            if (!MyApplication.wasInBackground) {
                // Coin sums under 1 are reported as 0.
                if (quizSum < 1) {
                    quizSum = 0;
                }
                openFinishScreen(quizSum);
            }
        }


    }


    private void openFinishScreen(double quizSum) {

        // Math.round rounds halves up, e.g. 12.5 becomes 13.
        int roundedQuizSum = (int) Math.round(quizSum);

        // Both callers set quizCompleted first, so this branch runs whenever the quiz has ended.
        if (quizCompleted) {

            quizDetails.setGameSolved(true);
            if (gameRefreshInterface != null)
                gameRefreshInterface.onGameSolved(quizDetails.getQuizId(), position);

            // Any open close-confirmation dialog is dismissed so it cannot act on a finished quiz.
            if (gamesCloseDialog != null) {
                gamesCloseDialog.dismiss();
            }

            GamesFinishDialogFragment gamesFinishDialogFragment = GamesFinishDialogFragment.newInstance(gameRefreshInterface, position);
            Bundle finishBundle = new Bundle();

            finishBundle.putString("points", String.valueOf(roundedQuizSum));
            // quizScore is sent under "timePlayed", formatted with no decimals.
            finishBundle.putString("timePlayed", String.format("%.0f", quizScore));
            finishBundle.putString("gameTypeName", "quizGame");
            finishBundle.putString("correctAnswers", String.valueOf(correctAnswers));
            finishBundle.putString("totalAnswers", String.valueOf(quizDetails.getQuizQuestions().size()));
            finishBundle.putString("game_id", quizDetails.getQuizId());
            gamesFinishDialogFragment.setArguments(finishBundle);
            gamesFinishDialogFragment.show(fragmentManager, null);
            // The quiz dialog closes 500 ms after the finish dialog is shown.
            new Handler().postDelayed(this::dismiss, 500);
        }
    }

    private void calculatePoints() {

        // Reads the time of the last tick, e.g. 7345 ms left gives secs 7 and the tenth digit 3,
        // so timeAnswer becomes "7.3".
        int secs = secondsLeft;

        String millis = String.format(MILLISECONDS_FORMAT, millisUntilFinish % 1000).substring(0, 1);

        int ms = Integer.parseInt(millis);

        binding.tvProgress.setText(secondsLeft + "." + millis);
        timeAnswer = secs + "." + ms;

        double answerTime = Double.parseDouble(timeAnswer);

        double fullQuizTime = Double.parseDouble(fullTime);

        // fullQuizTime minus remainingQuestionTime equals answerTime, so each correct answer earns
        // the time left times the factor. With 10.0 s and 7.3 s left, that is about 7.3 times
        // globalFactorCoins in coins.
        double remainingQuestionTime = fullQuizTime - answerTime;

        timeAnswerArrayList.add(timeAnswer);

        // From the second correct answer in a row onward, streakFactor is added to both totals.
        if (streakCount >= 2) {
            quizSum = quizSum + (fullQuizTime - remainingQuestionTime) * globalFactorCoins + streakFactor;
            quizScore = quizScore + (fullQuizTime - remainingQuestionTime) * globalFactorPoints + streakFactor;

        } else {
            quizSum = quizSum + (fullQuizTime - remainingQuestionTime) * globalFactorCoins;
            quizScore = quizScore + (fullQuizTime - remainingQuestionTime) * globalFactorPoints;
        }
    }

    private void showStreak(int streakCount) {
        // Stops the clock again, then grows the banner to 1.5 times its size over 400 ms, shrinks
        // it back over 400 ms and hides it after 900 ms.
        if (countDownTimer != null)
            countDownTimer.cancel();
        binding.rlStreakLayout.setVisibility(View.VISIBLE);
        binding.tvStreakStatic.setText(AppUtil.getTerm("quiz_streak"));
        binding.tvStreak.setText("X" + Integer.toString(streakCount));

        binding.rlStreakLayout.animate().scaleX(1.5F).scaleY(1.5F).setDuration(400).
                withEndAction(() -> binding.rlStreakLayout.animate().scaleX(1.0F).scaleY(1.0F).setDuration(400));

        new Handler().postDelayed(() -> binding.rlStreakLayout.setVisibility(View.INVISIBLE), 900);

    }


    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen forfeits the current question: the clock stops, the streak resets,
        // pending steps are dropped, and onResume moves on to the next question.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            streakCount = 0;
            millisUntilFinish = 0;
            animator.pause();
            binding.progressBarCircular.setProgress(0);
        }
        questionHandler.removeCallbacksAndMessages(null);
        // Shows the answer list again in case a streak banner had hidden it.
        binding.rvAnswersRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null quizInterface, as the no-argument constructor leaves it, closes the dialog.
        if (quizInterface == null)
            dismiss();


        if (context != null)
            Util.collectUserStats(context, "221");

        // quizStarted is false on the first resume, so neither branch runs when the dialog first
        // opens. On later resumes the quiz finishes if all questions were shown, or moves on to
        // the next one.
        if (temp == quizDetails.getQuizQuestions().size() && quizStarted) {
            quizCompleted = true;
            openFinishScreen(quizSum);
        } else if (temp < quizDetails.getQuizQuestions().size() && quizStarted)
            setAnotherQuestion();

        quizStarted = true;
    }

    public static QuizGameDialogFragment newInstance(int position, GameRefreshInterface gameRefreshInterface, QuizInterface quizInterface) {
        Bundle args = new Bundle();

        // The bundle stays empty, so getData keeps the position given to the constructor.
        QuizGameDialogFragment fragment = new QuizGameDialogFragment(position, gameRefreshInterface, quizInterface);
        fragment.setArguments(args);
        return fragment;
    }

    public Drawable getThumb(int progress) {
        ((TextView) thumbView.findViewById(R.id.tvProgress)).setText(progress + "");
        thumbView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Bitmap bitmap = Bitmap.createBitmap(thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
        thumbView.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }
}
