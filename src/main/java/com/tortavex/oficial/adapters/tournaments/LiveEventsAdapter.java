/*
 * Turns a match's event list into two kinds of rows, chosen per position by getItemViewType;
 * onCreateViewHolder and onBindViewHolder both follow that choice. Each row's label comes from a
 * term built from the event type, and period rows add the running score.
 */
package com.tortavex.oficial.adapters.tournaments;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.livestream.EventData;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.databinding.HeaderEventRowBinding;
import com.tortavex.oficial.databinding.LiveEventItemBinding;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;

/**
 * The events of a match minute by minute: the periods ("start", "half_time", "full_time") as
 * heading rows with the score, every other event as a row (minute, what and who; away events on
 * the right; the score after a goal). Texts are the terms "live_" + type.
 */
public class LiveEventsAdapter extends RecyclerView.Adapter<Holder> {

    private static final int PERIOD = 0;
    private static final int EVENT = 1;
    private final ArrayList<EventData> events;

    public LiveEventsAdapter(ArrayList<EventData> events) {
        this.events = events;
    }

    @Override
    public int getItemViewType(int position) {
        String type = events.get(position).getType();
        // Only these three types become heading rows: "half_time" gives PERIOD, while "goal" or
        // any unknown type gives EVENT.
        return type.equals("start") || type.equals("half_time") || type.equals("full_time") ? PERIOD : EVENT;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new Holder(viewType == PERIOD ? HeaderEventRowBinding.inflate(inflater, parent, false).getRoot()
                : LiveEventItemBinding.inflate(inflater, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EventData event = events.get(position);
        String text = AppUtil.getTerm("live_" + event.getType());
        String score = event.getHomeScore() + " - " + event.getAwayScore();
        if (getItemViewType(position) == PERIOD) {
            // The heading text is the term, two spaces, then the score, so home 1 and away 0 end
            // in "1 - 0".
            HeaderEventRowBinding.bind(holder.itemView).headerTxt.setText(text + "  " + score);
            return;
        }
        LiveEventItemBinding row = LiveEventItemBinding.bind(holder.itemView);
        // The minute gets a trailing apostrophe, so 45 shows as 45'.
        row.tvMinute.setText(event.getMinute() + "'");
        row.tvEvent.setText(text + " - " + event.getPlayer());
        // Only the exact value "away" aligns to the end; every other team value aligns to the
        // start.
        row.tvEvent.setGravity(event.getTeam().equals("away") ? Gravity.END : Gravity.START);
        // Rows that are not goals get an empty score, so a recycled row does not keep an earlier
        // goal's score.
        row.tvScore.setText(event.getType().equals("goal") ? score : "");
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}
