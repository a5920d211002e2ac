/*
 * Binds a horizontal row of video thumbnails: each row shows a timestamp-keyed GIF preview, and
 * approved videos show their like and comment counts and open a VideoFragment when tapped. Rows
 * look and act differently by entryScreen: "homeVideos" shows the uploader's avatar and nick and
 * places the fragment in fragment_main, and any other value hides them and uses fragment_profile.
 * The adapter passes itself to VideoFragment as the callback, so like and comment results come
 * back to onLikeSent, onVideoLikeSent and onVideoCommentSent. Those methods change the shared
 * Video list and ask RecyclerView to rebind.
 */
package com.tortavex.oficial.adapters.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.fragments.videos.VideoFragment;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.network.onrequest.usergalleryvideo.UserGalleryVideoInterface;
import com.esportsfeatures.network.onrequest.usergalleryvideo.UserGalleryVideoXml;
import com.esportsfeatures.network.onrequest.usergalleryvideo.Video;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;

import java.util.ArrayList;

public class TikTokHomeAdapter extends RecyclerView.Adapter<Holder> implements UserGalleryVideoInterface, GalleryActionsInterface{

    private FragmentManager fragmentManager;
    private ArrayList<Video> videos;
    private String entryScreen;
    /**
     * These hold the views of the row being bound and are replaced on every bind, so setReactions
     * writes into whichever row onBindViewHolder found last.
     */
    private TextView tvReactionLikes, tvReactionCommentsCount;

    /**
     * Both fields point at this adapter, so a VideoFragment gets the same object through either
     * interface and its callbacks update this list.
     */
    private UserGalleryVideoInterface userGalleryVideoInterface = this;
    private GalleryActionsInterface galleryActionsInterface = this;

