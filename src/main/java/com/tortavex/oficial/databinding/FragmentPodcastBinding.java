/*
 * Binds the podcast screen layout to typed references, with two nested bindings: one for the
 * included bottom comment section and one for the header. inflate builds the tree from
 * R.layout.fragment_podcast and calls bind. bind looks up each id in a fixed order, binds each
 * include as soon as its root is found, and throws naming the first missing id. The fields include
 * a SeekBar, a WebView and a Material LinearProgressIndicator, and they never change after
 * construction.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentPodcastBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding; its root is the view under R.id.bottom_comment_section and its children
     * are reached through its own fields.
     */
    @NonNull
    public final BottomAddCommentSectionBinding bottomCommentSection;

    @NonNull
    public final TextView currentTime;

    @NonNull
    public final TextView duration;

    @NonNull
    public final FrameLayout flComments;

    @NonNull
    public final UserInfoLayoutBinding header;

    @NonNull
    public final ImageView ivPodcastBg;

    /**
     * An ImageView, not a Button, under the id playe_pause_btn; the layout must declare an
     * ImageView or subclass there.
     */
    @NonNull
    public final ImageView playePauseBtn;

    @NonNull
    public final TextView podcastDate;

    @NonNull
    public final TextView podcastDescription;

    @NonNull
    public final TextView podcastTitle;

    /**
     * Typed to the Material Components class, so the view under progress_bar must be a
     * LinearProgressIndicator or subclass, not a plain ProgressBar, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final RelativeLayout rlMp3Radio;

    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final ScrollView svRoot;

    @NonNull
    public final WebView webView;

    /**
     * Only stores references; with many TextView and RelativeLayout parameters in sequence, the
     * bind call must match this order exactly or fields swap without a compile error.
     */
    private FragmentPodcastBinding(@NonNull RelativeLayout rootView,
            @NonNull BottomAddCommentSectionBinding bottomCommentSection, @NonNull TextView currentTime,
            @NonNull TextView duration, @NonNull FrameLayout flComments, @NonNull UserInfoLayoutBinding header,
            @NonNull ImageView ivPodcastBg, @NonNull ImageView playePauseBtn, @NonNull TextView podcastDate,
            @NonNull TextView podcastDescription, @NonNull TextView podcastTitle,
            @NonNull LinearProgressIndicator progressBar, @NonNull RelativeLayout rlMp3Radio,
            @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlTop, @NonNull SeekBar seekbar,
            @NonNull ScrollView svRoot, @NonNull WebView webView) {
        this.rootView = rootView;
        this.bottomCommentSection = bottomCommentSection;
        this.currentTime = currentTime;
        this.duration = duration;
        this.flComments = flComments;
        this.header = header;
        this.ivPodcastBg = ivPodcastBg;
        this.playePauseBtn = playePauseBtn;
        this.podcastDate = podcastDate;
        this.podcastDescription = podcastDescription;
        this.podcastTitle = podcastTitle;
        this.progressBar = progressBar;
        this.rlMp3Radio = rlMp3Radio;
        this.rlNotification = rlNotification;
        this.rlTop = rlTop;
        this.seekbar = seekbar;
        this.svRoot = svRoot;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds by hand, so the binding's root is the layout's own
        // RelativeLayout even when attached; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPodcastBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // bottom_comment_section is checked first, so a fault in that include is reported
            // before any outer child is looked up.
            id = R.id.bottom_comment_section;
            View bottomCommentSection = ViewBindings.findChildViewById(rootView, id);
            if (bottomCommentSection == null) {
                break missingId;
            }
            // The nested bind checks the include's own children and may throw before current_time
            // and the later ids are tried.
            BottomAddCommentSectionBinding binding_bottomCommentSection = BottomAddCommentSectionBinding.bind(bottomCommentSection);

            id = R.id.current_time;
            TextView currentTime = ViewBindings.findChildViewById(rootView, id);
            if (currentTime == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.flComments;
            FrameLayout flComments = ViewBindings.findChildViewById(rootView, id);
            if (flComments == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

            id = R.id.ivPodcastBg;
            ImageView ivPodcastBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPodcastBg == null) {
                break missingId;
            }

            id = R.id.playe_pause_btn;
            ImageView playePauseBtn = ViewBindings.findChildViewById(rootView, id);
            if (playePauseBtn == null) {
                break missingId;
            }

            id = R.id.podcast_date;
            TextView podcastDate = ViewBindings.findChildViewById(rootView, id);
            if (podcastDate == null) {
                break missingId;
            }

            id = R.id.podcast_description;
            TextView podcastDescription = ViewBindings.findChildViewById(rootView, id);
            if (podcastDescription == null) {
                break missingId;
            }

            id = R.id.podcast_title;
            TextView podcastTitle = ViewBindings.findChildViewById(rootView, id);
            if (podcastTitle == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlMp3Radio;
            RelativeLayout rlMp3Radio = ViewBindings.findChildViewById(rootView, id);
            if (rlMp3Radio == null) {
                break missingId;
            }

            id = R.id.rlNotification;
            RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
            if (rlNotification == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.svRoot;
            // findChildViewById skips rootView itself, so svRoot must be a descendant of the root,
            // not the root.
            ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
            if (svRoot == null) {
                break missingId;
            }

            id = R.id.webView;
            // Checked last, so its absence is reported only after all 16 earlier lookups and both
            // nested binds succeed.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every lookup succeeds, so a wrong root
            // type surfaces as ClassCastException here rather than as the missing-view error.
            return new FragmentPodcastBinding((RelativeLayout) rootView, binding_bottomCommentSection, currentTime,
                    duration, flComments, binding_header, ivPodcastBg, playePauseBtn, podcastDate, podcastDescription,
                    podcastTitle, progressBar, rlMp3Radio, rlNotification, rlTop, seekbar, svRoot, webView);
        }
        // The message names the full resource, for example one ending in ":id/webView" when the
        // WebView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
