/*
 * Wraps the sticker_image_item layout, whose root is a single SimpleDraweeView with no children to
 * look up. bind reuses that root as stickerPreview, so getRoot() and stickerPreview return the
 * same object.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavex.oficial.R;
import com.facebook.drawee.view.SimpleDraweeView;

/** A view binding class for sticker_image_item.xml. */
public final class StickerImageItemBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView stickerPreview;

  private StickerImageItemBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView stickerPreview) {
    this.rootView = rootView;
    this.stickerPreview = stickerPreview;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sticker_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerImageItemBinding bind(@NonNull View rootView) {
    // An explicit check so a null argument fails with the message "rootView" rather than at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root itself is the preview; the cast throws
    // ClassCastException if the layout root is another type.
    SimpleDraweeView stickerPreview = (SimpleDraweeView) rootView;

    return new StickerImageItemBinding((SimpleDraweeView) rootView, stickerPreview);
  }
}
