/*
 * Shows a YouTube video by loading an HTML iframe embed into a WebView, with JavaScript and
 * autoplay enabled and a close button that finishes the screen. An empty video id, or one that
 * fails the URL pattern check, shows an error notification instead. Time between resume and the
 * first of stop or destroy is reported once as media-duration statistics. The inner
 * WebChromeClient moves the player's fullscreen view onto the window's decor view and restores the
 * earlier system UI and orientation when it is dismissed.
 */
package com.tortavex.oficial.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tortavex.oficial.databinding.ActivityYoutubeBinding;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YoutubeActivity extends AppCompatActivity {
    private ActivityYoutubeBinding binding;
    private String keyVideoId;
    private Context context;
    /**
     * Set in onResume; zero means no open viewing span, which stops onStop and onDestroy from both
     * reporting the same time.
     */
    private long startTime = 0L;
    private long endTime = 0L;
    private String mediaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoutubeBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        context = getApplicationContext();

        Intent intent = getIntent();
        if (intent != null) {
            keyVideoId = intent.getStringExtra("KEY_VIDEO_ID");
            mediaId = intent.getStringExtra("mediaId");
        }

        // Runs even without an intent, in which case keyVideoId is null and the error notification
        // path is taken.
        youtubeIFrame();

        binding.ivClose.setOnClickListener(v -> {
            finish();
        });
    }

    private void youtubeIFrame() {
        String urlString = "https://www.youtube.com/embed/" + keyVideoId;
        // Because the prefix is fixed, the match mostly depends on keyVideoId being non-empty and
        // having no line breaks, since the trailing .+ does not match them.
        Pattern youtubePattern = Pattern.compile("^(http(s)?://)?((w){3}.)?youtu(be|.be)?(\\.com)?/.+");

        // The id is HTML-encoded before it goes into the src attribute; the embed starts muted
        // with autoplay on.
        String frameVideo = "<iframe class=\"youtube-player\" style=\" width: 100%; height: 100%; background" +
                "Color: transparent;padding: 0; margin: 0;\" id=\"ytplayer\" type=\"text/html\" " +
                "src=\"http://www.youtube.com/embed/" + TextUtils.htmlEncode(String.valueOf(keyVideoId)) + "" +
                "?&theme=dark&autohide=2&modestbranding=1&showinfo=0&autoplay=1&mute=1" +
                "&fs=0\" frameborder=\"0px\" allowfullscreen autobuffer controls onclick=\"this.play()\">\n" +
                "</iframe>\n";

        Matcher youtubeMatcher = youtubePattern.matcher(urlString);

        if (!TextUtils.isEmpty(keyVideoId) && youtubeMatcher.matches()) {

            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.setWebChromeClient(new MyChrome());
            WebSettings webSettings = binding.webView.getSettings();
            // Allows the muted iframe to start playing without a tap; JavaScript and DOM storage
            // are enabled for the embedded player.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            binding.webView.loadData(frameVideo, "text/html", "utf-8");


        } else {
            // Shows an error notification for 2000 ms with a 500 ms value passed alongside it.
            String message = AppUtil.getTerm(Constants.basicErrorTxt);
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, message, binding.rlNotification, 2000, 500);
        }
    } // End YoutubeIFrame


    private void collectMediaDuration() {
        endTime = System.currentTimeMillis();

        // Example: resumed at 10,000 ms and stopped at 12,500 ms reports "2" seconds, since
        // toSeconds truncates.
        if (startTime != 0) {
            long timeSpentInSecond = TimeUnit.MILLISECONDS.toSeconds(endTime - startTime);
            if (timeSpentInSecond != 0) {
                String media_type = "2";
                String clicks = "0";
                Util.collectMediaDurationStats(YoutubeActivity.this, mediaId, media_type, clicks, String.valueOf(timeSpentInSecond));
            }
            startTime = 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A stop usually comes before destroy and already reported the span, so this call normally
        // finds startTime zero and does nothing.
        collectMediaDuration();

    }

    @Override
    protected void onStop() {
        super.onStop();
        collectMediaDuration();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume opens a new viewing span, so time spent in the background is not counted.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView's own state into the same bundle so it can be restored after
        // recreation.
        binding.webView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        binding.webView.restoreState(savedInstanceState);
    }

    /**
     * Handles the WebView's fullscreen video requests by placing the player view over the whole
     * window.
     */
    private class MyChrome extends WebChromeClient {

        protected FrameLayout mFullscreenContainer;

        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;
        private CustomViewCallback mCustomViewCallback;
        private View mCustomView;

        MyChrome() {
        }

        @Nullable
        @Override
        public Bitmap getDefaultVideoPoster() {
            // No poster is given while fullscreen is inactive; otherwise a poster bitmap is
            // decoded from a fixed resource id.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        /**
         * Reverses onShowCustomView in the opposite order: removes the overlay, restores the saved
         * UI flags and orientation, then tells the WebView the view is gone.
         */
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            // A second show request while one is already displayed closes the current fullscreen
            // view instead of stacking another.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            // The current UI flags and orientation are saved first so onHideCustomView can restore
            // them exactly.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            // Applies a fixed set of system UI flags while fullscreen; the value saved above
            // replaces them when the view is hidden.
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }
}
