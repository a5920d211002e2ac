/*
 * Wraps the view tree of the gallery_album_item layout in typed, non-null references: inflate
 * builds the tree and bind looks up each required child by its ID. bind checks the children in a
 * fixed order and throws NullPointerException at the first one missing, so a returned binding
 * always has every field set. The root LinearLayout fills two fields, rootView and llGalleryItems.
 * The other fields are three cards with three image views, the image row, the name and description
 * text, and a count text with its companion view.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance, and
 * bind rejects any tree that lacks one of its views.
 */
@SuppressWarnings({"RedundantSuppression", "ConstantConditions", "ClassEscapesDefinedScope"})
public final class GalleryAlbumItemBinding implements ViewBinding {

    // The tree's top view, returned by getRoot. It is the same object as llGalleryItems, because
    // bind passes rootView for both.
    @NonNull
    private final LinearLayout rootView;

    // The three cards are matched only by their own IDs, cardView1 to cardView3. Their order on
    // screen depends on the layout, not on this code.
    @NonNull
    public final CardView cardView1;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final ImageView ivGalleryImage1;

    @NonNull
    public final ImageView ivGalleryImage2;

    @NonNull
    public final ImageView ivGalleryImage3;

    @NonNull
    public final LinearLayout llGalleryItems;

    @NonNull
    public final LinearLayout llImages;

    @NonNull
    public final TextView tvGalleryDescription;

    @NonNull
    public final TextView tvGalleryName;

    // Each field holds the view found under the ID that matches its name. The code only stores
    // them and never sets their text or visibility.
    @NonNull
    public final TextView tvMoreCount;

    @NonNull
    public final View viewMoreCount;

    // Takes the views in the same order bind collects them and stores them unchanged. Nothing here
    // checks them again; the null checks live in bind.
    private GalleryAlbumItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull CardView cardView1,
            @NonNull CardView cardView2,
            @NonNull CardView cardView3,
            @NonNull ImageView ivGalleryImage1,
            @NonNull ImageView ivGalleryImage2,
            @NonNull ImageView ivGalleryImage3,
            @NonNull LinearLayout llGalleryItems,
            @NonNull LinearLayout llImages,
            @NonNull TextView tvGalleryDescription,
            @NonNull TextView tvGalleryName,
            @NonNull TextView tvMoreCount,
            @NonNull View viewMoreCount
    ) {
        this.rootView = rootView;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.ivGalleryImage1 = ivGalleryImage1;
        this.ivGalleryImage2 = ivGalleryImage2;
        this.ivGalleryImage3 = ivGalleryImage3;
        this.llGalleryItems = llGalleryItems;
        this.llImages = llImages;
        this.tvGalleryDescription = tvGalleryDescription;
        this.tvGalleryName = tvGalleryName;
        this.tvMoreCount = tvMoreCount;
        this.viewMoreCount = viewMoreCount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // Calls the three-argument form with no parent. The inflater then has no ViewGroup to build
    // LayoutParams from, so the root's own layout_ attributes are not applied until a caller adds
    // it to a parent.
    @NonNull
    public static GalleryAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryAlbumItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates with attach set to false and adds the view by hand below. The parent
        // only supplies LayoutParams here. If attachToParent is true, parent must be non-null, or
        // addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.gallery_album_item, parent, false);
        if (attachToParent) parent.addView(root);
        // The tree is checked whether or not it was attached, so an attached but incomplete tree
        // still makes this method throw.
        return bind(root);
    }

    @NonNull
    public static GalleryAlbumItemBinding bind(@NonNull View rootView) {
        // Each step looks up a child by ID and throws if it is absent. The id variable is reused
        // so the message names the failing view: if cardView1 exists but cardView2 does not, the
        // error shows the full name of the cardView2 resource and no later lookup runs.
        int id = R.id.cardView1;
        final CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
        if (cardView1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.cardView2;
        final CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
        if (cardView2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.cardView3;
        final CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
        if (cardView3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.ivGalleryImage1;
        final ImageView ivGalleryImage1 = ViewBindings.findChildViewById(rootView, id);
        if (ivGalleryImage1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.ivGalleryImage2;
        final ImageView ivGalleryImage2 = ViewBindings.findChildViewById(rootView, id);
        if (ivGalleryImage2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.ivGalleryImage3;
        final ImageView ivGalleryImage3 = ViewBindings.findChildViewById(rootView, id);
        if (ivGalleryImage3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The root layout itself is the gallery items container.
        final LinearLayout llGalleryItems = (LinearLayout) rootView;
        // The cast just above already requires rootView to be a LinearLayout; any other root fails
        // there with ClassCastException, after the six image and card lookups have passed. The
        // root is not looked up by ID, because findChildViewById searches only the root's
        // children.
        id = R.id.llImages;
        final LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
        if (llImages == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.tvGalleryDescription;
        final TextView tvGalleryDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvGalleryDescription == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.tvGalleryName;
        final TextView tvGalleryName = ViewBindings.findChildViewById(rootView, id);
        if (tvGalleryName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.tvMoreCount;
        final TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
        if (tvMoreCount == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.viewMoreCount;
        final View viewMoreCount = ViewBindings.findChildViewById(rootView, id);
        if (viewMoreCount == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The second cast cannot fail, since the same cast already succeeded above. The arguments
        // follow the constructor's parameter order, with rootView appearing twice.
        return new GalleryAlbumItemBinding((LinearLayout) rootView, cardView1, cardView2, cardView3, ivGalleryImage1, ivGalleryImage2, ivGalleryImage3, llGalleryItems, llImages, tvGalleryDescription, tvGalleryName, tvMoreCount, viewMoreCount);
    }
}
