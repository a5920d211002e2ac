/*
 * Shows the end-of-survey dialog. It rebuilds the poll results from the JSON string in the
 * "pollResults" argument with Gson, then shows the title term and the coins and points earned,
 * each prefixed with "+". newInstance sets no arguments, so the caller must add that string before
 * the dialog is shown; requireArguments throws otherwise.
 */
package com.tortavex.oficial.fragments.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.esportsfeatures.network.maindata.pollresults.PollResultsXml;
import com.google.gson.Gson;
import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.DialogFragmentSurveyFinishBinding;
import com.tortavex.oficial.settings.AppUtil;

/**
 * End of a survey: thanks, and the coins and points the answers earned (argument "pollResults", the
 * server's reply as JSON).
 */
public class SurveyFinishDialogFragment extends DialogFragment {

    public static SurveyFinishDialogFragment newInstance() {
        return new SurveyFinishDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogFragmentSurveyFinishBinding binding = DialogFragmentSurveyFinishBinding.inflate(inflater, container, false);
        // The JSON is parsed again on every view creation, so the argument must stay in the
        // bundle. A missing user info or reward object fails at the lines below.
        PollResultsXml result = new Gson().fromJson(requireArguments().getString("pollResults"), PollResultsXml.class);
        binding.tvTitle.setText(AppUtil.getTerm("survey_finish_title"));
        // The reward is shown as the server sent it after a plus sign, so a reward of 50 reads
        // "+50".
        binding.tvRewardCoins.setText("+" + result.getUserInfo().getRewardCoins().getReward());
        binding.tvRewardPoints.setText("+" + result.getUserInfo().getRewardPoints().getReward());
        binding.ivClose.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
