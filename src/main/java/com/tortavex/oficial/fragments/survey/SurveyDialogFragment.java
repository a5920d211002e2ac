/*
 * Walks the user through a survey one question at a time inside a wide dialog, then submits all
 * chosen answers in a single request. The survey arrives as PollsDetails JSON under "surveyJson"
 * in the arguments. getData shows the current question, advances the seek-bar progress and builds
 * the answer list, and it runs again after every Next press. Answer and Next events arrive through
 * the SurveyInterface callbacks, which collect answer ids into one pipe-joined string. Once Next
 * has been pressed for every question, that string goes out through the view model, and
 * onResultSent or onResultError receives the outcome. On success the caller's GameRefreshInterface
 * learns the poll is solved, and a finish dialog is shown before this one closes.
 */
package com.tortavex.oficial.fragments.survey;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.survey.SurveyAnswersAdapter;
import com.tortavex.oficial.databinding.DialogFragmentSurveyBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.maindata.pollresults.PollResultsXml;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.polls.PollsAnswer;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.esportsfeatures.network.maindata.polls.PollsQuestion;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.survey.SurveyInterface;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;

public class SurveyDialogFragment extends DialogFragment implements SurveyInterface {
    private DialogFragmentSurveyBinding binding;
    private MainActivityViewModel mainActivityViewModel;
    private GameRefreshInterface moreFragmentInterface;

    private Context context;

    private PollsDetails survey;
    private View thumbView;

    private SurveyAnswersAdapter surveyAnswersAdapter;
    private SurveyInterface surveyInterface;

    /**
     * Passed back unchanged, together with the poll id, to onGameSolved.
     */
    private int position;
    /**
     * Index of the question getData shows next. It stops at the last index, so any later getData
     * call draws the final question again.
     */
    private int temp = 0;

    /**
     * Answer ids with "|" entries between them, one id per Next press. They are joined with no
     * delimiter into answerID.
     */
    private ArrayList<String> answerIds = new ArrayList<>( );

    /**
     * Number of Next presses. When it equals the question count the answers are sent, and
     * onResultError takes one press back.
     */
    private int clickCounter = 0;
    private String answerID = "";

    private String type = "2";

    private HashMap<String, String> data = new HashMap<>( );
    private int surveyPosition=0;
    /**
     * Each Next press sets this to whether the last question was reached. getData resets it to
     * false before it builds the next adapter.
     */
    private boolean pollAnswered=false;
    /**
     * Only the no-argument constructor sets this to true. onAttach dismisses such an instance at
     * once.
     */
    private boolean close;

    private ArrayList<PollsQuestion> pollsQuestions=new ArrayList<>( );
    private ArrayList<PollsAnswer> pollsAnswers=new ArrayList<>( );

    /**
     * 1-based number of the question on screen, used for the progress and the thumb label. It
     * stays 0 until the first getData call.
     */
    private int questionCounter=0;
    private int questionSize=0;
    /**
     * Progress value: questionCounter/questionSize scaled to the range 0 to 1000.
     */
    private double percentage;

    /**
     * The framework recreates fragments through this constructor. Such an instance has no callback
     * and no position, so it is marked to close itself.
     */
    public SurveyDialogFragment(){
        close=true;
    }

    public SurveyDialogFragment (final GameRefreshInterface moreFragmentInterface, final int position) {
        close=false;
        this.moreFragmentInterface = moreFragmentInterface;
        this.position = position;
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach( context );
        if(close)dismiss();
    }

    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentSurveyBinding.inflate( inflater, container, false );
        // Back and outside taps cannot cancel the dialog. The key listener set in onResume handles
        // back instead.
        getDialog( ).setCancelable( false );
        getDialog( ).setCanceledOnTouchOutside( false );
        setStyle( STYLE_NO_FRAME, R.style.WideDialog );
        context = getContext( );
        surveyInterface = this;
        // The view model is scoped to this dialog, not shared with the activity.
        mainActivityViewModel = new ViewModelProvider( this ).get( MainActivityViewModel.class );

        binding.btnNextPage.setText( AppUtil.getTerm( "next_title" ) );

        // With arguments present, the empty default is replaced by the PollsDetails parsed from
        // "surveyJson".
        survey = new PollsDetails();
        if (getArguments () != null) {
            survey = new Gson().fromJson(getArguments().getString("surveyJson"), PollsDetails.class);
        }

