/*
 * Shows one podcast and plays its audio, with its comments below. On the first play tap,
 * playOrPause builds a MediaPlayer on the podcast link and prepares it asynchronously. When it is
 * ready, the seek bar's maximum becomes the duration in milliseconds and playback starts. While it
 * plays, tick moves the seek bar once a second, and the seek bar's listener updates the elapsed
 * time. A child CommentsFragment loads and posts the comments and reports back through the
 * NewsActionsInterface methods here. release() stops the ticks and frees the player on an error
 * and when the view is destroyed.
 */
package com.tortavex.oficial.fragments.podcast;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.maindata.podcast.PodcastDetails;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.comments.EmoticonsAdapter;
import com.tortavex.oficial.databinding.FragmentPodcastBinding;
import com.tortavex.oficial.fragments.comments.CommentsFragment;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One podcast (argument "object": its PodcastDetails as JSON): title, date and text, the player of its
 * audio (play and pause, the seek bar and the times) and its comments. The player is made and prepared
 * on the podcast's link at the first play.
 */
public class PodcastFragment extends DialogFragment implements NewsActionsInterface {
    private FragmentPodcastBinding binding;
    private PodcastDetails podcast;
    private MediaPlayer player;
    /**
     * True only between onPrepared and release. Seeking, pausing and resuming all wait for it
     * because the player cannot take them before preparation.
     */
    private boolean prepared = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The runnable reposts itself only while playing. After a pause, completion or release it
     * stops, and play() starts it again.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (binding != null && player != null && player.isPlaying()) {
                // setProgress calls onProgressChanged with fromUser false, which refreshes the
                // elapsed time without seeking.
                binding.seekbar.setProgress(player.getCurrentPosition());
                handler.postDelayed(this, 1000);
            }
        }
    };

    /** newsInterface: the opener's callback; the openers give none and nothing is reported to it. */
    public PodcastFragment(NewsActionsInterface newsInterface) {
    }

    public PodcastFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPodcastBinding.inflate(inflater, container, false);
        podcast = new Gson().fromJson(requireArguments().getString("object"), PodcastDetails.class);
        binding.podcastTitle.setText(podcast.getTitle());
        binding.podcastDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", podcast.getStartDate()));
        binding.podcastDescription.setText(podcast.getDescription());
        // The stored duration is in seconds and is shown until the player reports the real one.
        // For example, "125" becomes 125000 ms and shows as 00:02:05. An empty value leaves the
        // text as it is.
        if (!podcast.getDuration().equals("")) {
            binding.duration.setText(time(Integer.parseInt(podcast.getDuration()) * 1000));
        }

        binding.playePauseBtn.setOnClickListener(v -> playOrPause());
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.currentTime.setText(time(progress));
                // Only drags by the user seek, and only once prepared; the position is in
                // milliseconds like the seek bar's maximum.
                if (fromUser && prepared) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The comments are keyed by the podcast id with an empty "dateTime". This dialog is their
        // callback, so failures come back to onEmptyCommentSend and onCommentPostFailed.
        CommentsFragment commentsFragment = CommentsFragment.newInstance(null, this);
        Bundle extras = new Bundle();
        extras.putString("podcastId", podcast.getPodcastId());
        extras.putString("dateTime", "");
        commentsFragment.setArguments(extras);
        getChildFragmentManager().beginTransaction().replace(R.id.flComments, commentsFragment).commit();
        // the next page of comments when the bottom is reached
        binding.svRoot.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // True only when the scroll view is at its very bottom. For example, a child ending at
            // 3000 with a height of 1200 matches at scrollY 1800.
            if (binding != null && binding.svRoot.getChildAt(0).getBottom() == binding.svRoot.getHeight() + binding.svRoot.getScrollY()) {
                commentsFragment.fetchMoreComments();
            }
        });
        binding.bottomCommentSection.btnPostComment.setText(AppUtil.getTerm("comment_send"));
        binding.bottomCommentSection.etUserComment.setHint(AppUtil.getTerm("comment_placeholder"));
        binding.bottomCommentSection.btnPostComment.setOnClickListener(v -> {
            commentsFragment.performClickPostComment(binding.bottomCommentSection.etUserComment.getText().toString());
            // The field is cleared right after the text is handed to the comments fragment.
            binding.bottomCommentSection.etUserComment.setText("");
        });
        List<String> emoticons = new ArrayList<>();
        // Builds one string for each of the 79 code points from 0x1F601 to 0x1F64F.
        // Character.toChars is needed because these code points lie above the 16-bit range and
        // each takes two chars.
        for (int codePoint = 0x1F601; codePoint <= 0x1F64F; codePoint++) {
            emoticons.add(new String(Character.toChars(codePoint)));
        }
        binding.bottomCommentSection.rvEmoticons.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.bottomCommentSection.rvEmoticons.setAdapter(new EmoticonsAdapter(emoticons, getContext(), binding.bottomCommentSection.etUserComment));
        Glide.with(this).load(Settings.getUserAvatarImageUrl(requireContext())).circleCrop()
                .placeholder(R.drawable.avatar_placeholder).error(R.drawable.avatar_placeholder)
                .into(binding.bottomCommentSection.ivUserAvatar);

        binding.header.ivBack.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            dismiss();
        });
        binding.header.vAvatar.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userProfileClick();
        });
        binding.header.vSponsor.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userAddSponsorClick();
        });
        return binding.getRoot();
    }

    /** The first play prepares the player on the podcast's link and starts it once ready. */
    private void playOrPause() {
        // player is null on the first tap and after release(). So after an error, the next tap
        // builds and prepares a new player.
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(mp -> {
                prepared = true;
                binding.progressBar.setVisibility(View.GONE);
                // getDuration and getCurrentPosition are both in milliseconds, so the seek bar's
                // maximum and the ticks share one scale.
                binding.seekbar.setMax(mp.getDuration());
                binding.duration.setText(time(mp.getDuration()));
                play();
            });
            // This only resets the icon; tick stops itself because the player is no longer
            // playing.
            player.setOnCompletionListener(mp -> binding.playePauseBtn.setImageResource(R.drawable.icon_play));
            player.setOnErrorListener((mp, what, extra) -> {
                release();
                binding.progressBar.setVisibility(View.GONE);
                binding.playePauseBtn.setImageResource(R.drawable.icon_play);
                showError(Constants.basicErrorTxt);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            try {
                player.setDataSource(podcast.getLink());
            } catch (Exception e) {
                release();
                showError(Constants.basicErrorTxt);
                return;
            }
            // The spinner stays until onPrepared or the error listener hides it. The icon already
            // shows pause because playback starts by itself when ready.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.playePauseBtn.setImageResource(R.drawable.icon_pause);
            player.prepareAsync();
        } else if (prepared && player.isPlaying()) {
            player.pause();
            binding.playePauseBtn.setImageResource(R.drawable.icon_play);
        } else if (prepared) {
            play();
        }
    }

    private void play() {
        player.start();
        binding.playePauseBtn.setImageResource(R.drawable.icon_pause);
        // Posting now, not after a delay, refreshes the seek bar at once.
        handler.post(tick);
    }

    private void release() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            // Setting player to null makes the next play tap start over from scratch.
            player = null;
        }
        prepared = false;
    }

    /** Milliseconds as hh:mm:ss. */
    private static String time(int ms) {
        // For example, 3725000 ms is 3725 s, which shows as 01:02:05.
        int seconds = ms / 1000;
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    @Override
    public void onDestroyView() {
        // Released before binding is cleared, so no tick or player callback outlives the view.
        release();
        super.onDestroyView();
        binding = null;
    }

    private void showError(String term) {
        // term is a key for AppUtil.getTerm, not the text itself. The notice appears in
        // rlNotification inside this dialog.
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), AppUtil.getTerm(term), binding.rlNotification, 2000, 500);
    }

    @Override
    public void onEmptyCommentSend() {
        showError("comment_empty_value");
    }

    @Override
    public void onCommentPostFailed(String reason) {
        showError(reason);
    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {
        ((MainActivity) requireActivity()).showDailyReward(userInfo);
    }

    // the rest of the news callbacks: nothing of them happens on a podcast

    @Override
    public void onCommentSent(String threadCount, String newsId, int position) {
    }

    @Override
    public void onCoinAnimate() {
    }

    @Override
    public void getMoreNews(int newsOffset, String sections, String sortBy) {
    }

    @Override
    public void moreNewsDownloaded(ArrayList<HomeNews> homeNewsArrayList, String newsType) {
    }

    @Override
    public void onNewsRead(String newsId, int position) {
    }

    @Override
    public void onNextButtonClick(String newsId, int position) {
    }

    @Override
    public void onLikeButtonClick(String newsId, String newsType, String likeId, int position) {
    }

    @Override
    public void onCommentButtonClick(String newsId, int position, String newsType, String newsDate) {
    }

    @Override
    public void onItemShare(String newsId, String newsArticleUrl) {
    }

    @Override
    public void onNewsReadSuccess(String visits, String idNews, int position) {
    }

    @Override
    public void onLikeSent(String likeCount, String likeId, int position) {
    }

    @Override
    public void onDeleteButtonClick(String deleteUrl, String newsId, int position) {
    }

    @Override
    public void onImageUploadComplete(Picture picture, UserInfo userInfo) {
    }

    @Override
    public void onLikeFailure() {
    }

    @Override
    public void onImageDeleted() {
    }

    @Override
    public void onResumeVideo() {
    }

    @Override
    public void onLikeAction(String likeId, String newsId, int position) {
    }
}
