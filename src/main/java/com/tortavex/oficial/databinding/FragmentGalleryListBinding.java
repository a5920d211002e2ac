/*
 * Gives typed references to the gallery list layout: its RelativeLayout root, upload button, zoom
 * image, notification panel, RecyclerView and empty-state text. Both inflate overloads inflate the
 * layout and hand the root to bind. bind resolves the five ids one after another, then either
 * constructs the holder or throws for the first id absent.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_gallery_list; bind resolves each of them once.
 */
public final class FragmentGalleryListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUploadPhoto;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvNoImages;

  private FragmentGalleryListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUploadPhoto, @NonNull ImageView ivZoom, @NonNull RelativeLayout rlNotification, @NonNull RecyclerView rvGallery, @NonNull TextView tvNoImages) {
    this.rootView = rootView;
    this.btnUploadPhoto = btnUploadPhoto;
    this.ivZoom = ivZoom;
    this.rlNotification = rlNotification;
    this.rvGallery = rvGallery;
    this.tvNoImages = tvNoImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: there is no parent, so the caller attaches the root itself.
   */
  @NonNull
  public static FragmentGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; adding to it happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_gallery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this block with id naming the view sought, skipping every later lookup
    // and the constructor.
    missingId: {
      id = R.id.btnUploadPhoto;
      Button btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tvNoImages;
      TextView tvNoImages = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImages == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentGalleryListBinding((RelativeLayout) rootView, btnUploadPhoto, ivZoom, rlNotification, rvGallery, tvNoImages);
    }
    // The integer id becomes its resource name, for example the one for rvGallery, which reads
    // more clearly in a crash report than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
