/*
 * Shows one poll: its first question and the answers, taken from the PollsDetails kept in the
 * app-wide store under "pollDetails". PollAnswersAdapter is built with the answer id saved in the
 * settings for this poll and an answered flag. When an answer is chosen it calls
 * onPollAnswerClick. That method raises the answer's vote count in memory, recomputes the shares
 * through PollItem and adds the poll id to the stored answered list. It then shows the shares,
 * sends the vote with Retrofit and tells the caller through gameRefreshInterface.
 */
package com.tortavex.oficial.fragments.poll;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.maindata.pollresults.PollResultsXml;
import com.esportsfeatures.network.maindata.pollresults.PollResultsXmlService;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.polls.PollsAnswer;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.esportsfeatures.network.maindata.polls.PollsQuestion;
import com.esportsfeatures.util.Constants;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.home.PollItem;
import com.tortavex.oficial.adapters.poll.PollAnswerClickListener;
import com.tortavex.oficial.adapters.poll.PollAnswersAdapter;
import com.tortavex.oficial.databinding.DialogFragmentPollBinding;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One poll (the "pollDetails" the list stored): its question and answers. A vote counts on the votes
 * of the main data, shows every answer's share and is sent to the server; an answered or past poll
 * shows the shares only.
 */
public class PollDialogFragment extends DialogFragment implements PollAnswerClickListener {
    private DialogFragmentPollBinding binding;
    /**
     * Told with the poll id and position once a vote is made.
     */
    private GameRefreshInterface gameRefreshInterface;
    /**
     * The poll's index in the caller's list, handed back unchanged in onGameSolved.
     */
    private int position;
    /**
     * Built over the same PollsDetails so that it can recompute the shares after a vote.
     */
    private PollItem pollItem;
    private PollAnswersAdapter pollAnswersAdapter;
    private String pollId;

    /** Used by the framework to recreate the dialog; without a callback it closes at once. */
    public PollDialogFragment() {
    }

    public PollDialogFragment(GameRefreshInterface gameRefreshInterface, int position) {
        this.gameRefreshInterface = gameRefreshInterface;
        this.position = position;
    }

    public static PollDialogFragment newInstance(GameRefreshInterface gameRefreshInterface, int position) {
        return new PollDialogFragment(gameRefreshInterface, position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
        if (gameRefreshInterface == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentPollBinding.inflate(inflater, container, false);
        binding.ivClose.setOnClickListener(view -> dismiss());
        pollId = requireArguments().getString("pollId");
        // The poll shows as answered when "pollAnswered" is true or "isHistory" is the string "1".
        boolean answered = requireArguments().getBoolean("pollAnswered") || "1".equals(requireArguments().getString("isHistory"));

        PollsDetails poll = (PollsDetails) MyApplication.getInstance().get("pollDetails");
        pollItem = new PollItem(poll, getContext(), 0);
        // Only the first question of the poll is shown.
        PollsQuestion question = poll.getPollsQuestions().get(0);
        binding.tvPollName.setText(poll.getPollName());
        binding.tvPollQuestion.setText(question.getPollsQuestionContent());
        // The answer saved for this poll in the settings is given to the adapter, or "" when there
        // is none.
        pollAnswersAdapter = new PollAnswersAdapter(getContext(), question.getPollsAnswers(), this, question, 0, pollId,
                Settings.getPollAnswerIds(requireContext()).getOrDefault(pollId, ""), answered);
        binding.rvPollAnswers.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPollAnswers.setAdapter(pollAnswersAdapter);
        return binding.getRoot();
    }

    /**
     * The answer row has stored the vote in the settings: the vote is counted, the poll joins the
     * answered ones, the shares are shown and the vote goes to the server.
     */
    @Override
    public void onPollAnswerClick(String answerId, PollsQuestion question) {
        for (PollsAnswer answer : question.getPollsAnswers()) {
            if (answer.getPolls_answer_id().equals(answerId)) {
                // Votes are kept as strings. The chosen answer's count is parsed, raised by one
                // and stored back, so "12" becomes "13".
                answer.setVotes(String.valueOf(Integer.parseInt(answer.getVotes()) + 1));
            }
        }
        pollItem.calculatePollPercentage();
        ((ArrayList<String>) MyApplication.getInstance().get("pollIdArrray")).add(pollId);
        pollAnswersAdapter.updateAnswers(question.getPollsAnswers(), 0, answerId, true);
        // The vote is counted here before the server replies. A failed send only shows an error,
        // and the local count stays.
        sendVote(requireContext(), answerId);
        gameRefreshInterface.onGameSolved(pollId, position);
    }

    private void sendVote(Context context, String answerId) {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(context));
        data.put("action", Constants.actionUpdatePollVotes);
        data.put("polls_id", pollId);
        data.put("answer_id", answerId);
        data.put("type", "1");
        // The activity is taken now, so the network callbacks do not call requireActivity after
        // the dialog may have closed.
        MainActivity activity = (MainActivity) requireActivity();
        RetrofitClient.getXmlClient().create(PollResultsXmlService.class)
                .sendResults(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<PollResultsXml>() {
                    @Override
                    public void onResponse(Call<PollResultsXml> call, Response<PollResultsXml> response) {
                        // Anything but a body with status "OK" shows an error. It uses the
                        // server's term when there is a body and the basic error text otherwise.
                        if (response.body() == null || !response.body().getStatus().equals("OK")) {
                            activity.showErrorMessage(response.body() != null ? response.body().getTerm() : Constants.basicErrorTxt);
                        }
                    }

                    @Override
                    public void onFailure(Call<PollResultsXml> call, Throwable t) {
                        activity.showErrorMessage(Constants.basicErrorTxt);
                    }
                });
    }
}
