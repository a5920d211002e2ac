/*
 * Binds the gallery_images_item layout, which shows one gallery picture with the poster's avatar,
 * nickname and description. bind looks up each required child by ID, in the order of the fields,
 * and throws NullPointerException at the first one absent. The userInteraction child is not stored
 * as a plain view: bind passes it to UserInteractionLayoutBinding.bind, and the resulting nested
 * binding goes into the field. Any failure in that nested bind also stops this one.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Instances come only from bind, so every field, the nested binding included, refers to a view
 * that was found.
 */
@SuppressWarnings({"RedundantSuppression", "ConstantConditions", "ClassEscapesDefinedScope"})
public final class GalleryImagesItemBinding implements ViewBinding {

    // The top LinearLayout, returned by getRoot. bind casts the view it receives to this type.
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivGalleryPicture;

    @NonNull
    public final View line;

    // Declared as a RelativeLayout, so the view with ID llAvatar must be one, or the typed lookup
    // fails with ClassCastException.
    @NonNull
    public final RelativeLayout llAvatar;

    @NonNull
    public final LinearLayout llDetails;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvNickname;

    // The approval text and viewForApprove are plain references; this class does not decide when
    // they are shown.
    @NonNull
    public final TextView tvWaitingForPictureApprove;

    // Holds the nested binding, not the raw view, so callers reach that layout's children through
    // it without a second lookup.
    @NonNull
    public final UserInteractionLayoutBinding userInteraction;

    @NonNull
    public final View viewForApprove;

    // Parameters match the order of bind's final constructor call.
    private GalleryImagesItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivGalleryPicture,
            @NonNull View line,
            @NonNull RelativeLayout llAvatar,
            @NonNull LinearLayout llDetails,
            @NonNull LinearLayout llUser,
            @NonNull TextView tvDescription,
            @NonNull TextView tvNickname,
            @NonNull TextView tvWaitingForPictureApprove,
            @NonNull UserInteractionLayoutBinding userInteraction,
            @NonNull View viewForApprove
    ) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivGalleryPicture = ivGalleryPicture;
        this.line = line;
        this.llAvatar = llAvatar;
        this.llDetails = llDetails;
        this.llUser = llUser;
        this.tvDescription = tvDescription;
        this.tvNickname = tvNickname;
        this.tvWaitingForPictureApprove = tvWaitingForPictureApprove;
        this.userInteraction = userInteraction;
        this.viewForApprove = viewForApprove;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full form with a null parent and no attach; the root's layout_ attributes are
        // then not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryImagesItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attach is always false here. If attachToParent is true, the view is added after
        // inflation, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.gallery_images_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GalleryImagesItemBinding bind(@NonNull View rootView) {
        // Each lookup reuses id, so the error message names the exact resource that failed, for
        // example tvNickname when every view before it was found.
        int id = R.id.ivAvatar;
        final ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.ivGalleryPicture;
        final ImageView ivGalleryPicture = ViewBindings.findChildViewById(rootView, id);
        if (ivGalleryPicture == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.line;
        final View line = ViewBindings.findChildViewById(rootView, id);
        if (line == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.llAvatar;
        final RelativeLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
        if (llAvatar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.llDetails;
        final LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
        if (llDetails == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.llUser;
        final LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
        if (llUser == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.tvDescription;
        final TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.tvNickname;
        final TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
        if (tvNickname == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.tvWaitingForPictureApprove;
        final TextView tvWaitingForPictureApprove = ViewBindings.findChildViewById(rootView, id);
        if (tvWaitingForPictureApprove == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // This view is found as a plain View, because it only needs to exist; its type is checked
        // by the nested bind.
        id = R.id.userInteraction;
        final View userInteraction = ViewBindings.findChildViewById(rootView, id);
        if (userInteraction == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Delegates to the nested layout's bind. A missing view inside it throws from there,
        // before viewForApprove is even looked up.
        final UserInteractionLayoutBinding userInteractionBinding = UserInteractionLayoutBinding.bind(userInteraction);
        id = R.id.viewForApprove;
        final View viewForApprove = ViewBindings.findChildViewById(rootView, id);
        if (viewForApprove == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The LinearLayout cast here is the first one in this method, so a different root type
        // fails only after all eleven lookups succeed.
        return new GalleryImagesItemBinding((LinearLayout) rootView, ivAvatar, ivGalleryPicture, line, llAvatar, llDetails, llUser, tvDescription, tvNickname, tvWaitingForPictureApprove, userInteractionBinding, viewForApprove);
    }
}
