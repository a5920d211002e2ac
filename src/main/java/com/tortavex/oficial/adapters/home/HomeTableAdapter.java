/*
 * Binds a tournament's standings to table rows on the home screen. Tapping any row pushes a
 * StandingsFragment, carrying the tournament and its group tables, over the main fragment
 * container. bindRow is public and static, so a standings row can be filled the same way outside
 * this adapter.
 */
package com.tortavex.oficial.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.maindata.tournaments.GroupStanding;
import com.esportsfeatures.network.maindata.tournaments.Standing;
import com.esportsfeatures.network.maindata.tournaments.Tournament;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.databinding.StandingItemBinding;
import com.tortavex.oficial.fragments.tournaments.StandingsFragment;

import java.util.ArrayList;

/**
 * The rows of the home screen's table; a tap on a row opens the tournament's whole table.
 */
public class HomeTableAdapter extends RecyclerView.Adapter<Holder> {

    private final ArrayList<Standing> standings;
    private final Context context;
    private final Tournament tournament;
    private final ArrayList<GroupStanding> groupStandings;
    private final FragmentManager fragmentManager;

    public HomeTableAdapter(ArrayList<Standing> standings, Context context, Tournament tournament,
                            ArrayList<GroupStanding> groupStandings, FragmentManager fragmentManager) {
        this.standings = standings;
        this.context = context;
        this.tournament = tournament;
        this.groupStandings = groupStandings;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the view binding but keeps only the root view. onBindViewHolder binds
        // that root again to reach the fields.
        return new Holder(StandingItemBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Every field is set on each bind, so a recycled row shows nothing from its previous team.
        bindRow(StandingItemBinding.bind(holder.itemView), standings.get(position));
        // The listener is set again on each bind. Using add instead of replace keeps the current
        // screen below, and the back stack entry lets back close the table with the fade
        // animations given for popping.
        holder.itemView.setOnClickListener(v -> fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity, R.anim.fade_in_activity, R.anim.fade_out_activity)
                .add(R.id.fragment_main, new StandingsFragment(tournament, groupStandings, "homeScreen", false, fragmentManager))
                .addToBackStack(null).commit());
    }

    @Override
    public int getItemCount() {
        return standings.size();
    }

    /** Fills a table row with a team's standing. */
    public static void bindRow(StandingItemBinding row, Standing standing) {
        row.tvPosition.setText(standing.getPosition());
        row.tvClubName.setText(standing.getTeamName());
        row.tvGamesPlayed.setText(standing.getPlayed());
        row.tvGamesWon.setText(standing.getWon());
        row.tvGamesDraw.setText(standing.getDraw());
        row.tvGamesLost.setText(standing.getLost());
        row.tvPoints.setText(standing.getPoints());
        // The placeholder shows while the logo loads. The timestamp appended to the URL gives a
        // changed icon a new URL.
        Glide.with(row.ivClubLogo).load(standing.getTeamIcon() + "?=" + standing.getTeamIconTs())
                .placeholder(R.drawable.club_placeholder).into(row.ivClubLogo);
    }
}
