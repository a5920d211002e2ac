/*
 * Shows home-feed media entries as tiles in a RecyclerView and keeps their like and comment counts
 * up to date. The galleryType string, fixed when the adapter is built, decides each tile's size,
 * whether the thumbnail or GIF address is loaded, and whether avatar, nickname and user info
 * appear. Tapping a tile opens ImagePreviewDialogFragment with the item as JSON and this adapter
 * as its GalleryActionsInterface. The like and comment callbacks change the shared list and redraw
 * all rows. Like requests go through the activity-scoped MainActivityViewModel.
 */
package com.tortavex.oficial.adapters.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.ViewHolder;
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

public class LatestGalleryAdapter extends RecyclerView.Adapter<ViewHolder> implements GalleryActionsInterface {

    /**
     * The caller's list itself is stored, not a copy, so the like and comment updates below also
     * change the caller's items; every bind and getItemCount read it directly.
     */
    private ArrayList<MediaInfoHome> mediaInfos;
    private Context context;
    private FragmentManager fragmentManager;
    private OnItemClicked onItemClicked;
    private GalleryActionsInterface galleryAndNewsItemsActions;
    /**
     * Selects the branch in onBindViewHolder and is compared with equals, so it must not be null;
     * any value other than "1" to "6" falls to the final else branch.
     */
    private String galleryType;

    public interface OnItemClicked {
        void onItemClick( );
    }

