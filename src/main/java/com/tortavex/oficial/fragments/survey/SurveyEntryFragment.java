/*
 * Lists the cached surveys in a dialog, split into an active section and a completed section, and
 * keeps that list current. getData reads the polls and the answered poll ids from the
 * MyApplication store and keeps the entries of poll type "2". It marks those whose id was answered
 * and hands a header-separated list to PollsAdapter. The adapter gets this fragment as its
 * GameRefreshInterface, so onGameSolved records the new id, rebuilds the list, refreshes the home
 * screen and passes the event outward. While resumed, the fragment is MainActivity's re-download
 * listener, and each completed download rebuilds the list.
 */
package com.tortavex.oficial.fragments.survey;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.poll.PollsAdapter;
import com.tortavex.oficial.databinding.FragmentSurveyEntryBinding;
import com.tortavex.oficial.fragments.HomeFragment;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.DownloadCallback;
import com.esportsfeatures.network.homewidget.HomeWidget;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.polls.Polls;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.esportsfeatures.network.schedule.Schedule;
import com.esportsfeatures.util.Util;

import java.util.ArrayList;

public class SurveyEntryFragment extends DialogFragment implements GameRefreshInterface, DownloadCallback {
    private FragmentSurveyEntryBinding binding;

    private Context context;
    private PollsAdapter pollsAdapter;
    private DownloadCallback downloadCallback;
    private GameRefreshInterface gameRefreshInterface;
    /**
     * Rows given to the adapter: the active header and entries if any, then the completed header
     * and entries if any.
     */
    private ArrayList<PollsDetails> allGames;
    private ArrayList<PollsDetails> allPollTypes;
    private ArrayList<PollsDetails> surveys;
    /**
     * Answered poll ids, shared through MyApplication under "pollIdArrray".
     */
    private ArrayList<String> pollIdArrayList;
    /**
     * Entries of poll type "2" from the cached polls, with their answered flag set.
     */
    private ArrayList<PollsDetails> surveyToDisplay;
    private Polls poll;
    private String surveyId = "";
    /**
     * Outer callback that onGameSolved passes the event to. It is null when the no-argument
     * constructor was used.
     */
    private GameRefreshInterface moreFragmentInterface;
    private GameRefreshInterface zonaRefreshInterface;
    private FragmentManager fragmentManager;
    private int position=0;

    public SurveyEntryFragment() {
    }

