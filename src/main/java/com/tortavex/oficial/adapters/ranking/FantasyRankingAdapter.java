/*
 * Binds a list of ranked users to fantasy ranking rows. The adapter inflates each row and builds a
 * FantasyRankingViewHolder with the fragment manager, the current user's id and the list size.
 * Binding a row passes that position's User and the context to the holder, which handles colours,
 * avatar, click and blocked-user display.
 */
package com.tortavex.oficial.adapters.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.esportsfeatures.network.onrequest.betting.User;

import java.util.ArrayList;

public class FantasyRankingAdapter extends RecyclerView.Adapter<FantasyRankingViewHolder> {

    private Context context;
    private ArrayList<User> users;
    private FragmentManager fragmentManager;
    private String userId;
    private int usersListSize;

    /**
     * Stores the caller's list reference, so changes to that list appear only after the adapter is
     * notified.
     */
    public FantasyRankingAdapter(Context context, ArrayList<User> users, FragmentManager fragmentManager, String userId, int usersListSize) {
        this.context = context;
        this.users = users;
        this.fragmentManager = fragmentManager;
        this.userId = userId;
        this.usersListSize = usersListSize;
    }

    @Override
    public FantasyRankingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fantasy_user_items, parent,false);

        // The same fragment manager, user id and size go to every holder, so they hold for all
        // rows created by this adapter.
        return new FantasyRankingViewHolder(view, fragmentManager, userId, usersListSize);
    }

    @Override
    public void onBindViewHolder(FantasyRankingViewHolder holder, int position) {
        holder.onBind(users.get(position), context);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
