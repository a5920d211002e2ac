/*
 * Binds one answer row. It sets whether the row is enabled from the answer's clickable flag and
 * shows its letter at once. After 500 ms it fills in the answer text and fades the row in. Taps
 * forward the row's views, position and question to AnswersClickListener.
 */
package com.tortavex.oficial.adapters.gamequiz;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.AnswersItemBinding;
import com.esportsfeatures.network.maindata.quiz.QuizAnswer;
import com.esportsfeatures.network.maindata.quiz.QuizQuestion;

import java.util.ArrayList;

public class AnswersViewHolder  extends RecyclerView.ViewHolder {

    private AnswersClickListener answersClickListener;
    private Context ctx;
    private int pstn = 0;
    private AnswersItemBinding binding;

    public AnswersViewHolder(AnswersItemBinding binding, AnswersClickListener answersClickListener) {
        super(binding.getRoot());
        this.answersClickListener = answersClickListener;
        this.binding =binding;
    }

    public void onBind(Context ctx, ArrayList<QuizAnswer> answer_a_list, int pstn, QuizQuestion question) {

        // The enabled state is looked up with getAdapterPosition, while the text and letter use
        // the pstn argument.
        if(answer_a_list.get(getAdapterPosition()).isClickable()) binding.llAnswer.setEnabled(true);
        else binding.llAnswer.setEnabled(false);
        this.ctx = ctx;
        this.pstn = pstn;
        // The delayed code reads the fields, not the arguments. If the holder is rebound within
        // 500 ms, both pending runs show the latest position.
        new Handler().postDelayed(() -> {
            binding.tvAnswer.setText(answer_a_list.get(AnswersViewHolder.this.pstn).getAnswer());
            binding.llAnswer.setVisibility(View.VISIBLE);
            binding.llAnswer.startAnimation(AnimationUtils.loadAnimation(AnswersViewHolder.this.ctx, R.anim.fragment_fade_enter));
        }, 500);

        binding.llAnswer.setOnClickListener((View v) -> answersClickListener.onAnswerClick(binding.llAnswer, pstn, question, binding.tvNumberIndicator, binding.tvAnswer));

        // Indices 0 to 24 map to letters; position 0 shows 'A' and position 2 shows 'C'.
        char[] intChars = {'A','B','C','D', 'E', 'F', 'G','H','I','J','K','L', 'M','N','O','P','Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Z'};
        binding.tvNumberIndicator.setText(String.valueOf(intChars[pstn]));
    }

}
