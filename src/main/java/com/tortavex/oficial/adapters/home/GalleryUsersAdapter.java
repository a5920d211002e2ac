/*
 * Binds home-screen media items into rows built from video_tik_tok_layout, each showing the
 * poster's avatar and nick, a thumbnail, like and comment counts and a liked icon, with the row
 * width set to two fifths of the screen width. Tapping a row serializes its MediaInfoHome to JSON,
 * opens ImagePreviewDialogFragment with this adapter as its GalleryActionsInterface callback, and
 * remembers the tapped media id. onLikeAction sends a like request through the activity's
 * MainActivityViewModel. onLikeSent updates the item at a given position, and onCommentSent
 * updates the item matching the remembered id. Each update calls notifyDataSetChanged, so all rows
 * are rebound.
 */
package com.tortavex.oficial.adapters.home;

import android.content.Context;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.dialogs.ImagePreviewDialogFragment;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.maindata.homepage.MediaInfoHome;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;

public class GalleryUsersAdapter extends RecyclerView.Adapter<Holder> implements GalleryActionsInterface {
    private ArrayList<MediaInfoHome> mediaInfos;
    private FragmentManager fragmentManager;
    /**
     * Media id of the row last tapped, written in the click listener before the dialog opens;
     * onCommentSent finds its item by this id, not by adapterPosition. It stays empty until the
     * first tap.
     */
    private String mediaId = "";
    /**
     * Supplies the user id for requests and is cast to MainActivity in onLikeAction, so it must be
     * that activity.
     */
    private Context context;

    public GalleryUsersAdapter(Context context, ArrayList<MediaInfoHome> mediaInfos, FragmentManager fragmentManager) {
        this.mediaInfos = mediaInfos;
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_tik_tok_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        View view = holder.itemView;

        ImageView imgImage = view.findViewById(R.id.image);
        ImageView userIconImageView = view.findViewById(R.id.user_icon);
        TextView tvUserName = view.findViewById(R.id.user_name);
        TextView tvLikesCount = view.findViewById(R.id.tvReactionsLikes);
        TextView tvCommentsCount = view.findViewById(R.id.tvReactionCommentsCount);
        LinearLayout userInteraction = view.findViewById(R.id.userInteraction);

        // The avatar shows the placeholder both while loading and when the load fails, and is
        // cropped to a circle.
        Glide.with(holder.itemView.getContext())
                .load(mediaInfos.get(position).getAvatarUrl())
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .circleCrop()
                .into(userIconImageView);

        tvUserName.setText(mediaInfos.get(position).getUserNick());

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The stored screen width is cast to int and divided before doubling, so the remainder is
        // dropped: a width of 1082 gives 1082 / 5 = 216, times 2 = 432 pixels.
        float width = ((int) MyApplication.getInstance().get(Constants.screenWidth) / 5) * 2;
        layoutParams.width = (int) width;

        // The timestamp goes into both the URL and the cache signature, so a new thumbnailTs
        // fetches and caches a fresh image, while an unchanged one reuses the cached transformed
        // resource.
        Glide.with(holder.itemView.getContext()).load(mediaInfos.get(position).getThumbnailUrl() + "?=" + mediaInfos.get(position).getThumbnailTs())
                .signature(new ObjectKey(mediaInfos.get(position).getThumbnailTs()))
                .placeholder(R.drawable.gallery_placeholder)
                .error(R.drawable.gallery_placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imgImage);

        // The edited params are set back on the row so the new width takes effect.
        view.setLayoutParams(layoutParams);

        // The lambda captures the bind-time position. The dialog receives it as adapterPosition,
        // and receives the whole item as JSON under homePicJson.
        view.setOnClickListener(view1 -> {
            Util.handleMultipleClicks(view1);
            ImagePreviewDialogFragment imagePreviewDialogFragment = ImagePreviewDialogFragment.newInstance(this);
            Gson gson = new Gson();
            String json = gson.toJson(mediaInfos.get(position));
            Bundle args = new Bundle();

            args.putString("homePicJson", json);
            args.putInt("adapterPosition", position);
            args.putString("galleryId", "10");
            mediaId = mediaInfos.get(position).getMediaId();

            imagePreviewDialogFragment.setArguments(args);
            imagePreviewDialogFragment.show(fragmentManager, null);
        });

        // An empty like count is shown as 0; any other value goes through Util.formaCounts.
        if (mediaInfos.get(position).getCountLikes().equals("")) {
            tvLikesCount.setText("0");
        } else {
            tvLikesCount.setText(Util.formaCounts(mediaInfos.get(position).getCountLikes()));
        }

        if (!String.valueOf(mediaInfos.get(position).getCountComments()).equals("")) {
            tvCommentsCount.setText(Util.formaCounts(String.valueOf(mediaInfos.get(position).getCountComments())));
        } else {
            tvCommentsCount.setText("0");
        }

        ImageView imgLike = userInteraction.findViewById(R.id.ivLike);
        // Only the value "1" selects the liked icon; any other value, including empty, shows the
        // plain like icon.
        if (mediaInfos.get(position).getUserLiked().equals("1")) {
            imgLike.setImageDrawable(ContextCompat.getDrawable(imgLike.getContext(), R.drawable.icon_liked));
        } else {
            imgLike.setImageDrawable(ContextCompat.getDrawable(imgLike.getContext(), R.drawable.icon_like));
        }

    }

