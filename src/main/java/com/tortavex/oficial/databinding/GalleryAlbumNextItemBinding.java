/*
 * Binds the gallery_album_next_item layout, a LinearLayout root holding one required ProgressBar.
 * bind finds the bar and returns the binding, or throws if the bar is missing.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

@SuppressWarnings({"RedundantSuppression", "ConstantConditions", "ClassEscapesDefinedScope"})
public final class GalleryAlbumNextItemBinding implements ViewBinding {

    // The inflated root, returned by getRoot. bind casts it, so any other root type fails with
    // ClassCastException.
    @NonNull
    private final LinearLayout rootView;

    // The only child reference. bind sets it only after a non-null lookup.
    @NonNull
    public final ProgressBar progressBar;

    private GalleryAlbumNextItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryAlbumNextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryAlbumNextItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching, then calls addView if asked to. A true attachToParent with a
        // null parent throws NullPointerException.
        final View root = inflater.inflate(R.layout.gallery_album_next_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GalleryAlbumNextItemBinding bind(@NonNull View rootView) {
        int id = R.id.progressBar;
        // If the lookup finds nothing, the thrown message holds the full resource name of the
        // progressBar ID.
        final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return new GalleryAlbumNextItemBinding((LinearLayout) rootView, progressBar);
    }
}
