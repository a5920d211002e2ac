/*
 * Callback for a tapped answer row, receiving its container, position, question, indicator view
 * and answer text view.
 */
package com.tortavex.oficial.adapters.gamequiz;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.esportsfeatures.network.maindata.quiz.QuizQuestion;

public interface AnswersClickListener {
    void onAnswerClick(LinearLayout linearLayout, int position, QuizQuestion question, TextView tvIndicator, TextView tvAnswer);
}
