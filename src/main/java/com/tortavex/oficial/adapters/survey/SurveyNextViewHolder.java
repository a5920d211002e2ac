/*
 * Binds the next-page button, which is enabled only when an answer has been clicked and the poll
 * is not yet answered; when enabled, a tap calls onNextClick on SurveyInterface.
 */
package com.tortavex.oficial.adapters.survey;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.SurveyNextQuestionBinding;
import com.esportsfeatures.network.onrequest.survey.SurveyInterface;

public class SurveyNextViewHolder extends RecyclerView.ViewHolder {
    private SurveyNextQuestionBinding binding;
    private SurveyInterface surveyInterface;

    public SurveyNextViewHolder(SurveyNextQuestionBinding binding, SurveyInterface surveyInterface) {
        super(binding.getRoot());
        this.surveyInterface = surveyInterface;
        this.binding = binding;
    }

    public void onBind(boolean clicked, Context context, boolean pollAnswered){
        // This branch gives the enabled look and attaches the listener, but the check below can
        // undo it.
        if(clicked){
            binding.btnNextPage.setBackgroundResource(R.drawable.login_btn_yellow_bg);
            binding.btnNextPage.setTextColor(ContextCompat.getColor(context, R.color.main_black_color));

            binding.btnNextPage.setOnClickListener(v -> {
                surveyInterface.onNextClick();
            });
        }

        // This check runs after the first one, so pollAnswered wins. With clicked and pollAnswered
        // both true, the button is first enabled and then disabled, and its listener is removed.
        // With clicked false, the button is always disabled.
        if(!clicked || pollAnswered){
            binding.btnNextPage.setBackgroundResource(R.drawable.disabled_next_btn);
            binding.btnNextPage.setTextColor(ContextCompat.getColor(context, R.color.main_white_color));
            binding.btnNextPage.setOnClickListener(null);
        }
    }

}
