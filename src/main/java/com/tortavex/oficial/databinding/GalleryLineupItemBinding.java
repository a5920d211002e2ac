/*
 * Binds the gallery_lineup_item layout: three AppCompatImageView slots, an overlay view, name and
 * description text and a count text, with the LinearLayout root filling both rootView and
 * llGalleryItems. bind looks up the three images first, then casts the root, then checks the
 * overlay and the texts. It throws NullPointerException at the first child missing and
 * ClassCastException if the root is not a LinearLayout. Unlike the album item, this layout has no
 * CardView fields and no llImages row.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

@SuppressWarnings({"RedundantSuppression", "ConstantConditions", "ClassEscapesDefinedScope"})
public final class GalleryLineupItemBinding implements ViewBinding {

    // Returned by getRoot, and the same object as llGalleryItems.
    @NonNull
    private final LinearLayout rootView;

    // The three image fields are declared as AppCompatImageView, so the views behind those IDs
    // must be that type or a subclass of it.
    @NonNull
    public final AppCompatImageView ivGalleryImage1;

    @NonNull
    public final AppCompatImageView ivGalleryImage2;

    @NonNull
    public final AppCompatImageView ivGalleryImage3;

    @NonNull
    public final LinearLayout llGalleryItems;

    // Required like every other child; bind throws if the overlayView ID is missing.
    @NonNull
    public final View overlayView;

    @NonNull
    public final TextView tvGalleryDescription;

    @NonNull
    public final TextView tvGalleryName;

    @NonNull
    public final TextView tvMoreCount;

    // Stores the views exactly as bind passes them, in this parameter order.
    private GalleryLineupItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivGalleryImage1,
            @NonNull AppCompatImageView ivGalleryImage2,
            @NonNull AppCompatImageView ivGalleryImage3,
            @NonNull LinearLayout llGalleryItems,
            @NonNull View overlayView,
            @NonNull TextView tvGalleryDescription,
            @NonNull TextView tvGalleryName,
            @NonNull TextView tvMoreCount
    ) {
        this.rootView = rootView;
        this.ivGalleryImage1 = ivGalleryImage1;
        this.ivGalleryImage2 = ivGalleryImage2;
        this.ivGalleryImage3 = ivGalleryImage3;
        this.llGalleryItems = llGalleryItems;
        this.overlayView = overlayView;
        this.tvGalleryDescription = tvGalleryDescription;
        this.tvGalleryName = tvGalleryName;
        this.tvMoreCount = tvMoreCount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryLineupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryLineupItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached and attaches manually; attachToParent true with a null parent throws
        // NullPointerException.
        final View root = inflater.inflate(R.layout.gallery_lineup_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GalleryLineupItemBinding bind(@NonNull View rootView) {
        // If the first image is missing, nothing after it is checked: the error names
        // ivGalleryImage1 even when other views are also missing.
        int id = R.id.ivGalleryImage1;
        final AppCompatImageView ivGalleryImage1 = ViewBindings.findChildViewById(rootView, id);
        if (ivGalleryImage1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.ivGalleryImage2;
        final AppCompatImageView ivGalleryImage2 = ViewBindings.findChildViewById(rootView, id);
        if (ivGalleryImage2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.ivGalleryImage3;
        final AppCompatImageView ivGalleryImage3 = ViewBindings.findChildViewById(rootView, id);
        if (ivGalleryImage3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The root layout itself is the gallery items container.
        final LinearLayout llGalleryItems = (LinearLayout) rootView;
        // The cast just above needs a LinearLayout root and throws ClassCastException otherwise.
        // The root is taken directly, because findChildViewById searches only the root's children.
        id = R.id.overlayView;
        final View overlayView = ViewBindings.findChildViewById(rootView, id);
        if (overlayView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.tvGalleryDescription;
        final TextView tvGalleryDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvGalleryDescription == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.tvGalleryName;
        final TextView tvGalleryName = ViewBindings.findChildViewById(rootView, id);
        if (tvGalleryName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.tvMoreCount;
        final TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
        if (tvMoreCount == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The second cast repeats one that already succeeded, so it cannot fail here.
        return new GalleryLineupItemBinding((LinearLayout) rootView, ivGalleryImage1, ivGalleryImage2, ivGalleryImage3, llGalleryItems, overlayView, tvGalleryDescription, tvGalleryName, tvMoreCount);
    }
}