    public TikTokHomeAdapter(ArrayList<Video> videos, FragmentManager fragmentManager, String entryScreen) {
        this.videos = videos;
        this.fragmentManager = fragmentManager;
        this.entryScreen = entryScreen;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_tik_tok_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        View v = holder.itemView;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        // Each card is sized to a fraction of the screen width so about 2.3 cards fit across. For
        // example, 1080 / 2.3 = 469.56, which truncates to 469 px.
        int width = (int) ((int) MyApplication.getInstance().get(Constants.screenWidth) / 2.3);
        lp.width = width;
        v.setLayoutParams(lp);

        ImageView imageView = v.findViewById(R.id.image);
        TextView desc = v.findViewById(R.id.desc);
        tvReactionLikes = v.findViewById(R.id.tvReactionsLikes);
        tvReactionCommentsCount = v.findViewById(R.id.tvReactionCommentsCount);
        TextView approveText = v.findViewById(R.id.tvApprove);
        LinearLayout userInteractionLayout = v.findViewById(R.id.userInteraction);
        RelativeLayout relative = v.findViewById(R.id.relative);

        // The gifTs value appears both in the URL query and in the Glide signature, so a new
        // timestamp skips any cached preview. RESOURCE disk caching stores the centre-cropped
        // result.
        Glide.with(v.getContext())
                .load(videos.get(position).getGifUrl() + "?ts=" + videos.get(position).getGifTs())
                .placeholder(R.drawable.video_story_placeholder)
                .error(R.drawable.video_story_placeholder)
                .centerCrop()
                .signature(new ObjectKey(videos.get(position).getGifTs()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);

        ImageView user_icon = v.findViewById(R.id.user_icon);
        TextView user_txt = v.findViewById(R.id.user_name);

        // INVISIBLE, unlike GONE, keeps the space of the relative block so the card layout stays
        // the same without the user header.
        if (entryScreen.equals("homeVideos")){
            user_icon.setVisibility(View.VISIBLE);
            user_txt.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .load(videos.get(position).getAvatarUrl())
                    .placeholder(R.drawable.avatar_placeholder)
                    .error(R.drawable.avatar_placeholder)
                    .circleCrop()
                    .into(user_icon);
            user_txt.setText(videos.get(position).getUserNick());
            relative.setVisibility(View.VISIBLE);
        } else {
            user_icon.setVisibility(View.GONE);
            user_txt.setVisibility(View.GONE);
            relative.setVisibility(View.INVISIBLE);
        }

        // The listener is removed because a recycled view may still hold the tap handler from an
        // approved video bound earlier. Unapproved videos show the approval text in place of the
        // reactions.
        if (videos.get(position).getApproved().equals("0")) {
            v.setOnClickListener(null);
            userInteractionLayout.setVisibility(View.GONE);
            approveText.setText(AppUtil.getTerm(AppConstants.approve_video));
            approveText.setVisibility(View.VISIBLE);
        } else {
            userInteractionLayout.setVisibility(View.VISIBLE);
            approveText.setVisibility(View.GONE);

            // The comment count is stored as an int and is turned into a String here to suit
            // setReactions.
            setReactions(videos.get(position).getCountLikes(),
                    Integer.toString(videos.get(position).getCount_comments()),
                    videos.get(position).getUser_liked(), userInteractionLayout);

            // The lambda captures position at bind time. After a like or comment callback the row
            // is rebound, which sets a fresh listener.
            v.setOnClickListener(vv -> {

                Util.handleMultipleClicks(vv);
                VideoFragment fragment;
                if (entryScreen.equals("homeVideos")){
                    // In homeVideos mode the fragment gets the UserGalleryVideoInterface callback
                    // and null for the gallery one; otherwise it gets the reverse. Either way the
                    // callback is this adapter.
                    fragment = VideoFragment.newInstance(videos.get(position), userGalleryVideoInterface, null, position, false);
                } else {
                    fragment = VideoFragment.newInstance(videos.get(position), null, galleryActionsInterface, position, false);
                }

                if (entryScreen.equals("homeVideos")){
                    // The fragment is added over the current content rather than replacing it, and
                    // addToBackStack lets Back remove it. The same fade animations are used for
                    // both enter and pop.
                    fragmentManager
                            .beginTransaction()
                            .setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity,
                                    R.anim.fade_in_activity, R.anim.fade_out_activity)
                            .add(R.id.fragment_main, fragment)
                            .addToBackStack(null)
                            .commit();
                } else {
                    fragmentManager
                            .beginTransaction()
                            .setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity,
                                    R.anim.fade_in_activity, R.anim.fade_out_activity)
                            .add(R.id.fragment_profile, fragment)
                            .addToBackStack(null)
                            .commit();
                }
            });
        }
    }

    /**
     * Must run after onBindViewHolder has looked up tvReactionLikes and tvReactionCommentsCount
     * for the same row. An empty likes string shows "0". A non-empty comment count goes through
     * Util.formaCounts, and the like icon is filled only when user_liked is exactly "1".
     */
    private void setReactions(String likesCount, String commentsCount, String user_liked, LinearLayout userInteractionLayout) {
        if (likesCount.equals("")) {
            tvReactionLikes.setText("0");
        } else {
            tvReactionLikes.setText(likesCount);
        }

        if (!commentsCount.equals("")) {
            tvReactionCommentsCount.setText(Util.formaCounts(commentsCount));
        } else {
            tvReactionCommentsCount.setText("0");
        }

        ImageView ivLiked = userInteractionLayout.findViewById(R.id.ivLike);
        if (user_liked.equals("1")) {
            ivLiked.setImageDrawable(ContextCompat.getDrawable(ivLiked.getContext(), R.drawable.icon_liked));
        } else {
            ivLiked.setImageDrawable(ContextCompat.getDrawable(ivLiked.getContext(), R.drawable.icon_like));
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Writes the new count and liked flag into the model at the given position, then rebinds every
     * row. This matters because the views in the tvReaction fields may belong to another row.
     */
    @Override
    public void onLikeSent(String countLikes, String userLiked, int position) {
        videos.get(position).setUser_liked(userLiked);
        videos.get(position).setCountLikes(countLikes);
        notifyDataSetChanged();
    }

    /**
     * This and the other empty overrides are needed only to satisfy the two callback interfaces
     * and have no effect on the list.
     */
    @Override
    public void onVideoUploaded(String s) {

    }

    @Override
    public void reloadVideoGallery() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {

    }

    @Override
    public void onEmptyCommentSend() {

    }

    @Override
    public void onResumeVideo() {

    }

    @Override
    public void onCoinAnimate() {

    }

    @Override
    public void onCommentButtonClick(String commentSentSuccessfully, int position, String videoId, String createdAt) {

    }

    @Override
    public void onNextButtonClick(String commentValue, int position, String commentId) {

    }

    @Override
    public void onCommentSent(String successCommentSend, String commentSendValue, int position) {

    }

    @Override
    public void onLikeButtonClick(String countLikes, String userLiked, String commentId, int position) {

    }

    /**
     * Does the same as onLikeSent; this is the form called through the video interface.
     */
    @Override
    public void onVideoLikeSent(String countLikes, String userLiked, int position) {
        videos.get(position).setUser_liked(userLiked);
        videos.get(position).setCountLikes(countLikes);
        notifyDataSetChanged();
    }

    @Override
    public void onLikeFailure() {

    }

    @Override
    public void onVideoCommentSent(String commentSendValue, int position) {
        // A null or empty value leaves the row unchanged. A non-numeric string makes
        // Integer.parseInt throw. Only the affected row is rebound, and the Video is passed as the
        // payload.
        if (commentSendValue != null && !commentSendValue.equals("")) {
            videos.get(position).setCount_comments(Integer.parseInt(commentSendValue));
            notifyItemChanged(position, videos.get(position));
        }
    }

    @Override
    public void onCommentPostFailed(String value) {

    }

    @Override
    public void onVideoStream(UserGalleryVideoXml videoStream) {

    }

    @Override
    public void onVideoEnd() {

    }

    @Override
    public void fetchMoreVideos(int page) {

    }

    @Override
    public void onLikeAction(String likesCount, String userLiked, int position) {

    }

    @Override
    public void onGalleryClick(GalleryDetail item) {

    }

    @Override
    public void onItemShare(String title, String link) {

    }

    @Override
    public void onImageUploadComplete(Picture response, UserInfo userInfo) {

    }

    @Override
    public void onDownloadComplete(String link, ArrayList<GalleryDetail> images) {

    }

    @Override
    public void onMoreImagesDownloadComplete(ArrayList<Picture> moreImgs, String link) {

    }
}
