/*
 * Plays one video URL from the intent in an ExoPlayer view, reading bytes through the
 * application's shared cache data source and looping forever. Playback stops on pause, is prepared
 * and restarted on resume, and is released on destroy. A player listener times each stretch of
 * actual playing and reports it as media-duration statistics with the mediaId from the intent, so
 * the reported time excludes buffering and paused periods.
 */
package com.tortavex.oficial.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tortavex.oficial.databinding.ActivityVideoBinding;
import com.tortavex.oficial.settings.CacheDataSourceFactory;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.util.Util;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.util.concurrent.TimeUnit;

public class VideoActivity extends AppCompatActivity {
    private ActivityVideoBinding binding;
    private ExoPlayer simpleExoPlayer;
    private String keyVideoId;
    private CacheDataSourceFactory cacheDataSource;
    /**
     * Zero means no playing stretch is open; collectMediaDuration uses this to skip reports and
     * resets it after each one.
     */
    private long startTime = 0L;
    private long endTime = 0L;
    private String mediaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        Intent intent = getIntent();
        if (intent != null) {
            keyVideoId = intent.getStringExtra("KEY_VIDEO_ID");
            mediaId = intent.getStringExtra("mediaId");
            // The player is built only when an intent exists; with no player, every lifecycle
            // method below skips its work through the null checks.
            initializePlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (simpleExoPlayer != null) {
            // release frees the player's decoders and surfaces, and the player must not be used
            // afterwards.
            simpleExoPlayer.stop();
            simpleExoPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // stop drops the loaded media state, which is why onResume calls prepare before play.
        if (simpleExoPlayer != null)
            simpleExoPlayer.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (simpleExoPlayer != null) {
            simpleExoPlayer.prepare();
            simpleExoPlayer.play();
        }
    }

    private void initializePlayer() {

        simpleExoPlayer = new ExoPlayer.Builder(this).build();

        binding.playerView.setPlayer(simpleExoPlayer);
        binding.playerView.setUseController(true);
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        // Using the application's cache factory lets repeated plays of the same URL read from the
        // shared cache.
        cacheDataSource = MyApplication.getInstance().getCacheDataSource();
        MediaSource mediaSource;
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(keyVideoId));
        mediaSource = new ProgressiveMediaSource.Factory(cacheDataSource).createMediaSource(mediaItem);
        simpleExoPlayer.setMediaSource(mediaSource);

        // Repeat-all loops the single item, so playback never ends by reaching the end of the
        // media.
        simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        simpleExoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        simpleExoPlayer.prepare();
        simpleExoPlayer.play();

        // Playing stretches are timed by state changes: going to playing opens a span, and any
        // stop, pause or buffering closes and reports it.
        simpleExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                if (isPlaying) {
                    startTime = System.currentTimeMillis();
                } else {
                    collectMediaDuration();
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape fills the view, possibly cropping or stretching, while portrait fits the whole
        // frame inside it.
        if (VideoActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        } else {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
    }

    private void collectMediaDuration() {
        endTime = System.currentTimeMillis();

        // Example: playing from 5,000 ms to 8,700 ms reports "3" seconds; a span under one second
        // reports nothing but is still closed.
        if (startTime != 0) {
            long timeSpentInSecond = TimeUnit.MILLISECONDS.toSeconds(endTime - startTime);
            if (timeSpentInSecond != 0) {
                String media_type = "2";
                String clicks = "0";
                Util.collectMediaDurationStats(VideoActivity.this, mediaId, media_type, clicks, String.valueOf(timeSpentInSecond));
            }
            startTime = 0;
        }
    }
}
