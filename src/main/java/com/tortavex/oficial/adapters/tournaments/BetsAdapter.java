/*
 * Fills a bet card for each Bet in a RecyclerView. Match details come from the bet's event, bet
 * details from the bet itself, and labels from the app's terms. Each bind sets every field again,
 * so a recycled row keeps nothing from its previous bet.
 */
package com.tortavex.oficial.adapters.tournaments;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.onrequest.betting.Bet;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.esportsfeatures.util.DateConvertUtil;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.databinding.InplayBetItemBinding;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;

/**
 * The user's bets: the match, the outcome and odd, the stake, and what it wins (open), won (green)
 * or lost (red).
 */
public class BetsAdapter extends RecyclerView.Adapter<Holder> {

    private final ArrayList<Bet> bets;

    public BetsAdapter(ArrayList<Bet> bets) {
        this.bets = bets;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(InplayBetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InplayBetItemBinding row = InplayBetItemBinding.bind(holder.itemView);
        Bet bet = bets.get(position);
        ScheduleEvents event = bet.getEvent();
        row.tvLeagueName.setText(event.getGroupName());
        row.tvFixtureRoundName.setText(event.getRoundTerm());
        row.tvHomeClubName.setText(event.getHomeAbbr());
        row.tvAwayClubName.setText(event.getAwayAbbr());
        // Icon URLs carry their timestamp so a changed icon gets a new URL, and the placeholders
        // show while loading.
        icon(event.getTournamentIcon() + "?=" + event.getTournamentIconTs(), row.ivLeagueIcon, R.drawable.league_placeholder);
        icon(event.getHomeIcon() + "?=" + event.getHomeIconTs(), row.ivHomeClubLogo, R.drawable.club_placeholder);
        icon(event.getAwayIcon() + "?=" + event.getAwayIconTs(), row.ivAwayClubLogo, R.drawable.club_placeholder);
        // The start time is read with the given UTC pattern and shown as a local day, month and
        // year.
        row.tvMatchDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", event.getStartTime()));
        // A getHistoryLivePregame value of 2 shows the local start time. Any other value shows the
        // score, so home 2 and away 1 give "2 - 1".
        row.tvMatchStart.setText(event.getHistoryLivePregame() == 2
                ? DateConvertUtil.conDateWithTimeZoneTotime(holder.itemView.getContext(), event.getStartTime())
                : event.getHomeScore() + " - " + event.getAwayScore());
        // Type "0" names the home side, "2" the draw term, and any other value the away side.
        row.tvBetType.setText(bet.getBetType().equals("0") ? event.getHomeAbbr()
                : bet.getBetType().equals("2") ? AppUtil.getTerm("bet_draw") : event.getAwayAbbr());
        row.tvProbability.setText(bet.getOdd());
        row.tvRisk.setText(AppUtil.getTerm("bet_risk"));
        row.tvRiskValue.setText(bet.getRisk());
        // Status "1" is won, "2" is lost, and anything else is open. A lost bet shows "0" paid,
        // while won and open bets show the to-win amount, open ones in the dark colour.
        boolean lost = bet.getStatus().equals("2");
        row.tvPaid.setText(AppUtil.getTerm(bet.getStatus().equals("1") ? "bet_won" : lost ? "bet_lost" : "bet_to_win"));
        row.tvPaidValue.setText(lost ? "0" : bet.getToWin());
        row.tvPaidValue.setTextColor(Color.parseColor(bet.getStatus().equals("1") ? "#2E7D32" : lost ? "#C62828" : "#1B1F27"));
        row.tvBetPlaced.setText(AppUtil.getTerm("bet_placed_on"));
        // The placed date keeps hours and minutes, unlike the match date.
        row.tvBetPlacedDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm", bet.getPlacedDate()));
    }

    private static void icon(String url, ImageView view, int placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }

    @Override
    public int getItemCount() {
        return bets.size();
    }
}
