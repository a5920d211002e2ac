/*
 * Feeds quiz games and their section headers to a RecyclerView. Each QuizDetails entry picks its
 * row through getViewType: 0 gives a GamesHeaderViewHolder showing the entry's name, and 1 gives a
 * QuizGameViewHolder bound with the full list and position. The fragment manager, refresh callback
 * and QuizInterface are handed to every game row so that its click can open the quiz dialog or the
 * ranking.
 */
package com.tortavex.oficial.adapters.gamequiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.GamesHeaderItemBinding;
import com.tortavex.oficial.databinding.GamesItemBinding;
import com.tortavex.oficial.interfaces.QuizInterface;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;

import java.util.ArrayList;

public class QuizGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<QuizDetails> gameDetailsArrayList;
    private FragmentManager fragmentManager;
    private GameRefreshInterface gameRefreshInterface;
    private QuizInterface quizInterface;
    /**
     * These must equal the values QuizDetails.getViewType() returns; anything else makes
     * getItemViewType return -1.
     */
    private final static int HEADER = 0;
    private final static int GAME = 1;

    public QuizGameAdapter(Context context, ArrayList<QuizDetails> gameDetailsArrayList, FragmentManager fragmentManager, GameRefreshInterface gameRefreshInterface, QuizInterface quizInterface) {
        this.context = context;
        this.gameDetailsArrayList = gameDetailsArrayList;
        this.fragmentManager = fragmentManager;
        this.gameRefreshInterface = gameRefreshInterface;
        this.quizInterface = quizInterface;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        switch (gameDetailsArrayList.get(position).getViewType()) {
            case GAME:
                viewType = GAME;
                break;
            case HEADER:
                viewType = HEADER;
                break;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType){
            case HEADER:
                vh = new GamesHeaderViewHolder(GamesHeaderItemBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case GAME:
                vh = new QuizGameViewHolder(GamesItemBinding.inflate(LayoutInflater.from(context), parent, false), fragmentManager, gameRefreshInterface, quizInterface);
                break;
            // Unknown types (-1) still get a quiz game row from this default branch.
            default:
                vh = new QuizGameViewHolder(GamesItemBinding.inflate(LayoutInflater.from(context), parent, false), fragmentManager, gameRefreshInterface, quizInterface);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bind switch has no default, so a holder created for type -1 is never bound.
        int type = getItemViewType(position);
        switch (type){
            case HEADER:
                GamesHeaderViewHolder itemHolder = (GamesHeaderViewHolder) holder;
                itemHolder.onBind(context, gameDetailsArrayList.get(position).getName());
                break;
            case GAME:
                QuizGameViewHolder infoHolder = (QuizGameViewHolder) holder;
                infoHolder.onBind(context, gameDetailsArrayList, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Header entries are counted the same as games. The list is the constructor's reference,
        // used as is.
        return gameDetailsArrayList.size();
    }
}
