/*
 * Sizes a player view to the screen width, builds a cached progressive media source from the
 * banner URL, and ties playback to the host list's scrolling. loadVideo must run before refresh,
 * because refresh gives the stored source to any player it builds. The scroll listener, refresh
 * and onDetachedFromWindow all share the player field; detaching clears it, and the next scroll
 * that finds the view visible builds a new player.
 */
package com.tortavex.oficial.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.maindata.homepage.Banner;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tortavex.oficial.settings.MyApplication;

/**
 * A sponsor's video banner in the home list: as wide as the screen at 16:9, it plays muted and
 * looping while it is on screen and pauses when the list scrolls it away. Its player is released
 * when the view leaves the window.
 */
public class VideoSponsorView extends StyledPlayerView {

    private MediaSource source;
    private ExoPlayer player;
    private RecyclerView scrollHost;
    private RecyclerView.OnScrollListener scrollListener;

    public VideoSponsorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUseController(false);
    }

    public void loadVideo(Context context, Banner banner, RecyclerView recyclerView, int screenWidth,
                          FragmentManager fragmentManager) {
        // Integer 16:9 height: a width of 1080 gives 1080 * 9 / 16 = 607. The view must already
        // have layout params, or this line throws.
        getLayoutParams().height = screenWidth * 9 / 16;
        // Setting the params again is what makes the view lay out with the new height.
        setLayoutParams(getLayoutParams());
        source = new ProgressiveMediaSource.Factory(MyApplication.getInstance().getCacheDataSource())
                .createMediaSource(MediaItem.fromUri(Uri.parse(banner.getBannerUrl())));
        // Removes the listener left on the previous list, so binding the view again never stacks
        // listeners.
        if (scrollHost != null) scrollHost.removeOnScrollListener(scrollListener);
        scrollHost = recyclerView;
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // getGlobalVisibleRect is false when no part of the view is on screen, so playback
                // pauses there without releasing the player.
                if (!isAttachedToWindow() || !getGlobalVisibleRect(new Rect())) {
                    if (player != null) player.setPlayWhenReady(false);
                } else if (player == null) {
                    // A player released on detach is rebuilt only once the view is attached and
                    // visible again.
                    refresh();
                } else {
                    player.setPlayWhenReady(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        refresh();
    }

    /** Plays the video from its start, making the player again if it was released. */
    public void refresh() {
        if (player == null) {
            player = new ExoPlayer.Builder(getContext()).build();
            player.setVolume(0f);
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.setMediaSource(source);
            player.prepare();
            setPlayer(player);
        }
        // Rewinds on every call, so each refresh restarts the banner from the beginning.
        player.seekTo(0);
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (player != null) {
            // Unhooks the view before releasing the player. Nulling the field lets refresh or the
            // scroll listener build a new one.
            setPlayer(null);
            player.release();
            player = null;
        }
    }
}