        // The thumb layout is inflated once here, and getThumb renders it again for every progress
        // change.
        thumbView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_seekbar_thumb, null, false);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Progress only changes through the animation in getData. The thumb shows the current
            // question number, or 1 before any question has been counted.
            public void onProgressChanged (SeekBar seek, int progress, boolean fromUser) {
                if (isAdded()) {
                    if (questionCounter == 0) {
                        seek.setThumb(getThumb(1));
                    } else {
                        seek.setThumb(getThumb(questionCounter));
                    }
                }
            }

            public void onStartTrackingTouch (SeekBar seek) {
            }

            public void onStopTrackingTouch (SeekBar seek) {
            }
        });



        getData();
        clickListener();
        return binding.getRoot( );
    }

    private void clickListener(){
        binding.ivClose.setOnClickListener(view -> dismiss());
        // The seek bar consumes every touch, so the user cannot drag it.
        binding.seekBar.setOnTouchListener((view, motionEvent) -> true);
    }

    @Override
    public void onResume (){
        super.onResume( );
        // Without a callback a solved poll could not be reported, so the dialog closes.
        if (moreFragmentInterface == null) {
            dismiss( );
        }
        if (context != null) {
            Util.collectUserStats( context, "261" );
        }
        // Back first pops this dialog's child fragments. When there are none left, back dismisses
        // the dialog.
        getDialog().setOnKeyListener((DialogInterface arg0, int keyCode, KeyEvent event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                    getChildFragmentManager().popBackStack();
                    return true;
                }
                dismiss();
            }
            return false;
        });
    }

    @Override
    public void onStart() {
        super.onStart( );

        Dialog dialog = getDialog( );
        if (dialog != null) {
            dialog.getWindow( ).setWindowAnimations( R.style.EntryDialogAnimation );
        }
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setStyle( DialogFragment.STYLE_NO_TITLE, R.style.WideDialog );
    }

    /**
     * Prepares the next question screen. It is called once from onCreateView and again after every
     * Next press, including the final one. By then questionCounter no longer advances, and temp,
     * held at the last index, draws the last question again.
     */
    private void getData () {
        pollsQuestions=new ArrayList<>( );
        pollAnswered=false;
        // Because answerClicked is reset here, the check below always dims and unbinds Next, so
        // each question needs an answer click before Next works.
        answerClicked=false;

        if(survey!=null&&survey.getPollsQuestions().size()>0){
            pollsQuestions=survey.getPollsQuestions();
        }

        questionSize=pollsQuestions.size();

        pollsAnswers=new ArrayList<>( );


        // The "?ts=" query and the ObjectKey signature both use the picture change time, so Glide
        // fetches a new image once that time changes.
        if (!survey.getPicUrl().equals("")) {
            String imageUrl = survey.getPicUrl()+ "?ts=" + survey.getPicChangeTime( );
            Glide.with(context)
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade(
                            new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true))
                    )
                    .signature(new ObjectKey(survey.getPicChangeTime( )))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.imgBackground);
        } else {
            binding.imgBackground.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.image_background_games));
        }


        // Example with 3 questions: the first call sets questionCounter to 1 and percentage to
        // 333.33, the second to 2 and 666.67, the third to 3 and 1000. After that the guard stops
        // further advances.
        if(pollsQuestions!=null&&pollsQuestions.size()>0&&questionCounter<questionSize){
            ++questionCounter;
            percentage = ((double) questionCounter/(double) questionSize)*1000;

            binding.tvTotalPagesNumber.setText("/"+questionSize);

            // The int cast truncates, so 666.67 animates to 666.
            ObjectAnimator animation = ObjectAnimator.ofInt(binding.seekBar, "progress", (int) Double.parseDouble(Double.toString(percentage)));
            animation.setDuration(500); // 0.5 second
            animation.start();
        }
        if(pollsQuestions!=null&&pollsQuestions.size()>0){
            // An empty font color falls back to black. Any other value must be a string
            // Color.parseColor accepts, such as #RRGGBB, or that call throws
            // IllegalArgumentException.
            if(pollsQuestions.get(temp).getFontColor().equals("")){
                binding.tvSurveyQuestion.setTextColor(getResources().getColor(R.color.black));
            }else{
                binding.tvSurveyQuestion.setTextColor(Color.parseColor(pollsQuestions.get(temp).getFontColor()));
            }
            binding.tvSurveyQuestion.setText(pollsQuestions.get(temp).getPollsQuestionContent( ));
            // The answers are copied into a new list before they reach the adapter.
            pollsAnswers = new ArrayList<PollsAnswer>(pollsQuestions.get(temp).getPollsAnswers()) {
            };
            if(!answerClicked||pollAnswered==true) {
                binding.btnNextPage.setAlpha(.7f);
                binding.btnNextPage.setOnClickListener(null);
            }


            createAdapter(pollsAnswers,pollsQuestions.get(temp));
            // temp never moves past the last index.
            if(temp<pollsQuestions.size()-1){
                temp++;
            }
        }
    }

    private boolean answerClicked=false;
    private String selectedAnswerID="";
    /**
     * A new adapter is built for every question and carries the current pollAnswered and
     * answerClicked flags.
     */
    private void createAdapter(ArrayList<PollsAnswer> pollsAnswers,PollsQuestion question){

        surveyAnswersAdapter = new SurveyAnswersAdapter(pollsAnswers,context,surveyInterface,question,pollAnswered,answerClicked);
        binding.rvSurveyAnswers.setAdapter( surveyAnswersAdapter );
        binding.rvSurveyAnswers.setLayoutManager( new LinearLayoutManager(context){
            @Override
            public boolean checkLayoutParams (RecyclerView.LayoutParams lp) {
                getHeight( );
                return true;
            }
        } );
    }

    @Override
    public void onNextClick(){
        clickCounter++;

        answerIds.add( selectedAnswerID );
        // A "|" follows every answer except the last. Example with answers a, b, c for 3
        // questions: the list grows to [a,|], then [a,|,b,|], then [a,|,b,|,c], and answerID
        // becomes a|b|c.
        if (clickCounter < pollsQuestions.size()) {
            answerIds.add( "|" );
        }
        answerID = TextUtils.join( "", answerIds );
        if(questionCounter<pollsQuestions.size()){
            pollAnswered=false;
        }else{
            pollAnswered=true;
        }

        // On the last answer the window stops taking touches and Next shows a spinner.
        // onResultSent or onResultError undoes both.
        if (clickCounter == pollsQuestions.size()) {
            getDialog( ).getWindow( ).setFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE );
            binding.btnNextPage.setText( "" );
            binding.progressBar.setVisibility(View.VISIBLE);

            data = new HashMap<>( );
            data.put( "key", "YOUR_API_KEY" );
            data.put( "app_id", "1" );
            data.put( "user_id", Settings.getUserR( context ) );
            data.put( "polls_id", survey.getPoll_id( ) );
            data.put( "answers", answerID );
            data.put( "action", "1" );
            data.put( "type", type );
            // The view model reports back through surveyInterface, which is this dialog.
            mainActivityViewModel.pollAndSurveyActions( data, surveyInterface, null, context );
        }
        getData();
    }

    @Override
    public void onAnswerClick(PollsAnswer pollsAnswer,String fontColor,ArrayList<PollsAnswer> pollsAnswers, LinearLayout btnAnswer, PollsQuestion pollsQuestion, int position) {
        selectedAnswerID = pollsAnswer.getPolls_answer_id();

        answerClicked=true;
        binding.btnNextPage.setAlpha(1f);
        binding.btnNextPage.setOnClickListener(view -> {
            clickCounter++;

            answerIds.add( selectedAnswerID );
            if (clickCounter < pollsQuestions.size()) {
                answerIds.add( "|" );
            }
            answerID = TextUtils.join( "", answerIds );
            if(questionCounter<pollsQuestions.size()){
                pollAnswered=false;
            }else{
                pollAnswered=true;
            }

            if (clickCounter == pollsQuestions.size()) {
                getDialog( ).getWindow( ).setFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE );
                binding.btnNextPage.setText( "" );
                binding.progressBar.setVisibility(View.VISIBLE);

                data = new HashMap<>( );
                data.put( "key", "YOUR_API_KEY" );
                data.put( "app_id", "1" );
                data.put( "user_id", Settings.getUserR( context ) );
                data.put( "polls_id", survey.getPoll_id( ) );
                data.put( "answers", answerID );
                data.put( "action", "1" );
                data.put( "type", type );
                mainActivityViewModel.pollAndSurveyActions( data, surveyInterface, null, context );
            }
            getData();
        });
        // Answers whose id matches the selection are marked clicked and all others are unmarked,
        // so the previous choice is cleared.
        for (int i = 0; i < pollsAnswers.size(); i++) {
            if(pollsAnswers.get( i ).getPolls_answer_id( ).equals( selectedAnswerID )){
                pollsAnswers.get( i ).setClicked( true );
            }else{
                pollsAnswers.get( i ).setClicked( false );
            }

        }
        surveyAnswersAdapter.updateItem(pollAnswered,answerClicked);
    }

    @Override
    public void onResultSent (PollResultsXml result) {
        binding.btnNextPage.setText( AppUtil.getTerm( "next_title" ) );
        binding.progressBar.setVisibility(View.GONE);
        // The caller is told before the isAdded check below, so the poll counts as solved even if
        // the dialog has already closed.
        moreFragmentInterface.onGameSolved( survey.getPoll_id(), position );
        // The point and coin totals from the response are stored app-wide before the header update
        // reads them.
        MyApplication.getInstance( ).set( "virtualPoints", result.getUserInfo( ).getVirtualPoints( ).getVirtualPoints( ) );
        MyApplication.getInstance( ).set( "walletCoins", result.getUserInfo( ).getWalletCoins( ).getWalletCoins( ) );

        if(getActivity()!=null) {
            ((MainActivity)getActivity( )).updateHeaderCoinsAndIcon( "survey_questions_answer_fragment" );
        }
        // Closed with back while the answers were sent: there is no screen left to show the finish on.
        if (!isAdded()) {
            return;
        }

        SurveyFinishDialogFragment surveyFinish = SurveyFinishDialogFragment.newInstance();
        Bundle arguments = new Bundle();
        // The finish dialog receives the full result as JSON, plus the poll id.
        arguments.putString( "pollResults", new Gson( ).toJson( result ) );
        arguments.putString( "surveyId", survey.getPoll_id() );
        surveyFinish.setArguments( arguments );
        surveyFinish.show(getParentFragmentManager(), "survey_finish_dialog_fragment");

        final Handler handler = new Handler();
        // Dismissal waits 1000 ms after the finish dialog is shown, also when the app has gone to
        // the background meanwhile; the not-touchable flag is cleared afterwards, unless the dialog
        // was already closed with back.
        handler.postDelayed(() -> {
            dismissAllowingStateLoss();
            if (getDialog() != null) {
                getDialog( ).getWindow( ).clearFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE );
            }
        }, 1000);
    }

    @Override
    public void onReceivedReward (UserInfo userInfo) {
        // The daily reward is shown only when user info arrived and the dialog is still attached
        // to an activity.
        if (userInfo != null && getActivity()!=null) {
            ((MainActivity)getActivity( )).showDailyReward( userInfo );
        }
    }

    @Override
    public void onResultError (String error) {
        binding.btnNextPage.setText( AppUtil.getTerm( "next_title" ) );
        binding.progressBar.setVisibility(View.GONE);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity( )).showErrorMessage( error );
        }
        // The last answer is taken back, so that the next Next sends the survey again.
        clickCounter--;
        answerIds.remove( answerIds.size( ) - 1 );
        // With touch restored, picking an answer binds Next again, and pressing it resends the
        // survey.
        if (getDialog( ) != null) {
            getDialog( ).getWindow( ).clearFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE );
        }
    }

    /**
     * The argument bundle starts empty, and onCreateView reads "surveyJson" from it.
     */
    public static SurveyDialogFragment newInstance (GameRefreshInterface moreFragmentInterface, int position) {
        Bundle args = new Bundle( );
        SurveyDialogFragment frag = new SurveyDialogFragment(moreFragmentInterface, position);
        frag.setArguments( args );
        return frag;
    }

    /**
     * Sets the number into the thumb layout and measures it without constraints. It then draws it
     * into a new ARGB_8888 bitmap of that size and wraps the bitmap as a drawable. Every call
     * makes a new bitmap.
     */
    public Drawable getThumb(int progress) {
        TextView tvProgress = thumbView.findViewById(R.id.tvProgress);
        tvProgress.setText(progress+"");

        thumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap bitmap = Bitmap.createBitmap( thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
        thumbView.draw(canvas);

        return new BitmapDrawable(getResources(), bitmap);
    }
}
