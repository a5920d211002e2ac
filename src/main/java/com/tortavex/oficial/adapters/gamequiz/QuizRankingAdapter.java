/*
 * Shows quiz ranking users, one QuizRankingViewHolder per user. Each holder is created with the
 * selected user's id, the fragment manager and the current list size. updateUsers swaps the list
 * and redraws every row.
 */
package com.tortavex.oficial.adapters.gamequiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.QuizRankingItemBinding;
import com.esportsfeatures.network.maindata.quizranking.User;

import java.util.ArrayList;

public class QuizRankingAdapter extends RecyclerView.Adapter<QuizRankingViewHolder> {

    private Context context;
    private ArrayList<User> users;
    /**
     * Passed unchanged to every holder at creation; the adapter itself never compares it.
     */
    private String selectedUserId;
    private FragmentManager fragmentManager;

    public QuizRankingAdapter(Context context, ArrayList<User> users, String selectedUserId, FragmentManager fragmentManager) {
        this.context = context;
        this.users = users;
        this.selectedUserId = selectedUserId;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public QuizRankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets the list size at creation time. The view type is the list size, so holders
        // created for another size are not reused.
        return new QuizRankingViewHolder(QuizRankingItemBinding.inflate(LayoutInflater.from(context), parent, false), selectedUserId, fragmentManager, users.size());
    }

    @Override
    public int getItemViewType(int position) {
        return users.size();
    }

    @Override
    public void onBindViewHolder(QuizRankingViewHolder holder, int position) {
        // The holder receives one user and that user's index in the list.
        holder.onBind(context, users.get(position), position);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Replacing the list reference and calling notifyDataSetChanged rebinds all rows. If the new
     * size differs, the view type changes and fresh holders are built with the new size.
     */
    public void updateUsers(ArrayList<User> users){
        this.users = users;
        notifyDataSetChanged();
    }

}
