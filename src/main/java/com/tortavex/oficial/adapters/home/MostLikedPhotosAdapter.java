/*
 * Shows MediaInfo pictures as fixed-size tiles sized from the screen width stored in
 * MyApplication. Unapproved entries show an approval notice and cannot be tapped. Approved entries
 * show like and comment counts and open ImagePreviewDialogFragment on tap. The dialog gets the
 * item as JSON together with the GalleryActionsInterface passed in, so reactions flow to that
 * interface. Its owner can then call updateLikesCount or updateCommentsCount to change the shared
 * mediaInfos list. The two reaction-count view fields are reassigned on every bind, and
 * setReactions reads them, so it only works during onBindViewHolder.
 */
package com.tortavex.oficial.adapters.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.ViewHolder;
import com.tortavex.oficial.dialogs.ImagePreviewDialogFragment;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.maindata.homepage.MediaInfo;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MostLikedPhotosAdapter extends RecyclerView.Adapter<ViewHolder> {

    private ArrayList<MediaInfo> mediaInfos;
    private FragmentManager fragmentManager;
    private boolean fromProfile;
    /**
     * These point at the views of the row bound most recently, not at any fixed row.
     */
    private TextView tvReactionHeartCount, tvReactionCommentsCount;
    private GalleryActionsInterface galleryActionsInterface;

    public MostLikedPhotosAdapter(ArrayList<MediaInfo> mediaInfos, FragmentManager fragmentManager, boolean fromProfile, GalleryActionsInterface galleryActionsInterface) {
        this.mediaInfos = mediaInfos;
        this.fragmentManager = fragmentManager;
        this.fromProfile = fromProfile;
        this.galleryActionsInterface = galleryActionsInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_info_latest_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The generic ViewHolder holds only the item view, so every child view is looked up again
        // on each bind.
        ImageView image = holder.itemView.findViewById(R.id.image);
        TextView tvUserName = holder.itemView.findViewById(R.id.user_name);
        ImageView ivUserIcon = holder.itemView.findViewById(R.id.user_icon);
        tvReactionHeartCount = holder.itemView.findViewById(R.id.tvReactionsLikes);
        tvReactionCommentsCount = holder.itemView.findViewById(R.id.tvReactionCommentsCount);
        TextView tvApprove = holder.itemView.findViewById(R.id.tvApprove);
        LinearLayout userInteraction = holder.itemView.findViewById(R.id.userInteraction);

        if (mediaInfos.get(position).getCountLikes().equals("")) {

        }

        // Item takes roughly 1/2.3 of the screen width with a tall aspect ratio
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The stored screen width must be an Integer, since it is cast and unboxed. For a width of
        // 1080, the tile is 1080 / 2.3 = 469 px wide after truncation, and 469 * 1.77 = 830 px
        // tall.
        layoutParams.width = (int) (((int) MyApplication.getInstance().get(Constants.screenWidth)) / 2.3);
        layoutParams.height = (int) (layoutParams.width * 1.77);
        holder.itemView.setLayoutParams(layoutParams);

        // The timestamp is used both in the URL query and as the Glide signature, so a new ts
        // gives a new cache key and forces a fresh load.
        Glide.with(holder.itemView.getContext()).load(mediaInfos.get(position).getPicUrl() + "?=" + mediaInfos.get(position).getTs())
                .signature(new ObjectKey(mediaInfos.get(position).getTs()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .into(image);

        if (mediaInfos.get(position).getApproved().equals("0")) {
            // The listener is removed explicitly because a recycled holder may still carry the
            // click listener of an approved item bound earlier.
            holder.itemView.setOnClickListener(null);
            userInteraction.setVisibility(View.GONE);
            tvApprove.setText(AppUtil.getTerm(AppConstants.approve_picture));
            tvApprove.setVisibility(View.VISIBLE);
        } else {
            userInteraction.setVisibility(View.VISIBLE);
            tvApprove.setVisibility(View.GONE);

            setReactions(mediaInfos.get(position).getCountLikes(),
                    mediaInfos.get(position).getUserLiked(),
                    userInteraction);

            tvReactionCommentsCount.setText(Util.formaCounts(mediaInfos.get(position).getCountComments()));

            holder.itemView.setOnClickListener(v -> {
                Util.handleMultipleClicks(v);
                ImagePreviewDialogFragment imagePreviewDialogFragment = ImagePreviewDialogFragment.newInstance(galleryActionsInterface);
                int galleryId = 4;
                String formatedItem = new Gson().toJson(mediaInfos.get(position));
                Bundle args = new Bundle();
                args.putString("homePicJson", formatedItem);
                // The gallery id is sent as a string.
                args.putString("galleryId", String.valueOf(galleryId));
                // The fullScreen key is added only for the profile screen. Otherwise it is absent
                // from the arguments.
                if (fromProfile) {
                    args.putString("fullScreen", "1");
                }
                imagePreviewDialogFragment.setArguments(args);
                imagePreviewDialogFragment.show(fragmentManager, null);
            });
        }

    }

    /**
     * An empty like count is shown as "0" instead of being passed to formaCounts. The heart icon
     * is filled only when userLiked is exactly "1".
     */
    private void setReactions(String countLikes, String userLiked, LinearLayout userInteraction) {
        if (countLikes.equals("")) {
            tvReactionHeartCount.setText("0");
        } else {
            tvReactionHeartCount.setText(Util.formaCounts(countLikes));
        }

        ImageView ivReactionHeartIcon = userInteraction.findViewById(R.id.ivLike);
        if (userLiked.equals("1")) {
            ivReactionHeartIcon.setImageDrawable(ContextCompat.getDrawable(ivReactionHeartIcon.getContext(), R.drawable.icon_liked));
        } else {
            ivReactionHeartIcon.setImageDrawable(ContextCompat.getDrawable(ivReactionHeartIcon.getContext(), R.drawable.icon_like));
        }
    }

    @Override
    public int getItemCount() {
        return mediaInfos.size();
    }

    /**
     * Updates the first tile whose media id matches and redraws all rows. If no id matches,
     * nothing is redrawn.
     */
    public void updateLikesCount(String mediaId, String likeId, String countLikes) {
        for (int i = 0; i < mediaInfos.size(); i++) {
            if (mediaInfos.get(i).getMediaId().equals(mediaId)) {
                mediaInfos.get(i).setCountLikes(String.valueOf(countLikes));
                mediaInfos.get(i).setUserLiked(likeId);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Does not call notifyDataSetChanged, so the new comment count appears only when the tile is
     * bound again.
     */
    public void updateCommentsCount(String mediaId, String countComments) {
        for (int i = 0; i < mediaInfos.size(); i++) {
            if (mediaInfos.get(i).getMediaId().equals(mediaId)) {
                mediaInfos.get(i).setCountComments(String.valueOf(countComments));
                break;
            }
        }
    }

}
