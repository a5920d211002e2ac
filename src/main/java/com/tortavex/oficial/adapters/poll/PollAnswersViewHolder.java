/*
 * Binds one poll answer row in one of two states: selectable, or results with an animated circular
 * percentage. The chosen answer gets a light blue background, whether it was tapped in this
 * session or matches the stored user answer id. A tap stores the answer id against the poll id in
 * Settings, marks the answer as clicked and calls the listener. The tap only acts while this
 * holder has not loaded a percentage.
 */
package com.tortavex.oficial.adapters.poll;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.PollAnswerItemsBinding;
import com.esportsfeatures.network.maindata.polls.PollsAnswer;
import com.esportsfeatures.network.maindata.polls.PollsQuestion;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;

public class PollAnswersViewHolder extends RecyclerView.ViewHolder {

    private PollAnswerItemsBinding binding;
    private PollAnswerClickListener pollAnswerClickListener;
    private PollAnswersAdapter pollAnswersAdapter;
    private Context context;
    /**
     * Stays "" until a bind with pollAnswered true fills it; the tap handler treats any non-empty
     * value as results shown and ignores the tap.
     */
    private String percentage = "";
    /**
     * Reloaded from Settings on every tap, so the write below starts from the latest stored map.
     */
    private HashMap<String,String> pollAnswerIds;
    public PollAnswersViewHolder(PollAnswerItemsBinding binding, PollAnswerClickListener pollAnswerClickListener, Context context, PollAnswersAdapter pollAnswersAdapter) {
        super(binding.getRoot());
        this.pollAnswerClickListener = pollAnswerClickListener;
        this.context = context;
        this.pollAnswersAdapter = pollAnswersAdapter;
        this.binding = binding;
    }

    public void onBind(ArrayList<PollsAnswer> pollsAnswers, int pstn, PollsQuestion pollsQuestion, int indexOfMaxPrcentage, String pollsId, String userAnswerId, boolean pollAnswered){
        binding.tvPollAnswer.setText(pollsAnswers.get(pstn).getPolls_answer_content());
        if (pollAnswered){
            percentage = pollsAnswers.get(pstn).getPercentage();
            binding.llPollAnswer.setClickable(false);
            binding.llPollAnswer.setFocusable(false);
            binding.llPollAnswer.setBackgroundResource(R.drawable.rounded_all_corners_blue_bg);
            binding.circularProgressbarResults.setVisibility(View.VISIBLE);
            binding.circularProgressbar.setVisibility(View.VISIBLE);
            binding.llPercentage.setVisibility(View.VISIBLE);
            // The percentage is parsed as a double and truncated, so "66.7" animates the progress
            // to 66 over 500 ms; non-numeric text throws NumberFormatException.
            ObjectAnimator.ofInt(binding.circularProgressbarResults,"progress", (int) Double.parseDouble(percentage)).setDuration(500).start();
            binding.tvPercentage.setText(percentage);
        }else {
            binding.llPollAnswer.setClickable(true);
            binding.llPollAnswer.setFocusable(true);
            binding.llPollAnswer.setBackgroundResource(R.drawable.rounded_corners_answer_white);
            binding.circularProgressbarResults.setVisibility(View.GONE);
            binding.circularProgressbar.setVisibility(View.GONE);
            binding.llPercentage.setVisibility(View.GONE);
        }
        // This runs after the answered branch, so the background set here replaces the blue
        // results background set above.
        if (pollsAnswers.get(pstn).isClicked() || pollsAnswers.get(pstn).getPolls_answer_id().equals(userAnswerId)) {
            binding.llPollAnswer.setBackground(context.getDrawable(R.drawable.rounded_corners_answer_light_blue));
        } else {
            binding.llPollAnswer.setBackgroundResource(R.drawable.rounded_corners_answer_white);
            binding.tvPollAnswer.setTextColor(context.getResources().getColor(R.color.main_black_color));
            binding.tvPercentage.setTextColor(context.getResources().getColor(R.color.main_black_color));
            binding.tvPercentageSymbol.setTextColor(context.getResources().getColor(R.color.main_black_color));
        }
        clickListener(pollsAnswers, pstn, pollsQuestion, pollsId);
        // Labels rows by position: 0 gets "A" and 1 gets "B". The array has 25 letters, so
        // position 25 or above throws ArrayIndexOutOfBoundsException.
        char[] symbols = "ABCDEFGHIJKLMNOPQRSTUVWXZ".toCharArray();
        binding.tvNumberIndicator.setText(String.valueOf(symbols[pstn]));
    }

    private void clickListener(ArrayList<PollsAnswer> pollsAnswers, int pstn, PollsQuestion pollsQuestion, String pollsId){
        // An answer already marked clicked gets no listener, so the same answer cannot be
        // submitted twice from this row.
        if (!pollsAnswers.get(pstn).isClicked()){
            binding.llPollAnswer.setOnClickListener(v -> {
                pollAnswerIds = Settings.getPollAnswerIds(context);
                if (percentage.equals("")){
                    // Keyed by poll id, so a later tap in the same poll overwrites the earlier
                    // answer id. The map is saved before the listener runs.
                    pollAnswerIds.put(pollsId, pollsAnswers.get(pstn).getPolls_answer_id());
                    Settings.setPollAnswerIds(context, pollAnswerIds);
                    pollsAnswers.get(pstn).setClicked(true);
                    pollAnswerClickListener.onPollAnswerClick(pollsAnswers.get(pstn).getPolls_answer_id(),pollsQuestion);
                }
            });
        }else {
            binding.llPollAnswer.setOnClickListener(null);
        }
    }
}
