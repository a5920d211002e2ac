/*
 * Lists a user's own pictures or videos in a RecyclerView and runs a selection mode for deleting
 * them. Each item's type value picks the layout and the binder: 60 for a picture, 61 for a video.
 * While deleteActive is set, tapping a row flips its selected flag, reports the id to
 * videoPictureDeleteInterface and redraws every row. Each bind then shows the external delete bar
 * only if something is selected. Outside that mode, tapping an approved item opens a preview.
 * deletePhotos and deleteVideos take ids, drop the matching rows and show the empty-state views
 * when none remain.
 */
package com.tortavex.oficial.adapters.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Item;
import com.tortavex.oficial.dialogs.ImagePreviewDialogFragment;
import com.tortavex.oficial.fragments.profile.PicturesItem;
import com.tortavex.oficial.fragments.profile.ProfileVideosFragment;
import com.tortavex.oficial.fragments.profile.VideoPictureDeleteInterface;
import com.tortavex.oficial.fragments.profile.VideosItem;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.util.Holder;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements GalleryActionsInterface so the preview dialogs it opens can call back into it; of
 * those callbacks only onLikeSent does anything.
 */
public class DeletePhotoOrVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GalleryActionsInterface {
    /**
     * Public and changed in place by addItem and the delete methods. getPhotoForDelete and
     * getVideoForDelete cast every entry, so a list used with them must hold one kind of item
     * only.
     */
    public ArrayList<Item> mItems = new ArrayList<>();
    /**
     * Taken from the last bound row, not from the constructor, so deletePhotos and deleteVideos
     * need at least one bind to have happened before they load the empty-state drawable.
     */
    private Context context;
    /**
     * Selection-mode flag read by every bind and click; activateDeleteActions and
     * disableDeleteActions change it and redraw all rows.
     */
    private boolean deleteActive = false;
    private LinearLayout llNoData;
    private ImageView ivNoData;
    private TextView tvNoData;
    private VideoPictureDeleteInterface videoPictureDeleteInterface;
    private FragmentManager fragmentManager;
    private LinearLayout llDelete;
    /**
     * Points at the likes view of the row bound most recently. setReactions writes into whatever
     * this holds, so each binder assigns it before calling setReactions.
     */
    private TextView tvReactionHeartCount;
    private GalleryActionsInterface galleryActionsInterface;

    public DeletePhotoOrVideoAdapter(LinearLayout llDelete, LinearLayout llNoData, ImageView ivNoData, TextView tvNoData, VideoPictureDeleteInterface videoPictureDeleteInterface, FragmentManager fragmentManager) {
        this.llNoData = llNoData;
        this.ivNoData = ivNoData;
        this.tvNoData = tvNoData;
        this.videoPictureDeleteInterface = videoPictureDeleteInterface;
        this.fragmentManager = fragmentManager;
        this.llDelete = llDelete;
        // The adapter is its own gallery callback; ProfileVideosFragment receives it through this
        // field.
        this.galleryActionsInterface = this;
    }

