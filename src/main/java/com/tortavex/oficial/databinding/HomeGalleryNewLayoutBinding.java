/*
 * Binds the home_gallery_new_layout resource, rooted in a RelativeLayout, to three typed fields.
 * Inflation goes through bind, which checks each required child in turn. bind returns an instance
 * only when all three children exist, and otherwise throws with the resource name of the first one
 * missing.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class HomeGalleryNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView galleryNewTxt;

  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final ImageView ivArrow;

  private HomeGalleryNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView galleryNewTxt, @NonNull RecyclerView horizontalRecycler,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.galleryNewTxt = galleryNewTxt;
    this.horizontalRecycler = horizontalRecycler;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGalleryNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGalleryNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's root and not
    // the parent. Attachment, when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_gallery_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGalleryNewLayoutBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    // The order of the three lookups decides which name is reported; with both horizontal_recycler
    // and ivArrow absent, the error names horizontal_recycler.
    missingId: {
      id = R.id.gallery_new_txt;
      TextView galleryNewTxt = ViewBindings.findChildViewById(rootView, id);
      if (galleryNewTxt == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler;
      RecyclerView horizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycler == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new HomeGalleryNewLayoutBinding((RelativeLayout) rootView, galleryNewTxt,
          horizontalRecycler, ivArrow);
    }
    // id holds the id whose lookup returned null when control leaves the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
