/*
 * Binds the gallery_images_club_item layout, a LinearLayout root around one required RecyclerView.
 * inflate builds the tree and hands it to bind, which checks that the list is present before it
 * builds the binding.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

@SuppressWarnings({"RedundantSuppression", "ConstantConditions", "ClassEscapesDefinedScope"})
public final class GalleryImagesClubItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    // The list found under rvAlbums. Its adapter and layout manager are not set here, so callers
    // must supply them before it shows anything.
    @NonNull
    public final RecyclerView rvAlbums;

    private GalleryImagesClubItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView rvAlbums
    ) {
        this.rootView = rootView;
        this.rvAlbums = rvAlbums;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryImagesClubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryImagesClubItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies LayoutParams, because attach is always false here. The addView
        // below needs a non-null parent whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.gallery_images_club_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GalleryImagesClubItemBinding bind(@NonNull View rootView) {
        int id = R.id.rvAlbums;
        final RecyclerView rvAlbums = ViewBindings.findChildViewById(rootView, id);
        // Throws NullPointerException naming the rvAlbums resource if the list is absent. The cast
        // below requires the root to be a LinearLayout.
        if (rvAlbums == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return new GalleryImagesClubItemBinding((LinearLayout) rootView, rvAlbums);
    }
}
