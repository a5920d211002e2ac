/*
 * Binds the gallery-images dialog layout: its root, a FrameLayout, and an included header held as
 * its own UserInfoLayoutBinding. bind finds flGalleryImages first, then the header view, whose
 * children are resolved by UserInfoLayoutBinding.bind before this holder is built. A missing id at
 * this level throws with that id's resource name.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_gallery_images_dialog; bind resolves each of them once.
 */
public final class FragmentGalleryImagesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGalleryImages;

  /**
   * Nested binding built from the view with id header, not the raw view itself.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  private FragmentGalleryImagesDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGalleryImages, @NonNull UserInfoLayoutBinding header) {
    this.rootView = rootView;
    this.flGalleryImages = flGalleryImages;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryImagesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryImagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_gallery_images_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryImagesDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flGalleryImages;
      FrameLayout flGalleryImages = ViewBindings.findChildViewById(rootView, id);
      if (flGalleryImages == null) {
        break missingId;
      }

      // Found as a plain View and then handed to the nested binding, so lookups inside the header
      // happen in UserInfoLayoutBinding.bind, not here.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      return new FragmentGalleryImagesDialogBinding((LinearLayout) rootView, flGalleryImages, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
