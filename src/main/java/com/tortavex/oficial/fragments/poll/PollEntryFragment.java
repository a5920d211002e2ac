/*
 * Shows the polls held in the application store as a full-width dialog list, with a header row
 * above each section that has polls. getData reads the cached Polls and the list of answered ids,
 * sorts the type "1" polls by whether their id is answered, and hands one flat row list to
 * PollsAdapter with this fragment as its callback. When the adapter reports a vote through
 * onGameSolved, the whole list is rebuilt from the store. A HomeFragment that is the main
 * container's primary navigation fragment is refreshed, and the call is passed on to the interface
 * given at creation.
 */
package com.tortavex.oficial.fragments.poll;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.polls.Polls;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.esportsfeatures.util.Util;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.poll.PollsAdapter;
import com.tortavex.oficial.databinding.FragmentSurveyEntryBinding;
import com.tortavex.oficial.fragments.HomeFragment;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;

/**
 * Lists the polls, meaning polls of type "1", in an active section and a completed section (answered:
 * the id is in the stored list of answered poll ids); a vote moves its poll to the completed section.
 */
public class PollEntryFragment extends DialogFragment implements GameRefreshInterface {
    private FragmentSurveyEntryBinding binding;
    /**
     * Receives onGameSolved after this screen has rebuilt itself; null when the no-argument
     * constructor was used, and then nothing is passed on.
     */
    private GameRefreshInterface moreFragmentInterface;

    /**
     * Needed by the system to recreate the fragment; an instance built this way has no interface
     * to pass votes on to.
     */
    public PollEntryFragment() {
    }

    public PollEntryFragment(GameRefreshInterface moreFragmentInterface) {
        this.moreFragmentInterface = moreFragmentInterface;
    }

    public static PollEntryFragment newInstance(GameRefreshInterface gameRefreshInterface) {
        PollEntryFragment frag = new PollEntryFragment(gameRefreshInterface);
        frag.setArguments(new Bundle());
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, or the no-title wide
        // look does not apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSurveyEntryBinding.inflate(inflater, container, false);
        binding.header.ivBack.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            dismiss();
        });
        binding.header.vAvatar.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            ((MainActivity) requireActivity()).userProfileClick();
        });
        binding.header.vSponsor.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            ((MainActivity) requireActivity()).userAddSponsorClick();
        });
        binding.tvGameTitle.setText(AppUtil.getTerm("poll_choose"));
        binding.rvPolls.setLayoutManager(new LinearLayoutManager(getContext()));
        // getData writes the empty-state views and sets the adapter, so binding and the layout
        // manager must already exist.
        getData();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart because the dialog's window exists only once the dialog has been
            // created.
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    private void getData() {
        // Both the answered ids and the Polls object come from the application-wide store and must
        // be put there before this screen opens.
        ArrayList<String> pollIds = (ArrayList<String>) MyApplication.getInstance().get("pollIdArrray");
        ArrayList<PollsDetails> active = new ArrayList<>();
        ArrayList<PollsDetails> completed = new ArrayList<>();
        for (PollsDetails poll : ((Polls) MyApplication.getInstance().get("polls")).getPollsDetails()) {
            // Only polls whose type is exactly "1" are listed; any other poll is skipped and
            // counts toward neither section.
            if (poll.getPollType().equals("1")) {
                // The answered flag is written onto the stored PollsDetails object itself, so it
                // stays set there. Example: with stored ids [a, c] and polls a, b, c, active is
                // [b] and completed is [a, c].
                poll.setPollAnswered(pollIds.contains(poll.getPoll_id()));
                (poll.isPollAnswered() ? completed : active).add(poll);
            }
        }
        // The empty-state image and text show only when both sections are empty, that is, when no
        // type "1" poll exists.
        int noData = active.isEmpty() && completed.isEmpty() ? View.VISIBLE : View.GONE;
        binding.ivNoGames.setVisibility(noData);
        binding.tvNoBets.setVisibility(noData);
        binding.tvNoBets.setText(AppUtil.getTerm("no_poll_available"));

        ArrayList<PollsDetails> rows = new ArrayList<>();
        // Active is added before completed, so the rows run header, active polls, header,
        // completed polls. Example: 2 active and 1 completed give 5 rows.
        addSection(rows, "game_active", active);
        addSection(rows, "game_completed", completed);
        // A new adapter is built on each call, so a rebuild after a vote replaces the list's whole
        // contents.
        binding.rvPolls.setAdapter(new PollsAdapter(rows, getContext(), getParentFragmentManager(), "", this));
    }

    /** A header row, then the section's polls; nothing for an empty section. */
    private static void addSection(ArrayList<PollsDetails> rows, String term, ArrayList<PollsDetails> polls) {
        if (!polls.isEmpty()) {
            // A header is a blank PollsDetails marked with the HEADER view type, and the section
            // title travels in its poll name.
            PollsDetails header = new PollsDetails();
            header.setViewType(PollsDetails.VIEW_TYPE.HEADER);
            header.setPollName(AppUtil.getTerm(term));
            rows.add(header);
            rows.addAll(polls);
        }
    }

    /** A vote was given (the poll dialog has stored it): the lists and the home screen are rebuilt. */
    @Override
    public void onGameSolved(String pollId, int position) {
        // The list is rebuilt from the store instead of moving one row, so the voted poll is
        // placed by its stored answered id.
        getData();
        // Looks for a HomeFragment as the primary navigation fragment of the main container's
        // child manager; any other screen there is left as it is.
        if (getActivity() != null && getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_main)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment homeFragment) {
            homeFragment.refreshData();
        }
        if (moreFragmentInterface != null) {
            moreFragmentInterface.onGameSolved(pollId, position);
        }
    }

    @Override
    public void onAlLGamesSolved(String gameId, String couponCode) {
    }
}
