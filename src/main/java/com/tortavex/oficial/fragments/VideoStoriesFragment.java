/*
 * Plays one story's video with ExoPlayer while the fragment is resumed, and moves the enclosing
 * ViewPager2 to the next page when playback ends. The story is parsed from the "object" argument
 * in onCreateView. A fresh player is built and prepared in each onResume and released in each
 * onPause, so a page holds a player only between those two calls. setViewPager2 must be called
 * before the video can end, because the end-of-playback listener reads that field.
 */
package com.tortavex.oficial.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.esportsfeatures.network.maindata.news.HomeNews;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.gson.Gson;
import com.tortavex.oficial.databinding.FragmentVideoStoriesBinding;
import com.tortavex.oficial.settings.MyApplication;

/**
 * One video story (argument "object": the story as JSON): it plays while its page is shown, and at its
 * end the stories go on to the next one.
 */
public class VideoStoriesFragment extends Fragment {
    private FragmentVideoStoriesBinding binding;
    /**
     * Set from outside through setViewPager2; the playback listener reads it to find the next page
     * and move to it.
     */
    private ViewPager2 viewPager2;
    private HomeNews story;
    private ExoPlayer player;

    public void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoStoriesBinding.inflate(inflater, container, false);
        story = new Gson().fromJson(requireArguments().getString("object"), HomeNews.class);
        binding.tvTitle.setText(story.getNewsTitle());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new player is built on each resume because onPause releases the previous one, and a
        // released ExoPlayer cannot be used again.
        player = new ExoPlayer.Builder(requireContext()).build();
        binding.playerView.setPlayer(player);
        // The source reads through the data source that MyApplication provides, from the URL held
        // in the story's getNewsYoutubeURL field.
        player.setMediaSource(new ProgressiveMediaSource.Factory(MyApplication.getInstance().getCacheDataSource())
                .createMediaSource(MediaItem.fromUri(Uri.parse(story.getNewsYoutubeURL()))));
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Advances only if a later page exists: on index 1 of 5 pages, 1 + 1 < 5 holds and
                // index 2 is shown; on index 4, 5 < 5 fails and the story stays ended.
                if (state == Player.STATE_ENDED && viewPager2.getCurrentItem() + 1 < viewPager2.getAdapter().getItemCount()) {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                }
            }
        });
        player.prepare();
        // Playback starts by itself as soon as preparation completes.
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on every pause frees the player's resources; the field is cleared so onResume
        // starts from nothing.
        player.release();
        player = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy alive.
        binding = null;
    }
}
