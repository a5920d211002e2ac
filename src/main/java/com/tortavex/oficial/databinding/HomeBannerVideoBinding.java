/*
 * Binds home_banner_video, whose only required child is a VideoSponsorView from the app's
 * customviews package. inflate creates the FrameLayout root, and bind locates that child or fails
 * with a NullPointerException if it is absent.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.customviews.VideoSponsorView;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.home_banner_video; bind resolves each of them once.
 */
public final class HomeBannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view of another class under R.id.videoView makes the assignment in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final VideoSponsorView videoView;

  private HomeBannerVideoBinding(@NonNull FrameLayout rootView, @NonNull VideoSponsorView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater. The explicit addView below adds the root only when
    // asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.home_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoView;
      VideoSponsorView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a FrameLayout. Any other root type
      // throws ClassCastException here.
      return new HomeBannerVideoBinding((FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
