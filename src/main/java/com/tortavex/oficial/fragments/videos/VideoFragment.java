/*
 * Builds one video page from a Video object handed in by newInstance and reports likes and
 * comments with this page's position. Playback exists only between onResume and onPause: each
 * resume builds a new ExoPlayer fed from the app's cache data source, and each pause releases it.
 * A like is drawn at once on tap and then replaced by the counts in onLikeSent, while
 * onLikeFailure redraws from the unchanged Video. Comments come from a child CommentsFragment
 * created on the first opening, with a scroll listener that asks it for more once the panel
 * reaches its bottom.
 */
package com.tortavex.oficial.fragments.videos;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.network.onrequest.usergalleryvideo.UserGalleryVideoInterface;
import com.esportsfeatures.network.onrequest.usergalleryvideo.Video;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentVideoBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.comments.CommentsFragment;
import com.tortavex.oficial.interfaces.VideoGalleryInterface;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One fan video: it plays while its page is the one shown, with its uploader, description, likes and
 * comments. A video not yet approved shows its picture and the approval note only. Likes and comments
 * go to the screen that opened it: the video gallery callback or, from the profile, the gallery one.
 */
public class VideoFragment extends Fragment implements GalleryActionsInterface, VideoGalleryInterface {
    private FragmentVideoBinding binding;
    /**
     * Set only by newInstance and updated in place by the like and comment answers, so
     * showReactions redraws from the latest reported values.
     */
    private Video video;
    private UserGalleryVideoInterface userGalleryVideoInterface;
    private GalleryActionsInterface galleryActionsInterface;
    /**
     * The index of this video in the opener's list, sent back with every like and comment report.
     */
    private int position;
    /**
     * Non-null only between onResume and onPause of an approved video; the playback calls below
     * ignore it when it is null.
     */
    private ExoPlayer player;
    /**
     * Created on the first comments opening and kept, so later openings only show the panel again.
     */
    private CommentsFragment commentsFragment;
    /**
     * Kept so onDestroyView can remove the listener from the same observer it was added to.
     */
    private ViewTreeObserver commentsScrollObserver;
    private ViewTreeObserver.OnScrollChangedListener commentsScrollListener;

    public static VideoFragment newInstance(Video video, UserGalleryVideoInterface userGalleryVideoInterface,
                                            GalleryActionsInterface galleryActionsInterface, int position,
                                            boolean isFromProfile) {
        VideoFragment fragment = new VideoFragment();
        fragment.video = video;
        fragment.userGalleryVideoInterface = userGalleryVideoInterface;
        fragment.galleryActionsInterface = galleryActionsInterface;
        fragment.position = position;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoBinding.inflate(inflater, container, false);
        // The ts query parameter and the ObjectKey signature both change with the gif timestamp,
        // so a new gif replaces the one Glide has cached.
        Glide.with(this).load(video.getGifUrl() + "?ts=" + video.getGifTs()).signature(new ObjectKey(video.getGifTs()))
                .placeholder(R.drawable.video_story_placeholder).error(R.drawable.video_story_placeholder)
                .into(binding.ivThumbnail);
        Glide.with(this).load(video.getAvatarUrl()).circleCrop()
                .placeholder(R.drawable.avatar_placeholder).error(R.drawable.avatar_placeholder)
                .into(binding.ivAvatar);
        binding.tvNick.setText(video.getUserNick());
        binding.tvDescription.setText(video.getDescription());

        // An unapproved video returns before any like or comment listener is set; onResume checks
        // the same flag, so such a video gets no player.
        if (video.getApproved().equals("0")) {
            binding.userInteraction.setVisibility(View.GONE);
            binding.tvApprove.setText(AppUtil.getTerm(AppConstants.approve_video));
            binding.tvApprove.setVisibility(View.VISIBLE);
            return binding.getRoot();
        }
        showReactions();
        binding.llLikes.setOnClickListener(v -> {
            if (!AppUtil.checkIfUserIsConfAndLoggedIn()) {
                return;
            }
            Util.handleMultipleClicks(v);
            // shown at once; the server's count follows, a failure shows the former state again
            boolean liked = video.getUser_liked().equals("1");
            binding.ivLike.setImageResource(liked ? R.drawable.icon_like : R.drawable.icon_liked);
            // count treats an empty count as 0, so a first like on "" shows 1.
            binding.tvLikes.setText(String.valueOf(count(video.getCountLikes()) + (liked ? -1 : 1)));
            onLikeAction(liked ? "0" : "1", video.getId(), position);
        });
        binding.llComments.setOnClickListener(v -> openComments());
        binding.ivCloseComments.setOnClickListener(v -> binding.llCommentsPanel.setVisibility(View.GONE));
        return binding.getRoot();
    }

