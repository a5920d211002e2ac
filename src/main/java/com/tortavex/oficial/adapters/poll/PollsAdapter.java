/*
 * Shows a mixed list of polls and surveys with section header rows between them. Each PollsDetails
 * entry carries a view type that picks its holder. Type 0 gets a GamesHeaderViewHolder showing the
 * entry's poll name, and type 1 gets a PollsViewHolder. updatePolls swaps in a new list and survey
 * id but redraws only one position.
 */
package com.tortavex.oficial.adapters.poll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.adapters.gamequiz.GamesHeaderViewHolder;
import com.tortavex.oficial.databinding.GamesHeaderItemBinding;
import com.tortavex.oficial.databinding.GamesItemBinding;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.polls.PollsDetails;

import java.util.ArrayList;

public class PollsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<PollsDetails> pollsDetails;
    private FragmentManager fragmentManager;
    /**
     * Passed into every poll row bind; the row uses it to decide whether a survey card stays
     * tappable.
     */
    private String surveyId;
    private GameRefreshInterface gameRefreshInterface;
    private final static int HEADER = 0;
    private final static int GAME = 1;

    public PollsAdapter(ArrayList<PollsDetails>pollsDetails, Context context, FragmentManager fragmentManager, String surveyId, GameRefreshInterface gameRefreshInterface) {
        this.pollsDetails = pollsDetails;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.surveyId = surveyId;
        this.gameRefreshInterface = gameRefreshInterface;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case HEADER:
                return new GamesHeaderViewHolder(GamesHeaderItemBinding.inflate(LayoutInflater.from(context), parent, false));
            case GAME:
                return new PollsViewHolder(GamesItemBinding.inflate(LayoutInflater.from(context), parent, false), fragmentManager, gameRefreshInterface);
            // Any other view type, including the -1 that getItemViewType returns, still gets a
            // poll row holder.
            default:
                return new PollsViewHolder(GamesItemBinding.inflate(LayoutInflater.from(context), parent, false), fragmentManager, gameRefreshInterface);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An entry whose type is neither header nor game gets a holder but no bind, so it keeps
        // the layout defaults or whatever that holder showed before.
        switch (getItemViewType(position)){
            case HEADER:
                ((GamesHeaderViewHolder)holder).onBind(context,pollsDetails.get(position).getPollName());
                break;
            case GAME:
                ((PollsViewHolder)holder).onBind(pollsDetails, context, position, surveyId);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return pollsDetails.size();
    }

    /**
     * The list reference and survey id are replaced for every row, but only the row at position is
     * rebound now. Other rows keep their old text and click behaviour until their next bind.
     */
    public void updatePolls(ArrayList<PollsDetails> pollsDetails, int position, String surveyId){
        this.pollsDetails = pollsDetails;
        this.surveyId = surveyId;
        notifyItemChanged(position);
    }


    @Override
    public int getItemViewType(int position) {
        // Maps the model's view type onto the adapter's constants; any unknown value returns -1.
        switch (pollsDetails.get(position).getViewType()){
            case 0:
                return HEADER;
            case 1:
                return GAME;
            default:
                return -1;
        }
    }
}