    public SurveyEntryFragment (final GameRefreshInterface moreFragmentInterface) {
        this.moreFragmentInterface = moreFragmentInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSurveyEntryBinding.inflate( inflater, container, false);
        context = getContext();

        gameRefreshInterface = this;
        downloadCallback = this;

        // While the view exists, back pops the activity's fragment back stack in place of the
        // default handling.
        OnBackPressedCallback callback = new OnBackPressedCallback(true ) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        if(getActivity()!=null)((MainActivity)getActivity()).setReDownloadListener( downloadCallback );

        fragmentManager = getParentFragmentManager();

        // The back arrow dismisses this dialog itself, unlike the system back callback, which pops
        // the back stack.
        binding.header.ivBack.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            Dialog dialog = getDialog();
            if(dialog!=null) {
                dialog.dismiss();
            }
        });

        binding.header.vAvatar.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            if(getActivity( )!=null) {
                ((MainActivity)getActivity( )).userProfileClick();
            }
        });

        binding.header.vSponsor.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            if(getActivity( )!=null) {
                ((MainActivity)getActivity( )).userAddSponsorClick();
            }
        });

        getData();
        setTerms();

        return binding.getRoot();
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
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onResume () {
        super.onResume( );

        if (context != null) {
            Util.collectUserStats( context, "260" );
        }
        // onPause clears the listener, so it is registered again on every resume.
        if (downloadCallback != null) {
            ((MainActivity)getActivity( )).setReDownloadListener( downloadCallback );
        }
    }

    @Override
    public void onPause () {
        ((MainActivity)getActivity( )).setReDownloadListener( null );
        super.onPause( );
    }

    private void setTerms () {
        binding.tvGameTitle.setText(AppUtil.getTerm("survey_choose"));
    }

    /**
     * Rebuilds the whole list from the app-wide cache on every call. The answered flag is only
     * ever set to true here, never cleared.
     */
    private void getData () {
        allPollTypes = new ArrayList<>();
        surveys = new ArrayList<>();
        poll = new Polls();
        surveyToDisplay = new ArrayList<>();

        pollIdArrayList = (ArrayList<String>) MyApplication.getInstance().get("pollIdArrray");
        poll = (Polls) MyApplication.getInstance().get("polls");

        // Only entries of poll type "2" are kept.
        if(poll.getPollsDetails()!=null&&poll.getPollsDetails().size()>0){
            for (int i=0;i<poll.getPollsDetails().size();i++) {
                if(poll.getPollsDetails().get(i).getPollType().equals("2")){
                    surveyToDisplay.add(poll.getPollsDetails().get(i));
                }
            }
        }
        if(surveyToDisplay!=null&&surveyToDisplay.size()>0){
            for (int i=0;i<surveyToDisplay.size();i++) {
                // An entry counts as answered when its id is in the shared answered list. A null
                // or empty list marks none.
                if(pollIdArrayList!=null&&pollIdArrayList.size()>0&&pollIdArrayList.contains(surveyToDisplay.get(i).getPoll_id( ))){
                    surveyToDisplay.get(i).setPollAnswered(true);
                }
            }
            binding.ivNoGames.setVisibility(View.GONE);
            binding.tvNoBets.setVisibility(View.GONE);
        } else {
            binding.ivNoGames.setVisibility(View.VISIBLE);
            binding.tvNoBets.setVisibility(View.VISIBLE);
            binding.tvNoBets.setText(AppUtil.getTerm("no_survey_available"));
        }

        // Example with s1 unanswered and s2 answered: the rows become [active header, s1,
        // completed header, s2].
        allGames = new ArrayList<>();

        PollsDetails activeSurvey = new PollsDetails();
        activeSurvey.setViewType(PollsDetails.VIEW_TYPE.HEADER);
        activeSurvey.setPollName(AppUtil.getTerm("game_active"));
        allGames.add(activeSurvey);
        boolean active=false;
        for (int i = 0; i < surveyToDisplay.size(); i++) {
            if(!surveyToDisplay.get( i ).isPollAnswered( )){
                allGames.add( surveyToDisplay.get( i ) );
                active=true;
            }
        }
        // With no active entry the list holds only the active header, so removing index 0 drops
        // it.
        if(active==false){
            allGames.remove(0);
        }

        PollsDetails activeSurvey1 = new PollsDetails();
        activeSurvey1.setViewType(PollsDetails.VIEW_TYPE.HEADER);
        activeSurvey1.setPollName(AppUtil.getTerm("game_completed"));
        allGames.add(activeSurvey1);

        boolean active1=false;
        for (int i = 0; i < surveyToDisplay.size(); i++) {
            if (surveyToDisplay.get(i).isPollAnswered()) {
                allGames.add(surveyToDisplay.get(i));
                active1 = true;
            }
        }
        // With no completed entry the completed header is the last row, so removing the last row
        // drops it. With no surveys at all both headers go and the list ends up empty.
        if(active1==false){
            allGames.remove(allGames.size()-1);
        }
        createAdapter(allGames);
    }


    private void createAdapter (ArrayList<PollsDetails> allGames) {
        pollsAdapter = new PollsAdapter(allGames, context,fragmentManager,surveyId,gameRefreshInterface);
        binding.rvPolls.setAdapter(pollsAdapter);

        binding.rvPolls.setLayoutManager(new LinearLayoutManager(context));
    }

    public static SurveyEntryFragment newInstance (GameRefreshInterface gameRefreshInterface) {
        Bundle args = new Bundle();
        SurveyEntryFragment frag = new SurveyEntryFragment(gameRefreshInterface);
        frag.setArguments( args );
        return frag;
    }

    @Override
    public void onGameSolved (String pollId, int position) {
        ArrayList<String> pollAnsweredIds = (ArrayList<String>) MyApplication.getInstance( ).get( "pollIdArrray" );
        pollAnsweredIds.add( pollId );

        getData();
        if(getActivity()!=null) {
            // The home screen is refreshed only when it is the primary navigation fragment of the
            // main container's child manager.
            if (getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_main).getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment homeFragment) {
                homeFragment.refreshData();
            }
        }
        if (moreFragmentInterface != null) {
            moreFragmentInterface.onGameSolved( pollId, position );
        }
    }

    @Override
    public void onAlLGamesSolved (String gameId, String vouponCode) {

    }

    @Override
    public void onDownloadCompleted (String gameCount, HomeWidget homeWidget, Schedule schedule) {
        getData();
    }
}