    private void showReactions() {
        binding.tvLikes.setText(String.valueOf(count(video.getCountLikes())));
        binding.ivLike.setImageResource(video.getUser_liked().equals("1") ? R.drawable.icon_liked : R.drawable.icon_like);
        binding.tvCommentsCount.setText(Util.formaCounts(String.valueOf(video.getCount_comments())));
    }

    /**
     * Empty means no likes; any other value must be a plain integer or parseInt throws.
     */
    private static int count(String likes) {
        return likes.isEmpty() ? 0 : Integer.parseInt(likes);
    }

    /** Shows the comments under the video with the field to write one; they load on the first opening. */
    private void openComments() {
        binding.llCommentsPanel.setVisibility(View.VISIBLE);
        // Later openings stop here, so the child fragment, scroll listener and post button are set
        // up once.
        if (commentsFragment != null) {
            return;
        }
        commentsFragment = CommentsFragment.newInstance(this, null);
        Bundle args = new Bundle();
        args.putString("videoId", video.getId());
        args.putString("dateTime", "");
        commentsFragment.setArguments(args);
        // The child fragment manager ties the comments fragment to this page, so it goes away with
        // the page.
        getChildFragmentManager().beginTransaction().replace(R.id.flComments, commentsFragment).commit();

        commentsScrollListener = () -> {
            // The first child's bottom equals height plus scroll offset only at the very end:
            // child bottom 2000, height 800 and scrollY 1200 trigger a fetch. The binding check
            // covers scroll events after the view is gone.
            if (binding != null && binding.svComments.getChildAt(0).getBottom()
                    == binding.svComments.getHeight() + binding.svComments.getScrollY()) {
                commentsFragment.fetchMoreComments();
            }
        };
        commentsScrollObserver = binding.svComments.getViewTreeObserver();
        commentsScrollObserver.addOnScrollChangedListener(commentsScrollListener);
        binding.bottomCommentSection.btnPostComment.setText(AppUtil.getTerm("comment_send"));
        binding.bottomCommentSection.etUserComment.setHint(AppUtil.getTerm("comment_placeholder"));
        binding.bottomCommentSection.btnPostComment.setOnClickListener(v -> {
            // The text is handed over as typed, and the field is cleared at once, before any
            // answer arrives.
            commentsFragment.performClickPostComment(binding.bottomCommentSection.etUserComment.getText().toString());
            binding.bottomCommentSection.etUserComment.setText("");
        });
        Glide.with(this).load(Settings.getUserAvatarImageUrl(requireContext())).circleCrop()
                .placeholder(R.drawable.avatar_placeholder).error(R.drawable.avatar_placeholder)
                .into(binding.bottomCommentSection.ivUserAvatar);
    }

