/*
 * Exposes the lineup dialog layout's button, included header, empty-state LinearLayout,
 * RecyclerView and title TextView as typed fields. inflate builds the tree and bind resolves the
 * five ids in a fixed order, wrapping the header in its own UserInfoLayoutBinding. The first id
 * not found stops the search and is reported by resource name in a NullPointerException.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_gallery_lineup_dialog; bind resolves each of them once.
 */
public final class FragmentGalleryLineupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCreateLineup;

  /**
   * Holds the nested binding created from the header view, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final LinearLayout llNoImages;

  @NonNull
  public final RecyclerView rvUserGalleryItems;

  @NonNull
  public final TextView titleTV;

  private FragmentGalleryLineupDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCreateLineup, @NonNull UserInfoLayoutBinding header, @NonNull LinearLayout llNoImages, @NonNull RecyclerView rvUserGalleryItems, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.buttonCreateLineup = buttonCreateLineup;
    this.header = header;
    this.llNoImages = llNoImages;
    this.rvUserGalleryItems = rvUserGalleryItems;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryLineupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryLineupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the layout root; attachment, when
    // asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_gallery_lineup_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryLineupDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is buttonCreateLineup, header, llNoImages, rvUserGalleryItems, titleTV; for
    // example, with both llNoImages and titleTV absent, the exception names llNoImages.
    missingId: {
      id = R.id.buttonCreateLineup;
      Button buttonCreateLineup = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateLineup == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so header's inner views are resolved
      // even if a later id here fails.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.llNoImages;
      LinearLayout llNoImages = ViewBindings.findChildViewById(rootView, id);
      if (llNoImages == null) {
        break missingId;
      }

      id = R.id.rvUserGalleryItems;
      RecyclerView rvUserGalleryItems = ViewBindings.findChildViewById(rootView, id);
      if (rvUserGalleryItems == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout for this cast.
      return new FragmentGalleryLineupDialogBinding((LinearLayout) rootView, buttonCreateLineup, binding_header, llNoImages, rvUserGalleryItems, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
