/*
 * Binds a single answer row in a poll. It sets the answer text and a letter label derived from the
 * position, and sets the row's click behaviour according to whether the poll is already answered.
 * A tapped row turns blue at once and reports the answer, the question id, the list and the
 * position to SurveyInterface.
 */
package com.tortavex.oficial.adapters.survey;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.SurveyAnswerItemsBinding;
import com.esportsfeatures.network.maindata.polls.PollsAnswer;
import com.esportsfeatures.network.maindata.polls.PollsQuestion;
import com.esportsfeatures.network.onrequest.survey.SurveyInterface;

import java.util.ArrayList;

public class SurveyAnswersViewHolder extends RecyclerView.ViewHolder {
    private SurveyAnswerItemsBinding binding;

    public SurveyAnswersViewHolder(SurveyAnswerItemsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void onBind(ArrayList<PollsAnswer> surveyAnswers, int position, Context context, SurveyInterface surveyInterface, PollsQuestion surveyQuestions, boolean pollAnswered){
        binding.tvSurveyAnswers.setText(surveyAnswers.get(position).getPolls_answer_content());

        final char[] NUMBER_CHAR_ARRAY = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

        // The letter comes from the adapter position: position 0 shows "A" and position 2 shows
        // "C".
        String ch = String.valueOf(NUMBER_CHAR_ARRAY[position]);
        binding.tvNumberIndicator.setText(ch);

        // Once the poll is answered the listener is removed, and the background and text colour
        // are left as the previous bind set them.
        if(pollAnswered){
            binding.rlSurveyAnswer.setOnClickListener(null);
        }else{
            binding.rlSurveyAnswer.setOnClickListener(v -> {
                // The highlight is applied before the callback runs, so it appears without waiting
                // for a rebind.
                binding.rlSurveyAnswer.setBackgroundResource(R.drawable.rounded_all_corners_blue_bg);
                surveyInterface.onAnswerClick(surveyAnswers.get(position), surveyQuestions.getPollsQuestionId(), surveyAnswers, binding.rlSurveyAnswer, surveyQuestions, position);
            });

            // isClicked restores the blue highlight when a row is rebound. Unclicked rows are
            // reset to white with black text because a recycled view may still carry a previous
            // row's highlight.
            if(surveyAnswers.get(position).isClicked()){
                binding.rlSurveyAnswer.setBackgroundResource(R.drawable.rounded_all_corners_blue_bg);
            }else{
                binding.rlSurveyAnswer.setBackgroundResource(R.drawable.rounded_corners_answer_white);
                binding.tvSurveyAnswers.setTextColor(ContextCompat.getColor(context, R.color.main_black_color));
            }
        }
    }
}
