/*
 * Binds the inflated home_gallery_latest_layout resource, whose root is a CardView, to typed final
 * fields so callers can reach its seven child views without looking them up again. Both inflate
 * overloads end in bind, which finds every required child by id. bind then either builds an
 * instance through the private constructor or throws, naming the first id it could not find. An
 * instance therefore exists only when all seven children were found, so every public field is
 * non-null.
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

public final class HomeGalleryLatestLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView galleryDesc;

  @NonNull
  public final TextView galleryEventTxt;

  @NonNull
  public final TextView galleryTitle;

  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView seeFullGalleryTxt;

  private HomeGalleryLatestLayoutBinding(@NonNull CardView rootView, @NonNull TextView galleryDesc,
      @NonNull TextView galleryEventTxt, @NonNull TextView galleryTitle,
      @NonNull RecyclerView horizontalRecycler, @NonNull ImageView ivArrow,
      @NonNull LinearLayout linear, @NonNull TextView seeFullGalleryTxt) {
    this.rootView = rootView;
    this.galleryDesc = galleryDesc;
    this.galleryEventTxt = galleryEventTxt;
    this.galleryTitle = galleryTitle;
    this.horizontalRecycler = horizontalRecycler;
    this.ivArrow = ivArrow;
    this.linear = linear;
    this.seeFullGalleryTxt = seeFullGalleryTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGalleryLatestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGalleryLatestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent only supplies layout params here, and attaching
    // is done on the next line. Passing attachToParent true with a null parent makes addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.home_gallery_latest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGalleryLatestLayoutBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    // The lookups run in the listed order, so if gallery_desc and gallery_title are both absent,
    // the message names gallery_desc.
    missingId: {
      id = R.id.gallery_desc;
      TextView galleryDesc = ViewBindings.findChildViewById(rootView, id);
      if (galleryDesc == null) {
        break missingId;
      }

      id = R.id.gallery_event_txt;
      TextView galleryEventTxt = ViewBindings.findChildViewById(rootView, id);
      if (galleryEventTxt == null) {
        break missingId;
      }

      id = R.id.gallery_title;
      TextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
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

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.see_full_gallery_txt;
      TextView seeFullGalleryTxt = ViewBindings.findChildViewById(rootView, id);
      if (seeFullGalleryTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new HomeGalleryLatestLayoutBinding((CardView) rootView, galleryDesc, galleryEventTxt,
          galleryTitle, horizontalRecycler, ivArrow, linear, seeFullGalleryTxt);
    }
    // This is reached only through a break, with id still holding the missing view's id;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
