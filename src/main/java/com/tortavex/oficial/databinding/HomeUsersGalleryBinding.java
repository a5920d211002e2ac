/*
 * Binds one inflated layout whose root is a CardView to four typed children: a TextView, a
 * horizontal RecyclerView, an arrow ImageView and a LinearLayout. The inflate methods build the
 * tree and hand it to bind; bind checks each child by id in turn and builds the binding only when
 * all four exist, else throws a NullPointerException naming the first missing id. The references
 * are final and set once, so they always belong to the tree passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class HomeUsersGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView galleryEventTxt;

  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llHeaderLayout;

  /**
   * Private; reached only through bind, whose checks guarantee every argument is non-null.
   */
  private HomeUsersGalleryBinding(@NonNull CardView rootView, @NonNull TextView galleryEventTxt,
      @NonNull RecyclerView horizontalRecycler, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llHeaderLayout) {
    this.rootView = rootView;
    this.galleryEventTxt = galleryEventTxt;
    this.horizontalRecycler = horizontalRecycler;
    this.ivArrow = ivArrow;
    this.llHeaderLayout = llHeaderLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUsersGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a parent and no attachment; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUsersGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the CardView root, not the parent, which
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.home_users_gallery, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUsersGalleryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if gallery_event_txt and horizontal_recycler are found but ivArrow is not, id holds
    // R.id.ivArrow when the throw runs.
    missingId: {
      id = R.id.gallery_event_txt;
      TextView galleryEventTxt = ViewBindings.findChildViewById(rootView, id);
      if (galleryEventTxt == null) {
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

      id = R.id.ll_header_layout;
      LinearLayout llHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a CardView throws
      // ClassCastException.
      return new HomeUsersGalleryBinding((CardView) rootView, galleryEventTxt, horizontalRecycler,
          ivArrow, llHeaderLayout);
    }
    // Resolves the id to its full resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
