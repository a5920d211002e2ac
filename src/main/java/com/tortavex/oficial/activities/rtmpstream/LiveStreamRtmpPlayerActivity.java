/*
 * Plays the stream URL from the videoUrl extra in an ExoPlayer shown by a StyledPlayerView, and
 * reports the whole seconds on screen in the same way as the embed player. The player is built and
 * prepared once in onCreate, played in onResume, paused in onStop and released in onDestroy. It
 * therefore lives exactly as long as the activity.
 */
package com.tortavex.oficial.activities.rtmpstream;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import com.esportsfeatures.util.Util;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tortavex.oficial.R;

/**
 * Plays a live stream (extra videoUrl) in the media player and reports the time on screen (media id:
 * extra videoId) when left.
 */
public class LiveStreamRtmpPlayerActivity extends AppCompatActivity {
    private ExoPlayer player;
    private String mediaId;
    private long startTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_stream_rtmp_player);
        mediaId = getIntent().getStringExtra("videoId");

        player = new ExoPlayer.Builder(this).build();
        ((StyledPlayerView) findViewById(R.id.playerView)).setPlayer(player);
        // A missing extra becomes the URI text "null" instead of a null argument.
        player.setMediaItem(MediaItem.fromUri(String.valueOf(getIntent().getStringExtra("videoUrl"))));
        // Preparing starts loading, but nothing plays until play() runs in onResume.
        player.prepare();

        findViewById(R.id.ivClose).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.play();
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing instead of stopping keeps the prepared media, so returning only needs play()
        // again.
        player.pause();
        // Stretches under a second are not reported.
        long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        if (startTime != 0 && seconds != 0) {
            Util.collectMediaDurationStats(this, mediaId, "2", "0", String.valueOf(seconds));
        }
        startTime = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is unusable after release, so this has to stay the last use of it.
        player.release();
    }
}
