/*
 * Binds a wallpaper_items layout: inflate builds the tree and passes its RelativeLayout root to
 * bind, which resolves eight child views by ID in a fixed order. Five of them are ImageViews, two
 * are TextViews and one is a LinearLayout, all exposed as final public fields. If any ID is not
 * found below the root, bind throws instead of returning a partly filled binding.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.wallpaper_items; bind resolves each of them once.
 */
public final class WallpaperItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView ivCoin;

  /**
   * Declared as a TextView, and bind looks it up with that type too, so code using it must treat
   * it as a TextView whatever its prefix suggests.
   */
  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLockedWallpaper;

  @NonNull
  public final ImageView ivWallpaperPreview;

  @NonNull
  public final TextView tvWallpaperCost;

  private WallpaperItemsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom, @NonNull ImageView ivCoin, @NonNull TextView ivDownload, @NonNull ImageView ivFree, @NonNull ImageView ivLock, @NonNull ImageView ivLockedWallpaper, @NonNull ImageView ivWallpaperPreview, @NonNull TextView tvWallpaperCost) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivCoin = ivCoin;
    this.ivDownload = ivDownload;
    this.ivFree = ivFree;
    this.ivLock = ivLock;
    this.ivLockedWallpaper = ivLockedWallpaper;
    this.ivWallpaperPreview = ivWallpaperPreview;
    this.tvWallpaperCost = tvWallpaperCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root element's XML layout params and nothing
    // is attached; the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this labelled block with break, skipping the constructor call and
    // falling through to the throw after the block; id still holds the ID that failed, so the
    // message names the first absent view in this order, e.g. if ivLock is absent,
    // ivLockedWallpaper onward are never searched.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      TextView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivFree;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivLockedWallpaper;
      ImageView ivLockedWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedWallpaper == null) {
        break missingId;
      }

      id = R.id.ivWallpaperPreview;
      ImageView ivWallpaperPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperPreview == null) {
        break missingId;
      }

      id = R.id.tvWallpaperCost;
      TextView tvWallpaperCost = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperCost == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight children are found; a root of
      // another type throws ClassCastException here rather than the absent-view exception.
      return new WallpaperItemsBinding((RelativeLayout) rootView, bottom, ivCoin, ivDownload, ivFree, ivLock, ivLockedWallpaper, ivWallpaperPreview, tvWallpaperCost);
    }
    // getResourceName turns the integer ID into its package:type/entry name for a readable
    // message, and throws Resources.NotFoundException itself if the ID has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