    public LatestGalleryAdapter(ArrayList<MediaInfoHome> mediaInfos,
                                Context context, String galleryType,
                                FragmentManager fragmentManager,
                                GalleryActionsInterface galleryAndNewsItemsActions,
                                OnItemClicked onItemClicked) {

        this.mediaInfos             = mediaInfos;
        this.context                = context;
        this.fragmentManager        = fragmentManager;
        this.onItemClicked          = onItemClicked;
        this.galleryType            = galleryType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the view itself and
        // supplies the RecyclerView.LayoutParams that onBindViewHolder later casts and resizes.
        View entryView = LayoutInflater.from(context).inflate(R.layout.media_info_layout, parent, false);
        return new ViewHolder(entryView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)  {

        View entryView = holder.itemView;

        ImageView image                                     = entryView.findViewById(R.id.image);
        RelativeLayout imageRelative                        = entryView.findViewById(R.id.image_relative);
        RelativeLayout rlUserInfo                           = entryView.findViewById(R.id.rlUserInfo);
        LinearLayout userInteraction                        = entryView.findViewById(R.id.userInteraction);

        // Only types "2", "4" and "6" fill in the avatar and nickname; the other types leave those
        // views as inflated.
        if (galleryType.equals("2") || galleryType.equals("4") || galleryType.equals("6")) {
            TextView userName            = entryView.findViewById(R.id.user_name);
            ImageView userIcon            = entryView.findViewById(R.id.user_icon);

            // The avatar is circle-cropped, and the same placeholder shows while loading and on
            // failure.
            Glide
                    .with(holder.itemView.getContext())
                    .load(mediaInfos.get(position).getAvatarUrl())
                    .placeholder(R.drawable.avatar_placeholder)
                    .error(R.drawable.avatar_placeholder)
                    .circleCrop()
                    .into(userIcon);

            userName.setText(mediaInfos.get(position).getUserNick());

        }

        // The parameters are changed in place and set back on the view after the branches, so the
        // new size takes effect.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) entryView.getLayoutParams();;

        // Tile width is the stored screen width divided by five with integer truncation, then
        // doubled: for 1081 px, 1081 / 5 = 216 and 216 * 2 = 432. Type "1" makes the tile square
        // and loads with no crop transform.
        if (galleryType.equals("1")) {

            params.width = ((int) MyApplication.getInstance().get(Constants.screenWidth) / 5) * 2;
            params.height = ((int) MyApplication.getInstance().get(Constants.screenWidth) / 5) * 2;

            // The timestamp is added to the URL and also used as the Glide signature, so a new
            // timestamp gives a new cache key and the image is loaded again; RESOURCE stores the
            // decoded, transformed image on disk.
            Glide
                    .with(context)
                    .load(mediaInfos.get(position).getThumbnailUrl() + "?=" + mediaInfos.get(position).getThumbnailTs())
                    .signature(new ObjectKey(mediaInfos.get(position).getThumbnailTs()))
                    .placeholder(R.drawable.gallery_placeholder)
                    .error(R.drawable.gallery_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(image);

            rlUserInfo.setVisibility(View.VISIBLE);

        } else if (galleryType.equals("2")) {

            // Types "2" and "3" set only the width, so the height keeps the value from the
            // inflated layout.
            params.width = ((int) MyApplication.getInstance().get(Constants.screenWidth) / 5) * 2;

            Glide
                    .with(context)
                    .load(mediaInfos.get(position).getThumbnailUrl() + "?=" + mediaInfos.get(position).getThumbnailTs())
                    .signature(new ObjectKey(mediaInfos.get(position).getThumbnailTs()))
                    .placeholder(R.drawable.gallery_placeholder)
                    .error(R.drawable.gallery_placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(image);

            rlUserInfo.setVisibility(View.VISIBLE);

        } else if (galleryType.equals("3")) {

            params.width = ((int) MyApplication.getInstance().get(Constants.screenWidth) / 5) * 2;

            Glide
                    .with(context)
                    .load(mediaInfos.get(position).getThumbnailUrl() + "?=" + mediaInfos.get(position).getThumbnailTs())
                    .signature(new ObjectKey(mediaInfos.get(position).getThumbnailTs()))
                    .placeholder(R.drawable.gallery_placeholder)
                    .error(R.drawable.gallery_placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(image);

            // INVISIBLE hides the user info but keeps the space it takes in the layout.
            rlUserInfo.setVisibility(View.INVISIBLE);

        } else if (galleryType.equals("4")) {

            params.width = ((int) MyApplication.getInstance().get(Constants.screenWidth) / 5) * 2;
            params.height = ((int) MyApplication.getInstance().get(Constants.screenWidth) / 5) * 2;

            Glide
                    .with(context)
                    .load(mediaInfos.get(position).getThumbnailUrl() + "?=" + mediaInfos.get(position).getThumbnailTs())
                    .signature(new ObjectKey(mediaInfos.get(position).getThumbnailTs()))
                    .placeholder(R.drawable.gallery_placeholder)
                    .error(R.drawable.gallery_placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(image);

            rlUserInfo.setVisibility(View.VISIBLE);

        } else if (galleryType.equals("5")) {

            params.width = ((int) MyApplication.getInstance().get(Constants.screenWidth) / 5) * 2;
            params.height = ((int) MyApplication.getInstance().get(Constants.screenWidth) / 5) * 2;

            Glide
                    .with(context)
                    .load(mediaInfos.get(position).getThumbnailUrl() + "?=" + mediaInfos.get(position).getThumbnailTs())
                    .signature(new ObjectKey(mediaInfos.get(position).getThumbnailTs()))
                    .placeholder(R.drawable.gallery_placeholder)
                    .error(R.drawable.gallery_placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(image);

            rlUserInfo.setVisibility(View.VISIBLE);

        } else if (galleryType.equals("6")) {

            params.width = ((int) MyApplication.getInstance().get(Constants.screenWidth) / 5) * 2;
            // Type "6" tiles are taller than wide: a width of 432 gives 432 * 1.7 = 734.4,
            // truncated to 734.
            params.height = (int) (params.width * 1.7);

            // Loads the GIF address and its own timestamp in place of the thumbnail pair.
            Glide
                    .with(context)
                    .load(mediaInfos.get(position).getGifUrl() + "?=" + mediaInfos.get(position).getGifTs())
                    .signature(new ObjectKey(mediaInfos.get(position).getGifTs()))
                    .placeholder(R.drawable.gallery_placeholder)
                    .error(R.drawable.gallery_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(image);

            rlUserInfo.setVisibility(View.VISIBLE);

        } else {

            // Any other type, including unknown values, gets a square tile loaded the same way as
            // type "1".
            params.width = ((int) MyApplication.getInstance().get(Constants.screenWidth) / 5) * 2;
            params.height = ((int) MyApplication.getInstance().get(Constants.screenWidth) / 5) * 2;

            Glide
                    .with(context)
                    .load(mediaInfos.get(position).getThumbnailUrl() + "?=" + mediaInfos.get(position).getThumbnailTs())
                    .signature(new ObjectKey(mediaInfos.get(position).getThumbnailTs()))
                    .placeholder(R.drawable.gallery_placeholder)
                    .error(R.drawable.gallery_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(image);

            rlUserInfo.setVisibility(View.VISIBLE);

        }

        entryView.setLayoutParams(params);

        // The listener keeps the position from this bind. Every update method below calls
        // notifyDataSetChanged, which rebinds all rows, so the kept position is renewed whenever
        // the list changes through this adapter.
        entryView.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            // The dialog receives this adapter as its GalleryActionsInterface, the same interface
            // whose like and comment methods below update the list.
            ImagePreviewDialogFragment dialog = ImagePreviewDialogFragment.newInstance(this);
            // The whole item goes to the dialog as JSON under "homePicJson", along with its
            // position and the gallery type; showComments is false for previews opened from here.
            String json = new Gson( ).toJson(mediaInfos.get(position));

            Bundle bundle = new Bundle();
            bundle.putString("homePicJson", json);
            bundle.putInt("adapterPosition", position);
            bundle.putString("galleryId", galleryType);
            bundle.putBoolean("showComments", false);

            dialog.setArguments(bundle);

            dialog.show(fragmentManager, null);
        });

        // The count views come from the item view, while setReactions finds the like icon inside
        // userInteraction.
        TextView reactionLikes                              = entryView.findViewById(R.id.tvReactionsLikes);
        TextView reactionComments                           = entryView.findViewById(R.id.tvReactionCommentsCount);

        setReactions(reactionLikes, reactionComments,
                mediaInfos.get(position).getCountLikes(),
                String.valueOf(mediaInfos.get(position).getCountComments()),
                mediaInfos.get(position).getUserLiked(),
                userInteraction);

    }

    /**
     * An empty like or comment string shows "0", and other values go through Util.formaCounts.
     * Each string is checked with equals, so none may be null. Only a userLiked of exactly "1"
     * shows the liked icon; any other value shows the plain one.
     */
    private void setReactions(TextView reactionLikes, TextView reactionComments, String likes, String commentsCount, String userLiked, LinearLayout userInteraction) {

        if (likes.equals("")) {
            reactionLikes.setText("0");
        } else {
            reactionLikes.setText(Util.formaCounts(likes));
        }

        if (!commentsCount.equals("")) {
            reactionComments.setText(Util.formaCounts(commentsCount));
        } else {
            reactionComments.setText("0");
        }

        ImageView ivLike = userInteraction.findViewById(R.id.ivLike);
        if (userLiked.equals("1")) {
            ivLike.setImageDrawable(ContextCompat.getDrawable(ivLike.getContext(), R.drawable.icon_liked));
        } else {
            ivLike.setImageDrawable(ContextCompat.getDrawable(ivLike.getContext(), R.drawable.icon_like));
        }

    }


    @Override
    public int getItemCount() {
        return mediaInfos.size();
    }

    /**
     * Finds the first item whose media id matches and replaces its like count and liked flag. With
     * no match, nothing changes and nothing is redrawn. Every item's media id must be non-null.
     */
    public void updateLikesCount( String mediaId, String userLiked, String likesCount) {

        for (int i=0; i<mediaInfos.size(); i++) {
            if (mediaInfos.get(i).getMediaId().equals(mediaId)) {

                mediaInfos.get(i).setCountLikes(String.valueOf(likesCount));
                mediaInfos.get(i).setUserLiked(userLiked);

                // Rebinds every row, not only the changed one, and the break keeps any later
                // duplicate id unchanged.
                notifyDataSetChanged();
                break;
            }
        }

    }

    /**
     * Unlike updateLikesCount, this finds the item by index, so currentPosition must still point
     * at the same entry and lie inside the list.
     */
    @Override
    public void onLikeSent(String likesCount, String userLiked, int currentPosition) {
        mediaInfos.get(currentPosition).setUserLiked(userLiked);
        mediaInfos.get(currentPosition).setCountLikes(likesCount);
        notifyDataSetChanged();
    }

    /**
     * Finds the item by media id and ignores currentPosition. A count that does not parse as an
     * integer leaves the stored count as it was. The redraw runs whether or not an item matched.
     */
    @Override
    public void onCommentSent(String commentsCount, String mediaId, int currentPosition) {

        for ( int i=0; i<mediaInfos.size(); i++) {
            if (mediaInfos.get(i).getMediaId().equals(mediaId)) {

                try {
                    mediaInfos.get(i).setCountComments(Integer.parseInt(commentsCount));
                } catch (Exception ignored) {}

                break;
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void onNextButtonClick(String galleryId, int currentPosition, String pictureIdExpl) {

    }

    @Override
    public void onMoreImagesDownloadComplete(ArrayList<Picture> pictureDetail, String gallery) {

    }

    @Override
    public void onGalleryClick(GalleryDetail galleryDetail) {

    }

    @Override
    public void onDownloadComplete(String galleryTitle, ArrayList<GalleryDetail> playersGallery) {

    }

    @Override
    public void onCommentPostFailed(String msg) {

    }

    @Override
    public void onLikeFailure() {

    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {

    }

    @Override
    public void onCoinAnimate() {

    }

    @Override
    public void onLikeAction(String action, String galleryPictureId, int currentPosition) {

        HashMap<String, String> hashMap = new HashMap<>();
        // Builds the form fields for a like request: action is sent as like_id, galleryPictureId
        // names the target, and user_id comes from the saved settings.
        hashMap.put("key", "YOUR_API_KEY");
        hashMap.put("app_id", "1");
        hashMap.put("action", "4");
        hashMap.put("user_id", Settings.getUserR(context));
        hashMap.put("gallery_picture_id", galleryPictureId);
        hashMap.put("like_id", action);


        // context must be a MainActivity, or the cast throws ClassCastException. The provider is
        // scoped to that activity, so it returns the view model instance the activity shares.
        ViewModelProvider viewModelProvider = new ViewModelProvider((MainActivity) context);
        // This adapter is passed as the listener, together with currentPosition.
        viewModelProvider.get(MainActivityViewModel.class).likeAction(hashMap, this, null, currentPosition );
    }

    @Override
    public void onItemShare(String title, String path) {

    }

    @Override
    public void onImageUploadComplete(Picture pictureToUploadDetail, UserInfo userInfo) {

    }

    @Override
    public void onCommentButtonClick(String displayedText, int currentPosition, String inputMessage, String mediaId) {

    }

    @Override
    public void onEmptyCommentSend() {

    }

    @Override
    public void onLikeButtonClick(String likeId, String galleryPictureId, String gallery, int currentPosition) {

    }

    @Override
    public void onResumeVideo() {

    }
}
