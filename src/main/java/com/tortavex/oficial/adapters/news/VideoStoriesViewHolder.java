/*
 * Shows a row with a horizontal strip of video stories taken from the application-wide store under
 * "videoStoriesHome". The row is hidden when that list is absent or empty; otherwise it gets a
 * title and a new VideoStoriesAdapter.
 */
package com.tortavex.oficial.adapters.news;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.adapters.home.VideoStoriesAdapter;
import com.tortavex.oficial.databinding.VideoStoriesItemBinding;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;

public class VideoStoriesViewHolder extends RecyclerView.ViewHolder {

    private VideoStoriesItemBinding binding;
    private FragmentManager fragmentManager;

    public VideoStoriesViewHolder(@NonNull VideoStoriesItemBinding itemView, FragmentManager fragmentManager) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Each bind reads the store again and builds a new adapter and layout manager, so the strip
     * always shows the list held at bind time.
     */
    public void onBind(Context context){
        ArrayList videos = (ArrayList) MyApplication.getInstance().get("videoStoriesHome");

        // A null or empty list sets the holder to GONE, so the row takes no space; a later bind
        // with items makes it visible again.
        if (videos != null && videos.size() > 0) {

            binding.storiesTitle.setText(AppUtil.getTerm("news_video_stories"));
            binding.storiesHolder.setVisibility(View.VISIBLE);

            // The raw list goes to the adapter unchanged together with the "homeVideos" key, and
            // the adapter uses the recycler's own context.
            VideoStoriesAdapter videoStoriesAdapter = new VideoStoriesAdapter(binding.horizontalRecycler.getContext(), videos, fragmentManager, "homeVideos");
            binding.horizontalRecycler.setLayoutManager(new LinearLayoutManager(binding.horizontalRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.horizontalRecycler.setItemAnimator(new DefaultItemAnimator());
            binding.horizontalRecycler.setAdapter(videoStoriesAdapter);

        } else {
            binding.storiesHolder.setVisibility(View.GONE);
        }
    }


}
