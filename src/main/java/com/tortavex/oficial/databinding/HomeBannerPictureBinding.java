/*
 * Binds the single-image home_banner_picture layout. bind finds sponsorImage under the given root
 * and wraps both in an instance, and the inflate methods first create that root from the layout
 * resource.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.home_banner_picture; bind resolves each of them once.
 */
public final class HomeBannerPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.sponsor_image, whose name differs from this field's.
   */
  @NonNull
  public final ImageView sponsorImage;

  private HomeBannerPictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView sponsorImage) {
    this.rootView = rootView;
    this.sponsorImage = sponsorImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Adding happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_banner_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerPictureBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this path can report as missing is sponsor_image.
    missingId: {
      id = R.id.sponsor_image;
      ImageView sponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImage == null) {
        break missingId;
      }

      return new HomeBannerPictureBinding((FrameLayout) rootView, sponsorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
