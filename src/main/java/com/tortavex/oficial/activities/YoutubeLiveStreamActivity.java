/*
 * Plays the video whose id comes in the KEY_VIDEO_ID extra in a YouTube embed page inside a
 * WebView. onCreate builds and loads the iframe page once. onResume starts a clock and onStop
 * reads and resets it, so each visible stretch is reported at most once, in whole seconds. The id
 * passes through htmlEncode, so quotes or angle brackets in it cannot break out of the src
 * attribute.
 */
package com.tortavex.oficial.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.esportsfeatures.util.Util;
import com.tortavex.oficial.R;

/**
 * Plays a live stream (extra KEY_VIDEO_ID) in the YouTube embed and reports the time on screen
 * (media id: extra video_id) when left.
 */
public class YoutubeLiveStreamActivity extends AppCompatActivity {
    private String mediaId;
    /**
     * Zero means no stretch is being timed, so an onStop that follows no onResume reports nothing.
     */
    private long startTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_live_stream);
        mediaId = getIntent().getStringExtra("video_id");

        WebView webView = findViewById(R.id.webView);
        // With a WebViewClient set, pages the embed navigates to load in this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        // Lifting the gesture requirement is what lets autoplay=1 in the embed URL start playback
        // without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // String.valueOf turns a missing extra into the text "null" instead of throwing.
        String frame = "<iframe style=\"width:100%;height:100%;border:0;margin:0\" src=\"https://www.youtube.com/embed/"
                + TextUtils.htmlEncode(String.valueOf(getIntent().getStringExtra("KEY_VIDEO_ID")))
                + "?autoplay=1&modestbranding=1\" allowfullscreen></iframe>";
        webView.loadData(frame, "text/html", "utf-8");

        findViewById(R.id.ivClose).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stretches under a second are not reported.
        long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        if (startTime != 0 && seconds != 0) {
            Util.collectMediaDurationStats(this, mediaId, "2", "0", String.valueOf(seconds));
        }
        // Resetting here keeps a later onStop without a new onResume from reporting the same
        // stretch again.
        startTime = 0;
    }
}
