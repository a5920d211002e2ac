/*
 * Shows the answers to one poll question as a RecyclerView list, in which each PollsAnswer's
 * view_type decides whether its row is an answer or the next-page button. The adapter holds two
 * flags, answerClicked and pollAnswered, and hands them to the holders each time they are bound.
 * Answer taps reach SurveyInterface through SurveyAnswersViewHolder, and next taps reach it
 * through SurveyNextViewHolder. Calling updateItem replaces both flags and rebinds every row.
 */
package com.tortavex.oficial.adapters.survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.SurveyAnswerItemsBinding;
import com.tortavex.oficial.databinding.SurveyNextQuestionBinding;
import com.esportsfeatures.network.maindata.polls.PollsAnswer;
import com.esportsfeatures.network.maindata.polls.PollsQuestion;
import com.esportsfeatures.network.onrequest.survey.SurveyInterface;

import java.util.ArrayList;

public class SurveyAnswersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is indexed directly by adapter position, both to choose the view type and inside
     * the answer holder, so the next-button entry occupies a position like any answer.
     */
    private ArrayList<PollsAnswer> surveyAnswers;
    private Context context;
    private LayoutInflater layoutInflater;
    private SurveyInterface surveyInterface;
    private PollsQuestion surveyQuestions;
    private static final int ANSWER = 0;
    private static final int NEXT = 1;
    /**
     * answerClicked enables the next button. pollAnswered removes the click handling from the
     * answers and disables the next button.
     */
    private boolean answerClicked;
    private boolean pollAnswered;

    public SurveyAnswersAdapter(ArrayList<PollsAnswer> surveyAnswers, Context context, SurveyInterface surveyInterface, PollsQuestion surveyQuestions, boolean answerClicked, boolean pollAnswered) {
        this.surveyAnswers = surveyAnswers;
        this.context = context;
        this.surveyInterface = surveyInterface;
        this.surveyQuestions = surveyQuestions;
        this.answerClicked = answerClicked;
        this.pollAnswered = pollAnswered;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default branch receives the -1 that getItemViewType returns for unknown view_type
        // values.
        switch (viewType){
            case ANSWER:
                return new SurveyAnswersViewHolder(SurveyAnswerItemsBinding.inflate(LayoutInflater.from(context), parent, false));
            case NEXT:
                return new SurveyNextViewHolder(SurveyNextQuestionBinding.inflate(LayoutInflater.from(context), parent, false), surveyInterface);
            default:
                return new SurveyAnswersViewHolder(SurveyAnswerItemsBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // ANSWER and NEXT holders are bound. Any other holder keeps its inflated look.
        switch (viewType){
            case ANSWER:
                ((SurveyAnswersViewHolder)holder).onBind(surveyAnswers, position, context, surveyInterface, surveyQuestions, pollAnswered);
                break;
            case NEXT:
                ((SurveyNextViewHolder)holder).onBind(answerClicked, context, pollAnswered);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // view_type 0 maps to ANSWER and 1 maps to NEXT. Every other value becomes -1 and gets an
        // unbound answer layout.
        switch (surveyAnswers.get(position).getView_type()){
            case ANSWER:
                viewType = ANSWER;
                break;
            case NEXT:
                viewType = NEXT;
                break;
            default:
                viewType = -1;
                break;
        }

        return viewType;
    }

    @Override
    public int getItemCount() {
        // The count includes the next-button entry, because it is one of the list's items.
        return surveyAnswers.size();
    }

    public void updateItem(boolean pollAnswered, boolean answerClicked){
        this.answerClicked = answerClicked;
        this.pollAnswered = pollAnswered;
        // A full data-set change rebinds every visible row, which is how the new flags reach the
        // answer rows and the next button alike.
        notifyDataSetChanged();
    }
}