    /** The page shown plays its video from the start, looping; a page left releases its player. */
    @Override
    public void onResume() {
        super.onResume();
        if (!video.getApproved().equals("0")) {
            // Each resume builds a fresh player because onPause releases the previous one, and a
            // released player cannot be reused.
            player = new ExoPlayer.Builder(requireContext()).build();
            binding.playerView.setPlayer(player);
            player.setMediaSource(new ProgressiveMediaSource.Factory(MyApplication.getInstance().getCacheDataSource())
                    .createMediaSource(MediaItem.fromUri(Uri.parse(video.getVideoUrl()))));
            // REPEAT_MODE_ONE loops the single item, and setPlayWhenReady(true) starts it once it
            // is prepared.
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Nulling the field after release makes the playback calls below do nothing until the
            // next resume.
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isAlive guards the removal, since a ViewTreeObserver that is no longer alive throws when
        // used.
        if (commentsScrollObserver != null && commentsScrollObserver.isAlive()) {
            commentsScrollObserver.removeOnScrollChangedListener(commentsScrollListener);
        }
        commentsScrollObserver = null;
        commentsScrollListener = null;
        binding = null;
    }

    @Override
    public void pauseVideoPlayback() {
        // Pausing this way keeps the player and its position, unlike onPause, which releases it.
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    public void resumeVideoPlayback() {
        if (player != null) player.setPlayWhenReady(true);
    }

    @Override
    public void onLikeAction(String likeId, String videoId, int position) {
        // like_id carries the requested state, "1" to like and "0" to unlike, as chosen by the tap
        // handler.
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(requireContext()));
        data.put("action", "1");
        data.put("video_id", videoId);
        data.put("like_id", likeId);
        new ViewModelProvider(this).get(MainActivityViewModel.class).likeAction(data, this, null, position);
    }

    @Override
    public void onLikeSent(String countLikes, String userLiked, int position) {
        // The answer's values overwrite the stored ones and replace the numbers drawn on tap.
        video.setCountLikes(countLikes);
        video.setUser_liked(userLiked);
        if (binding != null) showReactions();
        // Either callback may be null, depending on who opened the page; each one that is set gets
        // the same report.
        if (userGalleryVideoInterface != null) userGalleryVideoInterface.onVideoLikeSent(countLikes, userLiked, position);
        if (galleryActionsInterface != null) galleryActionsInterface.onLikeSent(countLikes, userLiked, position);
    }

    @Override
    public void onLikeFailure() {
        if (binding != null) {
            // The tap never wrote to video, so redrawing from it brings back the icon and count
            // from before the tap; the error is then shown through the comment failure path.
            showReactions();
            onCommentPostFailed(Constants.basicErrorTxt);
        }
    }

    @Override
    public void onCommentSent(String count, String videoId, int ignored) {
        // count must be a plain integer string, since it is parsed before being stored.
        video.setCount_comments(Integer.parseInt(count));
        if (binding != null) showReactions();
        // The third argument is ignored, and this page's own position is reported instead.
        if (userGalleryVideoInterface != null) userGalleryVideoInterface.onVideoCommentSent(count, position);
        if (galleryActionsInterface != null) galleryActionsInterface.onCommentSent(count, videoId, position);
    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {
        // getActivity is null once the fragment is detached, so a reward that arrives then is
        // dropped.
        if (getActivity() != null) ((MainActivity) getActivity()).showDailyReward(userInfo);
    }

    @Override
    public void onCoinAnimate() {
        if (getActivity() != null && binding != null) {
            // The coin animation uses the avatar location kept in the shared store and the
            // comments button as its two anchors; both the activity and the view must still exist.
            Util.startCoinPointAnimation(((MainActivity) getActivity()).getFlyingCoin(),
                    (int[]) MyApplication.getInstance().get(Constants.avatarLocation), binding.llComments);
        }
    }

    @Override
    public void onEmptyCommentSend() {
        // An empty comment reuses the failure notification with the comment_empty_value term.
        onCommentPostFailed("comment_empty_value");
    }

    @Override
    public void onCommentPostFailed(String term) {
        // Notifications need the view, so failures reported after onDestroyView are dropped.
        if (binding != null) {
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, requireContext(), AppUtil.getTerm(term), binding.rlNotification, 2000, 500);
        }
    }

    @Override
    public void onImageUploadComplete(Picture picture, UserInfo userInfo) {
    }

    @Override
    public void onGalleryClick(GalleryDetail galleryDetail) {
    }

    @Override
    public void onLikeButtonClick(String likeId, String itemId, String galleryId, int position) {
    }

    @Override
    public void onCommentButtonClick(String itemId, int position, String galleryId, String newsId) {
    }

    @Override
    public void onNextButtonClick(String itemId, int position, String galleryId) {
    }

    @Override
    public void onItemShare(String galleryId, String itemId) {
    }

    @Override
    public void onDownloadComplete(String morePages, ArrayList<GalleryDetail> galleryDetails) {
    }

    @Override
    public void onMoreImagesDownloadComplete(ArrayList<Picture> pictures, String morePages) {
    }

    @Override
    public void onResumeVideo() {
    }
}
