/*
 * Lists the answers of one quiz question. Each row gets an AnswersViewHolder with the shared click
 * listener and is bound with the full answer list, its position and the question.
 * disableViewsClick and enableViewsClick set the clickable flag on every QuizAnswer. Rows read
 * that flag only when bound, so rows already on screen change after they are rebound, for example
 * by the caller's notifyDataSetChanged.
 */
package com.tortavex.oficial.adapters.gamequiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.AnswersItemBinding;
import com.esportsfeatures.network.maindata.quiz.QuizAnswer;
import com.esportsfeatures.network.maindata.quiz.QuizQuestion;

import java.util.ArrayList;

public class AnswersAdapter extends RecyclerView.Adapter<AnswersViewHolder> {

    private Context context;
    private ArrayList<QuizAnswer> answers;
    private AnswersClickListener answersClickListener;
    private QuizQuestion question;

    public AnswersAdapter(Context context, ArrayList<QuizAnswer> answers, AnswersClickListener answersClickListener, QuizQuestion question) {
        this.context = context;
        this.answers = answers;
        this.answersClickListener = answersClickListener;
        this.question = question;
    }

    @NonNull
    @Override
    public AnswersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnswersViewHolder(AnswersItemBinding.inflate(LayoutInflater.from(context), parent, false), answersClickListener);
    }

    @Override
    public void onBindViewHolder(AnswersViewHolder holder, int position) {
        // The question is the one given to the constructor; every row passes it back through
        // onAnswerClick.
        holder.onBind(context, answers, position, question);
    }


    @Override
    public int getItemCount() {
        return answers.size();
    }

    public void disableViewsClick(){
        for(int i = 0; i < answers.size(); i++){
            answers.get(i).setClickable(false);
        }
    }

    public void enableViewsClick() {
        for(int i = 0; i < answers.size(); i++){
            answers.get(i).setClickable(true);
        }
    }
}