    @Override
    public int getItemViewType(int position) {
        // Each Item reports its own type; 60 and 61 are the only values onCreateViewHolder and
        // onBindViewHolder handle.
        return mItems.get(position).getTypeItem();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // 60: picture item, 61: video item
        if (viewType == 60) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.media_info_latest_layout, parent, false);
        } else if (viewType == 61) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.video_tik_tok_layout, parent, false);
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);
        switch (type) {
            case 61:
                bindVideos(holder, position);
                break;
            case 60:
                bindPicturesItem(holder, position);
                break;
        }
    }

    private void bindVideos(RecyclerView.ViewHolder holder, int position) {
        final View itemView = holder.itemView;
        // Refreshes the shared context field on every bind.
        context = holder.itemView.getContext();
        View itemChecked = itemView.findViewById(R.id.circle_view);
        ImageView image = itemView.findViewById(R.id.image);
        TextView tvApprove = itemView.findViewById(R.id.tvApprove);
        LinearLayout llInteraction = itemView.findViewById(R.id.userInteraction);
        TextView tvReactionCommentsCount = itemView.findViewById(R.id.tvReactionCommentsCount);
        ImageView ivLike = itemView.findViewById(R.id.ivLike);
        RelativeLayout relative = itemView.findViewById(R.id.relative);
        final VideosItem videosItem = (VideosItem) mItems.get(position);

        // In selection mode the circle is filled for a selected item and empty otherwise; outside
        // that mode the circle is hidden.
        if (deleteActive) {
            itemChecked.setVisibility(View.VISIBLE);
            if (videosItem.isClicked()) {
                itemChecked.setBackgroundResource(R.drawable.white_blue_circle);
            } else {
                itemChecked.setBackgroundResource(R.drawable.empty_circle);
            }
        } else {
            itemChecked.setVisibility(View.GONE);
        }
        // Runs on every bind, so the delete bar follows the selection after each
        // notifyDataSetChanged.
        handleDeleteVideoButton();
        // The ts query and the ObjectKey signature both change when the timestamps change, so
        // Glide fetches a new preview instead of reusing the cached one. RESOURCE caches the
        // decoded, transformed result.
        Glide.with(itemView.getContext()).load(videosItem.getVideo().getGifUrl() + "?ts=" + videosItem.getVideo().getGifTs())
                .placeholder(R.drawable.video_placeholder)
                .error(R.drawable.video_placeholder)
                .centerCrop()
                .signature(new ObjectKey(videosItem.getVideo().getThumb_ts()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(image);
        itemView.setOnClickListener(v -> {
            // Selection mode: flip the flag, report the id with its new state, and redraw all rows
            // so the circles and the delete bar update.
            if (deleteActive) {
                videosItem.setClicked(!videosItem.isClicked());
                videoPictureDeleteInterface.onMediaSelected(videosItem.getVideo().getId(), videosItem.isClicked());
                notifyDataSetChanged();
            } else {
                Util.handleMultipleClicks(v);
                // Uses indexOf rather than the bound position, so the fragment gets the item's
                // index in the list at click time.
                if (!videosItem.getVideo().getApproved().equals("0"))
                    new ProfileVideosFragment(mItems.indexOf(videosItem), galleryActionsInterface).show(fragmentManager, null);
            }
        });

        tvReactionHeartCount = itemView.findViewById(R.id.tvReactionsLikes);
        // An approval value of "0" keeps the item from interaction. Outside selection mode the
        // click listener is removed, so the item cannot be opened, but in selection mode it can
        // still be selected for deletion. The counters are hidden and the approval text is shown.
        if (videosItem.getVideo().getApproved().equals("0")) {
            if (!deleteActive)
                itemView.setOnClickListener(null);
            llInteraction.setVisibility(View.GONE);
            tvApprove.setText(AppUtil.getTerm(AppConstants.approve_video));
            tvApprove.setVisibility(View.VISIBLE);
            relative.setVisibility(View.INVISIBLE);
        } else {
            llInteraction.setVisibility(View.VISIBLE);
            tvApprove.setVisibility(View.GONE);
            relative.setVisibility(View.INVISIBLE);
            setReactions(videosItem.getVideo().getCountLikes());
            tvReactionCommentsCount.setText(Util.formaCounts(String.valueOf(videosItem.getVideo().getCount_comments())));
            tvReactionHeartCount.setText(Util.formaCounts(videosItem.getVideo().getCountLikes()));
            // A user_liked value of "1" shows the filled heart; any other value shows the outline.
            if (videosItem.getVideo().getUser_liked().equals("1")) {
                ivLike.setImageDrawable(ContextCompat.getDrawable(ivLike.getContext(), R.drawable.icon_liked));
            } else {
                ivLike.setImageDrawable(ContextCompat.getDrawable(ivLike.getContext(), R.drawable.icon_like));
            }
        }
    }

    private void bindPicturesItem(RecyclerView.ViewHolder holder, int position) {
        final View itemView = holder.itemView;
        context = holder.itemView.getContext();
        View itemChecked = itemView.findViewById(R.id.circle_view);
        ImageView image = itemView.findViewById(R.id.image);
        ImageView ivLike = itemView.findViewById(R.id.ivLike);
        TextView tvApprove = itemView.findViewById(R.id.tvApprove);
        LinearLayout llInteraction = itemView.findViewById(R.id.userInteraction);
        TextView tvReactionCommentsCount = itemView.findViewById(R.id.tvReactionCommentsCount);
        tvReactionHeartCount = itemView.findViewById(R.id.tvReactionsLikes);

        final PicturesItem picturesItem = (PicturesItem) mItems.get(position);

        if (deleteActive) {
            itemChecked.setVisibility(View.VISIBLE);
            if (picturesItem.isClicked()) {
                itemChecked.setBackgroundResource(R.drawable.white_blue_circle);
            } else {
                itemChecked.setBackgroundResource(R.drawable.empty_circle);
            }
        } else {
            itemChecked.setVisibility(View.GONE);
        }
        // Refreshes the delete bar on every bind, as for videos, but counts selected pictures.
        handleDeleteImageButton();
        // The signature is the thumbnail timestamp, so a new timestamp makes Glide load the image
        // again instead of serving its cached copy.
        Glide.with(context)
                .load(picturesItem.getPicture().getThumbnailUrl() + "?=" + picturesItem.getPicture().getThumbnailTs())
                .signature(new ObjectKey(picturesItem.getPicture().getThumbnailTs()))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .into(image);

        itemView.setOnClickListener(v -> {
            if (deleteActive) {
                picturesItem.setClicked(!picturesItem.isClicked());
                videoPictureDeleteInterface.onMediaSelected(picturesItem.getPicture().getId(), picturesItem.isClicked());
                notifyDataSetChanged();
            } else {
                Util.handleMultipleClicks(v);
                if (!picturesItem.getPicture().getApproved().equals("0")) {
                    // The preview gets this adapter as its callback and the picture as JSON in its
                    // arguments. The position is the one captured when this row was bound.
                    ImagePreviewDialogFragment dialog = ImagePreviewDialogFragment.newInstance(this);
                    String str = new Gson().toJson(picturesItem.getPicture());
                    Bundle args = new Bundle();
                    args.putString("picJson", str);
                    args.putString("galleryId", "4");
                    args.putString("fullScreen", "1");
                    args.putInt("adapterPosition", position);
                    dialog.setArguments(args);
                    dialog.show(fragmentManager, null);
                }
            }
        });
        // Pending pictures are handled as pending videos are: not openable outside selection mode,
        // counters hidden, approval text shown.
        if (picturesItem.getPicture().getApproved().equals("0")) {
            if (!deleteActive)
                itemView.setOnClickListener(null);
            llInteraction.setVisibility(View.GONE);
            tvApprove.setText(AppUtil.getTerm(AppConstants.approve_picture));
            tvApprove.setVisibility(View.VISIBLE);
        } else {
            llInteraction.setVisibility(View.VISIBLE);
            tvApprove.setVisibility(View.GONE);
            setReactions(picturesItem.getPicture().getCountLikes());
            tvReactionCommentsCount.setText(picturesItem.getPicture().getCountComments());
            tvReactionHeartCount.setText(picturesItem.getPicture().getCountLikes());
            if (picturesItem.getPicture().getUserLiked().equals("1")) {
                ivLike.setImageDrawable(ContextCompat.getDrawable(ivLike.getContext(), R.drawable.icon_liked));
            } else {
                ivLike.setImageDrawable(ContextCompat.getDrawable(ivLike.getContext(), R.drawable.icon_like));
            }
        }
    }

    /**
     * Parses type*count pairs joined by "|" and shows the count for type "1" in
     * tvReactionHeartCount, or "0" if that type is absent. For "1*12|3*4" the map becomes {1=12,
     * 3=4} and the heart shows the formatted 12. An empty string, or a pair without exactly one
     * "*", adds nothing.
     */
    private void setReactions(String reactions) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (!reactions.equals("")) {
            String[] tokens = reactions.split("\\|");
            for (int i = 0; i < tokens.length; i++) {
                String[] arr2 = tokens[i].split("\\*");
                if (arr2.length == 2) {
                    hashMap.put(arr2[0], arr2[1]);
                }
            }
        }
        if (hashMap.containsKey("1")) {
            tvReactionHeartCount.setText(Util.formaCounts(hashMap.get("1")));
        } else
            tvReactionHeartCount.setText("0");
    }


    /**
     * Shows the delete bar only when delete mode is on and at least one picture is selected; in
     * every other case it is hidden.
     */
    private void handleDeleteImageButton() {
        if (getPhotoForDelete().length() > 0) {
            if (deleteActive)
                llDelete.setVisibility(View.VISIBLE);
            else
                llDelete.setVisibility(View.GONE);
        } else {
            llDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Video version: the bar is visible only in delete mode with at least one video selected.
     */
    private void handleDeleteVideoButton() {
        if (getVideoForDelete().length() > 0) {
            if (deleteActive)
                llDelete.setVisibility(View.VISIBLE);
            else
                llDelete.setVisibility(View.GONE);
        } else {
            llDelete.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Appends one item and redraws the whole list.
     */
    public void addItem(Item item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * Returns the pixel size of the fixed _5dp dimension resource for the given context; no dp
     * value is passed in.
     */
    public int dpToPx(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen._5dp);
    }

    /**
     * Joins the ids of selected pictures with "|" in list order and drops the trailing separator.
     * Selected ids 12 and 40 give "12|40"; no selection gives an empty string. Every item is cast
     * to PicturesItem, so the list must hold pictures only.
     */
    public String getPhotoForDelete() {
        String photo_id = "";
        for (int i = 0; i < mItems.size(); i++) {
            if (((PicturesItem) mItems.get(i)).isClicked())
                photo_id += ((PicturesItem) mItems.get(i)).getPicture().getId() + "|";
        }
        if (photo_id.length() > 0)
            return photo_id.substring(0, photo_id.length() - 1);

        return photo_id;
    }

    /**
     * Joins the ids of selected videos in the same way; every item is cast to VideosItem.
     */
    public String getVideoForDelete() {
        String video_id = "";
        for (int i = 0; i < mItems.size(); i++) {
            if (((VideosItem) mItems.get(i)).isClicked())
                video_id += ((VideosItem) mItems.get(i)).getVideo().getId() + "|";
        }
        if (video_id.length() > 0)
            return video_id.substring(0, video_id.length() - 1);

        return video_id;
    }

    /**
     * For each id, removes the first row whose picture id matches and ends that inner search; ids
     * with no match are skipped. Afterwards it shows the empty-state views if no rows remain,
     * hides them otherwise, and redraws.
     */
    public void deletePhotos(String[] photoId) {
        for (int i = 0; i < photoId.length; i++) {
            for (int j = 0; j < mItems.size(); j++) {
                if (photoId[i].equals(((PicturesItem) mItems.get(j)).getPicture().getId())) {
                    mItems.remove(j);
                    break;
                }
            }
        }
        if (mItems.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            ivNoData.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_game_available));
            tvNoData.setText(AppUtil.getTerm(AppConstants.no_data));
        } else
            llNoData.setVisibility(View.GONE);

        notifyDataSetChanged();
    }

    /**
     * Video version of deletePhotos, matching on video ids, with the same empty-state handling.
     */
    public void deleteVideos(String[] videoId) {
        for (int i = 0; i < videoId.length; i++) {
            for (int j = 0; j < mItems.size(); j++) {
                if (videoId[i].equals(((VideosItem) mItems.get(j)).getVideo().getId())) {
                    mItems.remove(j);
                    break;
                }
            }
        }
        if (mItems.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            ivNoData.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_game_available));
            tvNoData.setText(AppUtil.getTerm(AppConstants.no_data));
        } else
            llNoData.setVisibility(View.GONE);

        notifyDataSetChanged();
    }


    /**
     * Turns selection mode on; the redraw makes every bind show the circles and re-check the
     * delete bar.
     */
    public void activateDeleteActions() {
        deleteActive = true;
        notifyDataSetChanged();
    }

    /**
     * Turns selection mode off and redraws, which hides the circles and the delete bar. Selections
     * stay set unless resetAllItems is called.
     */
    public void disableDeleteActions() {
        deleteActive = false;
        notifyDataSetChanged();
    }

    /**
     * Clears the selected flag on every item of either kind without redrawing. A later notify
     * call, such as the one in disableDeleteActions, is needed for the circles to update.
     */
    public void resetAllItems() {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i) instanceof PicturesItem)
                ((PicturesItem) mItems.get(i)).setClicked(false);
            else
                ((VideosItem) mItems.get(i)).setClicked(false);
        }
    }

    @Override
    public void onMoreImagesDownloadComplete(ArrayList<Picture> items, String albumId) {

    }

    @Override
    public void onImageUploadComplete(Picture picture, UserInfo userInfo) {

    }

    @Override
    public void onLikeFailure() {

    }

    @Override
    public void onLikeSent(String mediaId, String action, int adapterPosition) {
        // A like from a preview is passed on to videoPictureDeleteInterface with the same id,
        // action and position.
        videoPictureDeleteInterface.onReactionClicked(mediaId, action, adapterPosition);
    }

    @Override
    public void onLikeAction(String id, String action, int adapterPosition) {

    }

    @Override
    public void onLikeButtonClick(String imageId, String imageType, String galleryId, int adapterPosition) {

    }

    @Override
    public void onCommentPostFailed(String message) {

    }

    @Override
    public void onNextButtonClick(String imageId, int imageCentimeterWidth, String typeOfImage) {

    }

    @Override
    public void onGalleryClick(GalleryDetail galleryDetail) {

    }

    @Override
    public void onItemShare(String mediaId, String extension) {

    }

    @Override
    public void onCommentSent(String commentString, String mediaId, int adapterPosition) {

    }

    @Override
    public void onCommentButtonClick(String mediaId, int adapterPosition, String commentsCount, String extension) {

    }

    @Override
    public void onDownloadComplete(String imageUrl, ArrayList<GalleryDetail> galleries) {

    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {

    }

    @Override
    public void onEmptyCommentSend() {

    }

    @Override
    public void onCoinAnimate() {

    }

    @Override
    public void onResumeVideo() {

    }
}
