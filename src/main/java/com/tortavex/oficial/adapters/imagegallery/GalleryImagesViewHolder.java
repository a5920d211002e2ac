/*
 * Binds one Picture to a gallery feed row and wires its taps. onBind first resets state left over
 * from recycling. It then sizes the image from the picture's width and height and loads the image
 * and avatar through Glide, using timestamps as cache keys. Next it sets the approval overlay,
 * author, description and reaction views, and finally calls clickListeners. Single taps on the
 * image and the comments button both go through openImagePreviewScreen, which serializes the
 * Picture to JSON for an ImagePreviewDialogFragment; the showComments field records which of the
 * two opened it. Zoom touch handling is attached only after the full image has loaded.
 */
package com.tortavex.oficial.adapters.imagegallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.GalleryImagesItemBinding;
import com.tortavex.oficial.databinding.UserInteractionLayoutBinding;
import com.tortavex.oficial.dialogs.ImagePreviewDialogFragment;
import com.tortavex.oficial.interfaces.ReactionsInterface;
import com.tortavex.oficial.interfaces.ZoomImageInterface;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.GalleryAndNewsUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.tortavex.oficial.settings.UserInteraction;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;

public class GalleryImagesViewHolder extends RecyclerView.ViewHolder implements
        ReactionsInterface {
    private GalleryImagesItemBinding binding;
    private Picture picture;
    private Context context;
    private FragmentManager fragmentManager;
    private String galleryID = "";
    private String galleryType;
    /**
     * Set just before the preview opens and read in openImagePreviewScreen: true when the comments
     * button opened it, false for a single tap on the image.
     */
    private boolean showComments = false;
    private ZoomImageInterface zoomImageInterface;
    /**
     * True from a first tap until either a second tap or the 500 ms runnable clears it; shared by
     * the click listener and the delayed runnable.
     */
    private boolean isDoubleClicked = false;
    private UserInteractionLayoutBinding interactionBinding;
    /**
     * thisReactionsInterface is always this holder, while reactionsInterface is the one supplied
     * by the caller; both go to UserInteraction.reactionsFunctionalityRV.
     */
    private ReactionsInterface thisReactionsInterface, reactionsInterface;
    private GalleryActionsInterface galleryActionsInterface;
    /**
     * Height from the item layout, restored whenever the picture has no URL or gives no size.
     */
    private int defaultPictureHeight;

    public GalleryImagesViewHolder(@NonNull GalleryImagesItemBinding binding,
                                   GalleryActionsInterface galleryActionsInterface, FragmentManager fragmentManager,
                                   ReactionsInterface reactionsInterface, ZoomImageInterface zoomImageInterface) {
        super(binding.getRoot());
        this.galleryActionsInterface = galleryActionsInterface;
        this.fragmentManager = fragmentManager;
        this.binding = binding;
        this.interactionBinding = binding.userInteraction;
        this.thisReactionsInterface = this;
        this.reactionsInterface = reactionsInterface;
        this.zoomImageInterface = zoomImageInterface;
        // Read here, before any bind edits the layout params, because a recycled holder keeps the
        // height set for its previous picture.
        this.defaultPictureHeight = binding.ivGalleryPicture.getLayoutParams().height;
    }

    public void onBind(Picture picture, Context context, String galleryType, ImageView ivSelectedEmoji) {
        this.picture = picture;
        this.context = context;
        this.galleryType = galleryType;

        binding.userInteraction.llViews.setVisibility(View.GONE);
        // Drops the zoom listener from the previous picture; a new one is set only once this
        // picture's image is ready, so touches on the placeholder never start a zoom.
        binding.ivGalleryPicture.setOnTouchListener(null);
        // An empty URL shows the placeholder at the default height with the approval overlay
        // hidden. Clearing first cancels any Glide load still heading into this recycled view,
        // which would otherwise replace the placeholder.
        if (picture.getUrl().equals("")) {
            Glide.with(context).clear(binding.ivGalleryPicture);
            binding.ivGalleryPicture.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.gallery_placeholder));
            binding.ivGalleryPicture.getLayoutParams().height = defaultPictureHeight;
            binding.viewForApprove.setVisibility(View.GONE);
            binding.tvWaitingForPictureApprove.setVisibility(View.GONE);
        } else {
            String picWidth = picture.getWidth();
            String picHeight = picture.getHeight();

            // Both sizes must be present, and non-empty values must parse as floats or parseFloat
            // throws NumberFormatException. The height comes from Util.getImageRatio given the
            // picture's height, width and the screen width cached in MyApplication. requestLayout
            // is needed because editing the params object in place does not by itself start a new
            // layout pass.
            if (!picWidth.equals("") && !picHeight.equals("")) {
                binding.ivGalleryPicture.getLayoutParams().height =
                        Util.getImageRatio(Float.parseFloat(picHeight),
                                Float.parseFloat(picWidth),
                                (int) MyApplication.getInstance().get(Constants.screenWidth));
                binding.ivGalleryPicture.requestLayout();
            } else {
                binding.ivGalleryPicture.getLayoutParams().height = defaultPictureHeight;
                binding.ivGalleryPicture.requestLayout();
            }
            // The timestamp goes into both the URL query and the ObjectKey signature, so a changed
            // ts makes Glide treat it as a new image instead of serving the cached copy; RESOURCE
            // keeps the decoded result in the disk cache.
            Glide.with(context)
                    .load(picture.getUrl() + "?ts=" + picture.getTs())
                    .placeholder(R.drawable.gallery_placeholder)
                    .signature(new ObjectKey(picture.getTs()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide; no zoom listener
                            // is attached, so a failed image cannot be zoomed.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            // Each touch event goes to zoomImageInterface with the view's screen
                            // coordinates. Returning false leaves the event unconsumed, so the
                            // click listener set in clickListeners still receives taps.
                            binding.ivGalleryPicture.setOnTouchListener((v, event) -> {
                                int[] location = new int[2];
                                v.getLocationOnScreen(location);
                                if (zoomImageInterface != null) {
                                    zoomImageInterface.onZoomStarted(picture, event, location[0], location[1]);
                                }
                                return false;
                            });
                            // Returning false lets Glide put the drawable into the view itself.
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.ivGalleryPicture);

            // Only "0" shows the waiting overlay; any other value hides it, yet the preview opens
            // only for "1".
            if (picture.getApproved().equals("0")) {
                binding.viewForApprove.setVisibility(View.VISIBLE);
                binding.tvWaitingForPictureApprove.setVisibility(View.VISIBLE);
                binding.tvWaitingForPictureApprove.setText(AppUtil.getTerm(AppConstants.approve_picture));
            } else {
                binding.viewForApprove.setVisibility(View.GONE);
                binding.tvWaitingForPictureApprove.setVisibility(View.GONE);
            }
        }

        // Without an avatar URL the local placeholder is loaded at 150 by 150, center-cropped.
        if (picture.getAvatarUrl().equals("")) {
            Glide.with(context)
                    .load(R.drawable.avatar_placeholder)
                    .centerCrop()
                    .override(150, 150)
                    .into(binding.ivAvatar);
        } else {
            Glide.with(context)
                    .load(picture.getAvatarUrl() + "?ts=" + picture.getAvatarTs())
                    .error(R.drawable.avatar_placeholder)
                    .transition(new DrawableTransitionOptions().crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .apply(new RequestOptions().placeholder(R.drawable.avatar_placeholder).circleCrop())
                    .circleCrop()
                    .signature(new ObjectKey(picture.getTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(150, 150)
                    .into(binding.ivAvatar);
        }

        // The reaction summary is drawn by UserInteraction from the like, comment and view counts,
        // the user's like state and the date.
        UserInteraction.previewReactions(picture.getCountLikes(),
                picture.getUserLiked(),
                picture.getCountComments(),
                picture.getCountViews(),
                picture.getDateTime(),
                context,
                interactionBinding);

        // Gallery type "3" hides only the avatar block; for other types both author rows follow
        // whether the nickname is empty.
        if (galleryType.equals("3")) {
            binding.llAvatar.setVisibility(View.GONE);
        } else {
            if (picture.getUserNick().equals("")) {
                binding.llUser.setVisibility(View.GONE);
                binding.llAvatar.setVisibility(View.GONE);
            } else {
                binding.llUser.setVisibility(View.VISIBLE);
                binding.llAvatar.setVisibility(View.VISIBLE);
                binding.tvNickname.setText(picture.getUserNick());
            }
        }

        // Non-empty text goes through GalleryAndNewsUtil.colorHashTags with the fragment manager;
        // the separator line shares the description's visibility.
        if (picture.getDescription().equals("")) {
            binding.tvDescription.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        } else {
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
            GalleryAndNewsUtil.colorHashTags(picture.getDescription(),
                    binding.tvDescription,
                    context,
                    fragmentManager);
        }

        String date = picture.getDateTime();
        // The stored time is read as UTC in the "yyyy-MM-dd HH:mm:ss" pattern and shown in local
        // time as day, short month name and year.
        String set_date = DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss",
                "dd MMM yyyy", date);
        interactionBinding.tvDate.setText(set_date);
        // Set after previewReactions, so this formatted count is the one the row shows.
        interactionBinding.tvCommentsCount.setText(Util.formaCounts(picture.getCountComments()));

        // Listeners are rebuilt on every bind so they capture this picture and gallery type, not
        // those of the holder's previous item.
        clickListeners(picture, context, galleryType, ivSelectedEmoji);
    }

    private void clickListeners(Picture picture, Context context, String galleryType, ImageView ivSelectedEmoji) {
        // new Handler() uses the calling thread's Looper, the main thread during binding; the
        // runnable is the delayed single-tap action.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                isDoubleClicked = false;
                // Only approved pictures ("1") open the preview; any other value reports the
                // approval term through onCommentPostFailed.
                if (picture.getApproved().equals("1")) {
                    showComments = false;
                    openImagePreviewScreen(picture, galleryType);
                } else {
                    galleryActionsInterface.onCommentPostFailed(AppUtil.getTerm(AppConstants.approve_picture));
                }
            }
        };
        // A single tap opens the preview after 500 ms; a second tap within that time likes the picture instead.
        binding.ivGalleryPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDoubleClicked) {
                    isDoubleClicked = false;

                    // Runs the likes row's click listener, as if its like button were pressed;
                    // removing the runnable cancels the pending preview.
                    binding.userInteraction.llLikes.callOnClick();
                    handler.removeCallbacks(runnable);
                } else {
                    isDoubleClicked = true;
                    handler.postDelayed(runnable, 500);
                }
            }
        });

        // Util.handleMultipleClicks is given the view first; showComments is set true so the
        // dialog receives it in its arguments.
        interactionBinding.llComments.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            if (picture.getApproved().equals("1")) {
                showComments = true;
                openImagePreviewScreen(picture, galleryType);
            } else {
                galleryActionsInterface.onCommentPostFailed(AppUtil.getTerm(AppConstants.approve_picture));
            }
        });
        // The adapter position is read once at bind time and is not re-read on later clicks.
        UserInteraction.reactionsFunctionalityRV(picture.getCountLikes(),
                picture.getId(),
                picture.getUserLiked(),
                context,
                interactionBinding,
                galleryActionsInterface,
                null,
                getAdapterPosition(),
                reactionsInterface,
                thisReactionsInterface,
                ivSelectedEmoji);

        binding.llUser.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            AppUtil.showSelectedUserProfile(picture.getUserId(), fragmentManager);
        });
    }

    /**
     * Arguments are the picture as JSON under "picJson", the adapter position, the gallery type
     * under the key "galleryId", and showComments. The position is read at click time, so it is
     * RecyclerView.NO_POSITION (-1) if the item has just been removed.
     */
    private void openImagePreviewScreen(Picture picture, String galleryType) {
        ImagePreviewDialogFragment imagePreviewDialogFragment = ImagePreviewDialogFragment.newInstance(galleryActionsInterface);

        Gson gson = new Gson();
        String json = gson.toJson(picture);

        Bundle bundle = new Bundle();
        bundle.putString("picJson", json);
        bundle.putInt("adapterPosition", getAdapterPosition());
        bundle.putString("galleryId", galleryType);
        bundle.putBoolean("showComments", showComments);

        imagePreviewDialogFragment.setArguments(bundle);

        // show() after the state is saved throws IllegalStateException, so the tap is dropped when
        // the manager is destroyed or has saved its state.
        if (fragmentManager.isDestroyed() || fragmentManager.isStateSaved()) {
            return;
        } else {
            imagePreviewDialogFragment.show(fragmentManager,
                    null);
        }
    }

    /**
     * Only logs; this holder takes no further action on its own reaction callbacks.
     */
    @Override
    public void onReactionClicked(ReactionsInterface thisReactionInterface) {
        Log.d("TAG", "onReactionClicked: ");
    }

    @Override
    public void onHideReactions() {

    }
}