    @Override
    public int getItemCount() {
        return mediaInfos.size();
    }

    /**
     * Finds the first item whose media id equals the given one, stores the new count and liked
     * flag, refreshes and stops. If no item matches, nothing changes and no refresh happens.
     */
    public void updateLikesCount(String mediaId, String userLiked, String countLikes) {
        for (int i = 0; i < mediaInfos.size(); i++) {
            if (mediaInfos.get(i).getMediaId().equals(mediaId)) {
                mediaInfos.get(i).setCountLikes(String.valueOf(countLikes));
                mediaInfos.get(i).setUserLiked(userLiked);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onLikeSent(String countLikes, String userLiked, int adapterPosition) {
        mediaInfos.get(adapterPosition).setUserLiked(userLiked);
        mediaInfos.get(adapterPosition).setCountLikes(countLikes);

        notifyDataSetChanged();
    }

    @Override
    public void onCommentSent(String countComments, String comment, int adapterPosition) {
        // Matches on the id remembered at the last tap, so the count lands on the tapped item.
        for (int i = 0; i < mediaInfos.size(); i++) {
            if (mediaInfos.get(i).getMediaId().equals(mediaId)) {
                try {
                    // A count that is not a decimal integer leaves the stored count unchanged; the
                    // refresh below still runs.
                    mediaInfos.get(i).setCountComments(Integer.parseInt(countComments));
                } catch (Exception e) {

                }
                break;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * This and the other empty overrides below make those GalleryActionsInterface callbacks no-ops
     * here.
     */
    @Override
    public void onEmptyCommentSend() {

    }

    @Override
    public void onGalleryClick(GalleryDetail galeryDetail) {

    }

    @Override
    public void onCoinAnimate() {

    }

    @Override
    public void onItemShare(String link, String title) {

    }

    @Override
    public void onImageUploadComplete(Picture picture, UserInfo userInfo) {

    }

    @Override
    public void onDownloadComplete(String currentPage, ArrayList<GalleryDetail> galleryDetails) {

    }

    @Override
    public void onNextButtonClick(String s, int adapterPosition, String newsId) {

    }

    @Override
    public void onResumeVideo() {

    }

    @Override
    public void onMoreImagesDownloadComplete(ArrayList<Picture> pictures, String type) {

    }

    @Override
    public void onCommentPostFailed(String message) {

    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {

    }

    @Override
    public void onCommentButtonClick(String s, int adapterPosition, String msg, String contentType) {

    }

    @Override
    public void onLikeButtonClick(String s, String newsID, String userLiked, int adapterPosition) {

    }

    @Override
    public void onLikeAction(String likeId, String newsId, int adapterPosition) {
        // Builds the gallery like request. The like id and picture id come from the caller, and
        // the user id comes from Settings.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key", "YOUR_GALLERY_API_KEY");
        hashMap.put("app_id", "1");
        hashMap.put("action", "4");
        hashMap.put("user_id", Settings.getUserR(context));
        hashMap.put("gallery_picture_id", newsId);

        hashMap.put("like_id", likeId);

        // The view model is scoped to the MainActivity, so the activity's shared instance is used.
        // This adapter goes in as the gallery callback and null as the other one.
        MainActivityViewModel homePageViewModel = new ViewModelProvider((MainActivity) context).get(MainActivityViewModel.class);
        homePageViewModel.likeAction(hashMap, this, null, adapterPosition);
    }

    @Override
    public void onLikeFailure() {

    }
}
