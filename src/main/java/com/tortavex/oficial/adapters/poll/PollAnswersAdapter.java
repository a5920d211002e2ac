/*
 * Lists the answers of one poll question and gives each row to a PollAnswersViewHolder. The
 * adapter holds one shared set of state: the question, the max-percentage index, the poll id, the
 * user's answer id and whether the poll is answered. It passes all of this into every bind.
 * updateAnswers replaces the answers and that state, then redraws every row. Taps reach the
 * supplied PollAnswerClickListener through the holders.
 */
package com.tortavex.oficial.adapters.poll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.PollAnswerItemsBinding;
import com.esportsfeatures.network.maindata.polls.PollsAnswer;
import com.esportsfeatures.network.maindata.polls.PollsQuestion;

import java.util.ArrayList;

public class PollAnswersAdapter extends RecyclerView.Adapter<PollAnswersViewHolder> {

    private ArrayList<PollsAnswer> pollsAnswers;
    private PollAnswerClickListener pollAnswerClickListener;
    private Context context;
    private PollsQuestion pollsQuestion;
    /**
     * Index of the answer with the highest percentage, forwarded unchanged into every bind.
     */
    private int indexOfMaxPercentage;
    /**
     * When true, rows bind in results mode, showing percentages and refusing clicks.
     */
    private boolean pollAnswered;
    private String userAnswerId;
    private String pollsId;


    public PollAnswersAdapter(Context context, ArrayList<PollsAnswer> pollsAnswers, PollAnswerClickListener pollAnswerClickListener, PollsQuestion pollsQuestion, int indexOfMaxPercentage, String pollsId, String userAnswerId, boolean pollAnswered) {
        this.context = context;
        this.pollsAnswers = pollsAnswers;
        this.pollAnswerClickListener = pollAnswerClickListener;
        this.pollsQuestion = pollsQuestion;
        this.indexOfMaxPercentage = indexOfMaxPercentage;
        this.pollsId = pollsId;
        this.userAnswerId = userAnswerId;
        this.pollAnswered = pollAnswered;
    }

    @NonNull
    @Override
    public PollAnswersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PollAnswersViewHolder(PollAnswerItemsBinding.inflate(LayoutInflater.from(context), parent, false), pollAnswerClickListener, context, PollAnswersAdapter.this);
    }

    @Override
    public void onBindViewHolder(@NonNull PollAnswersViewHolder holder, int position) {
        holder.onBind(pollsAnswers, position, pollsQuestion, indexOfMaxPercentage, pollsId, userAnswerId, pollAnswered);
    }

    @Override
    public int getItemCount() {
        return pollsAnswers.size();
    }
    /**
     * Replaces the answer list and the shared state together, so every row's next bind sees one
     * consistent snapshot.
     */
    public void updateAnswers(ArrayList<PollsAnswer> pollsAnswers, int indexOfMaxPercentage,String userAnswerId, boolean pollAnswered){
        this.pollsAnswers = pollsAnswers;
        this.indexOfMaxPercentage = indexOfMaxPercentage;
        this.userAnswerId = userAnswerId;
        this.pollAnswered = pollAnswered;
        notifyDataSetChanged();
    }

    /**
     * Sets the clickable flag on each answer model only; nothing is notified here, so rows on
     * screen are not redrawn by this call.
     */
    public void disableViewsClick(){
        for (int i = 0; i < pollsAnswers.size(); i++){
            pollsAnswers.get(i).setClickable(false);
        }
    }

    /**
     * Gives each position its own view type, so RecyclerView only reuses a holder for the same
     * position, never across rows.
     */
    @Override
    public int getItemViewType(int position) { return position; }
}
