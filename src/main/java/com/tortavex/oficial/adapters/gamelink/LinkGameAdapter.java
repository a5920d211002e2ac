/*
 * Shows a mixed list of section headers and link-game rows in a RecyclerView. Each
 * GameLinkingDetails entry carries its own view type: 0 becomes a GamesHeaderViewHolder showing
 * the entry's game name, and 1 becomes a LinkGameViewHolder that receives the whole list and its
 * position. The fragment manager and refresh callback are passed through to each game row so that
 * its click can open a dialog.
 */
package com.tortavex.oficial.adapters.gamelink;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.adapters.gamequiz.GamesHeaderViewHolder;
import com.tortavex.oficial.databinding.GamesHeaderItemBinding;
import com.tortavex.oficial.databinding.GamesItemBinding;
import com.esportsfeatures.network.maindata.gamelinking.GameLinkingDetails;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;

import java.util.ArrayList;

public class LinkGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<GameLinkingDetails> gamesList;
    private FragmentManager fragmentManager;
    private GameRefreshInterface gameRefreshInterface;
    /**
     * These must match the values GameLinkingDetails.getViewType() returns; any other value maps
     * to -1 in getItemViewType.
     */
    private final static int HEADER = 0;
    private final static int GAME = 1;

    public LinkGameAdapter(Context context, ArrayList<GameLinkingDetails> gamesList, FragmentManager fragmentManager,GameRefreshInterface gameRefreshInterface) {
        this.context = context;
        this.gamesList = gamesList;
        this.fragmentManager = fragmentManager;
        this.gameRefreshInterface = gameRefreshInterface;
    }


    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        switch (gamesList.get(position).getViewType()) {
            case GAME:
                viewType = GAME;
                break;
            case HEADER:
                viewType = HEADER;
                break;
        }
        return viewType;
    }

    /**
     * The default branch builds a game row, so an entry with an unknown view type (-1) still gets
     * the game layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType){
            case HEADER:
                vh = new GamesHeaderViewHolder(GamesHeaderItemBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case GAME:
                vh = new LinkGameViewHolder(GamesItemBinding.inflate(LayoutInflater.from(context), parent, false), fragmentManager, gameRefreshInterface);
                break;
            default:
                vh = new LinkGameViewHolder(GamesItemBinding.inflate(LayoutInflater.from(context), parent, false), fragmentManager, gameRefreshInterface);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the list rather than from the holder. For -1 neither case
        // runs and the holder is left as it was.
        int type = getItemViewType(position);
        switch (type){
            case HEADER:
                GamesHeaderViewHolder itemHolder = (GamesHeaderViewHolder) holder;
                itemHolder.onBind(context, gamesList.get(position).getGameName());
                break;
            case GAME:
                LinkGameViewHolder infoHolder = (LinkGameViewHolder) holder;
                infoHolder.onBind(context, gamesList, position);
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Headers count as items, so the size includes them. The list reference from the
        // constructor is used directly, so changes to it show only after the owner calls a notify
        // method.
        return gamesList.size();
    }
}
