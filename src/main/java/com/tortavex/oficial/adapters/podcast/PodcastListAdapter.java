/*
 * Shows podcast entries as RecyclerView rows and opens a PodcastFragment dialog for the row that
 * is tapped. Entries arrive one at a time through addItem. Each bind looks up four text views and
 * fills them from the item's podcast details: title, description, a formatted duration and a
 * converted start date. A tap serializes those details to JSON with Gson and hands them to the
 * dialog as arguments. Every stored item must be a PodcastItem, because binding casts it.
 */
package com.tortavex.oficial.adapters.podcast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Item;
import com.tortavex.oficial.adapters.home.PodcastItem;
import com.tortavex.oficial.fragments.podcast.PodcastFragment;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Holder;
import com.google.gson.Gson;

import java.util.ArrayList;

public class PodcastListAdapter extends RecyclerView.Adapter<Holder> {
    /**
     * Rows are kept in insertion order; each one is cast to PodcastItem when bound, so any other
     * Item subtype throws ClassCastException there.
     */
    private ArrayList<Item> mItems;
    /**
     * Used only to show the detail dialog when a row is tapped.
     */
    private FragmentManager fragmentManager;

    public PodcastListAdapter(FragmentManager fragmentManager)
    {
        mItems = new ArrayList<>();
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_podcast_row, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        View view = holder.itemView;

        TextView podcast_title = view.findViewById(R.id.podcast_title);
        TextView podcast_date = view.findViewById(R.id.podcast_date);
        TextView podcast_text = view.findViewById(R.id.podcast_text);
        TextView podcast_duration = view.findViewById(R.id.podcast_duration);

        PodcastItem podcastItem = (PodcastItem) mItems.get(position);
        podcast_title.setText(podcastItem.getPodcastDetails().getTitle());
        podcast_text.setText(podcastItem.getPodcastDetails().getDescription());
        podcastItem.getPodcastDetails().getLink();
        // An empty duration clears the duration view in this bind.
        if(!podcastItem.getPodcastDetails().getDuration().equals(""))
        {
            podcast_duration.setText(getTimeString(podcastItem.getPodcastDetails().getDuration()));
        }
        else
        {
            podcast_duration.setText("");
        }
        // DateConvertUtil converts the start date from the "yyyy-MM-dd HH:mm:ss" pattern to "MMMM
        // dd, yyyy", which is a full month name, a two-digit day and a four-digit year.
        podcast_date.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", podcastItem.getPodcastDetails().getStartDate()));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The constructor gets null, so the dialog receives the podcast only through the
                // arguments bundle set below.
                PodcastFragment podcastFragment = new PodcastFragment(null);
                Bundle b = new Bundle();
                Gson gson = new Gson();
                // The details travel as a JSON string under the key "object", so the dialog has to
                // read that key to rebuild them.
                b.putString("object", gson.toJson(podcastItem.getPodcastDetails()));
                podcastFragment.setArguments(b);
                podcastFragment.show(fragmentManager, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Appends one item and notifies a full data change, which rebinds every visible row on each
     * call.
     */
    public void addItem(Item item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * Turns a duration in whole seconds into hh:mm:ss. For example, "3725" gives 1 hour, remainder
     * 125, then 2 minutes and 5 seconds, so "01:02:05". A non-integer string throws
     * NumberFormatException, and 100 or more hours print with more than two digits.
     */
    private String getTimeString(String duration)
    {
        String time;
        int hr = Integer.parseInt(duration) / 3600;
        int rem = Integer.parseInt(duration) % 3600;
        int min = rem / 60;
        int sec = rem % 60;
        time = String.format("%02d:%02d:%02d", hr, min, sec);
        return time;
    }
}
