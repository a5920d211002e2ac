/*
 * Starts each live stream activity directly with its extras while user 1 is signed in and checks
 * what it loads. It then lets a set time pass and destroys the activity. leaveAfter() takes the
 * first "media_duration" report the server's stats area received and checks that it names user 1.
 * It returns only the media id, media type and seconds, so each test compares just those three
 * fields.
 */
package com.tortavex.oficial.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.YoutubeLiveStreamActivity;
import com.tortavex.oficial.activities.rtmpstream.LiveStreamRtmpPlayerActivity;

import clubserver.StatsArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;

/** The live streams, started with the extras the home's live row gives them. */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamTest extends TestServer {

    @Test
    public void youtubeLiveLoadsItsEmbedAndReportsTheWatchTime() {
        signIn("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubeLiveStreamActivity.class)
                .putExtra("KEY_VIDEO_ID", "tvxLive01").putExtra("video_id", "31");
        ActivityController<YoutubeLiveStreamActivity> live = Robolectric.buildActivity(YoutubeLiveStreamActivity.class, intent).setup();
        WebView webView = live.get().findViewById(R.id.webView);
        // The loaded HTML must embed the YouTube player for the given video id with autoplay on.
        assertTrue(shadowOf(webView).getLastLoadData().data.contains("src=\"https://www.youtube.com/embed/tvxLive01?autoplay=1"));

        // Ninety-five seconds of clock time before leaving must be reported as 95 seconds for
        // media 31, type "2".
        assertEquals(Map.of("media_id", "31", "media_type", "2", "seconds", "95"), leaveAfter(live, 95));
    }

    @Test
    public void rtmpStreamIsPreparedInThePlayerAndReportsTheWatchTime() {
        signIn("1");
        String url = "rtmp://127.0.0.1:" + server.port() + "/live/tortavex";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveStreamRtmpPlayerActivity.class)
                .putExtra("videoUrl", url).putExtra("videoId", "32");
        ActivityController<LiveStreamRtmpPlayerActivity> live = Robolectric.buildActivity(LiveStreamRtmpPlayerActivity.class, intent).setup();
        // The player is taken from the view, so this checks that the activity attached its player
        // with the RTMP address as the current item.
        Player player = ((StyledPlayerView) live.get().findViewById(R.id.playerView)).getPlayer();
        assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Prepared: loading, or already failed, since nothing here can play RTMP.
        assertTrue(player.getPlaybackState() != Player.STATE_IDLE || player.getPlayerError() != null);
        // The activity must ask to play as soon as the player is ready.
        assertTrue(player.getPlayWhenReady());

        assertEquals(Map.of("media_id", "32", "media_type", "2", "seconds", "40"), leaveAfter(live, 40));
    }

    /** Stays that long, leaves, and returns the watch-time report the server got. */
    private Map<String, String> leaveAfter(ActivityController<?> live, int seconds) {
        // Moves the main looper's clock forward by the given span, which in both tests is the
        // number of seconds the report must carry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Leaving goes through pause, stop and destroy in that order, after which a report is
        // expected.
        live.pause().stop().destroy();
        StatsArea stats = server.area(StatsArea.class);
        // The report may arrive after the activity is gone, so the test waits until the stats area
        // holds one.
        await(() -> !stats.of("media_duration").isEmpty());
        Map<String, String> report = stats.of("media_duration").get(0);
        assertEquals("1", report.get("user_id"));
        return Map.of("media_id", report.get("media_id"), "media_type", report.get("media_type"),
                "seconds", report.get("seconds"));
    }
}
