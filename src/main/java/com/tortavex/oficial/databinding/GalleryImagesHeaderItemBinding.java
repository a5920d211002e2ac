/*
 * Binds the gallery_images_header_item layout: a LinearLayout root with a required title TextView
 * and description TextView. bind looks up the description first, then the title, and stops with
 * NullPointerException at the first one missing.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

@SuppressWarnings({"RedundantSuppression", "ConstantConditions", "ClassEscapesDefinedScope"})
public final class GalleryImagesHeaderItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    // Both text views are matched by their own IDs. The code does not set their content.
    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private GalleryImagesHeaderItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvDescription,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryImagesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no ViewGroup to build LayoutParams
        // from; they take effect only once a caller adds the view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryImagesHeaderItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached, then adds the view when attachToParent is true, which requires a
        // non-null parent.
        final View root = inflater.inflate(R.layout.gallery_images_header_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GalleryImagesHeaderItemBinding bind(@NonNull View rootView) {
        // The order of lookups decides which error appears when both views are absent: a layout
        // missing both reports tvDescription, because that check runs first and throws.
        int id = R.id.tvDescription;
        final TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.tvTitle;
        final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Casts the root to LinearLayout; a different root type ends with ClassCastException after
        // both lookups have passed.
        return new GalleryImagesHeaderItemBinding((LinearLayout) rootView, tvDescription, tvTitle);
    }
}
